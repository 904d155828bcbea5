/*
 * Runs ProcessingService end to end against an EffectServer on a local port. The service reads a
 * photo, uploads it with a filter name, polls for the result and saves it as a JPEG. It then
 * notifies, broadcasts the action named in FILTER_ACTION and opens ShareActivity. A shadow
 * completes media scans at once, a local receiver gathers both done and failure intents, and
 * process() spins the main looper until the test's condition holds. The failure test drives four
 * separate faults through the same path and expects one failure broadcast and no new screen for
 * each.
 */
package com.veldatra.cam.Service

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.ImageView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.veldatra.cam.R
import com.veldatra.cam.ViewIds
import com.veldatra.cam.forgetFileProviderRoots
import com.veldatra.cam.manager.EventsManager
import com.veldatra.cam.ui.ShareActivity
import com.sun.net.httpserver.HttpServer
import com.zalneren.LocalStorage
import effectserver.EffectServer
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.InetSocketAddress
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ProcessingServiceTest.CompletingMediaScanner::class])
class ProcessingServiceTest {
    /** Plays the media scanner's part: it reports each scan as done, as the device's would. */
    @Implements(MediaScannerConnection::class)
    class CompletingMediaScanner {
        companion object {
            /**
             * Only the first path is reported back, as a file URI.
             */
            @JvmStatic @Implementation
            fun scanFile(context: Context, paths: Array<String>, mimeTypes: Array<String>?,
                         callback: MediaScannerConnection.OnScanCompletedListener) =
                callback.onScanCompleted(paths[0], Uri.fromFile(File(paths[0])))
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Port 0 lets the server take a free port; its address comes from server.address. Each test
     * gets a new server, stopped after it.
     */
    private val server = EffectServer(0)
    private val received = ArrayList<Intent>()

    @After
    fun stop() = server.stop()

    @Before
    fun listen() {
        // EFFECT_DONE is the action the tests pass as FILTER_ACTION, so the service's success
        // broadcast uses it.
        val filterActions = IntentFilter("EFFECT_DONE").apply { addAction(EventsManager.EVENT_PHOTO_PROCESSING_FAILED) }
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { received.add(intent) }
        }, filterActions)
    }

    /**
     * Starts the service on a photo of one colour (none with [photo] false) against the server at
     * [address] and waits until [done].
     */
    private fun process(filter: String, address: String = server.address, photo: Boolean = true, done: () -> Boolean) {
        // commit writes synchronously, so the address is in place before the service starts.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("server_address", address).commit()
        // With photo false no file is written, so the URI points at a file that doesn't exist.
        val picture = File(app.cacheDir, if (photo) "photo.png" else "missing.png")
        if (photo) picture.outputStream().use {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 100, 50)) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val intent = Intent(app, ProcessingService::class.java).putExtra("GALLERY_STRING", Uri.fromFile(picture).toString())
            .putExtra("FILTER_NAME", filter).putExtra("FILTER_ACTION", "EFFECT_DONE")
        Robolectric.buildService(ProcessingService::class.java, intent).create().startCommand(0, 1)
        val end = System.currentTimeMillis() + 20000
        // The main looper is idled every 20 ms until done() holds or 20 seconds pass; reaching the
        // limit fails nothing by itself, only the assertions after the call do.
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // One more pass runs whatever the last step posted after done() turned true.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun uploadsPollsSavesNotifiesAndOpensTheShareScreen() {
        // FileProvider caches its roots per process, so they are cleared before the service shares
        // the saved file.
        forgetFileProviderRoots()
        process("marlo_fenwick") { shadowOf(app).peekNextStartedActivity() != null }

        val opened = shadowOf(app).nextStartedActivity
        assertEquals(ShareActivity::class.java.name, opened.component!!.className)
        // single() also checks that exactly one broadcast arrived, so no failure was sent
        // alongside success.
        val done = received.single()
        assertEquals("EFFECT_DONE", done.action)
        val saved = File(done.getStringExtra("PARAM_FILENAME")!!)
        assertEquals(File(Environment.getExternalStorageDirectory(), "Cartoons"), saved.parentFile)
        assertTrue(saved.name.endsWith(".jpg"))
        // The server's grey filter: (200 * 299 + 100 * 587 + 50 * 114) / 1000 = 124.
        assertGrey(saved.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }.getPixel(20, 15))
        // One run leaves one notification, and the stored counter also reads 1.
        assertEquals(1, LocalStorage.getNotificationsCounter())
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, notifications.size)

        // The screen it opens shows the processed picture and shares that file.
        val screen = Robolectric.buildActivity(ShareActivity::class.java, opened).setup().get()
        val image = screen.findViewById<ImageView>(ViewIds.imageView)
        // The picture loads asynchronously, so the test waits up to 50 rounds of 100 ms for the
        // drawable.
        for (i in 0 until 50) if (image.drawable == null) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
        (image.drawable as BitmapDrawable).bitmap.let { assertGrey(it.getPixel(it.width / 2, it.height / 2)) }
        screen.findViewById<View>(ViewIds.buttonShare).performClick()
        // Share starts a chooser; the intent it wraps carries the saved file as EXTRA_STREAM.
        val send = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(saved.name, send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.lastPathSegment)
        assertTrue(screen.isFinishing)
        // It is saved already: Save says so.
        val again = Robolectric.buildActivity(ShareActivity::class.java, opened).setup().get()
        again.findViewById<View>(ViewIds.buttonSave).performClick()
        assertEquals(app.getString(R.string.Info_Saved), ShadowToast.getTextOfLatestToast())
        assertTrue(again.isFinishing)
    }

    private fun assertGrey(pixel: Int) {
        // JPEG is lossy, so each channel may be up to 4 away from 124, that is 120 to 128; the
        // channel value is the failure message.
        for (channel in listOf(Color.red(pixel), Color.green(pixel), Color.blue(pixel))) assertTrue("$channel", abs(channel - 124) <= 4)
    }

    @Test
    fun eachFailureBroadcastsProcessingFailed() {
        fun assertFailed(run: () -> Unit) {
            // Each case starts from an empty list, so single() sees only that case's broadcast.
            received.clear()
            run()
            assertEquals(EventsManager.EVENT_PHOTO_PROCESSING_FAILED, received.single().action)
            assertEquals(null, shadowOf(app).peekNextStartedActivity())
        }
        // The upload is refused. Later runs read the same photo again, as a second effect would.
        assertFailed { process("no_such_filter") { received.isNotEmpty() } }
        // The photo can't be read.
        assertFailed { process("marlo_fenwick", photo = false) { received.isNotEmpty() } }
        // The job is lost: polling it answers 404.
        val lost = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                val post = exchange.requestMethod == "POST"
                val body = (if (post) """{"uuid":"lost"}""" else """{"error":"no such image"}""").toByteArray()
                exchange.sendResponseHeaders(if (post) 200 else 404, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        try {
            assertFailed { process("marlo_fenwick", "http://127.0.0.1:${lost.address.port}/") { received.isNotEmpty() } }
        } finally {
            lost.stop(0)
        }
        // The result can't be saved: a file stands where its folder would be.
        File(Environment.getExternalStorageDirectory(), "Cartoons").writeText("")
        // This run waits for the failure action itself rather than any broadcast.
        assertFailed { process("marlo_fenwick") { received.any { it.action == EventsManager.EVENT_PHOTO_PROCESSING_FAILED } } }
    }
}
