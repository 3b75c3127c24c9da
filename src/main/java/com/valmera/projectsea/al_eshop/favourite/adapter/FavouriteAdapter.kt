/*
 * Shows favourite products in a list: each FavouriteAdapterItem.Item is bound to an inflated
 * favourite listing row. That row's product view forwards taps on the product and on its favourite
 * icon to the ClickListener given to the adapter. ProductDiffCallback matches rows by product id
 * and treats a row as changed when its product value differs.
 */
package com.valmera.projectsea.al_eshop.favourite.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.al_eshop.common.view.GenericProductItemView
import com.valmera.projectsea.al_eshop.databinding.ViewFavouriteListingItemBinding
import com.valmera.projectsea.al_eshop.model.SimpleProduct
import com.valmera.projectsea.base.ui.BaseListAdapter

class FavouriteAdapter(
    val listener: ClickListener
) : BaseListAdapter<FavouriteAdapterItem>(ProductDiffCallback()) {

    interface ClickListener {
        fun onClickProduct(product: SimpleProduct)
        fun onClickProductFavIcon(product: SimpleProduct)
    }

    /**
     * There is only one row kind, so every position reports TYPE_ITEM; adding a kind needs a new
     * type here and a branch in createViewHolder.
     */
    override fun getItemViewType(position: Int) = TYPE_ITEM

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<FavouriteAdapterItem> {
        // Any view type other than TYPE_ITEM throws, so getItemViewType must only return types
        // handled here.
        return when(viewType) {
            TYPE_ITEM -> {
                val itemBinding = ViewFavouriteListingItemBinding.inflate(layoutInflater, parent, false)
                ItemViewHolder(itemBinding)
            }
            else -> throw IllegalArgumentException()
        }
    }

    inner class ItemViewHolder(
        private val itemBinding: ViewFavouriteListingItemBinding
    ) : BaseViewHolder<FavouriteAdapterItem>(itemBinding) {

        override val binding: ViewFavouriteListingItemBinding
            get() = itemBinding

        /**
         * Non-Item entries return early, so super.bind runs only after an Item has been bound.
         */
        override fun bind(position: Int, item: FavouriteAdapterItem) {
            when(item) {
                is FavouriteAdapterItem.Item -> {
                    itemBinding.item = item
                    // Each bind creates a new bridge that relays both clicks to the adapter's
                    // listener, which this inner class can reach.
                    itemBinding.itemView.setData(item.product, object : GenericProductItemView.ClickListener {
                        override fun onClickProduct(product: SimpleProduct) {
                            listener.onClickProduct(product)
                        }

                        override fun onClickProductFavIcon(product: SimpleProduct) {
                            listener.onClickProductFavIcon(product)
                        }
                    })
                }
                else -> return
            }
            super.bind(position, item)
        }
    }

    class ProductDiffCallback : BaseDiffCallback<FavouriteAdapterItem>() {
        /**
         * Two Items are the same row when their product ids match, for example id 7 before and
         * after a price change; any other pair falls back to equality.
         */
        override fun areItemsTheSame(oldItem: FavouriteAdapterItem, newItem: FavouriteAdapterItem): Boolean {
            return if (oldItem is FavouriteAdapterItem.Item && newItem is FavouriteAdapterItem.Item) {
                oldItem.product.id == newItem.product.id
            } else oldItem == newItem
        }

        /**
         * The product id-7 row with a new price counts as changed here because the SimpleProduct
         * values differ.
         */
        override fun areContentsTheSame(oldItem: FavouriteAdapterItem, newItem: FavouriteAdapterItem): Boolean {
            return if (oldItem is FavouriteAdapterItem.Item && newItem is FavouriteAdapterItem.Item) {
                oldItem.product == newItem.product
            } else oldItem == newItem
        }

    }

    companion object {
        const val TYPE_ITEM = 1
    }

}
