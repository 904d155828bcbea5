/*
 * Holds a drawable resource id and a name string resource id and returns them unchanged.
 */
package com.veldatra.cam.events

class Persona(private val drawableRes : Int, private val nameRes : Int) {

    fun getDrawableRes(): Int {
        return drawableRes
    }

    fun getNameRes():Int{
        return nameRes
    }
}
