// Stand-in for MoPub's banner view (an ad SDK, not rebuilt): loading shows a plain placeholder,
// the word "Ad" on a solid colour, and reports it through the listener, on the main thread, as a
// loaded banner would. A test may set loadError to make loads fail with that code.
package com.mopub.mobileads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MoPubView extends FrameLayout {
    public static MoPubErrorCode loadError;

    public enum MoPubAdSize {
        HEIGHT_50(50), HEIGHT_90(90), HEIGHT_250(250), HEIGHT_280(280), MATCH_VIEW(-1);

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
        final MoPubErrorCode error = loadError;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            if (error != null) {
                listener.onBannerFailed(this, error);
                return;
            }
            removeAllViews();
            TextView placeholder = new TextView(getContext());
            placeholder.setText("Ad");
            placeholder.setTextColor(Color.WHITE);
            placeholder.setBackgroundColor(Color.rgb(0x3F, 0x51, 0xB5));
            placeholder.setGravity(Gravity.CENTER);
            int height = adSize.heightDp < 0 ? LayoutParams.MATCH_PARENT
                    : Math.round(adSize.heightDp * getResources().getDisplayMetrics().density);
            addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, height));
            listener.onBannerLoaded(this);
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
