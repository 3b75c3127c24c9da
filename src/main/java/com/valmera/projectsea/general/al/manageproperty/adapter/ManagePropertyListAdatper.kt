/*
 * Shows PropertyItem entries as property cards in a list. BaseListAdapter asks createViewHolder
 * for a holder, and each holder inflates its card and reports taps on the card root through
 * onItemClickListener.
 */
package com.valmera.projectsea.general.al.manageproperty.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.general.al.manageproperty.PropertyItem
import com.valmera.projectsea.general.databinding.ViewPropertyCardBinding

class ManagePropertyListAdatper : BaseListAdapter<PropertyItem>() {

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<PropertyItem> {
        return ManagePropertyItemViewHolder.create(parent)
    }

    class ManagePropertyItemViewHolder(override val binding: ViewPropertyCardBinding) :
        BaseViewHolder<PropertyItem>(binding = binding) {

        companion object {
            fun create(parent: ViewGroup): ManagePropertyItemViewHolder {
                // attachToRoot is false because the list attaches the item view itself. Passing
                // parent still lets the card's layout params resolve against it.
                val binding = ViewPropertyCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return ManagePropertyItemViewHolder(binding)
            }
        }

        override fun bind(position: Int, item: PropertyItem) {
            super.bind(position, item)
        }

        /**
         * Runs the base click setup first, then sends ItemClick with ITEM_CLICK_ROOT. The lambda
         * reads absoluteAdapterPosition when the tap happens, so the position follows any later
         * inserts or removals.
         */
        override fun setOnClick() {
            super.setOnClick()

            binding.root.onSingleClick {
                onItemClickListener?.invoke(
                    ItemClick(ITEM_CLICK_ROOT, absoluteAdapterPosition)
                )
            }
        }
    }

    companion object {
        /**
         * Tag sent in ItemClick when the whole card root is tapped.
         */
        const val ITEM_CLICK_ROOT = 0x94
    }

}
