/*
 * Shows a brand section as a list that mixes a title row and brand rows, and picks the row layout
 * from the item's sealed subtype. For diffing, a brand row's identity is the brand id and its
 * content is the Brand's equality, so a changed brand with the same id is rebound in place. The
 * title's see-all text and each brand view send their clicks to the ClickListener passed in.
 */
package com.valmera.projectsea.al_eshop.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.al_eshop.common.view.GenericBrandItemView
import com.valmera.projectsea.al_eshop.databinding.ViewSearchBrandItemBinding
import com.valmera.projectsea.al_eshop.databinding.ViewSearchBrandTitleBinding
import com.valmera.projectsea.al_eshop.model.Brand
import com.valmera.projectsea.base.ui.BaseListAdapter

class SearchBrandAdapter(val listener: ClickListener) : BaseListAdapter<SearchBrandAdapterItem>(BrandDiffCallback()) {

    companion object {
        /**
         * SearchAdapterItemDecoration compares view types with TYPE_ITEM, so changing these values
         * changes which cells get spacing.
         */
        const val TYPE_ITEM = 1
        const val TYPE_TITLE = 2
    }

    interface ClickListener {
        fun onClickSeeAll()
        fun onClickBrand(brand: Brand)
    }

    class BrandDiffCallback : BaseDiffCallback<SearchBrandAdapterItem>() {

        override fun areItemsTheSame(oldItem: SearchBrandAdapterItem, newItem: SearchBrandAdapterItem): Boolean {
            // Title is an object, so outside the Item case only the title matches the title; a
            // title and a brand row never count as the same item.
            return if (oldItem is SearchBrandAdapterItem.Item && newItem is SearchBrandAdapterItem.Item) {
                oldItem.brand.id == newItem.brand.id
            } else {
                oldItem == newItem
            }
        }

        override fun areContentsTheSame(oldItem: SearchBrandAdapterItem, newItem: SearchBrandAdapterItem): Boolean {
            return if (oldItem is SearchBrandAdapterItem.Item && newItem is SearchBrandAdapterItem.Item) {
                oldItem.brand == newItem.brand
            } else {
                oldItem == newItem
            }
        }
    }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<SearchBrandAdapterItem> {
        return when (viewType) {
            TYPE_ITEM -> {
                val binding = ViewSearchBrandItemBinding.inflate(layoutInflater, parent, false)
                ItemViewHolder(binding)
            }
            TYPE_TITLE -> {
                val binding = ViewSearchBrandTitleBinding.inflate(layoutInflater, parent, false)
                // The title row holds no item data, so its click is wired once when the view
                // holder is created, not on each bind.
                binding.seeAllText.setOnClickListener {
                    listener.onClickSeeAll()
                }
                TitleViewHolder(binding)
            }
            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every subtype other than Title maps to the item layout.
        return when(val item = getItem(position)) {
            is SearchBrandAdapterItem.Title -> TYPE_TITLE
            else -> TYPE_ITEM
        }
    }

    inner class TitleViewHolder(override val binding: ViewSearchBrandTitleBinding) : BaseViewHolder<SearchBrandAdapterItem>(binding)

    inner class ItemViewHolder(override val binding: ViewSearchBrandItemBinding) : BaseViewHolder<SearchBrandAdapterItem>(binding) {
        override fun bind(position: Int, item: SearchBrandAdapterItem) {
            // Returns before the base bind for any item that is not a brand row.
            if (item !is SearchBrandAdapterItem.Item) return
            // A new click listener object is passed on every bind, so a recycled view reports the
            // brand it shows now.
            binding.itemView.setData(item.brand, object: GenericBrandItemView.ClickListener {
                override fun onClickBrand(brand: Brand) {
                    listener.onClickBrand(brand)
                }
            })
            super.bind(position, item)
        }
    }
}
