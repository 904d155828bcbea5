/*
 * Checks that the application sets its static context and posts EVENT_INIT_AD exactly once to
 * event-bus subscribers.
 */
package com.veldatra.cam

import android.os.Looper
import com.veldatra.cam.events.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MomentApplicationTest {

    @Test
    fun startsAndPostsInitFinishedOnceTheAdSdkHasStarted() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, MomentApplication.applicationContext)
        val received = ArrayList<Int>()
        val listener = object : EventBus.EventListener {
            override fun onEvent(event: Int, vararg params: Any?) {
                received.add(event)
            }
        }
        // The listener subscribes only after the application was created, so the event must be
        // posted to the main looper rather than sent at once; idling delivers it.
        EventBus.getInstance().subscribe(listener, EventBus.EVENT_INIT_AD)
        try {
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf(EventBus.EVENT_INIT_AD), received)
        } finally {
            // The bus is a singleton that outlives this test, so the listener is removed even when
            // the assertion fails.
            EventBus.getInstance().unsubscribe(listener, EventBus.EVENT_INIT_AD)
        }
    }
}
