/*
 * Checks BannerAdLoader's two ways of delivering a banner, as LiveData and as an Rx Single, along
 * with its failure result and the rule that one loader delivers one outcome. MoPubView.loadError
 * makes the next load fail with that code; it is static, so it is cleared after each test.
 */
package com.veldatra.cam.ads

import android.os.Looper
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BannerAdLoaderTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun reset() {
        MoPubView.loadError = null
    }

    @Test
    fun loadsBannerAsLiveDataAndAsSingle() {
        val data = BannerAdLoader().loadAsLiveData()
        val single = BannerAdLoader().loadAsSingle().test()
        // Nothing arrives until the main looper runs, so the load completes on it rather than
        // inside loadAsLiveData.
        assertNull(data.value)
        idle()
        assertNotNull(data.value!!.view)
        assertEquals(1, single.values().single().view!!.childCount)
    }

    @Test
    fun failedLoadGivesResultWithoutView() {
        MoPubView.loadError = MoPubErrorCode.NO_FILL
        val single = BannerAdLoader().loadAsSingle().test()
        idle()
        assertNull(single.values().single().view)
    }

    @Test
    fun onlyTheFirstOutcomeCounts() {
        val loader = BannerAdLoader()
        val data = loader.loadAsLiveData()
        idle()
        assertNotNull(data.value!!.view)
        val later = loader.loadAsSingle().test()
        idle()
        // The loader already gave its outcome to the LiveData, so a Single from the same loader
        // emits nothing.
        later.assertNoValues()
    }
}
