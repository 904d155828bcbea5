/*
 * Row cell holding a horizontal RecyclerView of round swatches, one per picture that AvatarConfig
 * gives for the ids. bind installs a fresh ColorAdapter each time, and the selected position lives
 * in the outer cell's selectedIndex, so it outlives those adapters. A click reports the position
 * to the delegate, then rebinds the old and the new swatch so that their selected state is
 * redrawn.
 */
package com.veldatra.cam.ui.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldatra.cam.R
import com.veldatra.cam.AvatarConfig
import com.veldatra.cam.ViewIds
import com.veldatra.cam.ui.fragment.OneShotPersonalizeFragment
import kotlinx.android.extensions.LayoutContainer

class ColorizerCell(itemView: View) : RecyclerView.ViewHolder(itemView),
    LayoutContainer {
    override val containerView: View? get() = itemView

    /**
     * -1 means that no swatch is selected.
     */
    private var selectedIndex = -1

    internal inner class ColorAdapter constructor(
        private val context: Context,
        private val personalizeId: Int,
        private val sexualId: Int,
        private val delegate: OneShotPersonalizeFragment.OnPersonalizeSelectedListener
    ) : RecyclerView.Adapter<RoundViewHolder>() {

        internal inner class ColorClickListener constructor(private val position: Int) :
            View.OnClickListener {
            override fun onClick(v: View?) {
                val previousSelectedIndex = selectedIndex
                // The delegate is told before selectedIndex changes, so during the callback
                // selectedIndex still holds the previous choice.
                delegate.onPersonalizeSelected(personalizeId, position)
                if (previousSelectedIndex != -1) {
                    notifyItemChanged(previousSelectedIndex)
                }

                selectedIndex = position
                if (selectedIndex != -1) {
                    notifyItemChanged(selectedIndex)
                }
            }
        }

        override fun onBindViewHolder(holder: RoundViewHolder, position: Int) {
            // The picture entry is used as a drawable resource id for the swatch background.
            val color =
                AvatarConfig.getInstance().getPicture(personalizeId, sexualId)[position]

            holder.roundView.setBackgroundResource(color)
            holder.itemView.isSelected = position == selectedIndex
            // Each bind attaches a new listener that carries this position.
            holder.itemView.setOnClickListener(ColorClickListener(position))
        }

        override fun getItemCount(): Int {
            // Read from AvatarConfig on every call, so the count follows its current list.
            return AvatarConfig.getInstance().getPicture(personalizeId, sexualId).size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoundViewHolder {
            val v = LayoutInflater.from(context).inflate(R.layout.cell_color_round, parent, false)
            return RoundViewHolder(v)
        }
    }

    fun bind(
        context: Context, sexualId: Int, personalizeId: Int,
        delegate: OneShotPersonalizeFragment.OnPersonalizeSelectedListener
    ) {
        // Animations are off so that notifyItemChanged from the click listener rebinds swatches in
        // place without a change animation.
        itemView.findViewById<ViewGroup>(ViewIds.recyclerView).layoutAnimation = null
        itemView.findViewById<RecyclerView>(ViewIds.recyclerView).itemAnimator = null
        itemView.findViewById<RecyclerView>(ViewIds.recyclerView).layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            override fun supportsPredictiveItemAnimations(): Boolean {
                return false
            }
        }

        // The adapter takes personalizeId before sexualId, the reverse of the order bind takes
        // them in.
        itemView.findViewById<RecyclerView>(ViewIds.recyclerView).adapter = ColorAdapter(context, personalizeId, sexualId, delegate)
    }

}
