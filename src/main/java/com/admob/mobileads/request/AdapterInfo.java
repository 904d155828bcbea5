package com.admob.mobileads.request;

import com.google.android.gms.ads.MobileAds;

import java.util.HashMap;
import java.util.Map;

final class AdapterInfo {

    /**
     * This method is responsible for the collection of additional parameters for passing into the Yandex.Mobile Ads SDK.
     *
     * @return {@link Map} Returns a map which contains following keys:
     * "adapter_network_sdk_version" = AdMob Mobile Ads SDK Version (only when available)
     * "adapter_network_name" = "admob"
     * "adapter_version" = adapter version
     */
    static Map<String, String> buildAdapterParams() {
        final Map<String, String> params = new HashMap<>();
        params.put("adapter_network_name", "admob");
        final String admobSdkVersion = getSdkVersion();
        // With no version the key is left out rather than mapped to null.
        if (admobSdkVersion != null) {
            params.put("adapter_network_sdk_version", admobSdkVersion);
        }
        params.put("adapter_version", "0.2.0");
        return params;
    }

    /**
     * Throwable, not Exception, is caught so that a missing or incompatible AdMob SDK class or
     * method yields null instead of failing the request.
     */
    private static String getSdkVersion() {
        try {
            return MobileAds.getVersionString();
        } catch (Throwable e) {
            return null;
        }
    }

}
