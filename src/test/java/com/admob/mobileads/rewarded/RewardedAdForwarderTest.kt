/*
 * Checks that the rewarded forwarder turns Yandex rewarded-ad callbacks into AdMob mediation
 * callbacks, and Yandex error codes into AdMob error codes. A recording listener sits on the AdMob
 * side: each callback appends a short string to events. The test then compares the whole list, so
 * both which events arrive and their order are fixed.
 */
package com.admob.mobileads.rewarded

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.reward.RewardItem
import com.google.android.gms.ads.reward.mediation.MediationRewardedVideoAdAdapter
import com.google.android.gms.ads.reward.mediation.MediationRewardedVideoAdListener
import com.yandex.mobile.ads.AdRequestError
import com.yandex.mobile.ads.rewarded.Reward
import org.junit.Assert.assertEquals
import org.junit.Test

class RewardedAdForwarderTest {
    private val adapter = object : MediationRewardedVideoAdAdapter {}
    private val events = ArrayList<String>()
    private val listener = object : MediationRewardedVideoAdListener {
        // Every relayed callback must name the very adapter given to the forwarder; any other
        // adapter fails the test here, before anything is recorded.
        private fun record(event: String, from: MediationRewardedVideoAdAdapter) {
            assertEquals(adapter, from); events.add(event)
        }
        override fun onAdLoaded(a: MediationRewardedVideoAdAdapter) = record("loaded", a)
        override fun onAdFailedToLoad(a: MediationRewardedVideoAdAdapter, errorCode: Int) = record("failed $errorCode", a)
        override fun onAdOpened(a: MediationRewardedVideoAdAdapter) = record("opened", a)
        override fun onVideoStarted(a: MediationRewardedVideoAdAdapter) = record("started", a)
        override fun onAdClicked(a: MediationRewardedVideoAdAdapter) = record("clicked", a)
        override fun onAdLeftApplication(a: MediationRewardedVideoAdAdapter) = record("left", a)
        override fun onAdClosed(a: MediationRewardedVideoAdAdapter) = record("closed", a)
        override fun onRewarded(a: MediationRewardedVideoAdAdapter, reward: RewardItem) =
            record("rewarded ${reward.amount} ${reward.type}", a)
    }

    @Test
    fun relaysEachYandexEventToAdMob() {
        val forwarder = RewardedAdForwarder(adapter, listener)
        forwarder.onAdLoaded()
        forwarder.onAdShown()
        forwarder.onAdOpened()
        forwarder.onAdLeftApplication()
        forwarder.onRewarded(object : Reward {
            override fun getAmount() = 5
            override fun getType() = "coins"
        })
        forwarder.onAdClosed()
        forwarder.onAdDismissed()
        // Seven Yandex calls must come out as exactly these seven AdMob events in this order; the
        // assertion fixes the sequence as a whole, not which call produces which event.
        assertEquals(listOf("loaded", "opened", "started", "clicked", "left", "rewarded 5 coins", "closed"), events)
    }

    @Test
    fun mapsYandexErrorsToAdMobCodes() {
        val forwarder = RewardedAdForwarder(adapter, listener)
        forwarder.onAdFailedToLoad(AdRequestError(AdRequestError.Code.NETWORK_ERROR, "offline"))
        // NETWORK_ERROR must arrive as AdMob's network error code; the expected string is built
        // from the constant, so the check doesn't rest on its number.
        assertEquals(listOf("failed ${AdRequest.ERROR_CODE_NETWORK_ERROR}"), events)
    }
}
