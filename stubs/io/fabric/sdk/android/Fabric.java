// Stand-in for Fabric (not served): starting it with kits does nothing more.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    private static Fabric singleton;

    private Fabric() {
    }

    public static synchronized Fabric with(Context context, Kit... kits) {
        singleton = new Fabric();
        return singleton;
    }
}
