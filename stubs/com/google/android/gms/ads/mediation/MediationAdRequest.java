// Stand-in for Google Mobile Ads (an ad SDK, not rebuilt): the request AdMob hands a mediation
// adapter, with the app's targeting.
package com.google.android.gms.ads.mediation;

import android.location.Location;

import java.util.Set;

public class MediationAdRequest {
    private final Location location;
    private final Set<String> keywords;

    public MediationAdRequest(Location location, Set<String> keywords) {
        this.location = location;
        this.keywords = keywords;
    }

    public Location getLocation() {
        return location;
    }

    public Set<String> getKeywords() {
        return keywords;
    }
}
