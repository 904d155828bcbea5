// Stand-in for MoPub's native ads (an ad SDK, not rebuilt): builds a native ad's view from its
// binder's layout and puts the ad's parts into the views the binder names.
package com.mopub.nativeads;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Both the icon view and the privacy-icon view get one solid colour here, while MoPub's renderers
 * load the ad's icon and privacy image into them.
 */
public abstract class MoPubAdRenderer {
    private final ViewBinder viewBinder;

    MoPubAdRenderer(ViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }

    public View createAdView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(viewBinder.layoutId, parent, false);
    }

    public void renderAdView(View view, NativeAd ad) {
        setText(view, viewBinder.titleId, ad.getTitle());
        setText(view, viewBinder.textId, ad.getText());
        setText(view, viewBinder.callToActionId, ad.getCallToAction());
        setColour(view, viewBinder.iconImageId, ad.getIconColor());
        setColour(view, viewBinder.privacyInformationIconImageId, ad.getIconColor());
    }

    private static void setText(View view, int id, String text) {
        View target = id == 0 ? null : view.findViewById(id);
        if (target instanceof TextView) {
            ((TextView) target).setText(text);
        }
    }

    private static void setColour(View view, int id, int colour) {
        View target = id == 0 ? null : view.findViewById(id);
        if (target instanceof ImageView) {
            ((ImageView) target).setImageDrawable(new ColorDrawable(colour));
        }
    }
}
