/*
 * Turns a Yandex ad request failure into the MoPubErrorCode a MoPub adapter reports; the method
 * reads nothing but its argument.
 */
package com.mopub.mobileads.common;

import com.mopub.mobileads.MoPubErrorCode;
import com.yandex.mobile.ads.AdRequestError;

/**
 * Converts Yandex.Mobile Ads request errors to MoPub error codes.
 */
public final class AdErrorConverter {

    /**
     * An unknown or missing error converts to UNSPECIFIED.
     */
    public MoPubErrorCode convertToMoPubErrorCode(final AdRequestError error) {
        if (error == null) {
            return MoPubErrorCode.UNSPECIFIED;
        }
        // Each known code has its own MoPub value, and two are renamed rather than matched by
        // name: an invalid request becomes an adapter configuration error, and a network error
        // becomes NO_CONNECTION.
        switch (error.getCode()) {
            case AdRequestError.Code.INTERNAL_ERROR:
                return MoPubErrorCode.INTERNAL_ERROR;
            case AdRequestError.Code.INVALID_REQUEST:
                return MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR;
            case AdRequestError.Code.NETWORK_ERROR:
                return MoPubErrorCode.NO_CONNECTION;
            case AdRequestError.Code.NO_FILL:
                return MoPubErrorCode.NO_FILL;
            default:
                return MoPubErrorCode.UNSPECIFIED;
        }
    }
}
