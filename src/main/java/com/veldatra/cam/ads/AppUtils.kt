package com.veldatra.cam.ads

import android.net.Uri
import android.provider.MediaStore
import com.veldatra.cam.MomentApplication

object AppUtils {

  /** A screen whose smallest side is 600dp or more counts as a tablet. */
  fun isTablet(): Boolean =
    MomentApplication.applicationContext.resources.configuration.smallestScreenWidthDp >= 600

  /** The app's one dp-to-pixel conversion. */
  fun dpToPx(dp: Float): Float = MomentApplication.applicationContext.dp(dp)

  /** Adds a saved image file to the device's media store. */
  fun insertImage(fileUri: Uri, title: String, description: String): String? =
    MediaStore.Images.Media.insertImage(MomentApplication.applicationContext.contentResolver, fileUri.path, title, description)
}
