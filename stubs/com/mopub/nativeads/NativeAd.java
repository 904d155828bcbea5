// Stand-in for MoPub's native ad (an ad SDK, not rebuilt): a plain placeholder ad, the word "Ad"
// and a solid-colour icon, drawn by the renderer that was picked for it.
package com.mopub.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mopub.Placeholder;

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
        return Placeholder.COLOUR;
    }

    public View createAdView(Context context, ViewGroup parent) {
        return renderer.createAdView(context, parent);
    }

    public void renderAdView(View view) {
        renderer.renderAdView(view, this);
    }
}
