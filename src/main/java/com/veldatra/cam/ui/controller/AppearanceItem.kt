package com.veldatra.cam.ui.controller

/**
 * One entry of a tab's grid; origin is its index into the tab's AvatarConfig list.
 */
data class AppearanceItem(val origin: Int)
