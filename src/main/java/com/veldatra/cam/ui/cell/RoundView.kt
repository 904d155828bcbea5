/*
 * Custom view that clips its drawing to a rounded rectangle whose corner radius is half its
 * shorter side minus 4dp. onSizeChanged rebuilds the clip path, onDraw applies it, and setting
 * color updates the paint and redraws only when the value changes.
 */
package com.veldatra.cam.ui.cell

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.veldatra.cam.ads.AppUtils

class RoundView @JvmOverloads constructor(context: Context, attributes: AttributeSet? = null, defStyle: Int = 0)
    : View(context, attributes, defStyle) {

    var color = Color.RED
        set(value) {
            if (value == field) {
                return
            }
            field = value
            paint.color = field
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    private val bounds = RectF()

    init {
        paint.style = Paint.Style.FILL
        // Views skip onDraw by default unless this flag is cleared.
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_HARDWARE, Paint(Paint.ANTI_ALIAS_FLAG))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        canvas ?: return
        canvas.clipPath(path)
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        path.reset()
        // At 100x60 px with 4dp equal to 8 px, the radius is 30 - 8 = 22 px.
        val radius = w.coerceAtMost(h).toFloat() / 2 - AppUtils.dpToPx(4f)
        path.addRoundRect(bounds, radius, radius, Path.Direction.CW)
    }
}
