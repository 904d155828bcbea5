// Stand-in for MoPub's SDK (an ad SDK, not rebuilt): forcing GDPR does nothing.
package com.mopub.common.privacy;

public class PersonalInformationManager {
    public void forceGdprApplies() {
    }
}
