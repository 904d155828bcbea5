// Stand-in for MoPub's SDK (an ad SDK, not rebuilt): an interstitial from another network, and
// what it reports to MoPub.
package com.mopub.mobileads;

public abstract class CustomEventInterstitial {
    public interface CustomEventInterstitialListener {
        void onInterstitialLoaded();

        void onInterstitialFailed(MoPubErrorCode errorCode);

        void onInterstitialShown();

        void onInterstitialClicked();

        void onInterstitialDismissed();

        void onLeaveApplication();
    }
}
