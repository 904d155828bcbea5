package com.veldatra.cam.ui.ads

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.p
import com.veldatra.cam.StickerController
import com.veldatra.cam.util.BannerLoader
import com.veldatra.cam.util.BannerResult
import com.mopub.mobileads.MoPubView
import d.a.p.a

/**
 * Each reload rebuilds the list from StickerController, so results always reflects the latest ids.
 */
class PersonalizeViewModel(private val personalizeId: Int, private val sexualId: Int) : ViewModel() {

    val results = p<List<Any>>()
    private var batchSize = 15
    private val disposables = d.a.k.a()
    private val adViews = ArrayList<MoPubView>()

    fun loadStickers(activity: AppCompatActivity) {
        // Destroys earlier banners and stops pending loads before a reload, so the old results
        // cannot be published later.
        clear()

        val items = ArrayList<Any>()
        val integers = StickerController.getInstance().getItem(personalizeId, sexualId)
        for (i in integers.indices) {
            items.add(StickerItem(i))
        }

        val loadingList = ArrayList<d.a.e<BannerResult>>()

        if (items.size >= batchSize) {
            // add some ad info to this
            for (j in batchSize..items.size step batchSize) {
                val loader = BannerLoader(activity)
                loadingList.add(loader.load())
            }

            val disposable = d.a.e.a(loadingList)
                .a(d.a.j.b.a.a())
                .b(d.a.j.b.a.a())
                .a()
                .a(object : d.a.l.d<List<BannerResult>> {
                    override fun a(t: List<BannerResult>) {
                        for ((i, result) in t.withIndex()) {
                            if (result.adView != null) {
                                // Banner i goes near the end of batch i: 15 rounds to 12 and 30 to
                                // 28. Earlier inserts shift later items by one.
                                val index = (i + 1) * batchSize
                                // round the insertion index down to a multiple of 4
                                var savedIndex = index
                                while (savedIndex % 4 != 0) {
                                    savedIndex -= 1
                                }

                                items.add(savedIndex, result.adView!!)
                                // Kept so clear() can destroy every inserted banner.
                                adViews.add(result.adView!!)
                            }
                        }

                        results.a(items)
                    }
                })

            disposables.a(disposable)
        } else {
            results.a(items)
        }
    }

    fun clear() {
        // Emptied only if a list was already posted, so the first load posts nothing extra.
        if (results.a() != null) {
            results.a(listOf())
        }

        disposables.b()
        adViews.forEach {
            it.destroy()
        }
        adViews.clear()
    }

    override fun onCleared() {
        super.onCleared()
        clear()
    }
}
