// Stand-in for Yandex Mobile Ads (an ad SDK, not rebuilt): the view a native ad's media goes in.
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
