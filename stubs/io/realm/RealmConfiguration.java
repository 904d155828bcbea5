// Stand-in for Realm (its AAR needs a native library no JVM here loads): names the asset file
// whose objects the store starts with.
package io.realm;

public class RealmConfiguration {
    final String assetFile;
    final long schemaVersion;

    private RealmConfiguration(String assetFile, long schemaVersion) {
        this.assetFile = assetFile;
        this.schemaVersion = schemaVersion;
    }

    public static class Builder {
        private String assetFile;
        private long schemaVersion;

        public Builder assetFile(String assetFile) {
            this.assetFile = assetFile;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(assetFile, schemaVersion);
        }
    }
}
