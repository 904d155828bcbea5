/*
 * Reads jokes from the default Realm, filtered by the code from Language and, unless the category
 * is ALL, by category id. countJokes returns the size of the filtered set and getJoke indexes into
 * the same query, so valid positions run from 0 to countJokes minus one. Each call opens and
 * closes its own Realm instance.
 */
package com.veldatra.cam.core.model

import io.realm.Realm
import io.realm.RealmResults

import com.veldatra.cam.core.Language

object JokeRepository {

    fun countJokes(category: Category) : Int {
        var realm: Realm? = null
        try {
            realm = Realm.getDefaultInstance()
            val count: Int
            if (category != Category.ALL) {
                val query = realm.where(Joke::class.java)
                query.equalTo("language", Language.getCode())
                query.equalTo("category", category.value)
                count = query.findAll().size
            } else {
                val query = realm.where(Joke::class.java)
                query.equalTo("language", Language.getCode())
                count = query.findAll().size
            }
            return count
        } catch (e: Exception) {
            // Any failure, including failure to open the Realm, yields 0, which callers cannot
            // tell apart from an empty category.
            return 0
        } finally {
            realm?.close()
        }
    }

    fun getJoke(category: Category, position: Int) : String {
        val realm: Realm = Realm.getDefaultInstance()
        try {
            val results : RealmResults<Joke>
            if (category != Category.ALL) {
                val query = realm.where(Joke::class.java)
                query.equalTo("language", Language.getCode())
                query.equalTo("category", category.value)
                results = query.findAll()
            } else {
                val query = realm.where(Joke::class.java)
                query.equalTo("language", Language.getCode())
                results = query.findAll()
            }

            var jokeText = ""
            // An out-of-range position returns an empty string, for example position 5 when 5
            // jokes match; a null entry or null text returns a single space instead.
            if (position < results.size && position >= 0)
                jokeText = results[position]?.getContent() ?: " "

            return jokeText
        } finally {
            realm.close()
        }
    }
}
