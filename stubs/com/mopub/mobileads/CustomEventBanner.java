// Stand-in for MoPub's SDK (an ad SDK, not rebuilt): a banner from another network, and what it
// reports to MoPub.
package com.mopub.mobileads;

import android.view.View;

public abstract class CustomEventBanner {
    public interface CustomEventBannerListener {
        void onBannerLoaded(View bannerView);

        void onBannerFailed(MoPubErrorCode errorCode);

        void onBannerClicked();

        void onLeaveApplication();
    }
}
