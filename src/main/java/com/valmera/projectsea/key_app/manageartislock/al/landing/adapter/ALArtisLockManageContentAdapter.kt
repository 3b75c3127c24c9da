/*
 * Shows either content rows or a single empty-state row, picking a view holder from the subtype of
 * each item. getItemViewType maps Item to 1 and Empty to 2, and createViewHolder turns those
 * numbers back into holders, so the two whens must agree. Clicks reach onItemClickListener as an
 * ItemClick that carries a code from the companion and the holder's adapter position at click
 * time. A content row's root sends ITEM_CLICK_ROOT, and the empty state's lock-pair button sends
 * ITEM_CLICK_LOCK_PAIR.
 */
package com.valmera.projectsea.key_app.manageartislock.al.landing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.key_app.databinding.ViewAlArtislockManageContentEmptyBinding
import com.valmera.projectsea.key_app.databinding.ViewAlArtislockManageContentItemBinding
import com.valmera.projectsea.key_app.manageartislock.al.landing.model.ALArtisLockManageContentItem

class ALArtisLockManageContentAdapter : BaseListAdapter<ALArtisLockManageContentItem>(
    ALArtisLockManageContentItemDiffCallBack()
) {
    /**
     * Click codes that let one listener tell a row tap (0) from the empty state's pair button (1).
     */
    companion object {
        const val ITEM_CLICK_ROOT = 0
        const val ITEM_CLICK_LOCK_PAIR = 1
    }

    /**
     * The when has no else branch, so a new subtype must be added here and in createViewHolder
     * alike.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is ALArtisLockManageContentItem.Empty -> 2
        is ALArtisLockManageContentItem.Item -> 1
    }

    /**
     * Any view type other than 1 or 2 throws, for example a number added to getItemViewType
     * without a matching branch here.
     */
    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<ALArtisLockManageContentItem> = when (viewType) {
        1 -> ALArtisLockManageContentItemViewHolder.create(parent)
        2 -> EmptyViewHolder.create(parent)
        else -> throw Exception("Item Type is missing")
    }

    class ALArtisLockManageContentItemViewHolder(
        override val binding: ViewAlArtislockManageContentItemBinding
    ) : BaseViewHolder<ALArtisLockManageContentItem>(binding) {
        companion object {
            fun create(parent: ViewGroup) = ALArtisLockManageContentItemViewHolder(
                ViewAlArtislockManageContentItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        override fun setOnClick() {
            super.setOnClick()
            // The position is read at click time, so it follows list changes; during a removal
            // RecyclerView can report NO_POSITION (-1).
            binding.root.onSingleClick { onItemClickListener?.invoke(ItemClick(ITEM_CLICK_ROOT, absoluteAdapterPosition)) }
        }
    }

    class EmptyViewHolder(
        override val binding: ViewAlArtislockManageContentEmptyBinding
    ) : BaseViewHolder<ALArtisLockManageContentItem>(binding) {
        companion object {
            fun create(parent: ViewGroup) = EmptyViewHolder(
                ViewAlArtislockManageContentEmptyBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        override fun setOnClick() {
            super.setOnClick()
            binding.btnLockPair.onSingleClick { onItemClickListener?.invoke(ItemClick(ITEM_CLICK_LOCK_PAIR, absoluteAdapterPosition)) }
        }
    }

    /**
     * Identity and contents both use equals, so a changed item counts as a different one rather
     * than an update of the same row.
     */
    class ALArtisLockManageContentItemDiffCallBack : BaseDiffCallback<ALArtisLockManageContentItem>() {
        override fun areItemsTheSame(
            oldItem: ALArtisLockManageContentItem,
            newItem: ALArtisLockManageContentItem
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: ALArtisLockManageContentItem,
            newItem: ALArtisLockManageContentItem
        ): Boolean = oldItem == newItem
    }
}
