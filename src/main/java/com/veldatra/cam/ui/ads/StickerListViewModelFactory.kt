/*
 * Gives ViewModelProvider an AppearanceDataSource built from the two ids passed in, whatever model
 * class is requested.
 */
package com.veldatra.cam.ui.ads

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veldatra.cam.ui.controller.AppearanceDataSource

class StickerListViewModelFactory(private val personalizeId: Int, private val sexualId: Int) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AppearanceDataSource(personalizeId, sexualId) as T
    }
}
