// Stand-in for Yandex Mobile Ads (an ad SDK, not rebuilt): a native ad could not be bound.
package com.yandex.mobile.ads.nativeads;

public class NativeAdException extends Exception {
    public NativeAdException(String message) {
        super(message);
    }
}
