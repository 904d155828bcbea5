/*
 * View holder exposing the RoundView swatch that ColorAdapter fills in when it binds.
 */
package com.veldatra.cam.ui.cell

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.veldatra.cam.R

class RoundViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val roundView = itemView.findViewById<RoundView>(R.id.roundViewId)
}
