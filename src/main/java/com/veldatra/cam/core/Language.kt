package com.veldatra.cam.core

import java.util.Locale

object Language {
    /** The device's language code, such as "en" or "ru". */
    fun getCode(): String = Locale.getDefault().language
}
