// Stand-in for MoPub's AdMob renderer (an ad SDK, not rebuilt): renders native ads that Google
// serves; the stand-in SDK serves only MoPub's own, so it is registered but never picked.
package com.mopub.nativeads;

public class GooglePlayServicesAdRenderer extends MoPubAdRenderer {
    public GooglePlayServicesAdRenderer(MediaViewBinder viewBinder) {
        super(viewBinder);
    }
}
