/*
 * Checks the avatar settings that AvatarConfig turns into JSON per gender, with 0 and 1 as the two
 * genders here, and that each picture list lines up with its code list. Each test starts from
 * freshAvatarConfig, since the singleton keeps whatever earlier tests wrote.
 */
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
        // The JSON id is looked up from the stored setting rather than copied: setting 1 for
        // bubble yields id 0.
        config.defaultSettings[0][config.bubbleIndex] = 1
        assertEquals(0, config.toJson(0).getJSONObject("bubble").getInt("id"))
    }

    @Test
    fun eachPictureIsPairedWithItsOwnCode() {
        val config = freshAvatarConfig()
        for (gender in 0..1) for (type in 0 until config.getPictureCount(gender)) {
            assertEquals(config.getPicture(type, gender).size, config.getCode(type, gender).size)
        }
        // Finds a picture's position in the type's picture list and reads the code at that same
        // position.
        fun codeOf(type: Int, picture: Int) = config.getCode(type, 0)[config.getPicture(type, 0).indexOf(picture)]
        assertEquals(12, codeOf(config.glassIndex, R.drawable.pic_s7_12))
        assertEquals(20053, codeOf(config.clothIndex, R.drawable.pic_s8_20053))
        assertEquals(25, codeOf(config.bubbleIndex, R.drawable.pic_s12_24))
    }
}
