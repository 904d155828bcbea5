// Stand-in for Yandex Mobile Ads (an ad SDK, not rebuilt): marks a view that shows a rating.
package com.yandex.mobile.ads.nativeads;

public interface Rating {
}
