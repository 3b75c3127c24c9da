/*
 * Shows floor choices as a single-select list. Each row is inflated from the list-item binding and
 * given its label and a selected flag. A tap is reported as a click event carrying the row's
 * position. Whether a row looks selected depends only on whether its item's id equals the
 * adapter's selectedId.
 */
package com.valmera.projectsea.assetregister.al.resident.newresident.selectfloor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.library.baseAdapters.BR
import com.valmera.projectsea.assetregister.al.resident.newresident.selectfloor.model.SelectFloorResidentItem
import com.valmera.projectsea.assetregister.databinding.ViewNewResidentListItemBinding
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick

class SelectFloorResidentAdapter :
    BaseListAdapter<SelectFloorResidentItem>(
    ) {

    companion object {
        const val ITEM_CLICK = 1001
    }

    /**
     * Id of the chosen floor. -1 means nothing is chosen, unless an item's id is actually -1.
     * Assigning it does not redraw anything by itself, so a row shows the change only when it is
     * next rebound.
     */
    var selectedId: Int = -1

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<SelectFloorResidentItem> {
        val binding = ViewNewResidentListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NewResidentListItemViewHolder(binding = binding)
    }

    inner class NewResidentListItemViewHolder(
        override val binding: ViewNewResidentListItemBinding
    ) :
        BaseViewHolder<SelectFloorResidentItem>(binding) {
        override fun bind(position: Int, item: SelectFloorResidentItem) {
            super.bind(position, item)
            // Both bind overloads set the same two variables, so a full rebind and a payload
            // rebind leave the row in the same state.
            binding.setVariable(BR.selected, item.isSelected(selectedId))
            binding.setVariable(BR.displayText, item.displayName)
        }

        override fun bind(
            position: Int,
            item: SelectFloorResidentItem,
            payloads: MutableList<Any>
        ) {
            super.bind(position, item, payloads)
            binding.setVariable(BR.selected, item.isSelected(selectedId))
            binding.setVariable(BR.displayText, item.displayName)
        }

        override fun setOnClick() {
            binding.root.onSingleClick {
                // This sends the position rather than the item, so the listener has to look the
                // item up. absoluteAdapterPosition is NO_POSITION while the row is being removed.
                onItemClickListener?.invoke(ItemClick(ITEM_CLICK, absoluteAdapterPosition))
            }
        }
    }

}
