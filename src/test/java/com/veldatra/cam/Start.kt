package com.veldatra.cam

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (README): launches the app in Robolectric, its host here, plays the web
 * engine's part (the page reports it has loaded) and saves a PNG of the screen under target/.
 * Run it with `mvn -q test -Dtest=Start`; the suite leaves it out by its name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun start() {
        val activity = startEditor(ArrayList())
        val looper = shadowOf(Looper.getMainLooper())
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
