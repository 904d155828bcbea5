/*
 * Robolectric tests for building a Yandex ad request from an AdMob mediation request, and for
 * parsing the adapter's server parameters from a string or a bundle.
 */
package com.admob.mobileads.request

import android.location.Location
import android.os.Bundle
import com.google.android.gms.ads.mediation.MediationAdRequest
import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdMobRequestTest {

    @Test
    fun sendsAdapterParametersPlusLocationAndKeywordsWhenGiven() {
        val plain = AdRequestFactory.toAdRequest(null)
        // With no mediation request, only the adapter's three identifying parameters are sent, and
        // the location and context tags stay null.
        assertEquals(mapOf("adapter_network_name" to "admob", "adapter_version" to "0.2.0",
            "adapter_network_sdk_version" to "0.0.0-stand-in"), plain.parameters)
        assertNull(plain.location)
        assertNull(plain.contextTags)

        val location = Location("gps")
        // The keyword set is expected to come out as a list in its insertion order, here a then b.
        val request = AdRequestFactory.toAdRequest(MediationAdRequest(location, linkedSetOf("a", "b")))
        assertEquals(location, request.location)
        assertEquals(listOf("a", "b"), request.contextTags)
        // A mediation request with a null location and null keywords still yields a null location.
        assertNull(AdRequestFactory.toAdRequest(MediationAdRequest(null, null)).location)
    }

    @Test
    fun parsesJsonAndRefusesNullOrMalformed() {
        // Any valid JSON object parses, including an empty one read from a bundle.
        assertNotNull(ServerParamsParser.parse("{\"blockID\":\"R-M-1\"}"))
        assertNotNull(ServerParamsParser.parseFromBundle(Bundle().apply { putString("p", "{}") }, "p"))
        // A null string, malformed text and a bundle without the key all throw JSONException
        // instead of returning null.
        assertThrows(JSONException::class.java) { ServerParamsParser.parse(null) }
        assertThrows(JSONException::class.java) { ServerParamsParser.parse("not json") }
        assertThrows(JSONException::class.java) { ServerParamsParser.parseFromBundle(Bundle(), "p") }
    }
}
