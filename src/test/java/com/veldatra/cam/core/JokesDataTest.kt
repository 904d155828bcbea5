/*
 * Checks the jokes data and the saved reading position against the default locale: which
 * categories are offered and how many jokes each has differ between English and Russian.
 */
package com.veldatra.cam.core

import com.veldatra.cam.core.model.Category
import com.veldatra.cam.core.model.JokeRepository
import com.veldatra.cam.events.Profile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class JokesDataTest {

    /**
     * Locale.setDefault is JVM-wide, so the old locale is put back in finally even if the block
     * throws.
     */
    private fun <T> inRussian(block: () -> T): T {
        val saved = Locale.getDefault()
        Locale.setDefault(Locale("ru"))
        try {
            return block()
        } finally {
            Locale.setDefault(saved)
        }
    }

    @Test
    fun jokesAreCountedPerCategoryAndLanguage() {
        // In English, ALL has 7 jokes, DADJOKES 2 and DOCTORS none; in Russian, ALL has 6, DOCTORS
        // 2 and DADJOKES none.
        assertEquals(listOf(7, 2, 0), listOf(Category.ALL, Category.DADJOKES, Category.DOCTORS).map { JokeRepository.countJokes(it) })
        assertEquals(listOf(6, 2, 0), inRussian { listOf(Category.ALL, Category.DOCTORS, Category.DADJOKES).map { JokeRepository.countJokes(it) } })
        // Here the lookup gives an empty string rather than null or an exception.
        assertEquals("", JokeRepository.getJoke(Category.CATJOKES, 1))
    }

    @Test
    fun availableCategoriesFollowTheLanguage() {
        val english = Category.getAvailableCategories()
        assertEquals(40, english.size)
        assertTrue(Category.ALL in english && Category.DADJOKES in english && Category.DOCTORS !in english)
        assertEquals(listOf(Category.ALL, Category.DOCTORS, Category.ANIMALS, Category.COMPUTERMEN, Category.NATIONALS,
            Category.FATHERANDCHILDS, Category.SPORT), inRussian { Category.getAvailableCategories().toList() })
    }

    @Test
    fun profileRestoresTheLastPositionWhileItsCategoryIsOffered() {
        val context = RuntimeEnvironment.getApplication()
        val profile = Profile.Profile
        assertFalse(profile.hasLastPosition(context))
        profile.saveLastPosition(context, 3, Category.DADJOKES)
        assertTrue(profile.hasLastPosition(context))
        assertEquals(Pair(3, Category.DADJOKES), profile.loadLastPosition(context))
        // The saved category is not offered in Russian, so the same saved position no longer
        // counts as present.
        assertFalse(inRussian { profile.hasLastPosition(context) })
    }
}
