/*
 * Shows redemption history entries in a list, using either a data row layout or an empty-state
 * layout depending on the sealed subtype at each position. getItemViewType turns each entry into a
 * type code, and createViewHolder uses that code to inflate the matching binding. The two must
 * stay in step, because createViewHolder throws on any code it does not handle. The diff callback
 * compares entries by data-class equality.
 */
package com.valmera.projectsea.one_parking.redemption_history.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.one_parking.databinding.ViewOneParkingRedemptionHistoryEmptyBinding
import com.valmera.projectsea.one_parking.databinding.ViewOneParkingRedemptionHistoryItemBinding
import com.valmera.projectsea.one_parking.redemption_history.model.OneParkingRedemptionHistoryItem

class OneParkingRedemptionHistoryListAdapter :
    BaseListAdapter<OneParkingRedemptionHistoryItem>(OneParkingRedemptionHistoryDiffCallback()) {

    companion object {

        /**
         * The type codes only need to be distinct from each other.
         */
        private const val ITEM_TYPE_DATA = 1
        private const val ITEM_TYPE_EMPTY = 3
    }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<OneParkingRedemptionHistoryItem> {
        return when (viewType) {
            // Both view holders inflate their own layout from the parent's context, so nothing
            // more is needed from the caller.
            ITEM_TYPE_DATA -> ItemViewHolder.create(parent)
            ITEM_TYPE_EMPTY -> EmptyViewHolder.create(parent)
            else -> throw Exception("Item Type is missing")
        }
    }

    /**
     * The when covers every subtype of the sealed class, so a new subtype will not compile until
     * it is given a type code here and a branch in createViewHolder.
     */
    override fun getItemViewType(position: Int)= when (getItem(position)) {
        is OneParkingRedemptionHistoryItem.Empty -> ITEM_TYPE_EMPTY
        is OneParkingRedemptionHistoryItem.Item -> ITEM_TYPE_DATA
    }

    class OneParkingRedemptionHistoryDiffCallback : BaseDiffCallback<OneParkingRedemptionHistoryItem>() {


        override fun areItemsTheSame(
            oldItem: OneParkingRedemptionHistoryItem,
            newItem: OneParkingRedemptionHistoryItem
        ): Boolean {
            // Identity is full equality, so an entry with any changed field counts as removed and
            // re-added rather than updated in place; two Empty entries built with their defaults
            // compare equal.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: OneParkingRedemptionHistoryItem,
            newItem: OneParkingRedemptionHistoryItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    class EmptyViewHolder(
        override val binding: ViewOneParkingRedemptionHistoryEmptyBinding
    ) : BaseViewHolder<OneParkingRedemptionHistoryItem>(binding) {

        companion object {
            /**
             * Inflates with attachToParent set to false because the list attaches the row view
             * itself.
             */
            fun create(parent: ViewGroup) = EmptyViewHolder(
                ViewOneParkingRedemptionHistoryEmptyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    class ItemViewHolder(
        override val binding: ViewOneParkingRedemptionHistoryItemBinding
    ) : BaseViewHolder<OneParkingRedemptionHistoryItem>(binding) {

        companion object {
            fun create(parent: ViewGroup) = ItemViewHolder(
                ViewOneParkingRedemptionHistoryItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

    }
}
