// Stand-in for Yandex Mobile Ads (an ad SDK, not rebuilt): the views of a layout that a native ad
// is bound to, in their container.
package com.yandex.mobile.ads.nativeads;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the views set on its Builder, with no checks at build(), so any view but the container may
 * stay null; in this stub only NativeGenericAd.bindNativeAd reads them, and it uses just titleView
 * and bodyView.
 */
public final class NativeAdViewBinder {
    final View containerView;
    final TextView ageView;
    final TextView bodyView;
    final Button callToActionView;
    final TextView domainView;
    final ImageView faviconView;
    final Button feedbackView;
    final ImageView iconView;
    final ImageView imageView;
    final MediaView mediaView;
    final TextView priceView;
    final TextView reviewCountView;
    final TextView sponsoredView;
    final TextView titleView;
    final TextView warningView;
    final View ratingView;

    private NativeAdViewBinder(Builder builder) {
        containerView = builder.containerView;
        ageView = builder.ageView;
        bodyView = builder.bodyView;
        callToActionView = builder.callToActionView;
        domainView = builder.domainView;
        faviconView = builder.faviconView;
        feedbackView = builder.feedbackView;
        iconView = builder.iconView;
        imageView = builder.imageView;
        mediaView = builder.mediaView;
        priceView = builder.priceView;
        reviewCountView = builder.reviewCountView;
        sponsoredView = builder.sponsoredView;
        titleView = builder.titleView;
        warningView = builder.warningView;
        ratingView = builder.ratingView;
    }

    public static final class Builder {
        private final View containerView;
        private TextView ageView;
        private TextView bodyView;
        private Button callToActionView;
        private TextView domainView;
        private ImageView faviconView;
        private Button feedbackView;
        private ImageView iconView;
        private ImageView imageView;
        private MediaView mediaView;
        private TextView priceView;
        private TextView reviewCountView;
        private TextView sponsoredView;
        private TextView titleView;
        private TextView warningView;
        private View ratingView;

        public Builder(View containerView) {
            this.containerView = containerView;
        }

        public Builder setAgeView(TextView view) {
            ageView = view;
            return this;
        }

        public Builder setBodyView(TextView view) {
            bodyView = view;
            return this;
        }

        public Builder setCallToActionView(Button view) {
            callToActionView = view;
            return this;
        }

        public Builder setDomainView(TextView view) {
            domainView = view;
            return this;
        }

        public Builder setFaviconView(ImageView view) {
            faviconView = view;
            return this;
        }

        public Builder setFeedbackView(Button view) {
            feedbackView = view;
            return this;
        }

        public Builder setIconView(ImageView view) {
            iconView = view;
            return this;
        }

        public Builder setImageView(ImageView view) {
            imageView = view;
            return this;
        }

        public Builder setMediaView(MediaView view) {
            mediaView = view;
            return this;
        }

        public Builder setPriceView(TextView view) {
            priceView = view;
            return this;
        }

        public Builder setReviewCountView(TextView view) {
            reviewCountView = view;
            return this;
        }

        public Builder setSponsoredView(TextView view) {
            sponsoredView = view;
            return this;
        }

        public Builder setTitleView(TextView view) {
            titleView = view;
            return this;
        }

        public Builder setWarningView(TextView view) {
            warningView = view;
            return this;
        }

        public <T extends View & Rating> Builder setRatingView(T view) {
            ratingView = view;
            return this;
        }

        public NativeAdViewBinder build() {
            return new NativeAdViewBinder(this);
        }
    }
}
