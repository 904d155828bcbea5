// Stand-in for Yandex Mobile Ads (an ad SDK, not rebuilt): a loaded placeholder native ad; binding
// shows its title and body, the word "Ad", in the binder's views, and needs a title view.
package com.yandex.mobile.ads.nativeads;

public class NativeGenericAd {
    public void bindNativeAd(NativeAdViewBinder binder) throws NativeAdException {
        if (binder.titleView == null) {
            throw new NativeAdException("No title view to bind the ad to");
        }
        binder.titleView.setText("Ad");
        if (binder.bodyView != null) {
            binder.bodyView.setText("Ad");
        }
    }
}
