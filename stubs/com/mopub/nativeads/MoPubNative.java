// Stand-in for MoPub's native ad loader (an ad SDK, not rebuilt): a request "loads" a placeholder
// ad and reports it through the listener, on the main thread, as a loaded ad would; the ad uses
// the registered MoPubStaticNativeAdRenderer. A test may set loadError to make requests fail.
package com.mopub.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class MoPubNative {
    public static NativeErrorCode loadError;

    public interface MoPubNativeNetworkListener {
        void onNativeLoad(NativeAd nativeAd);

        void onNativeFail(NativeErrorCode errorCode);
    }

    private final String adUnitId;
    private final MoPubNativeNetworkListener listener;
    private final List<MoPubAdRenderer> renderers = new ArrayList<>();
    private boolean destroyed;

    public MoPubNative(Context context, String adUnitId, MoPubNativeNetworkListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void registerAdRenderer(MoPubAdRenderer renderer) {
        renderers.add(renderer);
    }

    public void makeRequest() {
        final NativeErrorCode error = loadError;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            if (error != null) {
                listener.onNativeFail(error);
                return;
            }
            for (MoPubAdRenderer renderer : renderers) {
                if (renderer instanceof MoPubStaticNativeAdRenderer) {
                    listener.onNativeLoad(new NativeAd(renderer));
                    return;
                }
            }
            listener.onNativeFail(NativeErrorCode.NATIVE_RENDERER_CONFIGURATION_ERROR);
        });
    }

    /** Drops the renderers; a request still under way reports nothing. */
    public void destroy() {
        destroyed = true;
        renderers.clear();
    }
}
