/*
 * Tests the editor's save, share and Done flows with native graphics, so the WebView draws real
 * pixels into the captured bitmaps. SizedWebView gives the WebView the frame its layout assigns
 * and fills it with PAGE; assertJpeg then checks the written file's JPEG header and the colour at
 * its centre. Each test sets the storage permission on the application's shadow before
 * startEditor. It then inspects saveFolder, the content resolver's inserts, toasts and started
 * intents. Controllers from startEditor and open() are torn down after each test.
 */
package com.veldatra.cam.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import com.veldatra.cam.R
import com.veldatra.cam.ViewIds
import com.veldatra.cam.events.SnapshotStore
import com.veldatra.cam.idle
import com.veldatra.cam.saveFolder
import com.veldatra.cam.startEditor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import org.robolectric.shadows.ShadowToast
import java.io.File
import kotlin.math.abs

/** The colour the web view's stand-in paints the page in. */
private val PAGE = Color.rgb(46, 125, 50)

/**
 * NATIVE graphics mode makes Canvas, Bitmap and BitmapFactory do real drawing and decoding, which
 * the pixel check needs.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SaveShareTest.SizedWebView::class])
class SaveShareTest {

    /**
     * Robolectric's web engine keeps no frame and draws nothing; this one takes the size its layout
     * gives it, as a WebView does, and paints the page in one colour.
     */
    @Implements(WebView::class)
    class SizedWebView : ShadowWebView() {
        @Implementation
        protected fun setFrame(left: Int, top: Int, right: Int, bottom: Int): Boolean {
            // Reads the shadow's private realWebView field by reflection to reach the WebView
            // being shadowed.
            val real = ShadowWebView::class.java.getDeclaredField("realWebView").apply { isAccessible = true }.get(this) as WebView
            // A view with willNotDraw set skips onDraw, so the flag is cleared to let the page
            // colour be painted.
            real.setWillNotDraw(false)
            // Calls View's own setFrame through the reflector, bypassing the shadow, so the
            // WebView keeps the bounds that layout gives it.
            return reflector(ViewFrame::class.java, real).setFrame(left, top, right, bottom)
        }

        @Implementation
        protected fun onDraw(canvas: Canvas) = canvas.drawColor(PAGE)
    }

    // @Direct routes setFrame to the real View method instead of to any shadow.
    @ForType(View::class)
    interface ViewFrame {
        @Direct
        fun setFrame(left: Int, top: Int, right: Int, bottom: Int): Boolean
    }

    private val app = RuntimeEnvironment.getApplication()
    private val folder = saveFolder()
    private val controllers = ArrayList<ActivityController<*>>()
    private val storage = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    @After
    fun destroy() = controllers.forEach { it.pause().stop().destroy() }

    // setup() takes the activity through create, start and resume; the controller is registered
    // for teardown and the looper is idled before the activity is returned.
    private fun <T : android.app.Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().also { controllers.add(it); idle() }.get()

    private fun start(granted: Boolean): CartoonActivity {
        // The permission state is set on the application shadow before the editor starts.
        if (granted) shadowOf(app).grantPermissions(*storage) else shadowOf(app).denyPermissions(*storage)
        return startEditor(controllers)
    }

    // listFiles is not recursive, so only .jpg files directly inside the folder count; an
    // unreadable folder gives an empty list.
    private fun saved(): List<File> = folder.listFiles()?.filter { it.name.endsWith(".jpg") } ?: emptyList()

    /** The file is a JPEG of the page that the web view shows. */
    private fun assertJpeg(file: File) {
        val bytes = file.readBytes()
        // A JPEG begins with the bytes FF D8; masking with 0xFF turns the signed Kotlin bytes into
        // values from 0 to 255.
        assertEquals(0xFF to 0xD8, (bytes[0].toInt() and 0xFF) to (bytes[1].toInt() and 0xFF))
        val picture = BitmapFactory.decodeFile(file.path)
        val pixel = picture.getPixel(picture.width / 2, picture.height / 2)
        // Each channel of the centre pixel must be within 4 of PAGE, which allows for JPEG
        // compression loss; the pixel's hex is the failure message.
        assertTrue(Integer.toHexString(pixel), listOf(Color::red, Color::green, Color::blue).all { abs(it(pixel) - it(PAGE)) <= 4 })
    }

    private fun sendIntent(activity: CartoonActivity): Intent {
        // Sharing goes through a chooser titled Title_Chooser, and the wrapped send intent is
        // returned for further checks.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(app.getString(R.string.Title_Chooser), chooser.getStringExtra(Intent.EXTRA_TITLE))
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    @Test
    fun saveWritesTheJpegStoresTheSnapshotAddsItToTheMediaStoreAndClosesThePanel() {
        val activity = start(granted = true)
        val card = activity.findViewById<View>(ViewIds.cardActions)
        activity.findViewById<View>(ViewIds.buttonMore).performClick()
        idle()
        assertEquals(0f, card.translationX)

        activity.findViewById<View>(ViewIds.buttonSave).performClick()
        idle()

        // single() fails if the save wrote no file or more than one.
        assertJpeg(saved().single())
        assertTrue(SnapshotStore.hasSnapshot())
        // The saved image is inserted into the external images table of MediaStore.
        val insert = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals(app.getString(R.string.Info_Saved), ShadowToast.getTextOfLatestToast())
        // A successful save slides the panel back off to a positive offset.
        assertTrue(card.translationX > 0f)
    }

    @Test
    fun withoutThePermissionSaveAsksForItThenADenialToastsAndAGrantSaves() {
        val activity = start(granted = false)
        // Without the permission, Save requests it and writes nothing yet.
        activity.findViewById<View>(ViewIds.buttonSave).performClick()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(storage.toList(), request.requestedPermissions.toList())
        assertTrue(saved().isEmpty())

        // Calls the result callback directly with the request's own code, as the system would
        // after a denial.
        activity.onRequestPermissionsResult(request.requestCode, storage, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(app.getString(R.string.Error_Save_Permission), ShadowToast.getTextOfLatestToast())
        assertTrue(saved().isEmpty())

        // The grant is set on the shadow as well as reported in the result, and after idling the
        // save goes ahead.
        shadowOf(app).grantPermissions(*storage)
        activity.onRequestPermissionsResult(request.requestCode, storage, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        assertJpeg(saved().single())
    }

    @Test
    fun shareSendsTheJpegThroughTheFileProviderAndADenialToasts() {
        val activity = start(granted = true)
        activity.findViewById<View>(ViewIds.buttonShare).performClick()
        idle()

        val send = sendIntent(activity)
        assertEquals(Intent.ACTION_SEND to "image/jpeg", send.action to send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // A content URI on the shareProvider authority, readable by the receiving app through the
        // read-grant flag checked next.
        assertEquals("content" to "com.veldatra.cam.shareProvider", uri.scheme to uri.authority)
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith(app.getString(R.string.Share_Content)))
        assertJpeg(saved().single())
        // Sharing also writes the JPEG into the save folder, and the URI's last segment names that
        // file.
        assertEquals(saved().single().name, uri.lastPathSegment)

        shadowOf(app).denyPermissions(*storage)
        activity.findViewById<View>(ViewIds.buttonShare).performClick()
        val request = shadowOf(activity).lastRequestedPermission
        // With the permission denied again, the share request is refused and the share-specific
        // error is shown.
        activity.onRequestPermissionsResult(request.requestCode, storage, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(app.getString(R.string.Error_Share_Permission), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun doneOpensTheShareScreenWhoseButtonsRunSaveAndShareOrClose() {
        val activity = start(granted = true)
        // Done on the toolbar stores a snapshot and starts ShareActivity.
        activity.findViewById<Toolbar>(ViewIds.toolbar).menu.performIdentifierAction(R.id.buttonDone, 0)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ShareActivity::class.java.name, opened.component!!.className)
        assertTrue(SnapshotStore.hasSnapshot())

        val sheet = open(ShareActivity::class.java, opened)
        val image = sheet.findViewById<ImageView>(ViewIds.imageView)
        // Polls up to 50 times, 100 ms apart, idling each time, until the preview drawable
        // appears.
        for (i in 0 until 50) if (image.drawable == null) { Thread.sleep(100); idle() }
        assertNotNull(image.drawable)
        sheet.findViewById<View>(ViewIds.buttonSave).performClick()
        idle()
        // Save on the sheet writes one JPEG and finishes the sheet.
        assertTrue(sheet.isFinishing)
        assertJpeg(saved().single())

        // A second sheet opened from the same intent shares and then finishes.
        val second = open(ShareActivity::class.java, opened)
        second.findViewById<View>(ViewIds.buttonShare).performClick()
        idle()
        assertEquals(Intent.ACTION_SEND, sendIntent(activity).action)
        assertTrue(second.isFinishing)

        val third = open(ShareActivity::class.java, opened)
        third.findViewById<View>(ViewIds.buttonCancel).performClick()
        assertTrue(third.isFinishing)
        // Save and share each wrote a file and cancel wrote none, so there are two.
        assertEquals(2, saved().size)
    }
}
