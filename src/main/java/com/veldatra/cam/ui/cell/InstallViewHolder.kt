package com.veldatra.cam.ui.cell

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.veldatra.cam.ViewIds
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer

class InstallViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), LayoutContainer {

    /**
     * Every getter below looks up its view again on each access, and throws if containerView is
     * null.
     */
    override val containerView: View? get() = this.itemView

    val installButton: Button
        get() = containerView!!.findViewById<Button>(ViewIds.buttonInstall)

    val titleView: TextView
        get() = containerView!!.findViewById<TextView>(ViewIds.titleLabel)

    val imageView: ImageView
        get() = containerView!!.findViewById<ImageView>(ViewIds.imageView)
}
