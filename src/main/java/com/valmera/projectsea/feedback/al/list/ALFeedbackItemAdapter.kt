/*
 * Turns ALFeedbackItem rows into views, with one layout for each subclass. getItemViewType maps
 * each row to a constant, and createViewHolder uses that constant to inflate the matching binding.
 * Empty and Item holders share one theme model owned by the adapter. Clicks on Item rows reach
 * itemListener, and ItemDiffCallback decides which rows match when the list changes.
 */
package com.valmera.projectsea.feedback.al.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.feedback.al.ALFeedbackThemeModel
import com.valmera.projectsea.feedback.databinding.ViewFeedbackEmptyAlBinding
import com.valmera.projectsea.feedback.databinding.ViewFeedbackItemAlBinding
import com.valmera.projectsea.feedback.databinding.ViewFeedbackSpaceAlBinding

class ALFeedbackItemAdapter : BaseListAdapter<ALFeedbackItem>(ItemDiffCallback()) {

    /**
     * This is read when a row is clicked, so it can be set or cleared after rows are bound; while
     * it is null, clicks do nothing.
     */
    var itemListener: ItemListener? = null

    private val themeModel = ALFeedbackThemeModel()

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int,
    ): BaseViewHolder<ALFeedbackItem> {
        // Any view type other than the three constants throws IllegalArgumentException.
        return when (viewType) {
            ITEM_EMPTY -> EmptySpaceViewHolder(
                ViewFeedbackEmptyAlBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ),
                themeModel
            )
            ITEM_SPACE -> ItemSpaceViewHolder(
                ViewFeedbackSpaceAlBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            ITEM_ITEM -> ItemViewHolder(
                ViewFeedbackItemAlBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ),
                themeModel
            )
            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when covers the sealed class exhaustively, so a new subclass fails to compile here
        // until it gets a view type.
        return when (getItem(position)) {
            is ALFeedbackItem.Item -> ITEM_ITEM
            is ALFeedbackItem.Empty -> ITEM_EMPTY
            is ALFeedbackItem.Space -> ITEM_SPACE
        }
    }

    class ItemSpaceViewHolder(
        override val binding: ViewFeedbackSpaceAlBinding,
    ) : BaseViewHolder<ALFeedbackItem>(binding)

    class EmptySpaceViewHolder(
        override val binding: ViewFeedbackEmptyAlBinding,
        override val themeModel: ALFeedbackThemeModel,
    ) : BaseViewHolder<ALFeedbackItem>(binding)

    /**
     * It is inner so the click handler can read the adapter's itemListener.
     */
    inner class ItemViewHolder(
        override val binding: ViewFeedbackItemAlBinding,
        override val themeModel: ALFeedbackThemeModel,
    ) : BaseViewHolder<ALFeedbackItem>(binding) {

        override fun bind(position: Int, item: ALFeedbackItem) {
            // The handler captures the item bound now, and the type check narrows it to Item for
            // onClick.
            binding.root.onSingleClick {
                if (item is ALFeedbackItem.Item) {
                    itemListener?.onClick(item)
                }
            }
            super.bind(position, item)
        }

        // Clicks are wired up in bind instead.
        override fun setOnClick() {}
    }

    class ItemDiffCallback : BaseDiffCallback<ALFeedbackItem>() {
        override fun areItemsTheSame(oldItem: ALFeedbackItem, newItem: ALFeedbackItem): Boolean {
            // Any pair that is not two Items counts as the same row, for example Empty replaced by
            // Space. Only Items compare by id, and two null ids match.
            if (oldItem !is ALFeedbackItem.Item || newItem !is ALFeedbackItem.Item) return true
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ALFeedbackItem, newItem: ALFeedbackItem): Boolean {
            // No subclass overrides equals, so this compares references, and only the same
            // instance counts as unchanged.
            return oldItem == newItem
        }
    }

    interface ItemListener {
        fun onClick(item: ALFeedbackItem.Item)
    }

    companion object {
        const val ITEM_ITEM = 1
        const val ITEM_EMPTY = 2
        const val ITEM_SPACE = 3
    }
}
