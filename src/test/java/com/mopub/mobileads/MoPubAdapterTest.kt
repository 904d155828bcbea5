/*
 * Checks the MoPub-side pieces that wrap the Yandex SDK: the request factory and the banner and
 * interstitial listeners. The factory test reads the static MoPub.SDK_VERSION, so it changes it
 * only inside try and puts it back in finally. The listener tests give the wrapper a recording
 * MoPub listener and compare the full list of what reached it. That fixes both the event mapping
 * and the conversion of Yandex error codes to MoPubErrorCode values.
 */
package com.mopub.mobileads

import android.location.Location
import android.view.View
import com.mopub.common.MoPub
import com.mopub.mobileads.banner.BannerAdListener
import com.mopub.mobileads.common.AdRequestFactory
import com.mopub.mobileads.interstitial.InterstitialAdListener
import com.yandex.mobile.ads.AdRequestError
import com.yandex.mobile.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MoPubAdapterTest {
    private val events = ArrayList<Any>()

    @Test
    fun createsRequestWithVersionOnlyWhenKnownAndLocationOnlyWhenALocation() {
        val location = Location("gps")
        // A real Location under the "location" key is passed through as the request's location;
        // the parameters name the network, the adapter version and, while it is set, the MoPub SDK
        // version.
        val request = AdRequestFactory.createAdRequest(mapOf("location" to location))
        assertSame(location, request.location)
        assertEquals(mapOf("adapter_network_name" to "mopub", "adapter_version" to "0.1.1",
            "adapter_network_sdk_version" to MoPub.SDK_VERSION), request.parameters)
        val version = MoPub.SDK_VERSION
        // With the SDK version null, the key is left out rather than sent empty; a location given
        // as a string is not parsed, so the request has none.
        MoPub.SDK_VERSION = null
        try {
            val plain = AdRequestFactory.createAdRequest(mapOf("location" to "55.7,37.6"))
            assertNull(plain.location)
            assertEquals(setOf("adapter_network_name", "adapter_version"), plain.parameters.keys)
        } finally {
            MoPub.SDK_VERSION = version
        }
    }

    @Test
    fun bannerListenerRelaysEventsAndConvertsErrors() {
        val adView = AdView(RuntimeEnvironment.getApplication())
        val listener = BannerAdListener(adView, object : CustomEventBanner.CustomEventBannerListener {
            override fun onBannerLoaded(bannerView: View) { events.add(bannerView) }
            override fun onBannerFailed(errorCode: MoPubErrorCode) { events.add(errorCode) }
            override fun onBannerClicked() { events.add("clicked") }
            override fun onLeaveApplication() { events.add("left") }
        })
        // Five Yandex calls must yield these four MoPub events: loading reports the same AdView
        // that was wrapped, and NO_FILL keeps its name across the two SDKs.
        listener.onAdLoaded()
        listener.onAdFailedToLoad(AdRequestError(AdRequestError.Code.NO_FILL, "none"))
        listener.onAdOpened()
        listener.onAdClosed()
        listener.onAdLeftApplication()
        assertEquals(listOf(adView, MoPubErrorCode.NO_FILL, "clicked", "left"), events)
    }

    @Test
    fun interstitialListenerRelaysEventsAndConvertsErrors() {
        val listener = InterstitialAdListener(object : CustomEventInterstitial.CustomEventInterstitialListener {
            override fun onInterstitialLoaded() { events.add("loaded") }
            override fun onInterstitialFailed(errorCode: MoPubErrorCode) { events.add(errorCode) }
            override fun onInterstitialShown() { events.add("shown") }
            override fun onInterstitialClicked() { events.add("clicked") }
            override fun onInterstitialDismissed() { events.add("dismissed") }
            override fun onLeaveApplication() { events.add("left") }
        })
        // Here NETWORK_ERROR becomes NO_CONNECTION, and the seven calls must give these six events
        // in this order.
        listener.onInterstitialLoaded()
        listener.onInterstitialFailedToLoad(AdRequestError(AdRequestError.Code.NETWORK_ERROR, "offline"))
        listener.onInterstitialShown()
        listener.onAdOpened()
        listener.onAdClosed()
        listener.onInterstitialDismissed()
        listener.onAdLeftApplication()
        assertEquals(listOf("loaded", MoPubErrorCode.NO_CONNECTION, "shown", "clicked", "dismissed", "left"), events)
    }
}
