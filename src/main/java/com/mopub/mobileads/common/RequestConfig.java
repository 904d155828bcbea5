package com.mopub.mobileads.common;

/**
 * MoPub request configuration handed to AdRequestFactory; requests take their settings from the
 * configuration map passed to createAdRequest.
 */
public final class RequestConfig {
}
