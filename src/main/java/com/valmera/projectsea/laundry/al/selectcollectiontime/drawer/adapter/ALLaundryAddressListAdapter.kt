/*
 * Shows address rows in a list and highlights the one whose addressPos equals selectedItemId.
 * Every row uses one view type, and both bind paths set the same two binding variables: text and
 * selected state. Clicks go to the listener as ITEM_CLICK with the row's adapter position.
 */
package com.valmera.projectsea.laundry.al.selectcollectiontime.drawer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.library.baseAdapters.BR
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.laundry.databinding.ViewAlLaundryAddressItemBinding

class ALLaundryAddressListAdapter(
    val curItemPos: Int? = -1,
) :
    BaseListAdapter<ALLaundryAddressItem>() {

    /**
     * A null curItemPos falls back to -1, so no row is highlighted unless an item's addressPos is
     * -1. Reassigning this only affects rows bound afterwards.
     */
    var selectedItemId = curItemPos ?: -1

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<ALLaundryAddressItem> {
        return when (viewType) {
            ITEM_CLICK -> {
                val binding = ViewAlLaundryAddressItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ItemViewHolder(binding)
            }

            else -> throw Exception("Item Type is missing")
        }
    }

    /**
     * Because every position returns ITEM_CLICK, the throwing else branch in createViewHolder is
     * not reached.
     */
    override fun getItemViewType(position: Int): Int = ITEM_CLICK

    inner class ItemViewHolder(override val binding: ViewAlLaundryAddressItemBinding) :
        BaseListAdapter.BaseViewHolder<ALLaundryAddressItem>(binding) {
        override fun bind(position: Int, item: ALLaundryAddressItem) {
            super.bind(position, item)

            binding.setVariable(BR.displayText, item.address)
            binding.setVariable(BR.selected, item.isSelected(selectedItemId))
        }

        /**
         * Partial rebinds reset the text and selected state, the same as a full bind.
         */
        override fun bind(position: Int, item: ALLaundryAddressItem, payloads: MutableList<Any>) {
            super.bind(position, item, payloads)
            binding.setVariable(BR.displayText, item.address)
            binding.setVariable(BR.selected, item.isSelected(selectedItemId))
        }

        override fun setOnClick() {
            binding.root.onSingleClick {
                // Sends the adapter position, not addressPos, so the receiver must look the item
                // up itself.
                onItemClickListener?.invoke(ItemClick(ITEM_CLICK, bindingAdapterPosition))
            }
        }
    }

    companion object {
        const val ITEM_CLICK = 1
    }
}
