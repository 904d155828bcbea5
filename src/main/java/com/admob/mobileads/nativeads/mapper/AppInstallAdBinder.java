/*
 * Connects a Yandex native ad to the Google app install mediation mapper. When the Google side
 * starts tracking a container view, that container is mapped to NativeAdViews. Its views, plus any
 * MediaView kept from setMediaView, are packed into a NativeAdViewBinder and bound to the Yandex
 * ad. A container of another type, or an exception during mapping or binding, is only logged.
 */
package com.admob.mobileads.nativeads.mapper;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.admob.mobileads.nativeads.binding.AppInstallViewMapper;
import com.admob.mobileads.nativeads.binding.NativeAdViews;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.mediation.NativeAppInstallAdMapper;
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder;
import com.yandex.mobile.ads.nativeads.NativeGenericAd;

import java.util.Map;

public final class AppInstallAdBinder extends NativeAppInstallAdMapper {

    @NonNull
    private final NativeGenericAd nativeAd;

    @NonNull
    private final AppInstallViewMapper viewMapper;

    /**
     * Null until setMediaView receives a Yandex MediaView. A view of any other type leaves the
     * previous value in place.
     */
    @Nullable
    private MediaView mediaView;

    AppInstallAdBinder(@NonNull final NativeGenericAd nativeAd, @NonNull final Bundle bundle) {
        this.nativeAd = nativeAd;
        viewMapper = new AppInstallViewMapper(bundle);
    }

    @Override
    public final void setMediaView(final View view) {
        // super is called first for every view, so the parent mapper records the media view even
        // when it is not a Yandex MediaView.
        super.setMediaView(view);
        if (view instanceof MediaView) {
            mediaView = (MediaView) view;
        }
    }

    @Override
    public final void trackViews(
            final View containerView,
            final Map<String, View> clickableAssetViews,
            final Map<String, View> nonClickableAssetViews
    ) {
        // The parent call runs before the type check, so the parent tracks the views even when
        // binding below is skipped or fails.
        super.trackViews(containerView, clickableAssetViews, nonClickableAssetViews);
        if (containerView instanceof NativeAppInstallAdView) {
            final NativeAppInstallAdView appInstallAdView = (NativeAppInstallAdView) containerView;
            try {
                final NativeAdViews nativeAdViews = viewMapper.mapViews(appInstallAdView);
                // setMediaView must have run before this point for the media view to be bound;
                // otherwise null is passed. Favicon is not set here because NativeAdViews for this
                // format has no favicon source.
                final NativeAdViewBinder binder = new NativeAdViewBinder.Builder(containerView)
                        .setAgeView(nativeAdViews.getAgeView())
                        .setBodyView(nativeAdViews.getBodyView())
                        .setCallToActionView(nativeAdViews.getCallToActionView())
                        .setDomainView(nativeAdViews.getDomainView())
                        .setFeedbackView(nativeAdViews.getFeedbackView())
                        .setIconView(nativeAdViews.getIconView())
                        .setImageView(nativeAdViews.getImageView())
                        .setMediaView(mediaView)
                        .setPriceView(nativeAdViews.getPriceView())
                        .setRatingView(nativeAdViews.getRatingView())
                        .setReviewCountView(nativeAdViews.getReviewCountView())
                        .setSponsoredView(nativeAdViews.getSponsoredView())
                        .setTitleView(nativeAdViews.getTitleView())
                        .setWarningView(nativeAdViews.getWarningView())
                        .build();
                nativeAd.bindNativeAd(binder);
            } catch (Exception e) {
                Log.w("Yandex AdMob Adapter", "Error while binding native ad. " + e);
            }
        } else {
            Log.w("Yandex AdMob Adapter", "Invalid view type");
        }
    }

}
