/*
 * Lists the progress steps of an order, one row per status. Each row has dividers above and below
 * it, hidden above the first row and below the last, so the steps read as one connected line.
 */
package com.valmera.projectsea.laundry.al.orderhistory.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.laundry.databinding.ViewAlLaundryOrderProgressStatusItemBinding

class ALLaundryOrderProgressStatusAdapter() :
    BaseListAdapter<ALLaundryOrderProgressStatusItem>() {

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<ALLaundryOrderProgressStatusItem> {
        return when (viewType) {
            ITEM_TYPE_1 -> {
                val binding = ViewAlLaundryOrderProgressStatusItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ItemViewHolder(binding)
            }
            else -> throw Exception("Item Type is missing")
        }
    }

    override fun getItemViewType(position: Int): Int {
        return ITEM_TYPE_1
    }

    //    ItemViewHolder
    inner class ItemViewHolder(override val binding: ViewAlLaundryOrderProgressStatusItemBinding) :
        BaseViewHolder<ALLaundryOrderProgressStatusItem>(binding) {
        /**
         * Calls super first so the base binds the item, then sets the dividers; the class is inner
         * so it can read the adapter's itemCount.
         */
        override fun bind(position: Int, item: ALLaundryOrderProgressStatusItem) {
            super.bind(position, item)

            // With three rows, row 0 hides its top divider and rows 1 and 2 show it.
            binding.vDividerTop.visibility = if (position == 0) View.GONE else View.VISIBLE
            // itemCount - 1 is the last row, so with a single row both dividers are hidden.
            binding.vDividerBot.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
        }
    }

    companion object {
        private const val ITEM_TYPE_1 = 1
    }

}
