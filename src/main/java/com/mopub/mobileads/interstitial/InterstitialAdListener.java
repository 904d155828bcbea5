/*
 * Adapts Yandex.Mobile Ads interstitial events to a MoPub interstitial listener. Loaded, shown and
 * dismissed events pass straight through, load failures are first converted to a MoPub error code,
 * opening counts as a click, and closing is dropped. No state is kept beyond the listener and the
 * converter.
 */
package com.mopub.mobileads.interstitial;

import com.mopub.mobileads.CustomEventInterstitial;
import com.mopub.mobileads.common.AdErrorConverter;
import com.yandex.mobile.ads.AdRequestError;
import com.yandex.mobile.ads.InterstitialEventListener;

/**
 * Yandex.Mobile Ads interstitial ad listener for MoPub.
 * Translates callbacks from Yandex.Mobile Ads to MoPub callbacks.
 */
public final class InterstitialAdListener implements InterstitialEventListener {

    private final AdErrorConverter adErrorConverter = new AdErrorConverter();
    private final CustomEventInterstitial.CustomEventInterstitialListener listener;

    public InterstitialAdListener(final CustomEventInterstitial.CustomEventInterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    public void onInterstitialLoaded() {
        listener.onInterstitialLoaded();
    }

    @Override
    public void onInterstitialFailedToLoad(final AdRequestError error) {
        // The Yandex error object is not passed on; MoPub only receives the error code produced by
        // the converter.
        listener.onInterstitialFailed(adErrorConverter.convertToMoPubErrorCode(error));
    }

    @Override
    public void onInterstitialShown() {
        listener.onInterstitialShown();
    }

    @Override
    public void onAdOpened() {
        // Yandex reports a tap that opens the ad as onAdOpened, so MoPub records it as a click.
        listener.onInterstitialClicked();
    }

    @Override
    public void onInterstitialDismissed() {
        listener.onInterstitialDismissed();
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
