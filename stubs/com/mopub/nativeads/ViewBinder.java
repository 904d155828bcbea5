// Stand-in for MoPub's native ads (an ad SDK, not rebuilt): the layout of a native ad and the ids
// of the views its parts go into.
package com.mopub.nativeads;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike MoPub's ViewBinder, this binder names no main image view, so a layout's main image is
 * never filled in by the renderer.
 */
public class ViewBinder {
    final int layoutId;
    final int titleId;
    final int textId;
    final int callToActionId;
    final int iconImageId;
    final int privacyInformationIconImageId;
    final Map<String, Integer> extras;

    ViewBinder(int layoutId, int titleId, int textId, int callToActionId, int iconImageId,
               int privacyInformationIconImageId, Map<String, Integer> extras) {
        this.layoutId = layoutId;
        this.titleId = titleId;
        this.textId = textId;
        this.callToActionId = callToActionId;
        this.iconImageId = iconImageId;
        this.privacyInformationIconImageId = privacyInformationIconImageId;
        this.extras = extras;
    }

    public static class Builder {
        final int layoutId;
        int titleId;
        int textId;
        int callToActionId;
        int iconImageId;
        int privacyInformationIconImageId;
        final Map<String, Integer> extras = new HashMap<>();

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        public Builder titleId(int id) {
            titleId = id;
            return this;
        }

        public Builder textId(int id) {
            textId = id;
            return this;
        }

        public Builder callToActionId(int id) {
            callToActionId = id;
            return this;
        }

        public Builder iconImageId(int id) {
            iconImageId = id;
            return this;
        }

        public Builder privacyInformationIconImageId(int id) {
            privacyInformationIconImageId = id;
            return this;
        }

        public Builder addExtra(String name, int id) {
            extras.put(name, id);
            return this;
        }

        public ViewBinder build() {
            return new ViewBinder(layoutId, titleId, textId, callToActionId, iconImageId,
                    privacyInformationIconImageId, extras);
        }
    }
}
