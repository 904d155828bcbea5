// Stand-in for MoPub's native ads (an ad SDK, not rebuilt): why a native ad request failed.
package com.mopub.nativeads;

public enum NativeErrorCode {
    NETWORK_NO_FILL,
    NATIVE_RENDERER_CONFIGURATION_ERROR
}
