/*
 * Shows a list of property-type rows, each with its display text and a selected flag. The flag
 * comes from comparing the row's id with selectedCode. createViewHolder inflates the row binding
 * and wraps it in the inner view holder. That holder reads selectedCode from the adapter on every
 * bind, so a new value only shows once rows are bound again. A tap reports ITEM_CLICK with the
 * row's absolute adapter position through onItemClickListener.
 */
package com.valmera.projectsea.assetregister.al.resident.newresident.selectpropertytype.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.library.baseAdapters.BR
import com.valmera.projectsea.assetregister.al.resident.newresident.selectpropertytype.model.SelectPropertyTypeResidentItem
import com.valmera.projectsea.assetregister.databinding.ViewNewResidentListItemBinding
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick

class SelectPropertyTypeResidentAdapter : BaseListAdapter<SelectPropertyTypeResidentItem>() {

    /**
     * Read by each bind through isSelected, so assigning it does not refresh rows that are already
     * on screen.
     */
    var selectedCode: String = ""

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<SelectPropertyTypeResidentItem> {
        val itemBinding = ViewNewResidentListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return NewResidentListItemViewHolder(itemBinding)
    }

    inner class NewResidentListItemViewHolder(
        override val binding: ViewNewResidentListItemBinding
    ) : BaseViewHolder<SelectPropertyTypeResidentItem>(binding) {

        override fun bind(position: Int, item: SelectPropertyTypeResidentItem) {
            super.bind(position, item)
            binding.setVariable(BR.selected, item.isSelected(selectedCode))
            binding.setVariable(BR.displayText, item.displayName)
        }

        /**
         * The payload overload sets the same two binding variables as the full bind, so partial
         * updates also refresh the selected state.
         */
        override fun bind(position: Int, item: SelectPropertyTypeResidentItem, payloads: MutableList<Any>) {
            super.bind(position, item, payloads)
            binding.setVariable(BR.selected, item.isSelected(selectedCode))
            binding.setVariable(BR.displayText, item.displayName)
        }

        override fun setOnClick() {
            binding.root.onSingleClick {
                onItemClickListener?.invoke(ItemClick(ITEM_CLICK, absoluteAdapterPosition))
            }
        }
    }

    companion object {
        const val ITEM_CLICK = 1001
    }

}
