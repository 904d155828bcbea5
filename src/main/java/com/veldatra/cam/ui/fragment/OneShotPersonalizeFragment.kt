/*
 * Shows one avatar category as a non-scrolling three-column grid of pickable appearance cells,
 * with MoPubView ads spanning full rows. newInstance stores the category and sexual ids in
 * arguments, and onCreate copies them into fields before the view model factory reads them.
 * onViewCreated sets up the grid, starts loading stickers and pushes each result list into the
 * adapter. Tapping a cell moves the highlight, redraws the old and new cells, and passes the
 * category and the item's origin index to the host if it implements the listener. The fragment
 * subscribes to the event bus in onViewCreated and unsubscribes in onStop.
 */
package com.veldatra.cam.ui.fragment

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldatra.cam.R
import com.veldatra.cam.AvatarConfig
import com.veldatra.cam.ads.AdCell
import com.veldatra.cam.ads.AppUtils
import com.veldatra.cam.events.EventBus
import com.veldatra.cam.ui.cell.PlainViewHolder
import com.veldatra.cam.ui.cell.ResourceImageViewHolder
import com.veldatra.cam.ui.controller.AppearanceItem
import com.veldatra.cam.ui.ads.PersonalizeViewModel
import com.veldatra.cam.ui.ads.PersonalizeViewModelFactory
import com.mopub.mobileads.MoPubView

class OneShotPersonalizeFragment : Fragment(), EventBus.EventListener {

    /**
     * Category id from arguments; it also chooses the cell type, so hair and face colour
     * categories get plain swatch cells.
     */
    private var personalizeId = 0
    private var sexualId = 0
    private var listener: OnPersonalizeSelectedListener? = null
    /**
     * -1 equals RecyclerView.NO_POSITION, so the first tap refreshes only the new cell.
     */
    private var selectedPosition: Int = -1

