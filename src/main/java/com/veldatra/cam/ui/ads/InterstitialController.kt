package com.veldatra.cam.ui.ads

import android.app.Activity
import com.mopub.common.MoPub
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubInterstitial

/**
 * The screen's interstitial: loaded once the ad SDK has started (initAd runs again on
 * EVENT_INIT_AD), shown on request when ready, and on every SELECTIONS_PER_AD-th selection.
 */
class InterstitialController(private val activity: Activity) : MoPubInterstitial.InterstitialAdListener {

    companion object {
        const val AD_UNIT_ID = "YOUR_MOPUB_INTERSTITIAL_AD_UNIT_ID"
        const val SELECTIONS_PER_AD = 10
    }

    var interstitial: MoPubInterstitial? = null
        private set
    private var selections = 0
    private var disabled = false

    fun initAd() {
        // MoPub loads nothing before it has started; a second call keeps the ad already there.
        if (disabled || interstitial != null || !MoPub.isSdkInitialized()) {
            return
        }
        interstitial = MoPubInterstitial(activity, AD_UNIT_ID).apply {
            setInterstitialAdListener(this@InterstitialController)
            load()
        }
    }

    fun showIfReady() {
        if (!disabled && interstitial?.isReady == true) {
            interstitial?.show()
        }
    }

    fun showPeriodically() {
        selections++
        if (selections % SELECTIONS_PER_AD == 0) {
            showIfReady()
        }
    }

    fun disable() {
        disabled = true
        interstitial?.destroy()
        interstitial = null
    }

    override fun onInterstitialLoaded(interstitial: MoPubInterstitial?) {}

    override fun onInterstitialFailed(interstitial: MoPubInterstitial?, errorCode: MoPubErrorCode?) {
        // A failed ad is dropped; a later initAd loads a new one.
        interstitial?.destroy()
        this.interstitial = null
    }

    override fun onInterstitialShown(interstitial: MoPubInterstitial?) {}

    override fun onInterstitialClicked(interstitial: MoPubInterstitial?) {}

    override fun onInterstitialDismissed(interstitial: MoPubInterstitial?) {
        if (!disabled) {
            interstitial?.load()
        }
    }
}
