/*
 * Backs a product listing with three row kinds: a product card, a search-result header showing a
 * count and keyword, and an empty-bag placeholder. getItemViewType maps each ProductAdapterItem
 * variant to a view-type constant, createViewHolder inflates the binding for that constant, and
 * each holder's bind checks the variant before filling its views. Taps on a product card go from
 * the card's own listener to the ClickListener given to the constructor. The diff callback decides
 * which rows count as the same, changed or replaced between two lists.
 */
package com.valmera.projectsea.al_eshop.product.listing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.al_eshop.common.view.GenericProductItemView
import com.valmera.projectsea.al_eshop.databinding.ViewProductListingEmptyShoppingBagBinding
import com.valmera.projectsea.al_eshop.databinding.ViewProductListingItemBinding
import com.valmera.projectsea.al_eshop.databinding.ViewProductListingKeywordBinding
import com.valmera.projectsea.al_eshop.model.SimpleProduct
import com.valmera.projectsea.al_eshop.product.listing.adapter.ProductAdapterItem.EmptyShopping
import com.valmera.projectsea.al_eshop.product.listing.adapter.ProductAdapterItem.Item
import com.valmera.projectsea.al_eshop.product.listing.adapter.ProductAdapterItem.SearchKeyword
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.getAppString

class ProductAdapter(val listener: ClickListener) :
    BaseListAdapter<ProductAdapterItem>(ProductDiffCallback()) {

    /**
     * Implemented by the adapter's owner; both calls receive the SimpleProduct of the card that
     * was tapped.
     */
    interface ClickListener {
        fun onClickProduct(product: SimpleProduct)
        fun onClickProductFavIcon(product: SimpleProduct)
    }

    class ProductDiffCallback : BaseDiffCallback<ProductAdapterItem>() {

        /**
         * Product rows match by product id alone, so a product whose other fields change keeps its
         * row; other variants match only when fully equal, e.g. SearchKeyword(5, "shoes") and
         * SearchKeyword(6, "shoes") count as different rows.
         */
        override fun areItemsTheSame(oldItem: ProductAdapterItem, newItem: ProductAdapterItem): Boolean {
            return if (oldItem is Item && newItem is Item) {
                oldItem.product.id == newItem.product.id
            } else {
                oldItem == newItem
            }
        }

        /**
         * For product rows, a row counts as changed when the two SimpleProduct values are not
         * equal.
         */
        override fun areContentsTheSame(oldItem: ProductAdapterItem, newItem: ProductAdapterItem): Boolean {
            return if (oldItem is Item && newItem is Item) {
                oldItem.product == newItem.product
            } else {
                oldItem == newItem
            }
        }
    }

    /**
     * Must handle every constant getItemViewType can return; any other viewType throws
     * IllegalArgumentException.
     */
    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<ProductAdapterItem> {
        return when (viewType) {
            TYPE_ITEM -> {
                val binding = ViewProductListingItemBinding.inflate(layoutInflater, parent, false)
                ItemViewHolder(binding)
            }

            TYPE_KEYWORD -> {
                val binding = ViewProductListingKeywordBinding.inflate(layoutInflater, parent, false)
                KeywordViewHolder(binding)
            }

            TYPE_EMPTY_SHOPPING -> {
                val binding = ViewProductListingEmptyShoppingBagBinding.inflate(layoutInflater, parent, false)
                EmptyShoppingViewHolder(binding)
            }

            else -> {
                throw IllegalArgumentException()
            }
        }
    }

    /**
     * Inner so the card's clicks can reach the adapter's listener.
     */
    inner class ItemViewHolder(override val binding: ViewProductListingItemBinding) :
        BaseViewHolder<ProductAdapterItem>(binding) {

        override fun bind(position: Int, item: ProductAdapterItem) {
            // Rows of another variant are left unbound instead of failing the cast.
            if (item !is Item) {
                return
            }
            binding.item = item
            // Wraps the adapter listener because the card expects its own
            // GenericProductItemView.ClickListener type.
            binding.itemView.setData(item.product, object : GenericProductItemView.ClickListener {
                override fun onClickProduct(product: SimpleProduct) {
                    listener.onClickProduct(product)
                }

                override fun onClickProductFavIcon(product: SimpleProduct) {
                    listener.onClickProductFavIcon(product)
                }
            })
            super.bind(position, item)
        }
    }

    inner class KeywordViewHolder(override val binding: ViewProductListingKeywordBinding) :
        BaseViewHolder<ProductAdapterItem>(binding) {

        override fun bind(position: Int, item: ProductAdapterItem) {
            if (item !is SearchKeyword) {
                return
            }
            with(binding) {
                this.item = item
                // The format string receives the count first and the keyword second, so its
                // placeholders must follow that order.
                tvKeyword.text = String.format(
                    getAppString("v5_al_eshop_search_result_search_count"),
                    item.count,
                    item.keyword
                )
            }
            super.bind(position, item)
        }
    }

    inner class EmptyShoppingViewHolder(override val binding: ViewProductListingEmptyShoppingBagBinding) :
        BaseViewHolder<ProductAdapterItem>(binding)

    /**
     * Anything that is neither Item nor EmptyShopping maps to TYPE_KEYWORD, which in this sealed
     * class leaves only SearchKeyword.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            item is Item -> TYPE_ITEM
            item is EmptyShopping -> TYPE_EMPTY_SHOPPING
            else -> TYPE_KEYWORD
        }
    }

    companion object {
        const val TYPE_ITEM = 1
        const val TYPE_KEYWORD = 2
        const val TYPE_EMPTY_SHOPPING = 3
    }
}
