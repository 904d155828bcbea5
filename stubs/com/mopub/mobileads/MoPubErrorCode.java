// Stand-in for MoPub's SDK (an ad SDK, not rebuilt): the error codes the app and its adapters name.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_FILL,
    NO_CONNECTION,
    ADAPTER_CONFIGURATION_ERROR,
    INTERNAL_ERROR,
    UNSPECIFIED
}
