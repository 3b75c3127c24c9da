/*
 * Adapter for a list of flat residents in which one row can be marked selected. Each view holder
 * sets the `selected` and `displayText` data-binding variables on both full and payload binds. A
 * row is selected when its item id equals `selectedId`. Taps are reported through
 * `onItemClickListener` as `ITEM_CLICK` with the row's absolute adapter position. `selectedId` is
 * a plain field, so changing it does not redraw any row by itself.
 */
package com.valmera.projectsea.assetregister.al.resident.newresident.selectflat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.library.baseAdapters.BR
import com.valmera.projectsea.assetregister.al.resident.newresident.selectflat.model.SelectFlatResidentItem
import com.valmera.projectsea.assetregister.databinding.ViewNewResidentListItemBinding
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick

class SelectFlatResidentAdapter :
    BaseListAdapter<SelectFlatResidentItem>() {

    /**
     * Starts at -1, so no row shows as selected unless some item has id -1.
     */
    var selectedId = -1

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int,
    ): BaseViewHolder<SelectFlatResidentItem> {
        return NewResidentListItemViewHolder(
            ViewNewResidentListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }


    inner class NewResidentListItemViewHolder(
        override val binding: ViewNewResidentListItemBinding,
    ) : BaseViewHolder<SelectFlatResidentItem>(binding) {

        override fun bind(position: Int, item: SelectFlatResidentItem) {
            super.bind(position, item)
            // Recomputed on every bind, so a row picks up the current `selectedId` whenever it is
            // rebound.
            binding.setVariable(BR.selected, item.isSelected(selectedId))
            binding.setVariable(BR.displayText, item.displayName)
        }

        override fun bind(position: Int, item: SelectFlatResidentItem, payloads: MutableList<Any>) {
            super.bind(position, item, payloads)
            binding.setVariable(BR.selected, item.isSelected(selectedId))
            binding.setVariable(BR.displayText, item.displayName)
        }

        override fun setOnClick() {
            binding.root.onSingleClick {
                // Only the position is sent, so the listener must look the item up in the current
                // list.
                onItemClickListener?.invoke(ItemClick(ITEM_CLICK, absoluteAdapterPosition))
            }
        }
    }

    companion object {
        /**
         * Action code that lets the listener tell a row tap apart from other click kinds.
         */
        const val ITEM_CLICK = 1001
    }
}
