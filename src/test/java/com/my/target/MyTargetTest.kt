/*
 * Checks the cookie bridge against a small local HTTP server, and that ExoPlayer and its HLS
 * support are reported as absent on the test classpath. The server sets a cookie on /set and
 * echoes back any Cookie header it receives, so the second request's body shows which cookies the
 * bridge sent.
 */
package com.my.target

import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.CookieManager
import java.net.InetSocketAddress
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class MyTargetTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun cookieBridgeSavesResponseCookiesAndAppliesThemFromANewStore() {
        // Port 0 lets the system pick a free port; the real one is read back from server.address
        // below.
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
            // applyCookies runs before anything reads the response; saveCookies then stores the
            // Set-Cookie header that /set returns.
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
    fun exoPlayerIsMissingHere() {
        assertFalse(ExoPlayerChecker.isExoPlayerAvailable())
        assertFalse(ExoPlayerChecker.isHlsAvailable())
    }
}
