// Stand-in for MoPub's SDK (an ad SDK, not rebuilt).
package com.mopub.common;

public interface SdkInitializationListener {
    void onInitializationFinished();
}
