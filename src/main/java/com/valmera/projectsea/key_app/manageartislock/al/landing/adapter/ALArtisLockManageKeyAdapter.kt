/*
 * Lists key info rows, or a single empty-state row, with the same view-type scheme as the content
 * adapter: Item maps to 1, Empty maps to 2, and createViewHolder maps each number back to its
 * holder. Neither holder overrides setOnClick in this file, so no click codes are sent from here.
 * The diff callback judges both identity and contents by equals.
 */
package com.valmera.projectsea.key_app.manageartislock.al.landing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.key_app.databinding.ViewAlArtislockKeyEmptyBinding
import com.valmera.projectsea.key_app.databinding.ViewAlArtislockKeyItemBinding
import com.valmera.projectsea.key_app.manageartislock.al.landing.model.ALArtisLockManageKeyInfoItem

class ALArtisLockManageKeyAdapter : BaseListAdapter<ALArtisLockManageKeyInfoItem>(
    ALArtisLockManageLandingItemDiffCallBack()
) {
    companion object

    var isDelete = false

    /**
     * Exhaustive over the two subtypes with no else branch; keep these numbers matched with
     * createViewHolder.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is ALArtisLockManageKeyInfoItem.Empty -> 2
        is ALArtisLockManageKeyInfoItem.Item -> 1
    }

    /**
     * Type 1 builds a key row and type 2 the empty state; any other number throws.
     */
    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<ALArtisLockManageKeyInfoItem> = when (viewType) {
        1 -> ALArtisLockManageKeyItemViewHolder.create(parent)
        2 -> EmptyViewHolder.create(parent)
        else -> throw Exception("Item Type is missing")
    }

    /**
     * Only inflates the key row layout, detached from parent (attachToParent false), as
     * RecyclerView attaches it itself.
     */
    class ALArtisLockManageKeyItemViewHolder(
        override val binding: ViewAlArtislockKeyItemBinding
    ) : BaseViewHolder<ALArtisLockManageKeyInfoItem>(binding) {
        companion object {
            fun create(parent: ViewGroup) = ALArtisLockManageKeyItemViewHolder(
                ViewAlArtislockKeyItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    /**
     * Shown for an Empty entry, typically as the only item when there are no keys.
     */
    class EmptyViewHolder(
        override val binding: ViewAlArtislockKeyEmptyBinding
    ) : BaseViewHolder<ALArtisLockManageKeyInfoItem>(binding) {
        companion object {
            fun create(parent: ViewGroup) = EmptyViewHolder(
                ViewAlArtislockKeyEmptyBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    /**
     * Because both checks use equals, an Item whose equals result changes is removed and
     * re-inserted rather than rebound in place.
     */
    class ALArtisLockManageLandingItemDiffCallBack : BaseDiffCallback<ALArtisLockManageKeyInfoItem>() {
        override fun areItemsTheSame(
            oldItem: ALArtisLockManageKeyInfoItem,
            newItem: ALArtisLockManageKeyInfoItem
        ) = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: ALArtisLockManageKeyInfoItem,
            newItem: ALArtisLockManageKeyInfoItem
        ) = oldItem == newItem
    }
}
