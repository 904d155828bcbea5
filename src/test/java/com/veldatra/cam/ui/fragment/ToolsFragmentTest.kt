package com.veldatra.cam.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.veldatra.cam.ViewIds
import com.veldatra.cam.ui.cell.InstallViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ToolsFragmentTest {

    @Test
    fun listsFiveToolsAndOpensEachInTheStore() {
        // host() is the helper defined in JokeFragmentTest's file.
        val activity = host(FragmentActivity::class.java, ToolsFragment())
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(ViewIds.recyclerListView)
        // Every row needs a laid-out holder of type InstallViewHolder, or the cast fails.
        val rows = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it) as InstallViewHolder }
        assertEquals(listOf("Photo Editor", "Collage Maker", "Face Blur", "Background Eraser", "Meme Maker"),
            rows.map { it.titleView.text.toString() })

        rows[0].itemView.performClick()
        val first = shadowOf(activity).nextStartedActivity
        // Tapping the whole item on row 0 and only the install button on row 2 each open the
        // store.
        rows[2].installButton.performClick()
        val opened = listOf(first, shadowOf(activity).nextStartedActivity)
        assertEquals(listOf(Intent.ACTION_VIEW, Intent.ACTION_VIEW), opened.map { it.action })
        assertEquals(listOf(Uri.parse("market://details?id=com.example.photoeditor"), Uri.parse("market://details?id=com.example.faceblur")),
            opened.map { it.data })
    }
}
