/*
 * Builds the featured-products section from a mixed list of Title rows and product Item rows, and
 * gives each kind its own view type and layout. getItemViewType picks the type from the item's
 * subclass, and createViewHolder inflates the matching binding. Each view holder does nothing when
 * handed the other kind of item. Taps on a product, on its favourite icon and on the "see all"
 * link all go to the ClickListener. The diff callback matches product rows by product id and
 * compares every other pair by equality.
 */
package com.valmera.projectsea.al_eshop.landing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.valmera.projectsea.al_eshop.common.view.GenericProductItemView
import com.valmera.projectsea.al_eshop.databinding.ViewLandingFeaturedProductBinding
import com.valmera.projectsea.al_eshop.databinding.ViewLandingFeaturedProductTitleBinding
import com.valmera.projectsea.al_eshop.model.SimpleProduct
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick

class FeaturedProductAdapter(
    val listener: ClickListener
) : BaseListAdapter<FeaturedProductAdapterItem>(
    FeaturedProductDiffCallback()
) {
    interface ClickListener {
        fun onClickProduct(product: SimpleProduct)
        fun onClickProductFavIcon(product: SimpleProduct)
        fun onClickSeeAll()
    }

    companion object {
        const val TYPE_ITEM = 1
        const val TYPE_TITLE = 2
    }

    inner class ItemViewHolder(
        override val binding: ViewLandingFeaturedProductBinding
    ) : BaseListAdapter.BaseViewHolder<FeaturedProductAdapterItem>(binding) {

        override fun bind(position: Int, item: FeaturedProductAdapterItem) {
            // A Title reaching this holder is left unbound instead of being cast.
            if (item !is FeaturedProductAdapterItem.Item) return

            binding.itemView.setData(
                item.product,
                object : GenericProductItemView.ClickListener {
                    override fun onClickProduct(product: SimpleProduct) {
                        // Both callbacks report item.product, whatever product the view passes
                        // back.
                        listener.onClickProduct(item.product)
                    }

                    override fun onClickProductFavIcon(product: SimpleProduct) {
                        listener.onClickProductFavIcon(item.product)
                    }
                }
            )

            super.bind(position, item)
        }
    }

    inner class TitleViewHolder(
        override val binding: ViewLandingFeaturedProductTitleBinding
    ) : BaseListAdapter.BaseViewHolder<FeaturedProductAdapterItem>(binding) {

        override fun bind(position: Int, item: FeaturedProductAdapterItem) {
            if (item !is FeaturedProductAdapterItem.Title) return

            // When canSeeAllFeatured is false the link is hidden, but its click handler is still
            // set below.
            binding.seeAllText.isVisible = item.canSeeAllFeatured
            // The handler is replaced on every bind, so a recycled view never reports a click for
            // an earlier row.
            binding.seeAllText.onSingleClick {
                listener.onClickSeeAll()
            }

            super.bind(position, item)
        }
    }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<FeaturedProductAdapterItem> {
        // getItemViewType only returns TYPE_ITEM or TYPE_TITLE, so the else branch throws only if
        // a different type value is passed in.
        return when (viewType) {
            TYPE_ITEM -> ItemViewHolder(
                ViewLandingFeaturedProductBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            TYPE_TITLE -> TitleViewHolder(
                ViewLandingFeaturedProductTitleBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The sealed class makes this when exhaustive without an else. A new subclass would not
        // compile until it is mapped to a type here.
        return when (getItem(position)) {
            is FeaturedProductAdapterItem.Item -> TYPE_ITEM
            is FeaturedProductAdapterItem.Title -> TYPE_TITLE
        }
    }

    class FeaturedProductDiffCallback : BaseDiffCallback<FeaturedProductAdapterItem>() {
        override fun areItemsTheSame(
            oldItem: FeaturedProductAdapterItem,
            newItem: FeaturedProductAdapterItem
        ): Boolean {
            // Two Items match when their product ids match. Every other pair falls back to
            // equality, so Title(true) and Title(false) count as different rows, and an Item never
            // matches a Title.
            return if (oldItem is FeaturedProductAdapterItem.Item && newItem is FeaturedProductAdapterItem.Item) {
                oldItem.product.id == newItem.product.id
            } else {
                oldItem == newItem
            }
        }

        override fun areContentsTheSame(
            oldItem: FeaturedProductAdapterItem, 
            newItem: FeaturedProductAdapterItem
        ): Boolean {
            return if (oldItem is FeaturedProductAdapterItem.Item && newItem is FeaturedProductAdapterItem.Item) {
                // Contents are compared on the product alone.
                oldItem.product == newItem.product
            } else {
                oldItem == newItem
            }
        }
    }

}
