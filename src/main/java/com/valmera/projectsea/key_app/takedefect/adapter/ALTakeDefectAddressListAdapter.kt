/*
 * Shows a list of user address items, one inflated row each that displays the item's name. The
 * diff callback decides row identity from the member's unitId and row changes from equality of the
 * whole item, so a list update redraws only rows whose data changed.
 */
package com.valmera.projectsea.key_app.takedefect.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.content.user.model.ALUserCardAppAddressItem
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.key_app.databinding.ViewTakeDefectAddressOptionItemBinding

class ALTakeDefectAddressListAdapter : BaseListAdapter<ALUserCardAppAddressItem>(
    ALTakedefectAddressItemDiffCallback()
) {
    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<ALUserCardAppAddressItem> {
        // Inflated with attachToRoot false, so the RecyclerView attaches the row to the parent
        // itself.
        return ALTakedefectAddressItemViewHolder(ViewTakeDefectAddressOptionItemBinding.inflate(layoutInflater, parent, false))
    }

    class ALTakedefectAddressItemDiffCallback : BaseDiffCallback<ALUserCardAppAddressItem>() {
        /**
         * Items with the same member unitId count as the same row, so edits to their other fields
         * are caught by areContentsTheSame.
         */
        override fun areItemsTheSame(
            oldItem: ALUserCardAppAddressItem, newItem: ALUserCardAppAddressItem
        ): Boolean = oldItem.member.unitId == newItem.member.unitId

        override fun areContentsTheSame(
            oldItem: ALUserCardAppAddressItem, newItem: ALUserCardAppAddressItem
        ): Boolean = oldItem == newItem
    }

    class ALTakedefectAddressItemViewHolder(
        override val binding: ViewTakeDefectAddressOptionItemBinding
    ) : BaseViewHolder<ALUserCardAppAddressItem>(binding) {
        override fun bind(position: Int, item: ALUserCardAppAddressItem) {
            super.bind(position, item)

            binding.tvTitle.text = item.name
        }
    }
}
