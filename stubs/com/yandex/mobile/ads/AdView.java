// Stand-in for Yandex Mobile Ads (an ad SDK, not rebuilt): the banner view the adapter hands on.
package com.yandex.mobile.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }
}
