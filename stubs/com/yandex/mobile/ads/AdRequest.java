// Stand-in for Yandex Mobile Ads (an ad SDK, not rebuilt): an ad request, holding what its builder
// was given.
package com.yandex.mobile.ads;

import android.location.Location;

import java.util.List;
import java.util.Map;

/**
 * Each builder call stores the reference it is given, and build passes them straight through, so
 * the getters return the very map and list objects handed in, and any field never set stays null.
 */
public final class AdRequest {
    private final Map<String, String> parameters;
    private final Location location;
    private final List<String> contextTags;

    private AdRequest(Builder builder) {
        parameters = builder.parameters;
        location = builder.location;
        contextTags = builder.contextTags;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Map<String, String> getParameters() {
        return parameters;
    }

    public Location getLocation() {
        return location;
    }

    public List<String> getContextTags() {
        return contextTags;
    }

    public static final class Builder {
        private Map<String, String> parameters;
        private Location location;
        private List<String> contextTags;

        public Builder withParameters(Map<String, String> parameters) {
            this.parameters = parameters;
            return this;
        }

        public Builder withLocation(Location location) {
            this.location = location;
            return this;
        }

        public Builder withContextTags(List<String> contextTags) {
            this.contextTags = contextTags;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
