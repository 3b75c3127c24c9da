/*
 * Shows floor items as list rows and highlights the row whose id equals selectedItemId. Each tap
 * sends an ItemClick with code ITEM_CLICK and the row's adapter position to onItemClickListener.
 * Clicks do not change selectedItemId here, so the owner must set it and refresh rows to move the
 * highlight.
 */
package com.valmera.projectsea.assetregister.al.nework.workspacemain.selectfloor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.library.baseAdapters.BR
import com.valmera.projectsea.assetregister.al.nework.workspacemain.selectfloor.model.SelectFloorNeworkItem
import com.valmera.projectsea.assetregister.databinding.ViewWorkspaceListItemBinding
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick

class SelectFloorNeworkAdapter : BaseListAdapter<SelectFloorNeworkItem>() {

    companion object {
        const val ITEM_CLICK = 1001
    }

    /**
     * A value of -1 highlights no row unless some item's id is also -1.
     */
    var selectedItemId = -1

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<SelectFloorNeworkItem> {
        // attachToRoot is false because the list adds the row view itself.
        val itemBinding =
            ViewWorkspaceListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WorkSpaceListItemViewHolder(itemBinding)
    }

    inner class WorkSpaceListItemViewHolder(override val binding: ViewWorkspaceListItemBinding) :
        BaseViewHolder<SelectFloorNeworkItem>(binding) {

        override fun bind(position: Int, item: SelectFloorNeworkItem) {
            super.bind(position, item)
            binding.setVariable(BR.displayText, item.displayName)
            binding.setVariable(BR.selected, item.isSelected(selectedItemId))
        }

        /**
         * Payload updates set the same two variables as a full bind, so text and selection both
         * refresh either way.
         */
        override fun bind(position: Int, item: SelectFloorNeworkItem, payloads: MutableList<Any>) {
            super.bind(position, item, payloads)
            binding.setVariable(BR.displayText, item.displayName)
            binding.setVariable(BR.selected, item.isSelected(selectedItemId))
        }

        override fun setOnClick() {
            binding.root.onSingleClick {
                // The position is read when the tap happens, not when the row was bound, so it
                // follows moves. It can be NO_POSITION (-1) while a row is being removed.
                onItemClickListener?.invoke(ItemClick(ITEM_CLICK, absoluteAdapterPosition))
            }
        }
    }
}
