/*
 * Shows brands in a diffing list adapter. Each Item is bound into a generated binding, and clicks
 * on its brand view are forwarded to the ClickListener passed to the constructor. Only one view
 * type exists. Diffing matches items by brand id and compares contents by brand equality.
 */
package com.valmera.projectsea.al_eshop.brand.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.al_eshop.brand.adapter.BrandAdapterItem.Item
import com.valmera.projectsea.al_eshop.common.view.GenericBrandItemView
import com.valmera.projectsea.al_eshop.databinding.ViewBrandListingItemBinding
import com.valmera.projectsea.al_eshop.model.Brand
import com.valmera.projectsea.base.ui.BaseListAdapter

class BrandAdapter(val listener: ClickListener) :
    BaseListAdapter<BrandAdapterItem>(BrandDiffCallback()) {

    companion object {
        const val TYPE_ITEM = 1
    }

    interface ClickListener {
        fun onClickBrand(brand: Brand)
    }

    override fun getItemViewType(position: Int): Int {
        // Every position returns TYPE_ITEM, so the else branch in createViewHolder fires only for
        // some other view type.
        return TYPE_ITEM
    }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<BrandAdapterItem> {
        return when (viewType) {
            TYPE_ITEM -> {
                val binding = ViewBrandListingItemBinding.inflate(layoutInflater, parent, false)
                ItemViewHolder(binding)
            }
            else -> throw IllegalArgumentException()
        }
    }

    inner class ItemViewHolder(override val binding: ViewBrandListingItemBinding) :
        BaseViewHolder<BrandAdapterItem>(binding) {
        override fun bind(position: Int, item: BrandAdapterItem) {
            // Any entry that is not an Item is left unbound.
            if (item !is Item)
                return
            binding.item = item
            // Each bind installs a new click object that forwards the tapped brand to the
            // adapter's listener.
            binding.itemView.setData(item.brand, object : GenericBrandItemView.ClickListener {
                override fun onClickBrand(brand: Brand) {
                    listener.onClickBrand(brand)
                }
            })
            super.bind(position, item)
        }
    }

    class BrandDiffCallback : BaseDiffCallback<BrandAdapterItem>() {
        override fun areItemsTheSame(
            oldItem: BrandAdapterItem,
            newItem: BrandAdapterItem
        ): Boolean {
            return if (oldItem is Item && newItem is Item) {
                (oldItem.brand.id == newItem.brand.id)
            } else {
                oldItem == newItem
            }
        }

        override fun areContentsTheSame(
            oldItem: BrandAdapterItem,
            newItem: BrandAdapterItem
        ): Boolean {
            return if (oldItem is Item && newItem is Item) {
                // Relies on Brand's equals to decide whether a rebind is needed.
                oldItem.brand == newItem.brand
            } else {
                oldItem == newItem
            }
        }
    }
}
