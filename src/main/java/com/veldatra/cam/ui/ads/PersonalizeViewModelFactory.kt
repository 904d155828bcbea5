/*
 * ViewModel factory that ignores the requested class and always returns a PersonalizeViewModel
 * built with the two ids it was given.
 */
package com.veldatra.cam.ui.ads

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PersonalizeViewModelFactory constructor(private val personalizeId: Int, private val sexualId: Int) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PersonalizeViewModel(personalizeId, sexualId) as T
    }
}
