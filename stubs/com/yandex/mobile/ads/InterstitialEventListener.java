// Stand-in for Yandex Mobile Ads (an ad SDK, not rebuilt): what an interstitial reports.
package com.yandex.mobile.ads;

public interface InterstitialEventListener {
    void onInterstitialLoaded();

    void onInterstitialFailedToLoad(AdRequestError error);

    void onInterstitialShown();

    void onInterstitialDismissed();

    void onAdOpened();

    void onAdLeftApplication();

    void onAdClosed();
}
