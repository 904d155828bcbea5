// Stand-in for Google Mobile Ads (an ad SDK, not rebuilt): a rewarded-video mediation adapter.
package com.google.android.gms.ads.reward.mediation;

public interface MediationRewardedVideoAdAdapter {
}
