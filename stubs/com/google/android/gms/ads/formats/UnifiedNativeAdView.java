// Stand-in for Google Mobile Ads (an ad SDK, not rebuilt): the container of an app's native ad
// layout, holding the asset views the app registers.
package com.google.android.gms.ads.formats;

import android.content.Context;

public class UnifiedNativeAdView extends NativeAdView {
    public UnifiedNativeAdView(Context context) {
        super(context);
    }
}
