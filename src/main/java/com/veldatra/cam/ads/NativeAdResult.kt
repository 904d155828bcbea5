package com.veldatra.cam.ads

import com.mopub.nativeads.NativeAd

/**
Object representing the result of a native ad
 */

class NativeAdResult(val nativeAd: NativeAd?)
