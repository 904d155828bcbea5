/*
 * Frame layout that draws a thin, half-transparent white arc just inside its bounds, open at the
 * bottom and drawn behind its children.
 */
package com.veldatra.cam.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.graphics.ColorUtils
import com.veldatra.cam.ads.AppUtils

class ArcStrokeFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // The alpha is 255 × 0.5 = 127.5, truncated to 127.
        color = ColorUtils.setAlphaComponent(Color.WHITE, (255f * 0.5f).toInt())
        strokeWidth = AppUtils.dpToPx(1f)
    }

    private val path = Path()
    private val arcBounds = RectF()
    private val center = Point()

    init {
        // ViewGroups skip onDraw by default, so without this the arc is never drawn.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (canvas === null) {
            return
        }
        center.set(width / 2, height)
        // The 1 px inset keeps the stroke away from the view's edges.
        arcBounds.set(1f, 1f, width - 1f, height - 1f)
        // Angles run clockwise from the right, so starting at 135° (lower left) and sweeping 270°
        // ends at 45° (lower right), leaving a 90° gap centred on the bottom.
        canvas.drawArc(arcBounds, 135f, 270f, false, strokePaint)
    }
}
