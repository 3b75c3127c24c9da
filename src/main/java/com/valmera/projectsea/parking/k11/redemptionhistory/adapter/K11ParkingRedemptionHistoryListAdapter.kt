/*
 * Chooses and inflates one of two row layouts for each element of the redemption-history list. For
 * each position, getItemViewType reads the element's sealed subtype and maps it to a private
 * integer. createViewHolder then turns that integer back into the matching holder, so the two
 * mappings must stay in step. Both holders build their view binding from the parent's context.
 */
package com.valmera.projectsea.parking.k11.redemptionhistory.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.parking.databinding.ViewK11ParkingRedemptionHistoryEmptyBinding
import com.valmera.projectsea.parking.databinding.ViewK11ParkingRedemptionHistoryItemBinding

class K11ParkingRedemptionHistoryListAdapter :
    BaseListAdapter<K11ParkingRedemptionHistoryListItem>() {

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<K11ParkingRedemptionHistoryListItem> {
        // Only the two constants produced by getItemViewType are handled here, so any other view
        // type reaching this adapter throws instead of returning a holder.
        return when (viewType) {
            ITEM_TYPE_ITEM -> ItemViewHolder.create(parent)
            ITEM_TYPE_EMPTY -> EmptyViewHolder.create(parent)
            else -> throw Exception("Item Type is missing")
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Because this when is the returned expression over a sealed class, it has to cover every
        // subtype, so adding a new subtype stops compilation here until it gets a view type.
        return when (item) {
            is K11ParkingRedemptionHistoryListItem.Item -> ITEM_TYPE_ITEM
            is K11ParkingRedemptionHistoryListItem.Empty -> ITEM_TYPE_EMPTY
        }
    }

    companion object {
        /**
         * These values only need to differ from each other, since both when blocks compare against
         * them and nothing outside this adapter can see them.
         */
        private const val ITEM_TYPE_ITEM = 1
        private const val ITEM_TYPE_EMPTY = 3
    }

    class EmptyViewHolder(override val binding: ViewK11ParkingRedemptionHistoryEmptyBinding) :
        BaseViewHolder<K11ParkingRedemptionHistoryListItem>(binding) {
        companion object {
            fun create(parent: ViewGroup): EmptyViewHolder {
                // Passing false keeps the row detached, so the RecyclerView can attach it itself.
                // The parent still supplies the layout params for the inflated root.
                val binding = ViewK11ParkingRedemptionHistoryEmptyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return EmptyViewHolder(binding)
            }
        }
    }

    class ItemViewHolder(override val binding: ViewK11ParkingRedemptionHistoryItemBinding) :
        BaseViewHolder<K11ParkingRedemptionHistoryListItem>(binding) {
        companion object {
            fun create(parent: ViewGroup): ItemViewHolder {
                val binding = ViewK11ParkingRedemptionHistoryItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ItemViewHolder(binding)
            }
        }
    }
}
