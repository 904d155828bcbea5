/*
 * View holder for a preview card that finds its square image, title, body and start button once,
 * when it is constructed. Binding code then reads these fields without repeating the lookups.
 */
package com.veldatra.cam.ui.cell

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veldatra.cam.ViewIds
import com.veldatra.cam.ui.widget.SquareWithHeightImageView
import kotlinx.android.extensions.LayoutContainer

class PreviewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), LayoutContainer {

    override val containerView: View? get() = itemView
    val previewImage = itemView.findViewById<SquareWithHeightImageView>(ViewIds.previewImageView)
    val titleLabel = itemView.findViewById<TextView>(ViewIds.titleLabelId)
    val bodyLabel = itemView.findViewById<TextView>(ViewIds.bodyLabelId)
    val button = itemView.findViewById<Button>(ViewIds.buttonStartId)
}
