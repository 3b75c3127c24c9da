/*
 * Recycler list adapter that shows coupon rows and passes row taps to a listener supplied by the
 * caller. createViewHolder inflates one binding per row for the single view type, and
 * getItemViewType maps every item to that type. The diff callback decides which rows hold the same
 * coupon and which need rebinding.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking_coupon_selector.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.one_parking.databinding.ItemCouponSelectorBinding

class CouponAdapter(val listener: ClickListener) :
    BaseListAdapter<CouponAdapterItem>(DeliveryMethodAdapterItemDiffCallback()) {
    /**
     * Implemented by the caller to learn which row was tapped; the adapter itself never changes
     * any selection.
     */
    interface ClickListener {
        fun onClickItem(item: CouponAdapterItem.Item)
    }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<CouponAdapterItem> {
        // Any view type other than TYPE_ITEM throws, so a new item subclass needs both a type here
        // and a branch in getItemViewType.
        when (viewType) {
            TYPE_ITEM -> {
                val binding = ItemCouponSelectorBinding.inflate(layoutInflater, parent, false)
                return ItemViewHolder(binding)
            }
            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This when is exhaustive over the sealed class, so adding a CouponAdapterItem subclass
        // will not compile until it is given a type here.
        return when (getItem(position)) {
            is CouponAdapterItem.Item -> TYPE_ITEM
        }
    }

    class DeliveryMethodAdapterItemDiffCallback : BaseDiffCallback<CouponAdapterItem>() {
        /**
         * Rows count as the same item when they hold equal coupons, whatever their isSelected
         * values, so toggling a selection rebinds the existing row instead of replacing it.
         */
        override fun areItemsTheSame(oldItem: CouponAdapterItem, newItem: CouponAdapterItem): Boolean {
            return when {
                oldItem is CouponAdapterItem.Item && newItem is CouponAdapterItem.Item -> {
                    oldItem.coupon == newItem.coupon
                }
                else -> oldItem == newItem
            }
        }

        /**
         * Data-class equality also compares isSelected, so a row whose selection flipped is
         * reported as changed and is rebound.
         */
        override fun areContentsTheSame(oldItem: CouponAdapterItem, newItem: CouponAdapterItem): Boolean {
            return when {
                oldItem is CouponAdapterItem.Item && newItem is CouponAdapterItem.Item -> {
                    oldItem == newItem
                }
                else -> oldItem == newItem
            }
        }
    }

    inner class ItemViewHolder(override val binding: ItemCouponSelectorBinding): BaseViewHolder<CouponAdapterItem>(binding) {
        override fun bind(position: Int, item: CouponAdapterItem) {
            // Items of any other subtype are ignored and left unbound.
            if (item !is CouponAdapterItem.Item) return
            binding.item = item
            // The listener receives the item as it was bound, so its isSelected matches the state
            // currently shown.
            binding.root.setOnClickListener { listener.onClickItem(item) }
            super.bind(position, item)
        }
    }

    companion object {
        const val TYPE_ITEM = 1
    }
}
