/*
 * Package-private constants that AdRequestFactory puts into each Yandex ad request as key/value
 * parameters, marking the request as mediated through MoPub.
 */
package com.mopub.mobileads.common;

/**
 * Holder for adapter constants.
 */
final class ConstantsHolder {

    static final String ADAPTER_VERSION = "0.1.1";

    static final String ADAPTER_NETWORK_SDK_VERSION_KEY = "adapter_network_sdk_version";

    static final String ADAPTER_NETWORK_NAME_KEY = "adapter_network_name";

    static final String ADAPTER_VERSION_KEY = "adapter_version";

    static final String NETWORK_NAME = "mopub";
}
