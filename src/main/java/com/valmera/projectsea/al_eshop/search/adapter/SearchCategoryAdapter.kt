/*
 * Shows a category section as a list that mixes a title row and category rows, and picks the
 * layout from the item's sealed subtype. Its nested BrandDiffCallback matches category rows by
 * category id and compares their contents with ProductCategory equality. Other pairs are compared
 * with plain equality. Only category views report clicks to the ClickListener; the title row has
 * no click handling.
 */
package com.valmera.projectsea.al_eshop.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.al_eshop.common.view.GenericCategoryItemView
import com.valmera.projectsea.al_eshop.databinding.ViewSearchCategoryItemBinding
import com.valmera.projectsea.al_eshop.databinding.ViewSearchCategoryTitleBinding
import com.valmera.projectsea.al_eshop.model.ProductCategory
import com.valmera.projectsea.base.ui.BaseListAdapter

class SearchCategoryAdapter(val listener: ClickListener) : BaseListAdapter<SearchCategoryAdapterItem>(BrandDiffCallback()) {

    companion object {
        /**
         * SearchAdapterItemDecoration compares view types with TYPE_ITEM, so changing these values
         * changes which cells get the four-column padding.
         */
        const val TYPE_ITEM = 1
        const val TYPE_TITLE = 2
    }

    interface ClickListener {
        fun onClickCategory(category: ProductCategory)
    }

    class BrandDiffCallback : BaseDiffCallback<SearchCategoryAdapterItem>() {

        override fun areItemsTheSame(oldItem: SearchCategoryAdapterItem, newItem: SearchCategoryAdapterItem): Boolean {
            // Title is an object, so outside the Item case the title matches only itself, never a
            // category row.
            return if (oldItem is SearchCategoryAdapterItem.Item && newItem is SearchCategoryAdapterItem.Item) {
                oldItem.category.id == newItem.category.id
            } else {
                oldItem == newItem
            }
        }

        override fun areContentsTheSame(oldItem: SearchCategoryAdapterItem, newItem: SearchCategoryAdapterItem): Boolean {
            return if (oldItem is SearchCategoryAdapterItem.Item && newItem is SearchCategoryAdapterItem.Item) {
                oldItem.category == newItem.category
            } else {
                oldItem == newItem
            }
        }
    }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<SearchCategoryAdapterItem> {
        return when (viewType) {
            TYPE_ITEM -> {
                val binding = ViewSearchCategoryItemBinding.inflate(layoutInflater, parent, false)
                ItemViewHolder(binding)
            }
            TYPE_TITLE -> {
                // The title row is inflated with no listener and no bound data.
                val binding = ViewSearchCategoryTitleBinding.inflate(layoutInflater, parent, false)
                TitleViewHolder(binding)
            }
            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every subtype other than Title maps to the item layout.
        return when(val item = getItem(position)) {
            is SearchCategoryAdapterItem.Title -> TYPE_TITLE
            else -> TYPE_ITEM
        }
    }

    inner class TitleViewHolder(override val binding: ViewSearchCategoryTitleBinding) : BaseViewHolder<SearchCategoryAdapterItem>(binding)

    inner class ItemViewHolder(override val binding: ViewSearchCategoryItemBinding) : BaseViewHolder<SearchCategoryAdapterItem>(binding) {
        override fun bind(position: Int, item: SearchCategoryAdapterItem) {
            // Returns before the base bind for any item that is not a category row.
            if (item !is SearchCategoryAdapterItem.Item) return
            // A new click listener object is passed on every bind, so a recycled view reports the
            // category it shows now.
            binding.itemView.setData(item.category, object: GenericCategoryItemView.ClickListener {
                override fun onClickCategory(categoryProduct: ProductCategory) {
                    listener.onClickCategory(categoryProduct)
                }
            })
            super.bind(position, item)
        }
    }
}
