/*
 * Draws a horizontal divider under each list row at or after minPosition, inset on both sides by
 * the horizontal activity margin. getItemOffsets reserves the divider's intrinsic height below
 * each such row. onDraw then paints the drawable into that reserved strip.
 */
package com.veldatra.cam.ads

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import com.veldatra.cam.R
import androidx.recyclerview.widget.RecyclerView

class DividerDecoration(context: Context): RecyclerView.ItemDecoration() {
  private val divider: Drawable?
  private val bounds: Rect = Rect()
  private var margin = 0
  private var minPosition = 0

  init {
    this.divider = ContextCompat.getDrawable(context, R.drawable.default_divider)
    margin = context.resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)
  }

  override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    super.getItemOffsets(rect, view, parent, state)
    val position = parent.getChildAdapterPosition(view)
    
    // minPosition stays 0, so only rows with no adapter position (RecyclerView.NO_POSITION, -1)
    // get no space.
    if (position < minPosition) {
      rect.setEmpty()
    } else {
      rect.bottom = divider?.intrinsicHeight ?: 0
    }
  }

  override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    super.onDraw(c, parent, state)
    if (parent.layoutManager == null || divider == null) return

    drawDivider(c, parent, divider)
  }

  private fun drawDivider(c: Canvas, parent: RecyclerView, divider: Drawable) {
    // The canvas is saved so that restore undoes the padding clip applied below once all dividers
    // are drawn.
    c.save()
    val left: Int
    val right: Int
    if (parent.clipToPadding) {
      left = parent.paddingLeft
      right = parent.width - parent.paddingRight
      c.clipRect(left, parent.paddingTop, right,
          parent.height - parent.paddingBottom)
    } else {
      left = 0
      right = parent.width
    }

    val childCount = parent.childCount
    for (i in 0 until childCount) {
      val child = parent.getChildAt(i)
      val position = parent.getChildAdapterPosition(child)
      if (position >= minPosition) {
        parent.getDecoratedBoundsWithMargins(child, bounds)
        val bottom = bounds.bottom
        // The divider's bottom edge sits on the row's decorated bottom. For example, a 2px
        // drawable under a row that ends at 300 fills 298 to 300.
        val top = bottom - divider.intrinsicHeight
        divider.setBounds(left + margin, top, right - margin, bottom)
        divider.draw(c)
      }
    }
    c.restore()
  }
}
