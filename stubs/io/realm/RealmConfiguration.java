// Stand-in for Realm (its AAR needs a native library no JVM here loads): names the asset file
// whose objects the store starts with.
package io.realm;

public class RealmConfiguration {
    final String assetFile;

    private RealmConfiguration(String assetFile) {
        this.assetFile = assetFile;
    }

    public static class Builder {
        private String assetFile;

        public Builder assetFile(String assetFile) {
            this.assetFile = assetFile;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(assetFile);
        }
    }
}
