/*
 * Checks the per-pixel blend modes on two solid 100 by 100 bitmaps: first one mode at a time over
 * the whole image, then one mode inside a rectangle given in percent. Both inputs are a single
 * colour, so any pixel stands for the whole result.
 */
package com.veldatra.cam.ColorBlend

import android.graphics.Bitmap
import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ColorBlendExecutorTest {
    private val source = Color.argb(255, 200, 100, 0)
    private val layer = Color.argb(255, 128, 155, 64)

    private fun solid(color: Int) =
        Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    @Test
    fun blendsEachChannelOfSourceOverLayer() {
        val expected = mapOf(
            Color_Burn() to Color.argb(255, 145, 0, 0),
            Soft_Light() to Color.argb(255, 164, 144, 32),
            Linear_Light() to Color.argb(255, 200, 154, 0),
            Pin_Light() to Color.argb(255, 200, 100, 0),
        )
        for ((mode, color) in expected) {
            val blended = ColorBlendExecutor.ColorBlend_Execute(solid(source), solid(layer), mode)
            // Colours are compared as hex strings, with the mode's class name as the message, so a
            // failure shows which mode and which channel is off.
            assertEquals(mode.javaClass.simpleName, Integer.toHexString(color), Integer.toHexString(blended.getPixel(37, 81)))
        }
    }

    @Test
    fun blendsInsideTheRangeAndCopiesTheLayerOutside() {
        // Width and height 100: each percent is one pixel, so the range is x 10..70, y 20..60.
        val blended = ColorBlendExecutor.ColorBlend_Execute_Range(solid(source), solid(layer), Darken_Blend(), 10, 20, 30, 40)
        // Darken keeps the lower value of each channel: min(200, 128) = 128, min(100, 155) = 100,
        // min(0, 64) = 0.
        val darker = Color.argb(255, 128, 100, 0)
        // The corners 10,20 and 70,60 are blended, so both ends of the range are inclusive.
        for ((x, y) in listOf(10 to 20, 70 to 60, 40 to 40)) assertEquals(darker, blended.getPixel(x, y))
        // One pixel beyond each edge, the result is the layer's colour, not the source's.
        for ((x, y) in listOf(9 to 30, 71 to 30, 40 to 19, 40 to 61)) assertEquals(layer, blended.getPixel(x, y))
    }
}
