/*
 * Turns a Yandex ad request failure into the integer error code an AdMob mediation adapter
 * reports. Three Yandex codes have direct AdMob counterparts, and every other code, as well as a
 * null error, falls to the internal-error code.
 */
package com.admob.mobileads.request;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdRequest;
import com.yandex.mobile.ads.AdRequestError;

/**
 * Maps Yandex request errors to AdMob's error codes; an unknown or missing error is internal.
 */
public final class ErrorMapper {

    public static int map(@Nullable final AdRequestError error) {
        if (error == null) {
            return AdRequest.ERROR_CODE_INTERNAL_ERROR;
        }
        // The switch compares the int from getCode with the Code constants; INTERNAL_ERROR has no
        // case of its own and reaches default, which gives the same result.
        switch (error.getCode()) {
            case AdRequestError.Code.INVALID_REQUEST:
                return AdRequest.ERROR_CODE_INVALID_REQUEST;
            case AdRequestError.Code.NETWORK_ERROR:
                return AdRequest.ERROR_CODE_NETWORK_ERROR;
            case AdRequestError.Code.NO_FILL:
                return AdRequest.ERROR_CODE_NO_FILL;
            default:
                return AdRequest.ERROR_CODE_INTERNAL_ERROR;
        }
    }

}
