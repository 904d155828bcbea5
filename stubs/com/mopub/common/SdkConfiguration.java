// Stand-in for MoPub's SDK (an ad SDK, not rebuilt): the configuration the SDK starts with, built
// from an ad unit.
package com.mopub.common;

public class SdkConfiguration {
    private SdkConfiguration() {
    }

    public static class Builder {
        public Builder(String adUnitId) {
        }

        public SdkConfiguration build() {
            return new SdkConfiguration();
        }
    }
}
