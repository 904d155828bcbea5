/*
 * Turns a UnifiedNativeAdView into a NativeAdViews set, covering the assets of both the app
 * install and content formats. Assets that have getters pass through ViewCaster, so a view of the
 * wrong widget type becomes null. Age, favicon, feedback, review count and warning are found by ID
 * through ViewIdLookup. The rating slot is filled only when the view under "rating" implements
 * Rating. Anything absent ends up null.
 */
package com.admob.mobileads.nativeads.binding;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public final class UnifiedViewMapper {

    @NonNull
    private final ViewIdLookup lookup;

    public UnifiedViewMapper(@NonNull final Bundle bundle) {
        this.lookup = new ViewIdLookup(bundle);
    }

    public final NativeAdViews mapViews(@NonNull final UnifiedNativeAdView adView) {
        final TextView adBody = ViewCaster.castView(adView.getBodyView(), TextView.class);
        final Button adCallToAction = ViewCaster.castView(adView.getCallToActionView(), Button.class);
        // The store view fills the domain slot, and the advertiser view fills the sponsored slot,
        // so neither has a bundle key here.
        final TextView adStore = ViewCaster.castView(adView.getStoreView(), TextView.class);
        final ImageView adIcon = ViewCaster.castView(adView.getIconView(), ImageView.class);
        final ImageView adImage = ViewCaster.castView(adView.getImageView(), ImageView.class);
        final TextView adPrice = ViewCaster.castView(adView.getPriceView(), TextView.class);
        final TextView adSponsored = ViewCaster.castView(adView.getAdvertiserView(), TextView.class);
        final TextView adTitle = ViewCaster.castView(adView.getHeadlineView(), TextView.class);

        // Translate extra views over the ID bundle
        final View ageView = lookup.findViewByKey(adView, "age");
        final View faviconView = lookup.findViewByKey(adView, "favicon");
        final View feedbackView = lookup.findViewByKey(adView, "feedback");
        final View reviewCountView = lookup.findViewByKey(adView, "review_count");
        final View warningView = lookup.findViewByKey(adView, "warning");

        // All fourteen slots of NativeAdViews are set here, though any of them may still be null.
        return new NativeAdViews.NativeAdViewsBuilder()
                .setAgeView(ViewCaster.castView(ageView, TextView.class))
                .setFaviconView(ViewCaster.castView(faviconView, ImageView.class))
                .setFeedbackView(ViewCaster.castView(feedbackView, Button.class))
                .setRatingView(lookup.findRatingView(adView))
                .setReviewCountView(ViewCaster.castView(reviewCountView, TextView.class))
                .setWarningView(ViewCaster.castView(warningView, TextView.class))
                .setBodyView(adBody)
                .setCallToActionView(adCallToAction)
                .setDomainView(adStore)
                .setIconView(adIcon)
                .setImageView(adImage)
                .setPriceView(adPrice)
                .setSponsoredView(adSponsored)
                .setTitleView(adTitle)
                .build();
    }

}
