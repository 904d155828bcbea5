/*
 * Three static methods, each taking a context; the last takes an Activity together with a host
 * view.
 */
package com.veldatra.cam.model;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class NativeModel {

    public static void loadAd(final Context context) {
    }

    public static void loadAdException(Context context) {
    }

    public static void attachView(Activity context, View mainView) {
    }
}
