/*
 * List adapter for the confirm summary that inflates one row binding per
 * ConfirmResidentContentItem. Row taps reach the base adapter's click listener as an ItemClick
 * tagged ITEM_CLICK, carrying the tapped row's position.
 */
package com.valmera.projectsea.assetregister.al.resident.newresident.confirm.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.assetregister.al.resident.newresident.confirm.model.ConfirmResidentContentItem
import com.valmera.projectsea.assetregister.databinding.ViewConfirmResidentItemBinding
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick

class ConfirmResidentAdapter : BaseListAdapter<ConfirmResidentContentItem>() {

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<ConfirmResidentContentItem> {
        // Inflates from the parent's context, not the supplied layoutInflater, and passes false so
        // the list itself attaches the row.
        val binding = ViewConfirmResidentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ConfirmResidentItemViewHolder(binding)
    }

    class ConfirmResidentItemViewHolder(override val binding: ViewConfirmResidentItemBinding) :
        BaseViewHolder<ConfirmResidentContentItem>(binding) {

        override fun setOnClick() {
            binding.root.onSingleClick {
                // Position is read when the tap happens, so it matches the row's current place;
                // with no listener set, the tap does nothing.
                onItemClickListener?.invoke(ItemClick(ITEM_CLICK, absoluteAdapterPosition))
            }
        }
    }

    companion object {
        /**
         * Action code that click receivers compare with ItemClick to recognise a row tap.
         */
        const val ITEM_CLICK = 1001
    }
}
