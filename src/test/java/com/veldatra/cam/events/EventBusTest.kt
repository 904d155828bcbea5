package com.veldatra.cam.events

import org.junit.Assert.assertEquals
import org.junit.Test

class EventBusTest {

    private class Recorder : EventBus.EventListener {
        val received = ArrayList<Pair<Int, List<Any?>>>()
        override fun onEvent(event: Int, vararg params: Any?) {
            received.add(event to params.toList())
        }
    }

    @Test
    fun subscriberGetsOnlyItsEventsUntilItUnsubscribes() {
        val bus = EventBus.getInstance()
        val saver = Recorder()
        val sharer = Recorder()
        bus.subscribe(saver, EventBus.EVENT_SAVE)
        bus.subscribe(sharer, EventBus.EVENT_SHARE)

        bus.post(EventBus.EVENT_SAVE, "a", 1)
        bus.unsubscribe(saver, EventBus.EVENT_SAVE)
        bus.post(EventBus.EVENT_SAVE)
        bus.post(EventBus.EVENT_SHARE)
        bus.unsubscribe(sharer, EventBus.EVENT_SHARE)

        assertEquals(listOf(EventBus.EVENT_SAVE to listOf<Any?>("a", 1)), saver.received)
        assertEquals(listOf(EventBus.EVENT_SHARE to listOf<Any?>()), sharer.received)
    }
}
