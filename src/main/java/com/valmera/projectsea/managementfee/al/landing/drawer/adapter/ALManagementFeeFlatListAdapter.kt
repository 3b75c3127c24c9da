/*
 * Binds FlatItem rows into a list and forwards taps through the base adapter's click listener.
 * Every row uses the single view type ITEM_CLICK, so the else branch in createViewHolder only
 * fires for a view type this adapter never returns. Each holder shows the item's displayName and,
 * on click, reports ITEM_CLICK with the row's current adapter position.
 */
package com.valmera.projectsea.managementfee.al.landing.drawer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.library.baseAdapters.BR
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.managementfee.databinding.ViewManagementFeeFlatItemBinding

class ALManagementFeeFlatListAdapter :
    BaseListAdapter<FlatItem>() {

    companion object {
        const val ITEM_CLICK = 1
    }

    override fun getItemViewType(position: Int): Int = ITEM_CLICK

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<FlatItem> {
        return when (viewType) {
            ITEM_CLICK -> ItemViewHolder(
                ViewManagementFeeFlatItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> throw Exception("Item Type is missing")
        }
    }

    inner class ItemViewHolder(
        override val binding: ViewManagementFeeFlatItemBinding
    ) : BaseViewHolder<FlatItem>(binding) {
        override fun bind(position: Int, item: FlatItem) {
            super.bind(position, item)
            binding.setVariable(BR.displayText, item.displayName)
        }

        override fun setOnClick() {
            binding.root.onSingleClick {
                // The position is read when the row is clicked, not when it is bound, so it
                // follows rows that have moved since binding.
                onItemClickListener?.invoke(ItemClick(ITEM_CLICK, bindingAdapterPosition))
            }
        }

    }
}
