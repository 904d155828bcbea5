package com.veldatra.cam

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import com.veldatra.cam.ui.CartoonActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (README): launches the app in Robolectric, its host here, plays the web
 * engine's part (the page reports it has loaded) and saves a PNG of the screen under target/.
 * Run it with `mvn -q -o test -Dtest=Start`; the suite leaves it out by its name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(CartoonActivity::class.java, launcher).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        val webView = activity.findViewById<WebView>(ViewIds.webView)
        shadowOf(webView).webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
        // Glide loads the grid's pictures on its own threads and hands them over on the main one.
        val deadline = System.currentTimeMillis() + 20_000
        do {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        } while (imageViews(activity.window.decorView).any { it.isShown && it.drawable == null } &&
            System.currentTimeMillis() < deadline)
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start-screen.png").absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println(file.path)
    }

    private fun imageViews(view: View): List<ImageView> = when (view) {
        is ImageView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { imageViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
