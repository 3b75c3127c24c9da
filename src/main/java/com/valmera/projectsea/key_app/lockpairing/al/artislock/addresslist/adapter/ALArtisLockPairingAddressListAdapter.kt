/*
 * Shows a list of ALUserProperty entries as selectable rows, each inflated from the address option
 * layout and titled with the entry's display name and address. The diff callback lets the base
 * list adapter tell which rows stayed the same entry and which need redrawing.
 */
package com.valmera.projectsea.key_app.lockpairing.al.artislock.addresslist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.content.user.model.ALUserProperty
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.key_app.databinding.ViewKeyPairingAddressOptionItemBinding

/**
 * ALArtisLockPairingAddressListAdapter
 */
class ALArtisLockPairingAddressListAdapter : BaseListAdapter<ALUserProperty>(ALArtisLockPairingAddressItemDiffCallback()) {
    /**
     * createViewHolder
     */
    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<ALUserProperty> {
        // Inflated with attachToRoot false because the list attaches the row to the parent itself.
        val binding =
            ViewKeyPairingAddressOptionItemBinding.inflate(layoutInflater, parent, false)
        return ALArtisLockPairingAddressItemViewHolder(binding)
    }

    /**
     * ALArtisLockPairingAddressItemDiffCallback
     */
    class ALArtisLockPairingAddressItemDiffCallback : BaseDiffCallback<ALUserProperty>() {
        override fun areItemsTheSame(oldItem: ALUserProperty, newItem: ALUserProperty): Boolean {
            // Both ids must match for two items to count as the same row, so entries sharing an
            // estateId but with different addressIds are kept as separate rows.
            return (oldItem.estateId == newItem.estateId) && (oldItem.addressId == newItem.addressId)
        }

        override fun areContentsTheSame(oldItem: ALUserProperty, newItem: ALUserProperty): Boolean {
            // Uses ALUserProperty's equals, so any difference that equals detects makes the row
            // rebind.
            return oldItem == newItem
        }
    }

    /**
     * ALArtisLockPairingAddressItemViewHolder
     */
    class ALArtisLockPairingAddressItemViewHolder(override val binding: ViewKeyPairingAddressOptionItemBinding) :
        BaseViewHolder<ALUserProperty>(binding) {
        override fun bind(
            position: Int,
            item: ALUserProperty,
        ) {
            // The base holder's bind runs first, then the title is set on top of it.
            super.bind(position, item)
            // For example, displayName "Home" and displayAddress "1 Main St" show as "Home 1 Main
            // St".
            binding.tvTitle.text = "${item.displayName} ${item.displayAddress}"
        }
    }
}
