/*
 * Shows one list row per SelectBlockResidentItem, binding its display name and a selected flag
 * into the row layout through data binding. The selected flag comes from comparing each item's id
 * with the adapter's selectedId. Clicking a row sends an ItemClick with ITEM_CLICK and the row's
 * position to onItemClickListener.
 */
package com.valmera.projectsea.assetregister.al.resident.newresident.selectblock.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.library.baseAdapters.BR
import com.valmera.projectsea.assetregister.al.resident.newresident.selectblock.model.SelectBlockResidentItem
import com.valmera.projectsea.assetregister.databinding.ViewNewResidentListItemBinding
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick

class SelectBlockResidentAdapter : BaseListAdapter<SelectBlockResidentItem>() {

    companion object {
        const val ITEM_CLICK = 0x3E9 // 1001
    }

    /**
     * Starts at -1, so no row shows as selected unless an item has id -1. Changing this plain var
     * does not rebind any row by itself: existing rows show the old flag until they are bound
     * again.
     */
    var selectedId = -1

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<SelectBlockResidentItem> {
        // The row is inflated with attachToParent false, following the RecyclerView rule that the
        // list attaches its own rows.
        val binding = ViewNewResidentListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NewResidentListItemViewHolder(binding)
    }

    inner class NewResidentListItemViewHolder(override val binding: ViewNewResidentListItemBinding) : BaseViewHolder<SelectBlockResidentItem>(binding) {

        override fun bind(position: Int, item: SelectBlockResidentItem) {
            super.bind(position, item)
            binding.setVariable(BR.displayText, item.displayName)
            // For example, with selectedId 5, only the row whose item id is 5 gets selected true.
            binding.setVariable(BR.selected, item.isSelected(selectedId))
        }

        /**
         * Payload-based partial updates set the same two variables as a full bind, so a selection
         * change refreshes correctly either way.
         */
        override fun bind(position: Int, item: SelectBlockResidentItem, payloads: MutableList<Any>) {
            super.bind(position, item, payloads)
            binding.setVariable(BR.displayText, item.displayName)
            binding.setVariable(BR.selected, item.isSelected(selectedId))
        }

        override fun setOnClick() {
            // The position is read when the click happens, not when the row is bound, so it
            // follows the row's current place in the list.
            binding.root.onSingleClick { onItemClickListener?.invoke(ItemClick(ITEM_CLICK, absoluteAdapterPosition)) }
        }
    }

}
