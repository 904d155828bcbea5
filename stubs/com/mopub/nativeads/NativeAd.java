// Stand-in for MoPub's native ad (an ad SDK, not rebuilt): a plain placeholder ad, the word "Ad"
// and a solid-colour icon, drawn by the renderer that was picked for it.
package com.mopub.nativeads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class NativeAd {
    private final MoPubAdRenderer renderer;

    NativeAd(MoPubAdRenderer renderer) {
        this.renderer = renderer;
    }

    public String getTitle() {
        return "Ad";
    }

    public String getText() {
        return "Ad";
    }

    public String getCallToAction() {
        return "Open";
    }

    public int getIconColor() {
        return Color.rgb(0x3F, 0x51, 0xB5);
    }

    public View createAdView(Context context, ViewGroup parent) {
        return renderer.createAdView(context, parent);
    }

    public void renderAdView(View view) {
        renderer.renderAdView(view, this);
    }
}
