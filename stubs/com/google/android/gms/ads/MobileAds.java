// Stand-in for Google Mobile Ads (an ad SDK, not rebuilt): starting it does nothing; it names its
// own version.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationId) {
    }

    public static String getVersionString() {
        return "0.0.0-stand-in";
    }
}
