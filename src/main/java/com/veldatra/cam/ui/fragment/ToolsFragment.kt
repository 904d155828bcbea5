/*
 * Lists a fixed set of five apps, and tapping one opens its store page. onViewCreated builds the
 * ToolApp list from string resources, then sets up a RecyclerView with no animations, an
 * accent-colored overscroll glow, dividers and a layout manager that refuses vertical scrolling.
 * An anonymous adapter binds each InstallViewHolder with its title and a Glide-loaded icon, and
 * puts one click listener on both the row and its install button.
 */
package com.veldatra.cam.ui.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EdgeEffect
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.veldatra.cam.MomentApplication
import com.veldatra.cam.R
import com.veldatra.cam.ViewIds
import com.veldatra.cam.ads.DividerDecoration
import com.veldatra.cam.ads.ToolApp
import com.veldatra.cam.ui.cell.InstallViewHolder
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ToolsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_tools, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tools = ArrayList<ToolApp>()
        // Without a context nothing is built, and the list is never attached.
        val context = this.context ?: return
        val title = context.resources.getStringArray(R.array.tools_app_name)
        val pack = context.resources.getStringArray(R.array.tools_package_names)
        // The first entry comes from its own strings. The others use indices 1, 3, 4 and 5 of two
        // parallel arrays, skipping 0 and 2, so both arrays need at least six items in the same
        // order.
        tools.add(ToolApp.create(context.getString(R.string.text_photo_editor_name), context.getString(R.string.package_photo_editor), ""))
        tools.add(ToolApp.create(title[1], pack[1], ""))
        tools.add(ToolApp.create(title[3], pack[3], ""))
        tools.add(ToolApp.create(title[4], pack[4], ""))
        tools.add(ToolApp.create(title[5], pack[5], ""))

        val recyclerView = this.requireView().findViewById<RecyclerView>(ViewIds.recyclerListView)
        // With no item or layout animations, rows appear without motion.
        recyclerView.setItemAnimator(null)
        recyclerView.setLayoutAnimation(null)
        val glowColor = ContextCompat.getColor(context, R.color.colorAccent)
        // Tints the overscroll glow with the accent color for every edge direction.
        recyclerView.setEdgeEffectFactory(object : RecyclerView.EdgeEffectFactory() {
            override fun createEdgeEffect(view: RecyclerView, direction: Int) = EdgeEffect(view.context).apply { color = glowColor }
        })
        recyclerView.addItemDecoration(DividerDecoration(context))
        recyclerView.setLayoutManager(NonScrollingLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
        recyclerView.setAdapter(object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                return InstallViewHolder(LayoutInflater.from(context).inflate(R.layout.widget_tools, viewGroup, false))
            }

            override fun getItemCount(): Int {
                return tools.size
            }

            override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
                if (viewHolder is InstallViewHolder) {
                    val textView = viewHolder.titleView
                    val imageView = viewHolder.imageView
                    // Glide is bound to the application context, so this load follows the
                    // application's lifecycle rather than the fragment's.
                    val requestBuilder: RequestBuilder<Bitmap> = Glide.with(MomentApplication.applicationContext).asBitmap()
                    requestBuilder.load(tools[position].iconUrl)
                    requestBuilder.apply(RequestOptions().fitCenter()).into(imageView)
                    textView.text = tools[position].title

                    // The listener captures the position at bind time, which keeps pointing at the
                    // right app because the list never changes after it is built.
                    val onClickListener = View.OnClickListener {
                        try {
                            val intent = Intent(Intent.ACTION_VIEW)
                            // The market scheme needs a store app to handle it. If none does,
                            // startActivity throws ActivityNotFoundException, which is caught so
                            // the tap does nothing.
                            intent.data = Uri.parse("market://details?id=" + tools[position].packageName)
                            startActivity(intent)
                        } catch (ignore: Exception) {
                        }
                    }

                    viewHolder.installButton.setOnClickListener(onClickListener)
                    viewHolder.itemView.setOnClickListener(onClickListener)
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Because canScrollVertically returns false, the RecyclerView ignores vertical drags and
     * flings, so its rows are never scrolled inside it.
     */
    private class NonScrollingLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
            LinearLayoutManager(context, orientation, reverseLayout) {
        override fun canScrollVertically(): Boolean {
            return false
        }
    }
}