    /**
     * One lazily built adapter serves the span lookup, the observer and the RecyclerView, so all
     * three read the same dataSet; it starts empty.
     */
    private val mDefaultAdapter by lazy { OneShotRecyclerAdapter(listOf()) }
    /**
     * Looked up on each access; requireView throws outside the view's lifetime, so use these only
     * between onViewCreated and onDestroyView.
     */
    private val recyclerListView get() = requireView().findViewById<RecyclerView>(R.id.recyclerListView)
    private val progressBar get() = requireView().findViewById<View>(R.id.progressBar)
    /**
     * The factory captures personalizeId and sexualId when the view model is first created in
     * onViewCreated, after onCreate has read the arguments.
     */
    private val viewModel by viewModels<PersonalizeViewModel>(ownerProducer = { this }) { PersonalizeViewModelFactory(personalizeId, sexualId) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_one_shot_personalize, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no item animator, the notifyItemChanged calls for selection redraw cells at once,
        // without change animations.
        recyclerListView.itemAnimator = null
        recyclerListView.layoutAnimation = null
        recyclerListView.addItemDecoration(SpacingItemDecoration())
        // The grid never scrolls vertically itself.
        val lm = object : GridLayoutManager(context, 3, VERTICAL, false) {
            override fun canScrollVertically(): Boolean { return false }
        }
        recyclerListView.layoutManager = lm
        // Ads take all 3 spans and other cells take 1. For example, [item, item, ad, item] gives a
        // row of two items, a full ad row, then a row with one item.
        lm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (mDefaultAdapter.isAd(position)) 3 else 1
            }
        }

        // The cast throws if the host is not an AppCompatActivity.
        viewModel.loadStickers(activity as AppCompatActivity)
        viewModel.results.observe(viewLifecycleOwner, Observer {
            it?.let {
                mDefaultAdapter.dataSet = it
                // A null result is ignored; an empty list shows the progress bar and a non-empty
                // one hides it.
                if (it.isNotEmpty()) {
                    progressBar.visibility = View.GONE
                } else {
                    progressBar.visibility = View.VISIBLE
                }
                // The whole list is replaced, so every row is rebound.
                mDefaultAdapter.notifyDataSetChanged()
            }
        })
        recyclerListView.adapter = mDefaultAdapter
        EventBus.getInstance().subscribe(this, EventBus.eventType)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement the interface, taps only move the highlight.
        if (context is OnPersonalizeSelectedListener) {
            this.listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onStop() {
        EventBus.getInstance().unsubscribe(this, EventBus.eventType)
        super.onStop()
    }

    override fun onEvent(code: Int, vararg args: Any?) {
        when (code) {
            EventBus.eventType -> {
            }
        }
    }

    interface OnPersonalizeSelectedListener {
        fun onPersonalizeSelected(type: Int, index: Int)
    }

    class SpacingItemDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // Every cell gets 3dp on each side, so neighbouring cells are 6dp apart and outer
            // cells sit 3dp from the edge.
            val margin = AppUtils.dpToPx(3f).toInt()
            outRect.set(margin, margin, margin, margin)
        }

    }

    /**
     * Inner, so it can read personalizeId, sexualId, selectedPosition and listener from the
     * fragment.
     */
    inner class OneShotRecyclerAdapter(var dataSet: List<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        fun isAd(position: Int): Boolean {
            return when (dataSet[position]) {
                is MoPubView -> true
                else -> false
            }
        }

        override fun getItemCount(): Int = dataSet.size

        /**
         * 3 is an ad, 1 a colour swatch and 2 an image cell; all non-ad rows share one type
         * because it depends only on personalizeId.
         */
        override fun getItemViewType(position: Int): Int {
            return when (dataSet[position]) {
                is MoPubView -> {
                    3
                }
                else -> {
                    // Branch conditions that are not constants are checked for equality with
                    // personalizeId, so both colour indexes map to 1.
                    return when (personalizeId) {
                        AvatarConfig.getInstance().hairColorIndex, AvatarConfig.getInstance().faceColorIndex -> {
                            1
                        }

                        else -> {
                            2
                        }
                    }
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is ResourceImageViewHolder) {
                val itemView = holder.itemView
                // Selection is tracked by adapter position, so a new dataSet keeps the highlight
                // at the same index.
                itemView.isSelected = selectedPosition == position
                val appearanceItem = dataSet[position] as AppearanceItem
                val list = AvatarConfig.getInstance().getPicture(personalizeId, sexualId)
                // appearanceItem.origin indexes the AvatarConfig list, not the adapter
                // position. The same origin is reported to the listener.
                val resId = list[appearanceItem.origin]
                holder.bindImage(resId)
                itemView.setOnClickListener {
                    // position is the index captured at bind time, not read from the holder when
                    // tapped.
                    val oldPosition = selectedPosition
                    selectedPosition = position
                    if (position != RecyclerView.NO_POSITION) {
                        mDefaultAdapter.notifyItemChanged(position)
                    }
                    if (oldPosition != RecyclerView.NO_POSITION) {
                        mDefaultAdapter.notifyItemChanged(oldPosition)
                    }
                    listener?.onPersonalizeSelected(personalizeId, appearanceItem.origin)
                }
            } else if (holder is PlainViewHolder) {
                // Swatch cells show the drawable as their background, while image cells pass it to
                // bindImage.
                val appearanceItem = dataSet[position] as AppearanceItem
                val itemView = holder.itemView
                itemView.isSelected = selectedPosition == position
                val list = AvatarConfig.getInstance().getPicture(personalizeId, sexualId)
                val resId = list[appearanceItem.origin]
                itemView.setBackgroundResource(resId)
                itemView.setOnClickListener {
                    val oldPosition = selectedPosition
                    selectedPosition = position
                    if (position != RecyclerView.NO_POSITION) {
                        mDefaultAdapter.notifyItemChanged(position)
                    }
                    if (oldPosition != RecyclerView.NO_POSITION) {
                        mDefaultAdapter.notifyItemChanged(oldPosition)
                    }
                    listener?.onPersonalizeSelected(personalizeId, appearanceItem.origin)
                }
            } else if (holder is AdCell) {
                val ad = dataSet[position] as MoPubView
                // context!! throws if the fragment is detached when an ad row is bound.
                holder.bind(context!!, ad)
            }
        }

        /**
         * These cases must match the numbers from getItemViewType; any other value throws.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                3 -> {
                    AdCell.create(context!!, parent)
                }

                2 -> {
                    val itemView = LayoutInflater.from(context).inflate(R.layout.widget_shot_personalize, parent, false)
                    ResourceImageViewHolder(itemView)
                }

                1 -> {
                    val itemView = LayoutInflater.from(context).inflate(R.layout.widget_shot_color, parent, false)
                    PlainViewHolder(itemView)
                }

                else -> {
                    throw IllegalStateException("Wow $viewType")
                }
            }
        }
    }

    companion object {

        /**
         * These keys must match the ones read in onCreate.
         */
        fun newInstance(type: Int, sexual: Int) = OneShotPersonalizeFragment().apply {
            arguments = Bundle().apply {
                putInt("param_personalize_id", type)
                putInt("param_sexual_id", sexual)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, both ids stay 0.
        arguments?.let {
            personalizeId = it.getInt("param_personalize_id")
            sexualId = it.getInt("param_sexual_id")
        }
    }
}
