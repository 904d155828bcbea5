/*
 * Shows a three-column grid of appearance choices, with entries from a view model rendered as
 * colorizer, image or ad cells, and lets the user pick one. The ids that newInstance stores in the
 * arguments are read back in onCreate; they then drive the view model factory, the picture lookup
 * in each image cell and the colorizer binding. onViewCreated wires up the grid, observes the item
 * list and subscribes to the EventBus, while onStop unsubscribes. A tap on an image cell moves the
 * highlight and reports the choice to the listener taken from the host in onAttach.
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
import com.veldatra.cam.ui.cell.ColorizerCell
import com.veldatra.cam.ui.cell.ResourceImageViewHolder
import com.veldatra.cam.ui.controller.AppearanceDataSource
import com.veldatra.cam.ui.controller.AppearanceItem
import com.veldatra.cam.ui.ads.LoadingItem
import com.veldatra.cam.ui.ads.StickerListViewModelFactory
import com.mopub.mobileads.MoPubView

class AppearanceEditorFragment : Fragment(), EventBus.EventListener {
    /**
     * Set only from the fragment arguments in onCreate, but readable from outside.
     */
    var personalizeId: Int = 0
        private set
    private var sexualId: Int = 0
    private var colorizerId: Int = 0
    private val mDefaultAdapter by lazy {
        AppearanceEditorRecyclerAdapter(emptyList())
    }
    /**
     * Index of the highlighted cell; -1 is the same value as RecyclerView.NO_POSITION, so the
     * first tap skips the notify for a previous cell.
     */
    private var selectedPosition = -1
    private val recyclerListView get() = requireView().findViewById<RecyclerView>(R.id.recyclerListView)
    private val progressBar get() = requireView().findViewById<View>(R.id.progressBar)

    /**
     * The factory runs when the view model is first accessed, and that happens in onViewCreated,
     * after onCreate has read personalizeId and sexualId from the arguments.
     */
    val viewModel: AppearanceDataSource by viewModels {
        StickerListViewModelFactory(personalizeId, sexualId)
    }

    var listener: OneShotPersonalizeFragment.OnPersonalizeSelectedListener? = null
        private set

    companion object {
        /**
         * The bundle keys written here must match the ones onCreate reads.
         */
        fun newInstance(
            personalizeId: Int,
            sexualId: Int,
            colorizerId: Int
        ): AppearanceEditorFragment {
            val fragment = AppearanceEditorFragment()
            fragment.arguments = Bundle().apply {
                putInt("param_personalize_id", personalizeId)
                putInt("param_sexual_id", sexualId)
                putInt("param:colorizer", colorizerId)
            }
            return fragment
        }
    }

    override fun onStop() {
        EventBus.getInstance().unsubscribe(this, EventBus.eventCode)
        super.onStop()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If an argument is absent, getInt returns 0, so that id stays 0.
        arguments?.let {
            personalizeId = it.getInt("param_personalize_id")
            sexualId = it.getInt("param_sexual_id")
            colorizerId = it.getInt("param:colorizer")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = context ?: return
        // Without the default animator, notifyItemChanged redraws the highlight at once instead of
        // crossfading.
        recyclerListView.itemAnimator = null
        recyclerListView.layoutAnimation = null
        recyclerListView.addItemDecoration (SpacingItemDecoration())
        val layoutManager =
            ScrollDisabledGridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        recyclerListView.layoutManager = layoutManager
        // The first cell and ads take the full row
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Position 0 and every MoPubView take all 3 spans. If an ad sits at position 4,
                // items 1, 2 and 3 share one row, and item 5 starts a new row.
                return if (mDefaultAdapter.isAd(position) || position == 0) {
                    3
                } else {
                    1
                }
            }
        }
        // This cast throws if the host activity is not an AppCompatActivity.
        viewModel.loadStickers(activity as AppCompatActivity)
        viewModel.stickerList.observe(viewLifecycleOwner, Observer { list ->
            list?.let {
                mDefaultAdapter.setItems(list)
                // An empty list keeps the spinner showing until a non-empty list arrives.
                if (list.isNotEmpty()){
                    progressBar.visibility = View.GONE
                }else{
                    progressBar.visibility = View.VISIBLE
                }
                // A full rebind is needed because setItems only swaps the list reference and sends
                // no change events.
                mDefaultAdapter.notifyDataSetChanged()
            }
        })
        recyclerListView.adapter = mDefaultAdapter
        EventBus.getInstance().subscribe(this, EventBus.eventCode)
    }

    override fun onEvent(event: Int, vararg args: Any?) {
        when (event) {
            EventBus.eventCode -> {
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is set only when the host implements the interface; otherwise it stays
        // null, and the colorizer cell is left unbound.
        if (context is OneShotPersonalizeFragment.OnPersonalizeSelectedListener) listener = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_one_shot_personalize, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // A 3dp inset on every side gives a 6dp gap between neighbouring cells.
            val px = AppUtils.dpToPx(3f).toInt()
            outRect.set(px, px, px, px)
        }
    }

    inner class AppearanceEditorRecyclerAdapter(dataSet: List<Any?>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>()  {
        private var items: List<Any?> = dataSet

        override fun getItemCount(): Int {
            return items.count()
        }

        override fun getItemViewType(position: Int): Int {
            // Any item that is not a LoadingItem, AppearanceItem or MoPubView throws, so the
            // observed list may hold only these three types.
            return when (items[position]) {
                is LoadingItem -> 1
                is AppearanceItem -> 2
                is MoPubView -> 3
                else -> throw NotImplementedError()
            }
        }
        fun isAd(position: Int): Boolean {
            return items[position] is MoPubView
        }

        fun setItems(items: List<Any?>) {
            this.items = items
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is ResourceImageViewHolder){
                val appearanceItem = items[position] as AppearanceItem
                // Each rebind recomputes the highlight, so only the cell at selectedPosition shows
                // as selected.
                holder.itemView.isSelected = selectedPosition == position
                // The image resource is the entry in the picture set for the current personalizeId
                // and sexualId at the item's origin.
                val resourceId = AvatarConfig.getInstance()
                    .getPicture(personalizeId, sexualId)[appearanceItem.origin]
                holder.bindImage(resourceId)
                holder.itemView.setOnClickListener {
                    // The click handler captures the position from bind time; taps on the
                    // full-width cell at position 0 are ignored.
                    if (position >0){
                        val lastSelectedPosition = selectedPosition
                        selectedPosition = position
                        // Both the new cell and the previously selected one are rebound: the new
                        // cell gains the highlight and the old one loses it.
                        if (selectedPosition != RecyclerView.NO_POSITION) recyclerListView.adapter?.notifyItemChanged(selectedPosition)
                        if (lastSelectedPosition != RecyclerView.NO_POSITION) recyclerListView.adapter?.notifyItemChanged(lastSelectedPosition)
                        listener?.onPersonalizeSelected(personalizeId, appearanceItem.origin)
                    }
                }
            }else if (holder is ColorizerCell) {
                // This local listener shadows the fragment's property; the return leaves the
                // colorizer cell unbound when no host listener exists.
                val listener = listener ?: return
                holder.bind(context!!, sexualId, colorizerId, listener)
            } else if (holder is AdCell) {
                val ad = items[position] as MoPubView
                holder.bind(context!!, ad)
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // These view type numbers must stay in step with the values returned by
            // getItemViewType.
            return when (viewType) {
                1 -> {
                    val view = LayoutInflater.from(context).inflate(R.layout.cell_colorizer, parent, false)
                    ColorizerCell(view)
                }
                2 -> {
                    val view = LayoutInflater.from(context).inflate(R.layout.widget_shot_personalize, parent, false)
                    ResourceImageViewHolder(view)
                }
                3 -> {
                    AdCell.create(context!!, parent)
                }
                else -> error("Wow $viewType")
            }
        }
    }

    /**
     * canScrollVertically always returns false, so the grid lays out its rows but never scrolls
     * vertically.
     */
    private class ScrollDisabledGridLayoutManager(context: Context?, spanCount: Int, orientation: Int, reverseLayout: Boolean): GridLayoutManager(context, spanCount, orientation, reverseLayout) {
        override fun canScrollVertically(): Boolean {
            return false
        }
    }

}
