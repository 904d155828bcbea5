/*
 * A shared singleton that resolves the primary color once, on first access to SHARED, which must
 * happen after MomentApplication.onCreate has set the context.
 */
package com.veldatra.cam.events

import com.veldatra.cam.MomentApplication
import com.veldatra.cam.R

import androidx.core.content.ContextCompat

class Themer {
    companion object {
        val SHARED : Themer by lazy { Themer() }
    }

    private var primaryColor : Int = ContextCompat.getColor(MomentApplication.applicationContext, R.color.colorMainPinkyRed)
    fun getPrimaryColor() : Int {
        return primaryColor
    }
}
