package com.veldatra.cam.ui.cell

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.veldatra.cam.ViewIds
import com.veldatra.cam.ui.widget.recyclerview.RecyclerView
import f.a.a.a

class InstallViewHolder(itemView: View?) : RecyclerView.b0(itemView), a {

    /**
     * Every getter below looks up its view again on each access, and throws if a() returns null.
     */
    override fun a(): View? = this.a

    val installButton: Button
        get() = a()!!.findViewById<View>(ViewIds.buttonInstall) as Button

    val titleView: TextView
        get() = a()!!.findViewById<View>(ViewIds.titleLabel) as TextView

    val imageView: ImageView
        get() = a()!!.findViewById<View>(ViewIds.imageView) as ImageView
}
