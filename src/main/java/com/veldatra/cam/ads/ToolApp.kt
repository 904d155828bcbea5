package com.veldatra.cam.ads

/** An app the tools screen offers, opened in the store by its package name. */
class ToolApp(val title: String, val packageName: String, val iconUrl: String) {
  companion object {
    fun create(title: String, packageName: String, iconUrl: String) = ToolApp(title, packageName, iconUrl)
  }
}
