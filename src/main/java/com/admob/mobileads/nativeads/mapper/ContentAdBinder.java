/*
 * Connects a Yandex native ad to the Google content ad mediation mapper. setMediaView keeps a
 * Yandex MediaView when one is given. trackViews maps a NativeContentAdView container into
 * NativeAdViews, packs those views and the media view into a NativeAdViewBinder, and binds it to
 * the Yandex ad. Container views of other types are only logged.
 */
package com.admob.mobileads.nativeads.mapper;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.admob.mobileads.nativeads.binding.ContentViewMapper;
import com.admob.mobileads.nativeads.binding.NativeAdViews;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.ads.mediation.NativeContentAdMapper;
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAdException;
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder;
import com.yandex.mobile.ads.nativeads.NativeGenericAd;

import java.util.Map;

public final class ContentAdBinder extends NativeContentAdMapper {

    @NonNull private final NativeGenericAd nativeAd;
    @NonNull private final ContentViewMapper viewMapper;
    /**
     * Stays null until setMediaView gets a Yandex MediaView. A later view of another type does not
     * clear an earlier one.
     */
    @Nullable private MediaView mediaView;

    ContentAdBinder(@NonNull final NativeGenericAd nativeAd, @NonNull final Bundle bundle) {
        this.nativeAd = nativeAd;
        viewMapper = new ContentViewMapper(bundle);
    }

    @Override
    public final void setMediaView(final View view) {
        // super is called first, so the parent records the view whatever its type.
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
        // Parent tracking runs before the type check, so it happens even when binding is skipped.
        super.trackViews(containerView, clickableAssetViews, nonClickableAssetViews);
        if (containerView instanceof NativeContentAdView) {
            final NativeContentAdView contentAdView = (NativeContentAdView) containerView;
            try {
                final NativeAdViews nativeAdViews = viewMapper.mapViews(contentAdView);
                // Icon, price, rating and review-count are not set, matching the slots
                // ContentViewMapper fills. The media view is null unless setMediaView ran first
                // with a Yandex MediaView.
                final NativeAdViewBinder binder = new NativeAdViewBinder.Builder(containerView)
                        .setAgeView(nativeAdViews.getAgeView())
                        .setBodyView(nativeAdViews.getBodyView())
                        .setCallToActionView(nativeAdViews.getCallToActionView())
                        .setDomainView(nativeAdViews.getDomainView())
                        .setFaviconView(nativeAdViews.getFaviconView())
                        .setFeedbackView(nativeAdViews.getFeedbackView())
                        .setImageView(nativeAdViews.getImageView())
                        .setMediaView(mediaView)
                        .setSponsoredView(nativeAdViews.getSponsoredView())
                        .setTitleView(nativeAdViews.getTitleView())
                        .setWarningView(nativeAdViews.getWarningView())
                        .build();
                nativeAd.bindNativeAd(binder);
            } catch (NativeAdException e) {
                Log.w("Yandex AdMob Adapter", "Error while binding native ad. " + e);
            }
        } else {
            Log.w("Yandex AdMob Adapter", "Invalid view type");
        }
    }

}
