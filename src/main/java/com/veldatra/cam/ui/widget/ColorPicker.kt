/*
 * Builds its whole layout in code: a top row of undo button, swatch and settings button, with hue,
 * saturation and brightness bars stacked below. One shared seek-bar listener recomputes the swatch
 * colour from all three bars on any change, then asks the delegate to preview. Touching a bar
 * reports a drag start. Until setDelegate is called, every delegate call is dropped.
 */
package com.veldatra.cam.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.veldatra.cam.R
import com.veldatra.cam.ads.AppUtils

/**
 * A colour picker: hue, saturation and brightness bars set the swatch's colour; the undo button
 * cancels and the settings button confirms, through the delegate.
 */
class ColorPicker @JvmOverloads constructor(context: Context, attributes: AttributeSet? = null) :
    LinearLayout(context, attributes) {

    interface Delegate {
        fun onCancel()
        fun onConfirm()
        fun onPreview()
        fun onReset()
        fun onDragStart()
    }

    /** Shows the picked colour. */
    class Swatch(context: Context) : View(context) {
        /**
         * Starts red, matching the bars' starting values: hue 0 with full saturation and
         * brightness.
         */
        var color = Color.RED
            set(value) {
                // Setting the colour repaints the view's background at once.
                field = value
                setBackgroundColor(value)
            }
    }

    val swatch = Swatch(context)
    private val undoButton = ImageButton(context)
    private val settingsButton = ImageButton(context)
    /**
     * Hue runs from 0 to 359 degrees and is passed straight into HSV.
     */
    private val hueBar = SeekBar(context).apply { max = 359 }
    /**
     * Saturation and brightness are percentages that the listener divides by 100. Both start full,
     * so the first colour is pure red.
     */
    private val saturationBar = SeekBar(context).apply { max = 100; progress = 100 }
    private val brightnessBar = SeekBar(context).apply { max = 100; progress = 100 }
    private var delegate: Delegate? = null

    init {
        orientation = VERTICAL
        isClickable = true
        // Sizes come from AppUtils.dpToPx and are cut to whole pixels by toInt.
        val padding = AppUtils.dpToPx(12f).toInt()
        val height = AppUtils.dpToPx(48f).toInt()
        setPadding(padding, padding, padding, padding)
        setBackgroundColor(ContextCompat.getColor(context, R.color.pickerBackground))
        undoButton.setBackgroundColor(ContextCompat.getColor(context, R.color.pickerCancel))
        settingsButton.setBackgroundColor(ContextCompat.getColor(context, R.color.pickerConfirm))
        swatch.color = Color.RED
        addView(LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            addView(undoButton, LayoutParams(LayoutParams.WRAP_CONTENT, height))
            // A width of 0 with weight 1 lets the swatch take all the space the two buttons leave.
            addView(swatch, LayoutParams(0, height, 1f).apply { setMargins(padding, 0, padding, 0) })
            addView(settingsButton, LayoutParams(LayoutParams.WRAP_CONTENT, height))
        })
        // Seven stops run from 0 to 360 degrees in steps of 60. The % 360 turns the last stop back
        // to hue 0, so the gradient starts and ends red, like the hue range.
        hueBar.background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
            (0..6).map { Color.HSVToColor(floatArrayOf(it * 60f % 360f, 1f, 1f)) }.toIntArray())
        val listener = object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // All three bars are read, not only the one that moved: hue 120, saturation 50 and
                // brightness 100 give a half-saturated green whichever bar changed. fromUser is
                // ignored, so progress set from code updates the swatch too.
                swatch.color = Color.HSVToColor(floatArrayOf(hueBar.progress.toFloat(),
                    saturationBar.progress / 100f, brightnessBar.progress / 100f))
                delegate?.onPreview()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                delegate?.onDragStart()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        }
        // The bars are added after the top row, so in this vertical layout they appear below it.
        for (bar in listOf(hueBar, saturationBar, brightnessBar)) {
            bar.setOnSeekBarChangeListener(listener)
            addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, height))
        }
        // Clicks before a delegate is set do nothing, because delegate is read with ?.
        undoButton.setOnClickListener { delegate?.onCancel() }
        settingsButton.setOnClickListener { delegate?.onConfirm() }
    }

    fun setSettingsButtonImage(resourceId: Int) = settingsButton.setImageResource(resourceId)

    fun setUndoButtonImage(resourceId: Int) = undoButton.setImageResource(resourceId)

    fun setDelegate(delegate: Delegate) {
        this.delegate = delegate
    }
}
