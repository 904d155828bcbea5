/*
 * Callbacks a host implements so that joke pages can request the next or the previous joke.
 */
package com.veldatra.cam.ui.fragment

interface JokeNavigationListener {
    fun onNext()
    fun onPrevious()
}
