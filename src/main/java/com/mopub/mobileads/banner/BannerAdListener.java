/*
 * Adapts Yandex.Mobile Ads banner events to a MoPub banner listener: the constructor stores the
 * loaded AdView and the MoPub listener, and each Yandex callback calls one matching MoPub method,
 * with load errors translated into a MoPub error code first.
 */
package com.mopub.mobileads.banner;

import com.mopub.mobileads.CustomEventBanner;
import com.mopub.mobileads.common.AdErrorConverter;
import com.yandex.mobile.ads.AdEventListener;
import com.yandex.mobile.ads.AdRequestError;
import com.yandex.mobile.ads.AdView;

/**
 * Yandex.Mobile Ads banner ad listener for MoPub.
 * Translates callbacks from Yandex.Mobile Ads to MoPub callbacks.
 */
public final class BannerAdListener implements AdEventListener {

    /**
     * Each listener owns its own converter; it is used only when a load fails.
     */
    private final AdErrorConverter adErrorConverter = new AdErrorConverter();
    private final AdView adView;
    private final CustomEventBanner.CustomEventBannerListener listener;

    public BannerAdListener(final AdView adView, final CustomEventBanner.CustomEventBannerListener listener) {
        this.adView = adView;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded() {
        // The stored AdView is handed over here, so MoPub receives the view it should display once
        // loading succeeds.
        listener.onBannerLoaded(adView);
    }

    @Override
    public void onAdFailedToLoad(final AdRequestError error) {
        listener.onBannerFailed(adErrorConverter.convertToMoPubErrorCode(error));
    }

    @Override
    public void onAdOpened() {
        // An opened ad is reported to MoPub as a banner click.
        listener.onBannerClicked();
    }

    @Override
    public void onAdLeftApplication() {
        listener.onLeaveApplication();
    }

    @Override
    public void onAdClosed() {
        // Not forwarded to MoPub.
    }
}
