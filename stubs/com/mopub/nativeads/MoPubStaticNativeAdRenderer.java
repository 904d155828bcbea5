// Stand-in for MoPub's native ads (an ad SDK, not rebuilt): renders MoPub's own native ads.
package com.mopub.nativeads;

public class MoPubStaticNativeAdRenderer extends MoPubAdRenderer {
    public MoPubStaticNativeAdRenderer(ViewBinder viewBinder) {
        super(viewBinder);
    }
}
