// Stand-in for MoPub's native ads (an ad SDK, not rebuilt): the binder of Google-rendered native
// ads; it names the same parts as ViewBinder.
package com.mopub.nativeads;

/**
 * Built from a plain ViewBinder, this binder holds no media view, whereas MoPub's MediaViewBinder
 * also takes a media layout id for the ad's video or main image.
 */
public class MediaViewBinder extends ViewBinder {
    MediaViewBinder(ViewBinder binder) {
        super(binder.layoutId, binder.titleId, binder.textId, binder.callToActionId,
                binder.iconImageId, binder.privacyInformationIconImageId, binder.extras);
    }

    public static class Builder extends ViewBinder.Builder {
        public Builder(int layoutId) {
            super(layoutId);
        }

        @Override
        public Builder titleId(int id) {
            super.titleId(id);
            return this;
        }

        @Override
        public Builder textId(int id) {
            super.textId(id);
            return this;
        }

        @Override
        public Builder callToActionId(int id) {
            super.callToActionId(id);
            return this;
        }

        @Override
        public Builder iconImageId(int id) {
            super.iconImageId(id);
            return this;
        }

        @Override
        public Builder privacyInformationIconImageId(int id) {
            super.privacyInformationIconImageId(id);
            return this;
        }

        @Override
        public Builder addExtra(String name, int id) {
            super.addExtra(name, id);
            return this;
        }

        @Override
        public MediaViewBinder build() {
            return new MediaViewBinder(super.build());
        }
    }
}
