// Stand-in for MoPub's SDK (an ad SDK, not rebuilt): remembers whether GDPR was forced.
package com.mopub.common.privacy;

public class PersonalInformationManager {
    private boolean gdprApplies;

    public void forceGdprApplies() {
        gdprApplies = true;
    }

    public boolean gdprApplies() {
        return gdprApplies;
    }
}
