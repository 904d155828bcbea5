/*
 * Saves and restores the last viewed position and category in private shared preferences. The
 * category is stored as its value and restored by a lookup in getAvailableCategories, so the
 * result depends on the current language.
 */
package com.veldatra.cam.events

import android.content.Context

import com.veldatra.cam.core.model.Category

import kotlin.Pair

class Profile {
    companion object {
        val Profile : Profile by lazy { Profile() }
        private var positionKey: String = ":app:last:position"
        private var categoryKey: String = ":app:last:category"
    }

    fun loadLastPosition(context: Context) : Pair<Int, Category> {
        val sharedPref = context.getSharedPreferences(Profile.javaClass.name, Context.MODE_PRIVATE)
        val loadedItem = sharedPref.getInt(positionKey, 0)
        val catId = sharedPref.getInt(categoryKey, 0)
        val category = Category.getAvailableCategories().find { t -> t.value == catId }!!
        return Pair(loadedItem, category)
    }

    fun saveLastPosition(context: Context, position: Int, category: Category) {
        val sharedPref = context.getSharedPreferences(Profile.javaClass.name, Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putInt(positionKey, position)
        editor.putInt(categoryKey, category.value)
        // apply makes the values visible to later reads in this process at once and writes them to
        // disk asynchronously.
        editor.apply()
    }

    fun hasLastPosition(context: Context) : Boolean{
        val sharedPref = context.getSharedPreferences(Profile.javaClass.name, Context.MODE_PRIVATE)
        // -2 marks a missing key because -1 is a real value (ALL). The method returns true only
        // when both keys exist and the saved id is available now, so a saved 24 gives false after
        // a switch to "ru".
        val catId = sharedPref.getInt(categoryKey, -2)
        val positionId = sharedPref.getInt(positionKey, -2)

        if (positionId == -2 || catId == -2)
            return false
        else {
            val category = Category.getAvailableCategories().find { t -> t.value == catId }
            return category != null
        }
    }
}
