/*
 * Checks ClickListenerPattern, which takes the host screen's callbacks, a render function and a
 * string resource naming the effect. A click starts ProcessDialogActivity, runs the render off the
 * calling thread, hands the bitmap back through setRendBitmap and closes the dialog. A render that
 * throws ends in showException instead. The two latches let the test wait for those callbacks from
 * the worker, and events() is searched for the "selectMethod:" and "crashMethod:" entries that
 * each outcome logs.
 */
package com.veldatra.cam.ImageProcessing

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import com.veldatra.cam.ProcessDialogActivity
import com.veldatra.cam.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ClickListenerPatternTest {
    private val host = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val rendered = CountDownLatch(1)
    private val failed = CountDownLatch(1)
    private var effect: String? = null
    private var result: Bitmap? = null

    // The caller's side: the screen that hosts the effect buttons.
    private val parent = object : ParentListenerInterface {
        override fun getContext(): Context = host
        override fun getEffectName() = effect
        override fun getStartBitmap(): Bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
        override fun setRendBitmap(rendBitmap: Bitmap?) { result = rendBitmap; rendered.countDown() }
        override fun setEffectName(effectName: String?) { effect = effectName }
        override fun showException() { failed.countDown() }
    }

    private fun events() = b.b.a.b_2.a_2().events

    @Test
    fun clickOpensTheDialogRendersOnAWorkerAndClosesTheDialog() {
        val go = CountDownLatch(1)
        val out = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        val name = host.getString(R.string.app_name)
        // The render waits on go, so the dialog and the effect name can be checked while rendering
        // is still under way; if the render ran on this thread, onClick would never return.
        ClickListenerPattern(parent, { go.await(); out }, R.string.app_name).onClick(null)

        val started = shadowOf(host).nextStartedActivity
        assertEquals(ProcessDialogActivity::class.java.name, started.component!!.className)
        assertEquals(name, effect)
        val dialog = Robolectric.buildActivity(ProcessDialogActivity::class.java, started).setup().get()
        go.countDown()
        assertTrue(rendered.await(5, TimeUnit.SECONDS))
        assertSame(out, result)
        val end = System.currentTimeMillis() + 5000
        // Closing the dialog and logging both go through the main looper, so it is idled in a
        // loop, for at most five seconds, until both have happened.
        while (!(dialog.isFinishing && "selectMethod: $name" in events()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(dialog.isFinishing)
        assertTrue("selectMethod: $name" in events())
    }

    @Test
    fun aRenderThatThrowsCallsShowException() {
        // OutOfMemoryError is an Error, not an Exception, yet showException must still be reached;
        // execute() is called directly instead of onClick.
        ClickListenerPattern(parent, { throw OutOfMemoryError() }, R.string.app_name).execute()
        assertTrue(failed.await(5, TimeUnit.SECONDS))
        assertTrue("crashMethod: ${host.getString(R.string.app_name)}" in events())
    }
}
