/*
 * Carries a loaded banner view, or null when the load failed.
 */
package com.veldatra.cam.ads

import com.mopub.mobileads.MoPubView

class BannerResult(val view: MoPubView?)
