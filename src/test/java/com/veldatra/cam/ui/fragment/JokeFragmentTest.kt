/*
 * Tests JokeFragment inside minimal hosts. host() adds a fragment to a bare activity's content
 * view, and JokeHost records the navigation callbacks the fragment makes. One test checks the
 * text, persona, copy, share and the three navigation buttons. The others check that a banner page
 * stays hidden until its banner arrives and rebuilds it after reattaching, and that a failed
 * banner still shows the page. Banner failure is set through the static MoPubView.loadError and
 * cleared in a finally block.
 */
package com.veldatra.cam.ui.fragment

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubView
import com.veldatra.cam.R
import com.veldatra.cam.ViewIds
import com.veldatra.cam.core.model.Category
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Builds a plain host activity showing the fragment, as any host that adds these screens would. */
fun <A : FragmentActivity> host(type: Class<A>, fragment: Fragment): A {
    // setup() takes the activity to resumed, and commitNow adds the fragment synchronously, so its
    // views exist when host returns.
    val activity = Robolectric.buildActivity(type).setup().get()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    return activity
}

/**
 * Implements JokeNavigationListener so the fragment's navigation calls can be checked as a list of
 * names in click order.
 */
class JokeHost : FragmentActivity(), JokeNavigationListener {
    val calls = ArrayList<String>()
    override fun onNext() { calls.add("next") }
    override fun onPrevious() { calls.add("previous") }
}

@RunWith(RobolectricTestRunner::class)
class JokeFragmentTest {

    @Test
    fun showsTheJokeWithItsPersonaAndCopiesSharesAndNavigates() {
        val activity = host(JokeHost::class.java, JokeFragment.newInstance(Category.DADJOKES, 1, false))
        val joke = "Why don't eggs tell jokes? They'd crack each other up."
        assertEquals(joke, activity.findViewById<TextView>(ViewIds.contentLabel).text.toString())
        assertEquals("Jana says:", activity.findViewById<TextView>(ViewIds.persona_text).text.toString())
        val persona = activity.findViewById<ImageView>(ViewIds.persona_image).drawable
        // createdFromResId shows which drawable resource the persona image was loaded from.
        assertEquals(R.drawable.persona10, shadowOf(persona).createdFromResId)

        activity.findViewById<View>(ViewIds.buttonCopy).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(joke, clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("Copied", ShadowToast.getTextOfLatestToast())

        activity.findViewById<View>(ViewIds.buttonShare).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to "text/plain", send.action to send.type)
        // The shared text starts with the joke and a newline; anything after that is not checked.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith(joke + "\n"))

        // Clicked in this order they record next, previous, next, so buttonNext and buttonRight
        // both call onNext and buttonLeft calls onPrevious.
        for (id in listOf(ViewIds.buttonNext, ViewIds.buttonLeft, ViewIds.buttonRight)) {
            activity.findViewById<View>(id).performClick()
        }
        assertEquals(listOf("next", "previous", "next"), activity.calls)
    }

    @Test
    fun everySixthPageWaitsForTheBannerAndTheEndsHideTheirArrows() {
        val activity = host(JokeHost::class.java, JokeFragment.newInstance(Category.ALL, 0, true))
        val rootGroup = activity.findViewById<View>(ViewIds.rootGroup)
        // The root stays hidden until the banner result arrives, which idling the main looper
        // delivers.
        assertEquals(View.GONE, rootGroup.visibility)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, rootGroup.visibility)
        assertTrue(activity.findViewById<FrameLayout>(ViewIds.adLayout).getChildAt(0) is MoPubView)
        // A page scrolled away and back gets a new view, which shows the same banner.
        val fragment = activity.supportFragmentManager.fragments.single()
        // Detaching and then attaching in separate commits makes the fragment build a new view
        // hierarchy.
        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.findViewById<FrameLayout>(ViewIds.adLayout).getChildAt(0) is MoPubView)
        // Neither arrow is shown on this page.
        assertEquals(View.GONE, activity.findViewById<View>(ViewIds.buttonLeft).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(ViewIds.buttonRight).visibility)
        assertEquals("I'm reading a book about anti-gravity. It's impossible to put down.",
            activity.findViewById<TextView>(ViewIds.contentLabel).text.toString())
    }

    @Test
    fun aFailedBannerStillShowsTheJoke() {
        // A static flag that makes banners fail; the finally clears it even when an assertion
        // fails, so other tests get working banners.
        MoPubView.loadError = MoPubErrorCode.NO_FILL
        try {
            val activity = host(JokeHost::class.java, JokeFragment.newInstance(Category.DADJOKES, 6, false))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(View.VISIBLE, activity.findViewById<View>(ViewIds.rootGroup).visibility)
            // The failed banner adds nothing to the ad layout, yet the root is still made visible.
            assertEquals(0, activity.findViewById<FrameLayout>(ViewIds.adLayout).childCount)
            assertEquals("", activity.findViewById<TextView>(ViewIds.contentLabel).text.toString())
        } finally {
            MoPubView.loadError = null
        }
    }
}
