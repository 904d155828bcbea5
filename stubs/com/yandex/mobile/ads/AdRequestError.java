// Stand-in for Yandex Mobile Ads (an ad SDK, not rebuilt): why an ad request failed.
package com.yandex.mobile.ads;

public class AdRequestError {
    public static final class Code {
        public static final int UNKNOWN_ERROR = 0;
        public static final int INTERNAL_ERROR = 1;
        public static final int INVALID_REQUEST = 2;
        public static final int NETWORK_ERROR = 3;
        public static final int NO_FILL = 4;
    }

    private final int code;

    public AdRequestError(int code, String description) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
