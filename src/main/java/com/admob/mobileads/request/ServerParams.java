package com.admob.mobileads.request;

import androidx.annotation.NonNull;

import org.json.JSONObject;

/**
 * The adapter's parameters as AdMob's server sent them, parsed by ServerParamsParser.
 */
public final class ServerParams {

    @NonNull
    private final JSONObject params;

    ServerParams(@NonNull final JSONObject params) {
        this.params = params;
    }

}
