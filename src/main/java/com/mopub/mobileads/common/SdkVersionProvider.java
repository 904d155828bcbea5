package com.mopub.mobileads.common;

import com.mopub.common.MoPub;

/**
 * Provides the MoPub SDK version sent with each request.
 */
final class SdkVersionProvider {

    /**
     * Null when the MoPub SDK names no version; Throwable is caught so that an SDK without the
     * field gives null too.
     */
    static String getSdkVersion() {
        try {
            return MoPub.SDK_VERSION;
        } catch (Throwable e) {
            return null;
        }
    }
}
