// Stand-in for Crashlytics (not served): a kit that Fabric keeps.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
