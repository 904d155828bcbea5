// Stand-in for Google Mobile Ads (an ad SDK, not rebuilt): maps a mediated content ad onto AdMob's layout.
package com.google.android.gms.ads.mediation;

public abstract class NativeContentAdMapper extends NativeAdMapper {
}
