/*
 * Callbacks that ShareSheet makes when its save, share or cancel button is tapped.
 */
package com.veldatra.cam.ui.sheet

interface ShareSheetListener {
    fun onSave()
    fun onShare()
    fun onCancel()
}
