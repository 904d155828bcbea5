/*
 * Builds the list for a personalize screen: one AppearanceItem per AvatarConfig picture, with
 * MoPub banners inserted about every 15 items once all banner loads end. loadStickers calls clear
 * first, which drops pending loads and earlier banners, and it must run on the main thread because
 * it may set results directly. clear also runs from onCleared and destroys every banner kept in
 * adViews.
 */
package com.veldatra.cam.ui.ads

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.veldatra.cam.AvatarConfig
import com.veldatra.cam.ads.BannerAdLoader
import com.veldatra.cam.ads.BannerResult
import com.veldatra.cam.ui.controller.AppearanceItem
import com.mopub.mobileads.MoPubView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

/**
 * Each reload rebuilds the list from AvatarConfig, so results always reflects the latest ids.
 */
class PersonalizeViewModel(private val personalizeId: Int, private val sexualId: Int) : ViewModel() {

    /**
     * Holds AppearanceItem and MoPubView entries mixed in one list.
     */
    val results = MutableLiveData<List<Any>>()
    private var batchSize = 15
    private val disposables = CompositeDisposable()
    /**
     * Banners already inserted into results, kept so that clear can destroy them.
     */
    private val adViews = ArrayList<MoPubView>()

    fun loadStickers(activity: AppCompatActivity) {
        clear()

        val items = ArrayList<Any>()
        val pictures = AvatarConfig.getInstance().getPicture(personalizeId, sexualId)
        for (i in pictures.indices) {
            items.add(AppearanceItem(i))
        }

        val loadingList = ArrayList<Single<BannerResult>>()

        if (items.size >= batchSize) {
            // add some ad info to this
            for (j in batchSize..items.size step batchSize) {
                loadingList.add(BannerAdLoader(activity).loadAsSingle())
            }

            // results is set only after every load has succeeded, and merge delivers results in
            // the order the loads finish, not the order they were requested.
            val disposable = Single.merge(loadingList)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .toList()
                .subscribe(object : Consumer<List<BannerResult>> {
                    override fun accept(t: List<BannerResult>) {
                        for ((i, result) in t.withIndex()) {
                            if (result.view != null) {
                                // Positions count in a list that already holds earlier banners:
                                // the first banner goes at 15 rounded down to 12, the second at 30
                                // rounded down to 28.
                                val index = (i + 1) * batchSize
                                // round the insertion index down to a multiple of 4
                                var insertIndex = index
                                while (insertIndex % 4 != 0) {
                                    insertIndex -= 1
                                }

                                items.add(insertIndex, result.view!!)
                                adViews.add(result.view!!)
                            }
                        }

                        results.value = items
                    }
                })

            disposables.add(disposable)
        } else {
            results.value = items
        }
    }

    fun clear() {
        // Only a list that was already published is emptied, so observers see no empty list before
        // the first load.
        if (results.value != null) {
            results.value = listOf()
        }

        // clear, unlike dispose, leaves the container usable for the next load.
        disposables.clear()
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
