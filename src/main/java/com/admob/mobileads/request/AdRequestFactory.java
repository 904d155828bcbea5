/*
 * Converts an optional mediation request into a Yandex AdRequest. The adapter parameters from
 * AdapterInfo are always attached. Location and keywords are copied across when the mediation
 * request supplies them.
 */
package com.admob.mobileads.request;

import android.location.Location;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.yandex.mobile.ads.AdRequest;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class AdRequestFactory {

    public AdRequestFactory() {
    }

    public static AdRequest toAdRequest(@Nullable final MediationAdRequest mediationRequest) {
        final Map<String, String> params = AdapterInfo.buildAdapterParams();
        final AdRequest.Builder requestBuilder = AdRequest.builder();
        requestBuilder.withParameters(params);
        // A null request yields an AdRequest that carries only the adapter parameters.
        if (mediationRequest != null) {
            final Location location = mediationRequest.getLocation();
            if (location != null) {
                requestBuilder.withLocation(location);
            }
            final Set<String> keywords = mediationRequest.getKeywords();
            if (keywords != null) {
                // Keywords become context tags, copied into a new list in the set's iteration
                // order.
                requestBuilder.withContextTags(new ArrayList<>(keywords));
            }
        }
        return requestBuilder.build();
    }

}
