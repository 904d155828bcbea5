package com.veldatra.cam.ui.widget

/**
 * Marks a host that the option widgets report to; CartoonActivity is one.
 */
interface OptionSelectListener
