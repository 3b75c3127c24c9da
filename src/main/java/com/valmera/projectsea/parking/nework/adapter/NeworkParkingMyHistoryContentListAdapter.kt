/*
 * Shows parking history in a RecyclerView as Item rows or an Empty placeholder. getItemViewType
 * maps each element's subtype to a view-type number, createViewHolder builds the matching holder,
 * and item rows report taps through the inherited click listener. Changes between submitted lists
 * are found by plain equality.
 */
package com.valmera.projectsea.parking.nework.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.parking.databinding.ViewNeworkParkingMyHistoryContentListEmptyBinding
import com.valmera.projectsea.parking.databinding.ViewNeworkParkingMyHistoryContentListItemBinding

class NeworkParkingMyHistoryContentListAdapter
    : BaseListAdapter<NeworkParkingMyHistoryContentListItem>(ItemDiffCallback()) {
    companion object {
        const val ITEM_CLICK = 1
    }

    // View types: 1 = history item, 3 = empty placeholder
    override fun createViewHolder(parent: ViewGroup, layoutInflater: LayoutInflater, viewType: Int): BaseViewHolder<NeworkParkingMyHistoryContentListItem> {
        // Must stay in step with getItemViewType: any number returned there without a branch here
        // throws when the row is created.
        return when (viewType) {
            1 -> ItemViewHolder.create(parent)
            3 -> EmptyViewHolder.create(parent)
            else -> throw Exception("Item Type is missing")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else, so Item and Empty cover every subtype the compiler knows; a new
        // subtype will not compile here until it gets a number.
        return when (getItem(position)) {
            is NeworkParkingMyHistoryContentListItem.Item -> 1
            is NeworkParkingMyHistoryContentListItem.Empty -> 3
        }
    }

    /***********************************
     *            ViewHolder           *
     ***********************************/
    class EmptyViewHolder(private val emptyBinding: ViewNeworkParkingMyHistoryContentListEmptyBinding)
        : BaseViewHolder<NeworkParkingMyHistoryContentListItem>(emptyBinding) {
        override val binding: ViewNeworkParkingMyHistoryContentListEmptyBinding get() {
            return emptyBinding
        }

        companion object {
            fun create(parent: ViewGroup): EmptyViewHolder {
                // attachToParent is false because RecyclerView attaches the view itself; parent is
                // still passed so the root gets its layout params.
                val binding = ViewNeworkParkingMyHistoryContentListEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return EmptyViewHolder(binding)
            }
        }
    }

    class ItemViewHolder(private val itemBinding: ViewNeworkParkingMyHistoryContentListItemBinding)
        : BaseViewHolder<NeworkParkingMyHistoryContentListItem>(itemBinding) {
        override val binding: ViewNeworkParkingMyHistoryContentListItemBinding get() {
            return itemBinding
        }

        override fun setOnClick() {
            // bindingAdapterPosition is read at tap time, so it follows moves after binding, and
            // it is RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
            itemBinding.root.onSingleClick { onItemClickListener?.invoke(ItemClick(ITEM_CLICK, bindingAdapterPosition)) }
        }

        companion object {
            fun create(parent: ViewGroup): ItemViewHolder {
                val binding = ViewNeworkParkingMyHistoryContentListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ItemViewHolder(binding)
            }
        }
    }

    /***********************************
     *            ItemDiff             *
     ***********************************/
    class ItemDiffCallback : BaseDiffCallback<NeworkParkingMyHistoryContentListItem>() {
        /**
         * Equality also decides identity, so an item whose fields change is treated as removed and
         * reinserted, not updated in place. areContentsTheSame only sees pairs that passed this
         * check, so it returns true for them.
         */
        override fun areItemsTheSame(oldItem: NeworkParkingMyHistoryContentListItem, newItem: NeworkParkingMyHistoryContentListItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: NeworkParkingMyHistoryContentListItem, newItem: NeworkParkingMyHistoryContentListItem): Boolean {
            return oldItem == newItem
        }
    }
}
