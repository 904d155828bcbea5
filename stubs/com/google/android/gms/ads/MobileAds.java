// Stand-in for Google Mobile Ads (an ad SDK, not rebuilt): keeps the app id it is started with and
// names its own version.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private static String appId;

    public static void initialize(Context context, String applicationId) {
        appId = applicationId;
    }

    public static String getVersionString() {
        return "0.0.0-stand-in";
    }

    public static String getAppId() {
        return appId;
    }
}
