package com.mopub.mobileads.common;

import android.location.Location;

import com.yandex.mobile.ads.AdRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates Yandex.Mobile Ads requests from MoPub request configuration.
 */
public final class AdRequestFactory {

    public AdRequestFactory(RequestConfig config) {
    }

    /**
     * Creates AdRequest notifying Yandex.Mobile Ads that mediation is done through MoPub.
     */
    public static AdRequest createAdRequest(Map<String, Object> configuration) {
        // The parameters are always sent. Only the SDK version and the location are optional.
        final Map<String, String> parameters = new HashMap<>();
        parameters.put(ConstantsHolder.ADAPTER_NETWORK_NAME_KEY, ConstantsHolder.NETWORK_NAME);
        final String networkSdkVersion = SdkVersionProvider.getSdkVersion();
        // If the provider returns null, the SDK version key is left out entirely rather than sent
        // empty.
        if (networkSdkVersion != null)
            parameters.put(ConstantsHolder.ADAPTER_NETWORK_SDK_VERSION_KEY, networkSdkVersion);
        parameters.put(ConstantsHolder.ADAPTER_VERSION_KEY, ConstantsHolder.ADAPTER_VERSION);
        // The configuration map must not be null. A missing "location" entry is fine.
        final Object locationObject = configuration.get("location");
        // A location of any other type is ignored rather than failing the cast, so the request is
        // built without a location.
        final Location location = (locationObject instanceof Location) ? (Location) locationObject : null;
        return createRequest(parameters, location);
    }

    /**
     * Creates the AdRequest itself.
     *
     * @param parameters - parameters which are forwarded to the server.
     * @param location   - users' location, can be <code>null</code>.
     */
    private static AdRequest createRequest(final Map<String, String> parameters,
                                           final Location location) {
        AdRequest.Builder builder = AdRequest.builder();
        builder.withParameters(parameters);
        // withLocation is only called for a real location, never with null.
        if (location != null) {
            builder.withLocation(location);
        }
        return builder.build();
    }
}
