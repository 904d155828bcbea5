// Stand-in for Google Mobile Ads (an ad SDK, not rebuilt): maps a mediated native ad onto AdMob's
// layout; AdMob's own media handling and view tracking are not rebuilt.
package com.google.android.gms.ads.mediation;

import android.view.View;

import java.util.Map;

public abstract class NativeAdMapper {
    public void setMediaView(View view) {
    }

    public void trackViews(View containerView, Map<String, View> clickableAssetViews,
                           Map<String, View> nonClickableAssetViews) {
    }
}
