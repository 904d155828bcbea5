/*
 * Tests GallerySheet against files written straight into saveFolder. It lists .jpg files,
 * including those in nested folders, in a three-column grid. Tapping one shares it through the
 * FileProvider chooser and finishes the host. With no pictures it shows a toast and finishes at
 * once.
 */
package com.veldatra.cam.ui.sheet

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldatra.cam.ViewIds
import com.veldatra.cam.saveFolder
import com.veldatra.cam.ui.cell.ImageViewHolder
import com.veldatra.cam.ui.fragment.host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GallerySheetTest {

    private val folder = saveFolder()

    @Test
    fun listsEveryJpgInThreeColumnsAndSharesTheTappedOne() {
        // Three .jpg files at depths 0, 1 and 2 plus one .png; a count of 3 shows that the listing
        // searches subfolders and filters by extension.
        for (name in listOf("a.jpg", "old/b.jpg", "old/deeper/c.jpg", "note.png")) {
            File(folder, name).apply { parentFile!!.mkdirs() }.writeBytes(byteArrayOf(1))
        }
        val activity = host(FragmentActivity::class.java, GallerySheet())
        shadowOf(Looper.getMainLooper()).idle()
        val grid = activity.findViewById<RecyclerView>(ViewIds.recyclerView)
        // The one-byte files are never decoded here; only the number of entries is checked.
        assertEquals(3, grid.adapter!!.itemCount)
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)

        (grid.findViewHolderForAdapterPosition(0) as ImageViewHolder).imageView.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/jpeg", send.type)
        val stream = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content" to "com.veldatra.cam.shareProvider", stream.scheme to stream.authority)
        // Sharing a picture also finishes the host activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withNoPicturesItSaysSoAndCloses() {
        // No looper idle is needed: the toast and the finish have already happened when host()
        // returns.
        val activity = host(FragmentActivity::class.java, GallerySheet())
        assertEquals("No saved pictures yet", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }
}
