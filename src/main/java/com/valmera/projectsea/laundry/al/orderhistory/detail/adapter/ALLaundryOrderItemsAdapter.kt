/*
 * Shows order items through BaseListAdapter with one view type and one view holder, which adds no
 * bind code of its own. Item changes are compared by data-class equality.
 */
package com.valmera.projectsea.laundry.al.orderhistory.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.laundry.databinding.ViewAlLaundryOrderItemBinding

class ALLaundryOrderItemsAdapter() :
    BaseListAdapter<ALLaundryOrderItem>(ItemDiffCallback()) {

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<ALLaundryOrderItem> {
        return when (viewType) {
            ITEM_TYPE_1 -> ItemViewHolder.create(parent)
            else -> throw Exception("Item Type is missing")
        }
    }

    /**
     * Every position reports the same type, so createViewHolder always takes the ITEM_TYPE_1
     * branch.
     */
    override fun getItemViewType(position: Int): Int {
        return ITEM_TYPE_1
    }

    //    ItemViewHolder
    class ItemViewHolder(override val binding: ViewAlLaundryOrderItemBinding) :
        BaseViewHolder<ALLaundryOrderItem>(binding) {

        companion object {
            fun create(parent: ViewGroup): ItemViewHolder {
                // Inflates with attachToRoot false because the RecyclerView attaches the row view
                // itself.
                val binding = ViewAlLaundryOrderItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ItemViewHolder(binding)
            }
        }
    }

    //    ItemDiffCallback
    class ItemDiffCallback : BaseDiffCallback<ALLaundryOrderItem>() {
        override fun areItemsTheSame(
            oldItem: ALLaundryOrderItem,
            newItem: ALLaundryOrderItem
        ): Boolean {
            // Identity uses full data-class equality, so an item whose quantity changes counts as
            // a new item and is removed and inserted rather than updated in place.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ALLaundryOrderItem,
            newItem: ALLaundryOrderItem
        ): Boolean {
            // Only called for items already found equal above, so it returns true here.
            return oldItem == newItem
        }
    }

    companion object {
        private const val ITEM_TYPE_1 = 1
    }
}
