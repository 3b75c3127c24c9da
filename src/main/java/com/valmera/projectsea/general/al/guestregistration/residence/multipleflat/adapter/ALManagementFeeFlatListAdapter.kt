/*
 * Shows flats as a list of rows, each labelled with its item's display name, and reports a tap
 * through the base adapter's onItemClickListener, passing the tapped row's position.
 * getItemViewType gives every row the single type ITEM_CLICK, so createViewHolder builds an
 * ItemViewHolder for each row.
 */
package com.valmera.projectsea.general.al.guestregistration.residence.multipleflat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.library.baseAdapters.BR
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.general.databinding.ViewAlResidenceGuestRegFlatItemBinding

class ALManagementFeeFlatListAdapter : BaseListAdapter<FlatItem>() {
    companion object {
        /**
         * Used as the row's view type and also as the click kind sent in ItemClick.
         */
        const val ITEM_CLICK = 1
    }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int,
    ): BaseViewHolder<FlatItem> {
        return when (viewType) {
            ITEM_CLICK -> {
                // Inflates without attaching to parent, because RecyclerView attaches each row
                // itself.
                ItemViewHolder(ViewAlResidenceGuestRegFlatItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            else -> {
                // Any view type other than ITEM_CLICK throws here.
                throw Exception("Item Type is missing")
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return ITEM_CLICK
    }

    inner class ItemViewHolder(override val binding: ViewAlResidenceGuestRegFlatItemBinding) : BaseViewHolder<FlatItem>(binding) {
        override fun bind(position: Int, item: FlatItem) {
            super.bind(position, item)

            // super.bind runs first, then the layout's displayText variable takes the flat's name.
            binding.setVariable(BR.displayText, item.displayName)
        }

        override fun setOnClick() {
            binding.root.onSingleClick {
                // bindingAdapterPosition is read when the tap happens, so it is the row's position
                // at that moment.
                onItemClickListener?.invoke(ItemClick(ITEM_CLICK, bindingAdapterPosition))
            }
        }
    }
}
