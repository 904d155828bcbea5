package com.veldatra.cam.events

/**
 * The app's own event bus: listeners subscribe to event codes and get only those, on the thread
 * that posts.
 */
class EventBus private constructor() {

    interface EventListener {
        fun onEvent(event: Int, vararg params: Any?)
    }

    companion object {
        /** Posted once the ad SDK has finished starting. */
        const val EVENT_INIT_AD = 1
        const val EVENT_SHARE = 2
        const val EVENT_SAVE = 3
        const val SNAPSHOT_SAVED = 4
        const val eventType = 5
        const val eventCode = 6

        private val instance = EventBus()

        @JvmStatic
        fun getInstance(): EventBus = instance
    }

    private val listeners = HashMap<Int, MutableList<EventListener>>()

    @Synchronized
    fun subscribe(listener: EventListener, event: Int) {
        val list = listeners.getOrPut(event) { ArrayList() }
        if (!list.contains(listener)) list.add(listener)
    }

    @Synchronized
    fun unsubscribe(listener: EventListener, event: Int) {
        listeners[event]?.remove(listener)
    }

    fun post(event: Int, vararg params: Any?) {
        val targets = synchronized(this) { listeners[event]?.toList() } ?: return
        targets.forEach { it.onEvent(event, *params) }
    }
}
