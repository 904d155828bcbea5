// Stand-in for Yandex Mobile Ads (an ad SDK, not rebuilt): what a rewarded ad grants.
package com.yandex.mobile.ads.rewarded;

public interface Reward {
    int getAmount();

    String getType();
}
