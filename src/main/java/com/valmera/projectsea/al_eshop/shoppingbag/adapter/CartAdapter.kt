/*
 * Shows the shopping bag as a list with three kinds of rows: available line items, a header for
 * unavailable items, and unavailable line items. Each item gets a view type, and that type picks
 * the data-binding layout to inflate. List updates are diffed by line item id. Each view holder
 * sets its item on the binding, connects its clickable views through onSingleClick to the
 * ClickListener, and then calls the base bind. Menu, selection, delivery and quantity taps are
 * only passed on to the listener, so a row changes only when a new list reaches the adapter.
 */
package com.valmera.projectsea.al_eshop.shoppingbag.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.valmera.projectsea.al_eshop.common.util.onSingleClick
import com.valmera.projectsea.al_eshop.databinding.ViewShoppingBagItemBinding
import com.valmera.projectsea.al_eshop.databinding.ViewShoppingBagUnavailableHeaderBinding
import com.valmera.projectsea.al_eshop.databinding.ViewShoppingBagUnavailableItemBinding
import com.valmera.projectsea.base.ui.BaseListAdapter

class CartAdapter(
    val listener: ClickListener,
) : BaseListAdapter<CartAdapterItem>(CartAdapterItemDiffCallback()) {
    companion object {
        /**
         * getItemViewType returns these view-type values and createViewHolder switches on them, so
         * both must change together.
         */
        const val TYPE_ITEM = 1
        const val TYPE_UNAVAILABLE_ITEM = 2
        const val TYPE_UNAVAILABLE_HEADER = 3

        const val MENU_ACTION_ADD_FAV = 1
        const val MENU_ACTION_REMOVE_FAV = 2
        const val MENU_ACTION_REMOVE_ITEM = 3
    }

    /**
     * The menu and product-info callbacks are overloaded by item subtype, so the listener can tell
     * an available row from an unavailable one. onChangeQuantity also receives the quantity text
     * view.
     */
    interface ClickListener {
        fun onClickMenu(view: View, item: CartAdapterItem.NormalItem)
        fun onClickMenu(view: View, item: CartAdapterItem.UnavailableItem)
        fun onChangeQuantity(view: View, item: CartAdapterItem.NormalItem, newCount: Int)
        fun onClickCheckbox(item: CartAdapterItem.NormalItem)
        fun onClickProductInfo(item: CartAdapterItem.NormalItem)
        fun onClickProductInfo(item: CartAdapterItem.UnavailableItem)
        fun onClickDeliveryMethod(item: CartAdapterItem.NormalItem)
    }

    override fun getItemViewType(position: Int): Int {
        // This when expression has no else branch, so it covers every subtype. A new
        // CartAdapterItem subtype will not compile until it is mapped here. UnavailableHeader is
        // matched by equality rather than by type.
        return when (val item = getItem(position)) {
            is CartAdapterItem.NormalItem -> TYPE_ITEM
            CartAdapterItem.UnavailableHeader -> TYPE_UNAVAILABLE_HEADER
            is CartAdapterItem.UnavailableItem -> TYPE_UNAVAILABLE_ITEM
        }
    }

    override fun createViewHolder(parent: ViewGroup, layoutInflater: LayoutInflater, viewType: Int): BaseViewHolder<CartAdapterItem> {
        return when (viewType) {
            TYPE_ITEM -> {
                val binding = ViewShoppingBagItemBinding.inflate(layoutInflater, parent, false)
                NormalItemViewHolder(binding)
            }
            TYPE_UNAVAILABLE_ITEM -> {
                val binding = ViewShoppingBagUnavailableItemBinding.inflate(layoutInflater, parent, false)
                UnavailableItemViewHolder(binding)
            }

            TYPE_UNAVAILABLE_HEADER -> {
                val binding = ViewShoppingBagUnavailableHeaderBinding.inflate(layoutInflater, parent, false)
                UnavailableHeaderViewHolder(binding)
            }
            else -> throw IllegalArgumentException()
        }
    }

    class CartAdapterItemDiffCallback: BaseDiffCallback<CartAdapterItem>() {
        /**
         * Two rows of the same subtype count as the same row when their line item ids match.
         * Changing an item's quantity therefore rebinds the existing row instead of removing it
         * and inserting a new one. Any other pair, such as the header, falls back to plain
         * equality.
         */
        override fun areItemsTheSame(oldItem: CartAdapterItem, newItem: CartAdapterItem): Boolean {
            return when {
                oldItem is CartAdapterItem.NormalItem && newItem is CartAdapterItem.NormalItem -> {
                    oldItem.lineItem.id == newItem.lineItem.id
                }
                oldItem is CartAdapterItem.UnavailableItem && newItem is CartAdapterItem.UnavailableItem -> {
                    oldItem.lineItem.id == newItem.lineItem.id
                }
                else -> {
                    oldItem == newItem
                }
            }
        }

        /**
         * Every branch compares the items with equals. For example, when quantity goes from 2 to 3
         * on the same id, the row counts as the same item but its contents differ, so it is
         * rebound.
         */
        override fun areContentsTheSame(oldItem: CartAdapterItem, newItem: CartAdapterItem): Boolean {
            return when {
                oldItem is CartAdapterItem.NormalItem && newItem is CartAdapterItem.NormalItem -> {
                    oldItem == newItem
                }
                oldItem is CartAdapterItem.UnavailableItem && newItem is CartAdapterItem.UnavailableItem -> {
                    oldItem == newItem
                }
                else -> {
                    oldItem == newItem
                }
            }
        }
    }

    inner class NormalItemViewHolder(override val binding: ViewShoppingBagItemBinding): BaseViewHolder<CartAdapterItem>(binding) {
        override fun bind(position: Int, item: CartAdapterItem) {
            // A row given the wrong item subtype is skipped and keeps its previous binding.
            if (item !is CartAdapterItem.NormalItem) {
                return
            }
            binding.item = item

            // Listeners are set again on every bind. The lambdas capture the item being bound, so
            // a recycled holder reports its current item and not a stale one.
            with(binding.ivMore) {
                onSingleClick {
                    listener.onClickMenu(this, item)
                }
            }

            with(binding.deliveryDropdownContainer) {
                onSingleClick {
                    listener.onClickDeliveryMethod(item)
                }
            }

            with(binding.llSelectedCheckbox) {
                onSingleClick {
                    listener.onClickCheckbox(item)
                }
            }

            with(binding.ivQuantityMinus) {
                onSingleClick {
                    // The new count is worked out from the quantity shown. Quantity 1 gives 0 here
                    // with no lower limit, and the plus button adds 1 with no upper limit, so the
                    // listener sees these raw values.
                    listener.onChangeQuantity(binding.tvQuantity, item, item.lineItem.quantity - 1)
                }
            }
            with(binding.ivQuantityPlus) {
                onSingleClick {
                    listener.onChangeQuantity(binding.tvQuantity, item, item.lineItem.quantity + 1)
                }
            }

            // The name, image, brand and variant views all open the same product info.
            with(binding.productNameText) {
                onSingleClick {
                    listener.onClickProductInfo(item)
                }
            }
            with(binding.productImage) {
                onSingleClick {
                    listener.onClickProductInfo(item)
                }
            }
            with(binding.brandNameText) {
                onSingleClick {
                    listener.onClickProductInfo(item)
                }
            }
            with(binding.tvProductVariant) {
                onSingleClick {
                    listener.onClickProductInfo(item)
                }
            }

            // The base bind runs last, after the item and the click handlers are set.
            super.bind(position, item)
        }
    }

    /**
     * Unavailable rows only offer the menu and product info. They have no quantity, checkbox or
     * delivery controls, and the variant view is not wired here.
     */
    inner class UnavailableItemViewHolder(override val binding: ViewShoppingBagUnavailableItemBinding): BaseViewHolder<CartAdapterItem>(binding) {
        override fun bind(position: Int, item: CartAdapterItem) {
            if (item !is CartAdapterItem.UnavailableItem) {
                return
            }

            binding.item = item

            with(binding.ivMore) {
                onSingleClick {
                    listener.onClickMenu(this, item)
                }
            }

            with(binding.productNameText) {
                onSingleClick {
                    listener.onClickProductInfo(item)
                }
            }
            with(binding.productImage) {
                onSingleClick {
                    listener.onClickProductInfo(item)
                }
            }
            with(binding.brandNameText) {
                onSingleClick {
                    listener.onClickProductInfo(item)
                }
            }

            super.bind(position, item)
        }
    }

    inner class UnavailableHeaderViewHolder(override val binding: ViewShoppingBagUnavailableHeaderBinding): BaseViewHolder<CartAdapterItem>(binding) {
        override fun bind(position: Int, item: CartAdapterItem) {
            // The header carries no data, so after the type check only the base bind runs.
            if (item !is CartAdapterItem.UnavailableHeader) {
                return
            }
            super.bind(position, item)
        }
    }
}
