/*
 * Immutable holder of the optional views that one native ad format exposes. The view mappers build
 * it, and the ad binders read it when they fill a NativeAdViewBinder. Any of the fourteen slots
 * may be null, because the format lacks that asset, the view was not found, or the view had the
 * wrong widget type. The builder collects values through chained setters, and build copies them
 * into final fields. Only build is public; the setters are package-private, so only code in this
 * package can fill a builder.
 */
package com.admob.mobileads.nativeads.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.yandex.mobile.ads.nativeads.Rating;

public final class NativeAdViews {

    @Nullable
    private final TextView ageView;

    @Nullable
    private final TextView bodyView;

    @Nullable
    private final Button callToActionView;

    @Nullable
    private final TextView domainView;

    @Nullable
    private final ImageView faviconView;

    @Nullable
    private final Button feedbackView;

    @Nullable
    private final ImageView iconView;

    @Nullable
    private final ImageView imageView;

    @Nullable
    private final TextView priceView;

    /**
     * Stored as a plain View. Only setRatingView writes it, and that setter accepts only a View
     * that also implements Rating, which getRatingView relies on.
     */
    @Nullable
    private final View ratingView;

    @Nullable
    private final TextView reviewCountView;

    @Nullable
    private final TextView sponsoredView;

    @Nullable
    private final TextView titleView;

    @Nullable
    private final TextView warningView;

    @Nullable public final TextView getAgeView() {
        return ageView;
    }

    @Nullable public final TextView getBodyView() {
        return bodyView;
    }

    @Nullable public final Button getCallToActionView() {
        return callToActionView;
    }

    @Nullable public final TextView getDomainView() {
        return domainView;
    }

    @Nullable public final ImageView getFaviconView() {
        return faviconView;
    }

    @Nullable public final Button getFeedbackView() {
        return feedbackView;
    }

    @Nullable public final ImageView getIconView() {
        return iconView;
    }

    @Nullable public final ImageView getImageView() {
        return imageView;
    }

    @Nullable public final TextView getPriceView() {
        return priceView;
    }

    /**
     * The cast is unchecked. T is inferred from the caller's assignment, but the stored value is
     * only known to be some View that implements Rating. Choosing a narrower T can therefore fail
     * with a ClassCastException where the result is used. Returns null when no rating view was
     * set.
     */
    @SuppressWarnings("unchecked")
    @Nullable public final <T extends View & Rating> T getRatingView() {
        return (T) ratingView;
    }

    @Nullable public final TextView getReviewCountView() {
        return reviewCountView;
    }

    @Nullable public final TextView getSponsoredView() {
        return sponsoredView;
    }

    @Nullable public final TextView getTitleView() {
        return titleView;
    }

    @Nullable public final TextView getWarningView() {
        return warningView;
    }

    /**
     * Private, so an instance can only come from NativeAdViewsBuilder.build. Each field is copied
     * once, so later changes to the builder do not reach an instance that is already built.
     */
    private NativeAdViews(final NativeAdViewsBuilder builder) {
        this.ageView = builder.ageView;
        this.bodyView = builder.bodyView;
        this.callToActionView = builder.callToActionView;
        this.domainView = builder.domainView;
        this.faviconView = builder.faviconView;
        this.feedbackView = builder.feedbackView;
        this.iconView = builder.iconView;
        this.imageView = builder.imageView;
        this.priceView = builder.priceView;
        this.ratingView = builder.ratingView;
        this.reviewCountView = builder.reviewCountView;
        this.sponsoredView = builder.sponsoredView;
        this.titleView = builder.titleView;
        this.warningView = builder.warningView;
    }

    /**
     * Every slot starts as null. Each setter overwrites its slot and returns the same builder, so
     * repeated calls keep the last value. One builder can build several instances with different
     * contents.
     */
    public static final class NativeAdViewsBuilder {

        @Nullable
        private TextView ageView;

        @Nullable
        private TextView bodyView;

        @Nullable
        private Button callToActionView;

        @Nullable
        private TextView domainView;

        @Nullable
        private ImageView faviconView;

        @Nullable
        private Button feedbackView;

        @Nullable
        private ImageView iconView;

        @Nullable
        private ImageView imageView;

        @Nullable
        private TextView priceView;

        @Nullable
        private View ratingView;

        @Nullable
        private TextView reviewCountView;

        @Nullable
        private TextView sponsoredView;

        @Nullable
        private TextView titleView;

        @Nullable
        private TextView warningView;

        /**
         * Can be called at any time, even before any setter. With no setter used, the instance's
         * getters all return null.
         */
        public final NativeAdViews build() {
            return new NativeAdViews(this);
        }

        final NativeAdViewsBuilder setBodyView(final TextView bodyView) {
            this.bodyView = bodyView;
            return this;
        }

        final NativeAdViewsBuilder setDomainView(final TextView domainView) {
            this.domainView = domainView;
            return this;
        }

        final NativeAdViewsBuilder setPriceView(final TextView priceView) {
            this.priceView = priceView;
            return this;
        }

        final NativeAdViewsBuilder setReviewCountView(final TextView reviewCountView) {
            this.reviewCountView = reviewCountView;
            return this;
        }

        final NativeAdViewsBuilder setSponsoredView(final TextView sponsoredView) {
            this.sponsoredView = sponsoredView;
            return this;
        }

        final NativeAdViewsBuilder setTitleView(final TextView titleView) {
            this.titleView = titleView;
            return this;
        }

        final NativeAdViewsBuilder setWarningView(final TextView warningView) {
            this.warningView = warningView;
            return this;
        }

        final NativeAdViewsBuilder setAgeView(final TextView ageView) {
            this.ageView = ageView;
            return this;
        }

        final NativeAdViewsBuilder setFeedbackView(final Button feedbackView) {
            this.feedbackView = feedbackView;
            return this;
        }

        final NativeAdViewsBuilder setImageView(final ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        final NativeAdViewsBuilder setCallToActionView(final Button callToActionView) {
            this.callToActionView = callToActionView;
            return this;
        }

        final NativeAdViewsBuilder setIconView(final ImageView iconView) {
            this.iconView = iconView;
            return this;
        }

        final NativeAdViewsBuilder setFaviconView(final ImageView faviconView) {
            this.faviconView = faviconView;
            return this;
        }

        /**
         * The generic bound keeps views that do not implement Rating out of this slot at compile
         * time. Null is accepted and clears the slot.
         */
        final <T extends View & Rating> NativeAdViewsBuilder setRatingView(@Nullable final T ratingView) {
            this.ratingView = ratingView;
            return this;
        }

    }
}
