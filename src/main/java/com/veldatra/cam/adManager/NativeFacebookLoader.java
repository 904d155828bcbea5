/*
 * Two static methods that accept a context and a host view; the second also takes an identifier
 * string.
 */
package com.veldatra.cam.adManager;

import android.content.Context;
import android.view.View;

public class NativeFacebookLoader {
    public static void showNativeAd(Context context, View mainView) {
    }

    public static void showNativeAdId(Context context, View mainView, String faceid) {
    }
}
