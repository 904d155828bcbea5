/*
 * View holder that shows a drawable resource in its image view through Glide, scaled with
 * fitCenter.
 */
package com.veldatra.cam.ui.cell

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.veldatra.cam.MomentApplication
import com.veldatra.cam.ViewIds
import kotlinx.android.extensions.LayoutContainer

class ResourceImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), LayoutContainer {

    override val containerView: View? get() = itemView

    fun bindImage(imageResourceId: Int) {
        // Uses the application context, so the request follows the application's lifecycle rather
        // than an activity's; the ImageView is looked up again on every call.
        Glide.with(MomentApplication.applicationContext).asDrawable().load(imageResourceId).apply(RequestOptions().fitCenter())
                .into(itemView.findViewById<ImageView>(ViewIds.imageView))
    }
}
