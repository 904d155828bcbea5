// Stand-in for Google Mobile Ads (an ad SDK, not rebuilt): what a rewarded video grants.
package com.google.android.gms.ads.reward;

public interface RewardItem {
    int getAmount();

    String getType();
}
