// Stand-in for MoPub's banner view (an ad SDK, not rebuilt): loading shows a plain placeholder,
// the word "Ad" on a solid colour, and reports it through the listener, on the main thread, as a
// loaded banner would. A test may set loadError to make loads fail with that code.
package com.mopub.mobileads;

import android.content.Context;
import android.widget.FrameLayout;

import com.mopub.Placeholder;

public class MoPubView extends FrameLayout {
    public static MoPubErrorCode loadError;

    public enum MoPubAdSize {
        HEIGHT_250(250), MATCH_VIEW(-1);

        private final int heightDp;

        MoPubAdSize(int heightDp) {
            this.heightDp = heightDp;
        }
    }

    public interface BannerAdListener {
        void onBannerLoaded(MoPubView banner);

        void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);

        void onBannerClicked(MoPubView banner);

        void onBannerExpanded(MoPubView banner);

        void onBannerCollapsed(MoPubView banner);
    }

    private String adUnitId;
    private MoPubAdSize adSize = MoPubAdSize.MATCH_VIEW;
    private BannerAdListener listener;
    private boolean destroyed;

    public MoPubView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(MoPubAdSize adSize) {
        this.adSize = adSize;
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Placeholder.load(loadError, () -> destroyed || listener == null,
                error -> listener.onBannerFailed(this, error), this::showPlaceholder);
    }

    private void showPlaceholder() {
        removeAllViews();
        int height = adSize.heightDp < 0 ? LayoutParams.MATCH_PARENT
                : Math.round(adSize.heightDp * getResources().getDisplayMetrics().density);
        addView(Placeholder.create(getContext()),
                new LayoutParams(LayoutParams.MATCH_PARENT, height));
        listener.onBannerLoaded(this);
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
