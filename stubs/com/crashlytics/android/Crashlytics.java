// Stand-in for Crashlytics (not served): a kit that Fabric is started with.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
