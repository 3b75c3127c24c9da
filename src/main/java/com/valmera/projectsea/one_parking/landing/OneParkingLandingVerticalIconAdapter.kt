/*
 * Supplies vertical icon items to a RecyclerView: createViewHolder inflates one item binding per
 * holder, and bind labels each row by its position and forwards clicks to itemListener. Diffing
 * compares items by reference.
 */
package com.valmera.projectsea.one_parking.landing

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.one_parking.databinding.ViewOneParkingLandingVerticalIconItemBinding
import com.valmera.projectsea.one_parking.landing.model.OneParkingLandingVerticalIcon

class OneParkingLandingVerticalIconAdapter : BaseListAdapter<OneParkingLandingVerticalIcon>(VerticalIconDiffCallback()) {
    /**
     * Read when a click fires, so it can be set at any time; while it is null, clicks do nothing.
     */
    var itemListener: ItemListener? = null

    interface ItemListener {
        fun onClick(item: OneParkingLandingVerticalIcon)
    }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<OneParkingLandingVerticalIcon> {
        val binding = ViewOneParkingLandingVerticalIconItemBinding.inflate(layoutInflater, parent, false)
        return ItemViewHolder(binding)
    }

    inner class ItemViewHolder(
        override val binding: ViewOneParkingLandingVerticalIconItemBinding
    ) : BaseViewHolder<OneParkingLandingVerticalIcon>(binding) {
        /**
         * Empty; clicks are attached in bind, where the bound item is known.
         */
        override fun setOnClick() {
        }

        override fun bind(position: Int, item: OneParkingLandingVerticalIcon) {
            super.bind(position, item)
            // The label contains the adapter position, so position 3 gives
            // button_parking_vertical_item3. It is set again on every bind.
            binding.root.contentDescription = "button_parking_vertical_item${position}"
            binding.root.onSingleClick {
                itemListener?.onClick(item)
            }
        }
    }

    class VerticalIconDiffCallback : BaseDiffCallback<OneParkingLandingVerticalIcon>() {
        override fun areItemsTheSame(oldItem: OneParkingLandingVerticalIcon, newItem: OneParkingLandingVerticalIcon): Boolean {
            // Reference equality means that equal but newly created objects count as different
            // items, so every visible row rebinds.
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: OneParkingLandingVerticalIcon, newItem: OneParkingLandingVerticalIcon): Boolean {
            return oldItem === newItem
        }
    }
}
