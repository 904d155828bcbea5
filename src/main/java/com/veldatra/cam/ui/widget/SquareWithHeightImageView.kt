/*
 * Passes the height spec as both measure specs, so the view's width follows its height.
 */
package com.veldatra.cam.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/** An image view as wide as it is high. */
class SquareWithHeightImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // An exact height of 200 px yields a 200 by 200 view, whatever width the parent offers.
        super.onMeasure(heightMeasureSpec, heightMeasureSpec)
    }
}
