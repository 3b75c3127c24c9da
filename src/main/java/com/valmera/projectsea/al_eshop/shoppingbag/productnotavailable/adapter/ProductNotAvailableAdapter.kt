/*
 * Renders the bottom sheet rows with two view types: a title row for Header and an item row for
 * Item. getItemViewType maps each row to a type id, createViewHolder inflates the matching
 * data-binding layout, and each holder's bind ignores rows of the other kind. The diff callback
 * matches Item rows by line item id, so list updates refresh changed items in place.
 */
package com.valmera.projectsea.al_eshop.shoppingbag.productnotavailable.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.al_eshop.databinding.ViewProductNotAvailableItemBinding
import com.valmera.projectsea.al_eshop.databinding.ViewProductNotAvailableTitleBinding
import com.valmera.projectsea.base.ui.BaseListAdapter

class ProductNotAvailableAdapter : BaseListAdapter<ProductNotAvailableAdapterItem>(
    ProductNotAvailableAdapterItemDiffCallback(),
) {
    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int,
    ): BaseViewHolder<ProductNotAvailableAdapterItem> {
        return when (viewType) {
            TYPE_ITEM -> {
                val binding = ViewProductNotAvailableItemBinding.inflate(layoutInflater, parent, false)
                ItemViewHolder(binding)
            }
            TYPE_HEADER -> {
                val binding = ViewProductNotAvailableTitleBinding.inflate(layoutInflater, parent, false)
                TitleViewHolder(binding)
            }
            else -> {
                // Reached only for a type id that getItemViewType does not return.
                throw IllegalArgumentException()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when is exhaustive over the sealed class, so a new row subtype fails to compile
        // until it gets a type here.
        return when (getItem(position)) {
            is ProductNotAvailableAdapterItem.Item -> TYPE_ITEM
            is ProductNotAvailableAdapterItem.Header -> TYPE_HEADER
        }
    }

    inner class ItemViewHolder(
        override val binding: ViewProductNotAvailableItemBinding,
    ) : BaseViewHolder<ProductNotAvailableAdapterItem>(binding) {
        override fun bind(position: Int, item: ProductNotAvailableAdapterItem) {
            if (item !is ProductNotAvailableAdapterItem.Item) {
                return
            }
            // Assigns the row to the layout's binding variable so its expressions read this line
            // item.
            binding.item = item
            super.bind(position, item)
        }
    }

    class ProductNotAvailableAdapterItemDiffCallback() : BaseDiffCallback<ProductNotAvailableAdapterItem>() {
        override fun areItemsTheSame(oldItem: ProductNotAvailableAdapterItem, newItem: ProductNotAvailableAdapterItem): Boolean {
            return when {
                oldItem is ProductNotAvailableAdapterItem.Item && newItem is ProductNotAvailableAdapterItem.Item -> {
                    // The same line item id counts as the same row even if other fields changed. A
                    // Header compared with an Item falls to equality and is never the same.
                    oldItem.lineItem.id == newItem.lineItem.id
                }
                else -> {
                    oldItem == newItem
                }
            }
        }

        override fun areContentsTheSame(oldItem: ProductNotAvailableAdapterItem, newItem: ProductNotAvailableAdapterItem): Boolean {
            return when {
                oldItem is ProductNotAvailableAdapterItem.Item && newItem is ProductNotAvailableAdapterItem.Item -> {
                    // Both branches use data-class equality, which for Item compares the wrapped
                    // lineItem.
                    oldItem == newItem
                }
                else -> {
                    oldItem == newItem
                }
            }
        }
    }

    inner class TitleViewHolder(
        override val binding: ViewProductNotAvailableTitleBinding,
    ) : BaseViewHolder<ProductNotAvailableAdapterItem>(binding) {
        override fun bind(position: Int, item: ProductNotAvailableAdapterItem) {
            if (item !is ProductNotAvailableAdapterItem.Header) {
                return
            }
            super.bind(position, item)
        }
    }

    companion object {
        /**
         * Type ids must stay distinct and agree between getItemViewType and createViewHolder.
         */
        const val TYPE_ITEM = 1
        const val TYPE_HEADER = 2
    }
}
