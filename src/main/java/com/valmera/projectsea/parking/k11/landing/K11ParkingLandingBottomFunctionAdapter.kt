/*
 * Shows the landing page's bottom function entries as a list. Each row is inflated from its item
 * layout, and tapping the row's root view runs the `onClick` lambda carried by that item.
 */
package com.valmera.projectsea.parking.k11.landing

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.parking.databinding.ViewK11ParkingLandingBottomFunctionItemBinding

class K11ParkingLandingBottomFunctionAdapter :
    BaseListAdapter<K11ParkingLandingBottomFunctionItem>() {

    override fun createViewHolder(parent: ViewGroup, layoutInflater: LayoutInflater, viewType: Int): BaseViewHolder<K11ParkingLandingBottomFunctionItem> {
        val itemBinding = ViewK11ParkingLandingBottomFunctionItemBinding.inflate(layoutInflater, parent, false)
        return ItemViewHolder(itemBinding)
    }

    inner class ItemViewHolder(override val binding: ViewK11ParkingLandingBottomFunctionItemBinding) :
        BaseListAdapter.BaseViewHolder<K11ParkingLandingBottomFunctionItem>(binding) {
        override fun bind(position: Int, item: K11ParkingLandingBottomFunctionItem) {
            // The listener is attached again on every bind, so a recycled row always runs the
            // callback of the item it currently shows.
            binding.root.onSingleClick {
                item.onClick()
            }
            super.bind(position, item)
        }

        /**
         * Left empty because the click action comes from the listener set in `bind`, not from this
         * hook.
         */
        override fun setOnClick() {}

    }

}
