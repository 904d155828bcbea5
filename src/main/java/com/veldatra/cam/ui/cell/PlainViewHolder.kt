package com.veldatra.cam.ui.cell

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import f.a.a.a

class PlainViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), a {
    /**
     * Has no child views, only its root through a().
     */
    override fun a(): View? = itemView
}
