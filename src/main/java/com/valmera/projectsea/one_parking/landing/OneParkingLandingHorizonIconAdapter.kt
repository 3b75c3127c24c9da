/*
 * Supplies horizon icon items to a RecyclerView: createViewHolder inflates one item binding per
 * holder, bind labels the row and forwards clicks to itemListener, and ItemCenterDecoration spaces
 * items by adapter position. Labels and spacing both split items by even or odd position, so they
 * should change together.
 */
package com.valmera.projectsea.one_parking.landing

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.px
import com.valmera.projectsea.one_parking.databinding.ViewOneParkingLandingHorizonIconItemBinding
import com.valmera.projectsea.one_parking.landing.model.OneParkingLandingHorizonIcon

class OneParkingLandingHorizonIconAdapter : BaseListAdapter<OneParkingLandingHorizonIcon>(HorizonIconDiffCallback()) {
    /**
     * Read when a click fires, so it can be set at any time; while it is null, clicks do nothing.
     */
    var itemListener: ItemListener? = null

    interface ItemListener {
        fun onClick(item: OneParkingLandingHorizonIcon)
    }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<OneParkingLandingHorizonIcon> {
        val binding = ViewOneParkingLandingHorizonIconItemBinding.inflate(layoutInflater, parent, false)
        return ItemViewHolder(binding)
    }

    inner class ItemViewHolder(
        override val binding: ViewOneParkingLandingHorizonIconItemBinding
    ) : BaseViewHolder<OneParkingLandingHorizonIcon>(binding) {
        /**
         * Empty; the click handler is attached in bind, where the bound item is known.
         */
        override fun setOnClick() {
        }

        override fun bind(position: Int, item: OneParkingLandingHorizonIcon) {

            super.bind(position, item)
            // Even positions get the left label and odd positions get the right label, e.g. 0 is
            // left, 1 is right and 2 is left.
            if (position % 2 == 0) {
                binding.root.contentDescription = "button_parking_horizontal_left"
            } else {
                binding.root.contentDescription = "button_parking_horizontal_right"
            }
            binding.root.onSingleClick {
                itemListener?.onClick(item)
            }
        }
    }

    class ItemCenterDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // getChildAdapterPosition can return -1 for a view being removed; in Kotlin -1 % 2 is
            // -1, so that view takes the odd branch.
            val index = parent.getChildAdapterPosition(view)
            // Index 1 gets 6 on the left and 20 on the right, and index 0 gets the mirror of that:
            // 20 on the left and 6 on the right.
            if (index % 2 != 0) {
                outRect.left = 6f.px(view.context)
                outRect.right = 20f.px(view.context)
            } else {
                outRect.left = 20f.px(view.context)
                outRect.right = 6f.px(view.context)
            }
        }
    }

    class HorizonIconDiffCallback : BaseDiffCallback<OneParkingLandingHorizonIcon>() {
        override fun areItemsTheSame(oldItem: OneParkingLandingHorizonIcon, newItem: OneParkingLandingHorizonIcon): Boolean {
            // Reference equality means that equal but newly created objects count as different
            // items, so every visible item rebinds.
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: OneParkingLandingHorizonIcon, newItem: OneParkingLandingHorizonIcon): Boolean {
            return oldItem === newItem
        }
    }
}
