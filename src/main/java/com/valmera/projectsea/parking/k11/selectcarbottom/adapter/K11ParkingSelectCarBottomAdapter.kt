/*
 * Shows a list of selectable car rows followed by a "find another vehicle" row. Each subtype of
 * the sealed item class maps to its own view type and view holder. Taps on either row call the
 * base adapter's item click listener with an ItemClick. That ItemClick holds a row-kind id and the
 * row's current adapter position, so the listener can tell the two actions apart.
 */
package com.valmera.projectsea.parking.k11.selectcarbottom.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.parking.databinding.ViewK11ParkingSelectCarBottomFindAnotherVehicleItemBinding
import com.valmera.projectsea.parking.databinding.ViewK11ParkingSelectCarBottomItemBinding
import com.valmera.projectsea.parking.k11.selectcarbottom.model.K11ParkingSelectCarBottomItem

class K11ParkingSelectCarBottomAdapter : BaseListAdapter<K11ParkingSelectCarBottomItem>() {

    companion object {
        /**
         * Click ids are separate from the view type numbers 1 and 2 used below, so the two sets
         * must not be mixed up.
         */
        const val ITEM_CLICK_ITEM = 0
        const val ITEM_CLICK_FIND_ANOTHER_VEHICLE = 1
    }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<K11ParkingSelectCarBottomItem> {
        // The viewType values here must match those returned by getItemViewType; any unmatched
        // value throws while the holder is being created.
        return when(viewType) {
            1 -> K11ParkingSelectCarBottomItemViewHolder.crate(parent)
            2 -> K11ParkingSelectCarBottomFindAnotherVehicleItemViewHolder.crate(parent)

            else -> throw Exception("Item Type is missing")
        }
    }

    /**
     * The when expression has no else branch, so the compiler requires a case for every sealed
     * subtype, and a new subtype will not compile until it is mapped here.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is K11ParkingSelectCarBottomItem.Item -> 1
            is K11ParkingSelectCarBottomItem.FindAnotherVehicle -> 2
        }

    class K11ParkingSelectCarBottomItemViewHolder(
        override val binding: ViewK11ParkingSelectCarBottomItemBinding
    ): BaseViewHolder<K11ParkingSelectCarBottomItem>(binding) {

        override fun setOnClick() {
            super.setOnClick()
            // absoluteAdapterPosition is read when the tap happens, not when the row is bound, so
            // it reflects moves in the list. It is RecyclerView.NO_POSITION (-1) if the holder is
            // no longer attached to the adapter.
            binding.root.onSingleClick {
                onItemClickListener?.invoke(
                    ItemClick(
                        id = ITEM_CLICK_ITEM,
                        position = absoluteAdapterPosition
                    )
                )
            }
        }

        companion object {
            /**
             * The row is inflated with attachToRoot false because RecyclerView adds the view to
             * the parent itself.
             */
            fun crate(parent:ViewGroup) = K11ParkingSelectCarBottomItemViewHolder(
                binding = ViewK11ParkingSelectCarBottomItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    class K11ParkingSelectCarBottomFindAnotherVehicleItemViewHolder(
        override val binding: ViewK11ParkingSelectCarBottomFindAnotherVehicleItemBinding
    ): BaseViewHolder<K11ParkingSelectCarBottomItem>(binding) {

        override fun setOnClick() {
            super.setOnClick()
            // Same handling as the car row, but reports ITEM_CLICK_FIND_ANOTHER_VEHICLE so the
            // listener can handle this row separately.
            binding.root.onSingleClick {
                onItemClickListener?.invoke(
                    ItemClick(
                        id = ITEM_CLICK_FIND_ANOTHER_VEHICLE,
                        position = absoluteAdapterPosition
                    )
                )
            }
        }

        companion object {
            fun crate(parent:ViewGroup) = K11ParkingSelectCarBottomFindAnotherVehicleItemViewHolder(
                binding = ViewK11ParkingSelectCarBottomFindAnotherVehicleItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
