/*
 * Shows MultipleKeyListItem rows using a single view type. The diff callback treats displayKey as
 * row identity and readerName as the only content that needs a rebind. Taps are wired in bind
 * rather than through the base click hook, and are forwarded to whatever itemListener is set when
 * the tap happens.
 */
package com.valmera.projectsea.key_app.multiplekeylistdrawer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.key_app.databinding.ViewMultipleKeyListItemBinding

class MultipleKeyListAdapter :
    BaseListAdapter<MultipleKeyListItem>(MultipleKeyListItemDiffCallback()) {
    companion object {
        /**
         * getItemViewType always returns this value, so createViewHolder only ever receives it
         * from this adapter.
         */
        private const val TYPE_ITEM = 1
    }

    interface ItemListener {
        fun onClick(item: MultipleKeyListItem)
    }

    /**
     * If this is null, taps are ignored. It is read when a tap happens, not when the row is bound,
     * so it can be set after rows are shown.
     */
    var itemListener: ItemListener? = null

    class MultipleKeyListItemDiffCallback :
            BaseListAdapter.BaseDiffCallback<MultipleKeyListItem>() {
        override fun areItemsTheSame(
                oldItem: MultipleKeyListItem,
                newItem: MultipleKeyListItem
        ): Boolean {
            // Rows with equal displayKey count as the same item, so a duplicate displayKey makes
            // the diff treat two rows as one.
            return oldItem.displayKey == newItem.displayKey
        }

        override fun areContentsTheSame(
                oldItem: MultipleKeyListItem,
                newItem: MultipleKeyListItem
        ): Boolean {
            // Only readerName is compared, so an item that changes other fields but keeps its
            // readerName is not rebound by the diff.
            return oldItem.readerName == newItem.readerName
        }
    }

    override fun getItemViewType(position: Int): Int = TYPE_ITEM

    override fun createViewHolder(
            parent: ViewGroup,
            layoutInflater: LayoutInflater,
            viewType: Int
    ): BaseViewHolder<MultipleKeyListItem> {
        return when (viewType) {
            TYPE_ITEM -> {
                val binding = ViewMultipleKeyListItemBinding.inflate(layoutInflater, parent, false)
                return ItemViewHolder(binding)
            }
            else -> throw Exception("Item Type is missing")
        }
    }

    inner class ItemViewHolder(
            override val binding: ViewMultipleKeyListItemBinding
    ) : BaseViewHolder<MultipleKeyListItem>(binding) {

        /**
         * Left empty because the click handler is attached in bind instead.
         */
        override fun setOnClick() {
            //noop
        }

        override fun bind(position: Int, item: MultipleKeyListItem) {
            // The handler is set again on every bind, so a recycled holder reports the item it
            // currently shows rather than an earlier one.
            binding.root.onSingleClick {
                itemListener?.onClick(item = item)
            }
            super.bind(position, item)
        }
    }
}
