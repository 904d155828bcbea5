/*
 * Parses the serialized server parameter string as a JSON object and wraps it in ServerParams.
 * Null input and malformed JSON both surface as JSONException.
 */
package com.admob.mobileads.request;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class ServerParamsParser {

    public static ServerParams parse(final String serializedParams) throws JSONException {
        if (serializedParams != null) {
            return new ServerParams(new JSONObject(serializedParams));
        } else {
            throw new JSONException("Server parameter must be not null");
        }
    }

    public static ServerParams parseFromBundle(final Bundle bundle, final String key) throws JSONException {
        // A missing key makes getString return null, which parse rejects with JSONException.
        return parse(bundle.getString(key));
    }

}
