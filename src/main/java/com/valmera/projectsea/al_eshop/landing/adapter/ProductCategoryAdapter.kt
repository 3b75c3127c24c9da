/*
 * Shows product categories in a list with a single view type: each row passes its category to the
 * row's category item view and relays that view's category taps to the adapter's ItemListener.
 * ProductCategoryDiffCallback treats two categories as the same row when their ids match, and as
 * unchanged only when they are equal.
 */
package com.valmera.projectsea.al_eshop.landing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.al_eshop.common.view.GenericCategoryItemView
import com.valmera.projectsea.al_eshop.databinding.ViewLandingProductCategoryBinding
import com.valmera.projectsea.al_eshop.model.ProductCategory
import com.valmera.projectsea.base.ui.BaseListAdapter

class ProductCategoryAdapter(val listener: ItemListener) : BaseListAdapter<ProductCategory>(ProductCategoryDiffCallback()) {

    /**
     * Every position maps to TYPE_ITEM, so the else branch in createViewHolder is reached only for
     * view types this adapter never returns.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return TYPE_ITEM
    }

    override fun createViewHolder(parent: ViewGroup, layoutInflater: LayoutInflater, viewType: Int): BaseViewHolder<ProductCategory> {

        return when (viewType) {
            TYPE_ITEM -> ItemViewHolder(ViewLandingProductCategoryBinding.inflate(layoutInflater, parent, false))
            else -> throw IllegalArgumentException()
        }
    }

    inner class ItemViewHolder(override val binding: ViewLandingProductCategoryBinding) : BaseViewHolder<ProductCategory>(binding) {

        override fun bind(position: Int, item: ProductCategory) {
            // A new click listener is attached on every bind, so a recycled row relays taps for
            // the category it currently shows and not for an earlier one.
            binding.itemView.setData(item, object : GenericCategoryItemView.ClickListener {
                override fun onClickCategory(categoryProduct: ProductCategory) {
                    listener.onClick(categoryProduct)
                }
            })
            super.bind(position, item)
        }

    }

    internal class ProductCategoryDiffCallback : BaseDiffCallback<ProductCategory>() {

        override fun areItemsTheSame(oldItem: ProductCategory, newItem: ProductCategory): Boolean {
            // Identity is by id alone, so a category whose id stays the same but whose other
            // fields change counts as the same row.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ProductCategory, newItem: ProductCategory): Boolean {
            // Contents are compared with equals, so any difference that equals detects makes the
            // row rebind.
            return oldItem == newItem
        }

    }

    interface ItemListener {
        fun onClick(item: ProductCategory)
    }

    companion object {
        const val TYPE_ITEM = 1
    }

}
