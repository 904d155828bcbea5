/*
 * View holder that looks up its R.id.imageView once, at construction, for adapters to fill.
 */
package com.veldatra.cam.ui.cell

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.veldatra.cam.R

class ImageViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val imageView = itemView.findViewById<ImageView>(R.id.imageView)
}
