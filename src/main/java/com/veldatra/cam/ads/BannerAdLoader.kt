/*
 * Loads one HEIGHT_250 banner ad view and delivers it as either LiveData or an RxJava Single. Each
 * method builds a new banner, attaches a listener and starts the request. The listener hands back
 * a BannerResult that holds the view on success or null on failure. The completed flag is shared
 * by both paths, so an instance delivers only its first outcome.
 */
package com.veldatra.cam.ads

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veldatra.cam.MomentApplication
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubView
import io.reactivex.Single

class BannerAdLoader(
    val context: Context = MomentApplication.applicationContext,
    val placement: String = "YOUR_MOPUB_BANNER_AD_UNIT_ID") {
  /**
   * Set after the first outcome is delivered and never cleared, so any later loaded banner from
   * this instance is destroyed instead of delivered.
   */
  private var completed: Boolean = false
  private var result: BannerResult? = null

  fun loadAsLiveData(): LiveData<BannerResult> {
    val data = MutableLiveData<BannerResult>()
    val banner = MoPubView(context)
    banner.setAdUnitId(placement)
    banner.setAdSize(MoPubView.MoPubAdSize.HEIGHT_250)
    banner.setBannerAdListener(object: MoPubView.BannerAdListener {
      override fun onBannerLoaded(banner: MoPubView?) {
        // A load callback that arrives after an outcome was already delivered is dropped, and its
        // view is destroyed rather than handed out.
        if (completed) {
          banner?.destroy()
          return
        }
        data.setValue(BannerResult(banner))
        completed = true
      }

      override fun onBannerFailed(banner: MoPubView?, errorCode: MoPubErrorCode?) {
        // A failed banner is destroyed before the flag is checked, so it is released whether or
        // not a result was already delivered.
        banner?.destroy()
        if (completed) return
        data.setValue(BannerResult(null))
        completed = true
      }

      override fun onBannerExpanded(banner: MoPubView?) {}
      override fun onBannerCollapsed(banner: MoPubView?) {}
      override fun onBannerClicked(banner: MoPubView?) {}
    })
    banner.loadAd()
    return data
  }

  fun loadAsSingle(): Single<BannerResult> {
    return Single.create<BannerResult> { emitter ->
      val banner = MoPubView(context)
      banner.setAdUnitId(placement)
      banner.setAdSize(MoPubView.MoPubAdSize.HEIGHT_250)
      banner.setBannerAdListener(object: MoPubView.BannerAdListener {
        override fun onBannerLoaded(banner: MoPubView?) {
          if (completed) {
            banner?.destroy()
            return
          }
          result = BannerResult(banner)
          emitter.onSuccess(result!!)
          completed = true
        }

        override fun onBannerFailed(banner: MoPubView?, errorCode: MoPubErrorCode?) {
          banner?.destroy()
          if (completed) return
          result = BannerResult(null)
          emitter.onSuccess(result!!)
          completed = true
        }

        override fun onBannerExpanded(banner: MoPubView?) {}
        override fun onBannerCollapsed(banner: MoPubView?) {}
        override fun onBannerClicked(banner: MoPubView?) {}
      })
      banner.loadAd()
    }
  }
}
