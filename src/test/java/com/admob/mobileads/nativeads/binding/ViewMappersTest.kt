/*
 * Robolectric tests for the three view mappers that turn an AdMob native ad view into the set of
 * views a Yandex native ad binds to. Each test builds an ad view that carries the shared extra
 * children, whose ids 1 to 4 the bundle stores under age, rating, feedback and domain. Each test
 * then checks which views the mapper returns and which it refuses as the wrong type.
 */
package com.admob.mobileads.nativeads.binding

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.formats.NativeAppInstallAdView
import com.google.android.gms.ads.formats.NativeContentAdView
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.yandex.mobile.ads.nativeads.Rating
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewMappersTest {
    /**
     * A View that also implements Rating, so a mapper can accept it as the rating view.
     */
    class StarsView(context: Context) : View(context), Rating

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The mappers look up the ad view's children by these ids, and each id matches one view below.
     */
    private val bundle = Bundle().apply { putInt("age", 1); putInt("rating", 2); putInt("feedback", 3); putInt("domain", 4) }
    private val headline = TextView(context)
    private val body = TextView(context)
    private val store = TextView(context)
    private val advertiser = TextView(context)
    private val icon = ImageView(context)
    private val age = TextView(context).apply { id = 1 }
    private val stars = StarsView(context).apply { id = 2 }
    private val domain = TextView(context).apply { id = 4 }

    /** Adds the extra views; the feedback view is a TextView where a Button belongs. */
    private fun <T : ViewGroup> T.withExtras() = apply {
        listOf(age, stars, TextView(context).apply { id = 3 }, domain).forEach(::addView)
    }

    @Test
    fun appInstallMapperCollectsViewsAndDropsWrongTypes() {
        val adView = NativeAppInstallAdView(context).withExtras().apply {
            headlineView = headline; bodyView = body; storeView = store; iconView = icon
            // A TextView set as call to action, which the mapper is expected to drop as the wrong
            // type.
            callToActionView = TextView(context)
        }
        val views = AppInstallViewMapper(bundle).mapViews(adView)
        assertSame(headline, views.titleView)
        assertSame(body, views.bodyView)
        // On app-install ads, the store view fills the domain slot.
        assertSame(store, views.domainView)
        assertSame(icon, views.iconView)
        assertSame(age, views.ageView)
        assertSame(stars, views.getRatingView())
        assertNull(views.callToActionView)
        // Feedback is null because the id-3 view is a TextView; sponsored is null because this ad
        // view sets no advertiser.
        assertNull(views.feedbackView)
        assertNull(views.sponsoredView)
    }

    @Test
    fun contentMapperTakesDomainFromBundleAndSponsoredFromAdvertiser() {
        val adView = NativeContentAdView(context).withExtras().apply {
            headlineView = headline; advertiserView = advertiser; imageView = TextView(context)
        }
        val views = ContentViewMapper(bundle).mapViews(adView)
        assertSame(headline, views.titleView)
        assertSame(advertiser, views.sponsoredView)
        // Content ads take the domain view from bundle id 4, while app-install ads use the store
        // view for it.
        assertSame(domain, views.domainView)
        // The image slot holds a TextView, so the mapper drops it.
        assertNull(views.imageView)
        // Content ads give no rating or icon view, even though a Rating view with id 2 is present.
        assertNull(views.getRatingView())
        assertNull(views.iconView)
    }

    @Test
    fun unifiedMapperTakesStoreAndAdvertiser() {
        val adView = UnifiedNativeAdView(context).withExtras().apply {
            // The body TextView is set as the icon view, to check that an icon that is not an
            // ImageView is dropped.
            headlineView = headline; storeView = store; advertiserView = advertiser; iconView = body
        }
        val views = UnifiedViewMapper(bundle).mapViews(adView)
        assertSame(store, views.domainView)
        assertSame(advertiser, views.sponsoredView)
        // Unified ads read the rating view by its id, as app-install ads do.
        assertSame(stars, views.getRatingView())
        assertNull(views.iconView)
    }
}
