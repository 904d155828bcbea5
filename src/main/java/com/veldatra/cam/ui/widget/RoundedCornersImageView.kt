/*
 * Clips its drawing to a rounded rectangle the size of the view, with a 12dp corner radius. The
 * path is rebuilt on every size change and applied just before the image draws.
 */
package com.veldatra.cam.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.veldatra.cam.ads.AppUtils

/** An image view whose content is clipped to rounded corners. */
class RoundedCornersImageView @JvmOverloads constructor(context: Context, attributes: AttributeSet? = null, defStyle: Int = 0)
    : AppCompatImageView(context, attributes, defStyle) {

    private val path = Path()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val radius = AppUtils.dpToPx(12f)
        path.reset()
        // The rectangle covers the whole view, padding included, so the corners follow the view's
        // outer edge.
        path.addRoundRect(RectF(0f, 0f, w.toFloat(), h.toFloat()), radius, radius, Path.Direction.CW)
    }

    override fun onDraw(canvas: Canvas) {
        // Clipping before super.onDraw cuts the image to the corners; the background, drawn before
        // onDraw, is not clipped.
        canvas.clipPath(path)
        super.onDraw(canvas)
    }
}
