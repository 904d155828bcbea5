package com.my.target

import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.CookieManager
import java.net.HttpCookie
import java.net.InetSocketAddress
import java.net.URI
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class MyTargetTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun cookieBridgeSavesResponseCookiesAndAppliesThemFromANewStore() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            if (exchange.requestURI.path == "/set") exchange.responseHeaders.add("Set-Cookie", "session=abc; Path=/")
            val body = (exchange.requestHeaders.getFirst("Cookie") ?: "").toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val base = "http://127.0.0.1:${server.address.port}"
            val first = URL("$base/set").openConnection()
            CookieBridge.getInstance(context).apply { applyCookies(first); saveCookies(first) }
            first.getInputStream().close()

            // A new store, as after a restart, reads the cookie back from SharedPreferences.
            val second = URL("$base/echo").openConnection()
            CookieBridge(CookieManager(PersistentCookieStore(context), null)).applyCookies(second)
            assertEquals("session=abc", second.getInputStream().bufferedReader().readText())
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun cookieSetAgainWithMaxAgeZeroIsDeleted() {
        val store = PersistentCookieStore(context)
        val uri = URI("http://127.0.0.1/")
        store.add(uri, HttpCookie("a", "1").apply { domain = "127.0.0.1"; maxAge = 60 })
        store.add(uri, HttpCookie("b", "2").apply { domain = "127.0.0.1"; maxAge = 60 })
        store.add(uri, HttpCookie("b", "2").apply { domain = "127.0.0.1"; maxAge = 0 })
        assertEquals(listOf("a"), PersistentCookieStore(context).get(uri).map { it.name })
    }

    @Test
    fun exoPlayerIsMissingHere() {
        assertFalse(ExoPlayerChecker.isExoPlayerAvailable())
        assertFalse(ExoPlayerChecker.isHlsAvailable())
    }

    @Test
    fun adSlotKeepsItsSettings() {
        val slot = AdSlot.create(7, "standard")
        assertSame(slot.settings, slot.settings)
        assertTrue(slot.isAutoPlay && slot.isCloseable && slot.isSkippable && slot.isPausable)
        assertFalse(slot.isFullscreen || slot.isLooping)
        assertEquals(7, slot.slotId)
    }
}
