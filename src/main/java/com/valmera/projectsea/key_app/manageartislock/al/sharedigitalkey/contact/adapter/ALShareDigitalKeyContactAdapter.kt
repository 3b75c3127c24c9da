/*
 * Shows contact rows (name and phone) through BaseListAdapter. Each holder gets its own inflated
 * row binding, the diff callback compares old and new lists, and a tap on a row's root view goes
 * to the item click listener with ITEM_CLICK_ROOT and the row's position.
 */
package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.contact.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.key_app.databinding.ViewAlShareDigitalKeyLandingContactItemBinding
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.contact.model.ALShareDigitalKeyLandingContactItem

class ALShareDigitalKeyContactAdapter : BaseListAdapter<ALShareDigitalKeyLandingContactItem>(ALShareDigitalKeyContactItemDiffCallBack()) {
    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<ALShareDigitalKeyLandingContactItem> {
        return ALShareDigitalKeyContactItemViewHolder.create(parent)
    }

    class ALShareDigitalKeyContactItemDiffCallBack : BaseDiffCallback<ALShareDigitalKeyLandingContactItem>() {
        /**
         * The item class is not a data class, so == compares references: an item rebuilt with the
         * same name and phone counts as a different item.
         */
        override fun areItemsTheSame(oldItemLanding: ALShareDigitalKeyLandingContactItem, newItemLanding: ALShareDigitalKeyLandingContactItem): Boolean = oldItemLanding == newItemLanding

        override fun areContentsTheSame(oldItemLanding: ALShareDigitalKeyLandingContactItem, newItemLanding: ALShareDigitalKeyLandingContactItem): Boolean {
            return oldItemLanding.name == newItemLanding.name && oldItemLanding.phone == newItemLanding.phone
        }
    }

    class ALShareDigitalKeyContactItemViewHolder(override val binding: ViewAlShareDigitalKeyLandingContactItemBinding) : BaseListAdapter.BaseViewHolder<ALShareDigitalKeyLandingContactItem>(binding) {

        override fun setOnClick() {
            super.setOnClick()
            binding.root.onSingleClick {
                // absoluteAdapterPosition is read at tap time, so it gives the row's current place
                // in the adapter rather than the place it had when it was bound.
                onItemClickListener?.invoke(ItemClick(ITEM_CLICK_ROOT, absoluteAdapterPosition))
            }
        }

        companion object {
            fun create(parent: ViewGroup): ALShareDigitalKeyContactItemViewHolder {
                // attachToRoot is false because the RecyclerView attaches the row itself.
                val binding = ViewAlShareDigitalKeyLandingContactItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false)
                return ALShareDigitalKeyContactItemViewHolder(binding)
            }
        }
    }

    companion object {
        const val ITEM_CLICK_ROOT = 0
    }
}
