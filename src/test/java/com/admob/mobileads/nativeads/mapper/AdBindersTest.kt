/*
 * Robolectric tests for the native ad binders. They check that a binder applies a Yandex native ad
 * only to the matching AdMob ad view, and that a failed bind leaves the binder usable. Text
 * appearing in a view is the sign that binding happened.
 */
package com.admob.mobileads.nativeads.mapper

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.ads.formats.NativeAppInstallAdView
import com.google.android.gms.ads.formats.NativeContentAdView
import com.yandex.mobile.ads.nativeads.NativeGenericAd
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdBindersTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun appInstallBinderBindsYandexAdToAdMobLayoutOnly() {
        val title = TextView(context)
        val binder = AppInstallAdBinder(NativeGenericAd(), Bundle())
        binder.trackViews(FrameLayout(context).apply { addView(title) }, emptyMap(), emptyMap())
        // A plain FrameLayout is not an app-install ad view, so the title stays empty.
        assertEquals("", title.text.toString())
        binder.trackViews(NativeAppInstallAdView(context).apply { headlineView = title }, emptyMap(), emptyMap())
        // The same binder then binds to a proper ad view, so the refused first call left it
        // working.
        assertEquals("Ad", title.text.toString())
    }

    @Test
    fun contentBinderBindsYandexAdAndSurvivesABindingFailure() {
        val body = TextView(context)
        val binder = ContentAdBinder(NativeGenericAd(), Bundle())
        // No title view: the Yandex ad refuses to bind, and the binder logs it.
        binder.trackViews(NativeContentAdView(context).apply { bodyView = body }, emptyMap(), emptyMap())
        // Nothing was bound, and no exception reached the test.
        assertEquals("", body.text.toString())
        binder.trackViews(NativeContentAdView(context).apply { bodyView = body; headlineView = TextView(context) },
            emptyMap(), emptyMap())
        assertEquals("Ad", body.text.toString())
    }
}
