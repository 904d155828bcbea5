package com.veldatra.cam

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AvatarConfigTest {

    @Test
    fun eachGenderReadsItsOwnListsAndDefaults() {
        val config = freshAvatarConfig()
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
