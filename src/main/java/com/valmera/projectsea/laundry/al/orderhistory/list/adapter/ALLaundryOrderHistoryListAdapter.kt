/*
 * Backs the laundry order history list, where each row is either an order entry or an empty-state
 * placeholder. getItemViewType maps each row's subtype to a view-type code, and createViewHolder
 * turns that code back into the matching inflated holder, so the two mappings must stay in step.
 * Only order rows react to taps, which reach onItemClickListener as an ItemClick carrying
 * ITEM_CLICK and the row's position.
 */
package com.valmera.projectsea.laundry.al.orderhistory.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.laundry.databinding.ViewAlLaundryOrderHistoryListEmptyBinding
import com.valmera.projectsea.laundry.databinding.ViewAlLaundryOrderHistoryListItemBinding

class ALLaundryOrderHistoryListAdapter : BaseListAdapter<ALLaundryOrderHistoryListItem>() {

    // View types: 1 = order item, 3 = empty placeholder
    override fun createViewHolder(parent: ViewGroup, layoutInflater: LayoutInflater, viewType: Int): BaseViewHolder<ALLaundryOrderHistoryListItem> {
        // Any code not produced by getItemViewType throws here, so a new row type needs a branch
        // in both methods.
        return when (viewType) {
            1 -> ItemViewHolder.create(parent)
            3 -> EmptyViewHolder.create(parent)
            else -> throw Exception("Item Type is missing")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // There is no else branch because the sealed parent makes this when exhaustive, so a new
        // subtype will not compile until it is given a code.
        return when (getItem(position)) {
            is ALLaundryOrderHistoryListItem.Item -> 1
            is ALLaundryOrderHistoryListItem.Empty -> 3
        }
    }

    companion object {
        const val ITEM_CLICK = 1
    }

    class ItemViewHolder(override val binding: ViewAlLaundryOrderHistoryListItemBinding) : BaseViewHolder<ALLaundryOrderHistoryListItem>(binding) {

        companion object {
            fun create(parent: ViewGroup): ItemViewHolder {
                val binding = ViewAlLaundryOrderHistoryListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ItemViewHolder(binding)
            }
        }

        override fun setOnClick() {
            binding.root.onSingleClick {
                // The position is read when the tap happens, so it matches the row's current
                // place; with no listener set, the tap does nothing.
                onItemClickListener?.let { it(ItemClick(ITEM_CLICK, bindingAdapterPosition)) }
            }
        }
    }

    class EmptyViewHolder(override val binding: ViewAlLaundryOrderHistoryListEmptyBinding) : BaseViewHolder<ALLaundryOrderHistoryListItem>(binding) {

        companion object {
            fun create(parent: ViewGroup): EmptyViewHolder {
                val binding = ViewAlLaundryOrderHistoryListEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return EmptyViewHolder(binding)
            }
        }

    }

}
