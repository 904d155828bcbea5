package com.veldatra.cam

import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.webkit.WebView
import androidx.core.content.FileProvider
import com.veldatra.cam.ui.CartoonActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.time.Duration

/** The setup that several test classes share. */

/** AvatarConfig is a process-wide singleton that the editor writes into: this one is built anew. */
fun freshAvatarConfig(): AvatarConfig {
    AvatarConfig::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    return AvatarConfig.getInstance()
}

/** Runs what the main looper has due in the next half second. */
fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

/**
 * Opens the editor through the launcher intent or [intent], keeping its controller in
 * [controllers], and with [loadPage] plays the web engine's part (see [pageLoaded]).
 */
fun startEditor(controllers: MutableList<ActivityController<*>>, intent: Intent? = null, loadPage: Boolean = true): CartoonActivity {
    val app = RuntimeEnvironment.getApplication()
    val launcher = intent ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    val controller = Robolectric.buildActivity(CartoonActivity::class.java, launcher).setup()
    controllers.add(controller)
    idle()
    if (loadPage) pageLoaded(controller.get())
    return controller.get()
}

/** What a WebView does once the page has loaded. */
fun pageLoaded(activity: CartoonActivity) {
    val web = activity.findViewById<WebView>(ViewIds.webView)
    shadowOf(web).webViewClient.onPageFinished(web, "file:///android_asset/headEdit.html")
    idle()
}

/** FileProvider keeps each authority's roots for the process; every test has its own storage. */
fun forgetFileProviderRoots() =
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

/**
 * The folder the app saves to. As on a device, the public folders sit in external storage, where
 * the FileProvider's root is.
 */
fun saveFolder(): File {
    forgetFileProviderRoots()
    ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
    return File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Moment Photo")
}
