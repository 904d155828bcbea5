/*
 * Converts dp to pixels by screen density and runs code after a delay on the application handler.
 */
package com.veldatra.cam.ads

import android.content.Context
import com.veldatra.cam.MomentApplication

fun Context.dp(dp: Float): Float {
  val scale = this.resources.displayMetrics.density
  return dp * scale
}

fun postDelayed(runnable: () -> Unit, millis: Long) {
  MomentApplication.applicationHandler.postDelayed({
    runnable()
  }, millis)
}
