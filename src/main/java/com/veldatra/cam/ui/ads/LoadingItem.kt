package com.veldatra.cam.ui.ads

/**
 * The first entry of a tab that pairs a part with its colour: the row of colours.
 */
object LoadingItem
