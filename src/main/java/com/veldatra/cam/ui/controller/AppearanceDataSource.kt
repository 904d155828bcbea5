package com.veldatra.cam.ui.controller

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.veldatra.cam.ui.ads.LoadingItem
import com.veldatra.cam.ui.ads.PersonalizeViewModel

/**
 * The list of a tab that pairs a part with its colour: the colour row (LoadingItem) first, then
 * the part's items and banners as PersonalizeViewModel builds them.
 */
class AppearanceDataSource(personalizeId: Int, sexualId: Int) : ViewModel() {
    private val personalize = PersonalizeViewModel(personalizeId, sexualId)

    val stickerList: LiveData<List<Any?>> = Transformations.map(personalize.results) { listOf<Any?>(LoadingItem) + it }

    fun loadStickers(activity: AppCompatActivity) = personalize.loadStickers(activity)

    override fun onCleared() {
        super.onCleared()
        personalize.clear()
    }
}
