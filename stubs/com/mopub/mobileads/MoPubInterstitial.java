// Stand-in for MoPub's interstitial (an ad SDK, not rebuilt): loading reports a loaded ad on the
// main thread; showing reports it shown and then dismissed, as if closed at once. A test may set
// loadError to make loads fail with that code.
package com.mopub.mobileads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class MoPubInterstitial {
    public static MoPubErrorCode loadError;

    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;
    private boolean ready;
    private boolean destroyed;

    public MoPubInterstitial(Activity activity, String adUnitId) {
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        final MoPubErrorCode error = loadError;
        handler.post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            if (error != null) {
                listener.onInterstitialFailed(this, error);
                return;
            }
            ready = true;
            listener.onInterstitialLoaded(this);
        });
    }

    public boolean isReady() {
        return ready && !destroyed;
    }

    public boolean show() {
        if (!isReady()) {
            return false;
        }
        ready = false;
        if (listener != null) {
            listener.onInterstitialShown(this);
            handler.post(() -> {
                if (!destroyed && listener != null) {
                    listener.onInterstitialDismissed(this);
                }
            });
        }
        return true;
    }

    public void destroy() {
        destroyed = true;
        ready = false;
    }
}
