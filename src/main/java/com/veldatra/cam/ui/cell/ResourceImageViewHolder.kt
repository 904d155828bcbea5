package com.veldatra.cam.ui.cell

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.q.f
import com.veldatra.cam.MomentApplication
import com.veldatra.cam.ViewIds
import f.a.a.a

class ResourceImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), a {

    override fun a(): View? = itemView

    fun bindImage(imageResourceId: Int) {
        // The image view is looked up on every bind. The application context does not follow any
        // activity's lifecycle.
        Glide.with(MomentApplication.applicationContext).c().a(imageResourceId).a(f().f())
                .a(itemView.findViewById<ImageView>(ViewIds.imageView))
    }
}
