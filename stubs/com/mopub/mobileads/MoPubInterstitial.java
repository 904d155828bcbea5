// Stand-in for MoPub's interstitial (an ad SDK, not rebuilt): loading reports a loaded ad on the
// main thread; showing covers the screen with a plain placeholder, the word "Ad" on a solid
// colour, and reports it shown, then dismissed once it is tapped away. A test may set loadError to
// make loads fail with that code.
package com.mopub.mobileads;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.mopub.Placeholder;

public class MoPubInterstitial {
    public static MoPubErrorCode loadError;

    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }

    private final Activity activity;
    private InterstitialAdListener listener;
    private boolean ready;
    private boolean destroyed;

    public MoPubInterstitial(Activity activity, String adUnitId) {
        this.activity = activity;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        Placeholder.load(loadError, () -> destroyed || listener == null,
                error -> listener.onInterstitialFailed(this, error), () -> {
                    ready = true;
                    listener.onInterstitialLoaded(this);
                });
    }

    public boolean isReady() {
        return ready && !destroyed;
    }

    public boolean show() {
        if (!isReady() || activity.isFinishing()) {
            return false;
        }
        ready = false;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView placeholder = Placeholder.create(activity);
        placeholder.setTextSize(48);
        placeholder.setOnClickListener(view -> dialog.dismiss());
        dialog.setContentView(placeholder);
        dialog.setOnDismissListener(dismissed -> {
            if (!destroyed && listener != null) {
                listener.onInterstitialDismissed(this);
            }
        });
        dialog.show();
        if (listener != null) {
            listener.onInterstitialShown(this);
        }
        return true;
    }

    public void destroy() {
        destroyed = true;
        ready = false;
    }
}
