/*
 * Requests one native ad and returns it as a Single of NativeAdResult, holding the ad or null on
 * failure. Errors are never signalled, so subscribers only ever see success. Each request
 * registers a static renderer and a Google Play Services renderer. These are built from the
 * caller's binders or, when none were given, from the sheet layouts. createAdView turns a loaded
 * ad into a view for a list row.
 */
package com.veldatra.cam.ads

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.veldatra.cam.MomentApplication
import com.veldatra.cam.R
import com.mopub.nativeads.AdapterHelper
import com.mopub.nativeads.GooglePlayServicesAdRenderer
import com.mopub.nativeads.MediaViewBinder
import com.mopub.nativeads.MoPubNative
import com.mopub.nativeads.MoPubStaticNativeAdRenderer
import com.mopub.nativeads.NativeAd
import com.mopub.nativeads.NativeErrorCode
import com.mopub.nativeads.ViewBinder
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

class NativeAdLoader(
    val context: Context = MomentApplication.applicationContext,
    private val viewBinder: ViewBinder? = null,
    private val mediaViewBinder: MediaViewBinder? = null,
    val placement: String = "YOUR_MOPUB_NATIVE_AD_UNIT_ID") {

  fun loadAd(): Single<NativeAdResult> {
    // Each fallback binder maps the ad's call to action, icon, title, body and privacy icon onto
    // view ids in its layout. The media binder also passes one extra container id.
    val viewBinder: ViewBinder = this.viewBinder ?: ViewBinder.Builder(
        R.layout.cell_advertisement_sheet)
        .callToActionId(R.id.callToActionView)
        .iconImageId(R.id.iconImageView)
        .titleId(R.id.titleLabel)
        .textId(R.id.bodyLabel)
        .privacyInformationIconImageId(R.id.privacyInformationView)
        .build()
    val mediaViewBinder: MediaViewBinder = this.mediaViewBinder ?: MediaViewBinder.Builder(
        R.layout.cell_advertisement_sheet_google)
        .callToActionId(R.id.callToActionView)
        .iconImageId(R.id.iconImageView)
        .titleId(R.id.titleLabel)
        .textId(R.id.bodyLabel)
        .privacyInformationIconImageId(R.id.privacyInformationIcon)
        .addExtra("ad_choices_container", R.id.adChoisesCaseView)
        .build()
    val staticAdRenderer = MoPubStaticNativeAdRenderer(viewBinder)
    val googleAdRenderer = GooglePlayServicesAdRenderer(mediaViewBinder)
    // The request is built and started only when the Single is subscribed, so each subscription
    // makes its own request. Both the subscription and the delivery of the result run on the main
    // thread.
    return Single.create<NativeAdResult> { emitter ->
      val mopubNative = MoPubNative(context, placement, object : MoPubNative.MoPubNativeNetworkListener {
        override fun onNativeLoad(ad: NativeAd) {
          emitter.onSuccess(NativeAdResult(ad))
        }

        override fun onNativeFail(error: NativeErrorCode) {
          emitter.onSuccess(NativeAdResult(null))
        }
      })
      // Once the ad is handed on, or the subscriber leaves before it loads, the loader goes.
      emitter.setCancellable { mopubNative.destroy() }
      mopubNative.registerAdRenderer(staticAdRenderer)
      mopubNative.registerAdRenderer(googleAdRenderer)
      mopubNative.makeRequest()
    }.observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread())
  }

  companion object {
    fun createAdView(
        context: Context,
        parent: ViewGroup,
        nativeAd: NativeAd): View {
      // getAdView is given no view to reuse, so every call builds a new view.
      val helper = AdapterHelper(context, 1, 5)
      return helper.getAdView(null, parent, nativeAd)
    }
  }
}
