/*
 * Checks NativeAdLoader and AdCell: a loaded native ad is shown in the cell, binding a banner
 * replaces it, and a failed load gives a result with no ad. MoPubNative.loadError forces the
 * failure and is static, so it is reset after each test.
 */
package com.veldatra.cam.ads

import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import com.mopub.mobileads.MoPubView
import com.mopub.nativeads.MoPubNative
import com.mopub.nativeads.NativeErrorCode
import com.veldatra.cam.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NativeAdLoaderTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        MoPubNative.loadError = null
    }

    /**
     * Subscribes a test observer and idles the main looper, so the result is already delivered
     * when this returns.
     */
    private fun load() = NativeAdLoader().loadAd().test().also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun loadsAdThatAdCellShowsThenReplacesWithBanner() {
        val ad = load().values().single().nativeAd!!
        val cell = AdCell.create(context, FrameLayout(context))
        cell.bind(context, ad)
        val frame = cell.itemView as FrameLayout
        assertEquals(1, frame.childCount)
        assertEquals("Ad", frame.findViewById<TextView>(R.id.titleLabel)!!.text.toString())

        val banner = MoPubView(context)
        cell.bind(context, banner)
        // Binding again swaps the cell's only child instead of adding one, so the frame still
        // holds one view, the banner.
        assertEquals(1, frame.childCount)
        assertSame(banner, frame.getChildAt(0))
    }

    @Test
    fun failedLoadGivesResultWithoutAd() {
        MoPubNative.loadError = NativeErrorCode.NETWORK_NO_FILL
        assertNull(load().values().single().nativeAd)
    }
}
