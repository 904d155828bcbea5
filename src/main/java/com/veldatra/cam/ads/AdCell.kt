/*
 * Wraps a recycled list row whose root view group holds one ad at a time. create inflates the row
 * from a stub layout. Each bind overload clears the row and then adds either a loaded banner or a
 * native ad view built by NativeAdLoader.createAdView.
 */
package com.veldatra.cam.ads

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.veldatra.cam.R
import com.mopub.mobileads.MoPubView
import com.mopub.nativeads.NativeAd

class AdCell(itemView: View): RecyclerView.ViewHolder(itemView) {
  fun bind(context: Context, banner: MoPubView) {
    val frame = itemView as ViewGroup
    if (frame.childCount > 0) { frame.removeAllViews() }
    // A view can have only one parent, so the banner is detached from the place it was last shown
    // before it is added here.
    if (banner.parent != null) { (banner.parent as ViewGroup).removeAllViews() }
    frame.setPaddingRelative(0, AppUtils.dpToPx(16f).toInt(), 0, AppUtils.dpToPx(16f).toInt())
    frame.addView(banner)
  }

  fun bind(context: Context, nativeAd: NativeAd) {
    val frame = itemView as ViewGroup
    if (frame.childCount > 0) { frame.removeAllViews() }
    frame.addView(NativeAdLoader.createAdView(context, frame, nativeAd))
  }

  companion object {
    fun create(context: Context, viewGroup: ViewGroup): AdCell {
      val view = LayoutInflater.from(context)
          .inflate(R.layout.mopub_item_stub, viewGroup, false)
      return AdCell(view)
    }
  }
}
