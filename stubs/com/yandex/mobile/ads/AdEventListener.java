// Stand-in for Yandex Mobile Ads (an ad SDK, not rebuilt): what a banner reports.
package com.yandex.mobile.ads;

public interface AdEventListener {
    void onAdLoaded();

    void onAdFailedToLoad(AdRequestError error);

    void onAdOpened();

    void onAdLeftApplication();

    void onAdClosed();
}
