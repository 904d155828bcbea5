/*
 * Realm model for one joke, holding its text, language code and integer category id;
 * JokeRepository queries by the field names language and category.
 */
package com.veldatra.cam.core.model

import io.realm.RealmObject

open class Joke : RealmObject() {

    private var text: String? = null
    private var language: String? = null
    private var category: Int = 0

    init {
        setText("")
        setLanguage("en")
    }

    fun getContent(): String? {
        return getText()
    }

    fun setText(text: String?) {
        this.text = text
    }

    fun getText(): String? {
        return text
    }

    fun setLanguage(language: String?) {
        this.language = language
    }

}
