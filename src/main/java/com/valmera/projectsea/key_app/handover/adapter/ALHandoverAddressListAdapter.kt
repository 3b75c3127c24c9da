/*
 * Shows address items as a list of rows, each row displaying the item's name. The adapter inflates
 * one row binding per view holder, and the holder fills the title from the bound item. The diff
 * callback passed to the base adapter treats two items as the same row when their member unitId
 * matches. It treats their content as unchanged only when the whole items are equal.
 */
package com.valmera.projectsea.key_app.handover.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.valmera.projectsea.base.content.user.model.ALUserCardAppAddressItem
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.key_app.databinding.ViewHandoverAddressOptionItemBinding

class ALHandoverAddressListAdapter : BaseListAdapter<ALUserCardAppAddressItem>(ALHandoverAddressItemDiffCallback()) {

    override fun createViewHolder(parent: ViewGroup, layoutInflater: LayoutInflater, viewType: Int): BaseViewHolder<ALUserCardAppAddressItem> {
        // Passing the parent without attaching gives the row its layout params while leaving
        // attachment to the list.
        val itemBinding = ViewHandoverAddressOptionItemBinding.inflate(layoutInflater, parent, false)
        return ALHandoverAddressItemViewHolder(itemBinding)
    }

    class ALHandoverAddressItemDiffCallback : BaseDiffCallback<ALUserCardAppAddressItem>() {

        override fun areContentsTheSame(oldItem: ALUserCardAppAddressItem, newItem: ALUserCardAppAddressItem): Boolean {
            // Uses the item's equals on the whole object, so any difference that equals detects
            // counts as changed content.
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: ALUserCardAppAddressItem, newItem: ALUserCardAppAddressItem): Boolean {
            // Row identity is the unitId alone, so two entries with the same unitId but different
            // names count as one row whose content changed.
            return oldItem.member.unitId == newItem.member.unitId
        }

    }

    class ALHandoverAddressItemViewHolder(override val binding: ViewHandoverAddressOptionItemBinding) : BaseViewHolder<ALUserCardAppAddressItem>(binding) {

        override fun bind(position: Int, item: ALUserCardAppAddressItem) {
            super.bind(position, item)
            binding.tvTitle.text = item.name
        }

    }

}
