// Stand-in for Yandex Mobile Ads (an ad SDK, not rebuilt): what a rewarded ad reports.
package com.yandex.mobile.ads.rewarded;

import com.yandex.mobile.ads.AdRequestError;

public abstract class RewardedAdEventListener {
    public abstract void onAdLoaded();

    public abstract void onAdFailedToLoad(AdRequestError error);

    public abstract void onAdShown();

    public abstract void onAdDismissed();

    public abstract void onAdClosed();

    public abstract void onAdOpened();

    public abstract void onAdLeftApplication();

    public abstract void onRewarded(Reward reward);
}
