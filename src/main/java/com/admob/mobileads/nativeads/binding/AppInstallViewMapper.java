/*
 * Turns a NativeAppInstallAdView into a NativeAdViews set for binding. Standard assets come from
 * the view's own getters. Each one passes through ViewCaster, so a view of the wrong widget type
 * becomes null instead of throwing. Extra assets that have no getter are found by ID through
 * ViewIdLookup, using the bundle given at construction. Every slot whose view is absent, mistyped
 * or not listed in the bundle ends up null in the result.
 */
package com.admob.mobileads.nativeads.binding;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

public final class AppInstallViewMapper {

    @NonNull
    private final ViewIdLookup lookup;

    /**
     * The bundle maps asset keys such as "age" to view IDs. ViewIdLookup keeps a reference to it,
     * so each mapViews call reads the bundle as it is at that time.
     */
    public AppInstallViewMapper(@NonNull final Bundle bundle) {
        this.lookup = new ViewIdLookup(bundle);
    }

    public final NativeAdViews mapViews(@NonNull final NativeAppInstallAdView adView) {
        final TextView adBody = ViewCaster.castView(adView.getBodyView(), TextView.class);
        final Button adCallToAction = ViewCaster.castView(adView.getCallToActionView(), Button.class);
        // The store view fills the domain slot, and the headline view fills the title slot.
        final TextView adStore = ViewCaster.castView(adView.getStoreView(), TextView.class);
        final ImageView adIcon = ViewCaster.castView(adView.getIconView(), ImageView.class);
        final ImageView adImage = ViewCaster.castView(adView.getImageView(), ImageView.class);
        final TextView adPrice = ViewCaster.castView(adView.getPriceView(), TextView.class);
        final TextView adTitle = ViewCaster.castView(adView.getHeadlineView(), TextView.class);

        // Translate extra views over the ID bundle
        final View ageView = lookup.findViewByKey(adView, "age");
        final View feedbackView = lookup.findViewByKey(adView, "feedback");
        final View reviewCountView = lookup.findViewByKey(adView, "review_count");
        final View sponsoredView = lookup.findViewByKey(adView, "sponsored");
        final View warningView = lookup.findViewByKey(adView, "warning");

        // Favicon has no source in this format, so it is never set and stays null. The rating slot
        // is filled only if the view under the "rating" key implements Rating.
        return new NativeAdViews.NativeAdViewsBuilder()
                .setAgeView(ViewCaster.castView(ageView, TextView.class))
                .setFeedbackView(ViewCaster.castView(feedbackView, Button.class))
                .setRatingView(lookup.findRatingView(adView))
                .setReviewCountView(ViewCaster.castView(reviewCountView, TextView.class))
                .setSponsoredView(ViewCaster.castView(sponsoredView, TextView.class))
                .setWarningView(ViewCaster.castView(warningView, TextView.class))
                .setBodyView(adBody)
                .setCallToActionView(adCallToAction)
                .setDomainView(adStore)
                .setIconView(adIcon)
                .setImageView(adImage)
                .setPriceView(adPrice)
                .setTitleView(adTitle)
                .build();
    }

}
