// Stand-in for Google Mobile Ads (an ad SDK, not rebuilt): maps a mediated app-install ad onto AdMob's layout.
package com.google.android.gms.ads.mediation;

public abstract class NativeAppInstallAdMapper extends NativeAdMapper {
}
