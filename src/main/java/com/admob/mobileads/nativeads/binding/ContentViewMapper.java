/*
 * Turns a NativeContentAdView into a NativeAdViews set. Assets that have getters are type-checked
 * by ViewCaster. Age, domain, favicon, feedback and warning are looked up by ID from the bundle
 * through ViewIdLookup. Any view that is missing or of the wrong type becomes null.
 */
package com.admob.mobileads.nativeads.binding;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.formats.NativeContentAdView;

public final class ContentViewMapper {

    @NonNull
    private final ViewIdLookup lookup;

    public ContentViewMapper(@NonNull final Bundle bundle) {
        this.lookup = new ViewIdLookup(bundle);
    }

    public final NativeAdViews mapViews(@NonNull final NativeContentAdView adView) {
        final TextView adBody = ViewCaster.castView(adView.getBodyView(), TextView.class);
        final Button adCallToAction = ViewCaster.castView(adView.getCallToActionView(), Button.class);
        final ImageView adImage = ViewCaster.castView(adView.getImageView(), ImageView.class);
        // The advertiser view fills the sponsored slot, and the headline view fills the title
        // slot.
        final TextView adSponsored = ViewCaster.castView(adView.getAdvertiserView(), TextView.class);
        final TextView adTitle = ViewCaster.castView(adView.getHeadlineView(), TextView.class);

        // Translate extra views over the ID bundle
        final View ageView = lookup.findViewByKey(adView, "age");
        // In this format, domain comes from the ID bundle rather than from a store view. Without a
        // "domain" key the slot is null.
        final View domainView = lookup.findViewByKey(adView, "domain");
        final View faviconView = lookup.findViewByKey(adView, "favicon");
        final View feedbackView = lookup.findViewByKey(adView, "feedback");
        final View warningView = lookup.findViewByKey(adView, "warning");

        // No icon, price, rating or review-count slot is set for this format, so those getters on
        // the result return null.
        return new NativeAdViews.NativeAdViewsBuilder()
                .setAgeView(ViewCaster.castView(ageView, TextView.class))
                .setDomainView(ViewCaster.castView(domainView, TextView.class))
                .setFaviconView(ViewCaster.castView(faviconView, ImageView.class))
                .setFeedbackView(ViewCaster.castView(feedbackView, Button.class))
                .setWarningView(ViewCaster.castView(warningView, TextView.class))
                .setBodyView(adBody)
                .setCallToActionView(adCallToAction)
                .setImageView(adImage)
                .setSponsoredView(adSponsored)
                .setTitleView(adTitle)
                .build();
    }

}
