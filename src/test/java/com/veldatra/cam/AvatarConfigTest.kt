package com.veldatra.cam

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AvatarConfigTest {

    @Test
    fun eachGenderReadsItsOwnListsAndDefaults() {
        AvatarConfig::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val config = AvatarConfig.getInstance()
        assertEquals(17, config.getPictureCount(0))
        assertEquals(17, config.getPictureCount(1))
        // The alt lists differ at the hair and clothes positions only.
        assertEquals(listOf(config.hairIndex, config.clothIndex),
            (0 until 17).filter { config.getPicture(it, 0) !== config.getPicture(it, 1) })
        assertEquals(config.levelNumbers.size, config.layoutTable.size)
        // Row 0's hair default is in the main list only, row 1's in the alt list only.
        assertTrue(config.getCode(config.hairIndex, 0).contains(1))
        assertFalse(config.getCode(config.hairIndex, 0).contains(10001))
        assertTrue(config.getCode(config.hairIndex, 1).contains(10001))

        val male = config.toJson(0)
        val female = config.toJson(1)
        assertEquals(1, male.getJSONObject("sexual").getInt("id"))
        assertEquals(0, female.getJSONObject("sexual").getInt("id"))
        assertEquals(10001, female.getJSONObject("hair").getInt("id"))
        assertEquals("#282828", male.getJSONObject("hair").getString("color"))
        assertEquals("#fedcb7", male.getJSONObject("face").getString("color"))
        config.defaultSettings[0][config.bubbleIndex] = 1
        assertEquals(0, config.toJson(0).getJSONObject("bubble").getInt("id"))
    }
}
