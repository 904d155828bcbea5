package com.veldatra.cam.ui.cell

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer

class PlainViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), LayoutContainer {
    /**
     * Has no child views, only its root through containerView.
     */
    override val containerView: View? get() = itemView
}
