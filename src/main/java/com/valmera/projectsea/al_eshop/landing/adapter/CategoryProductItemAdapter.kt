/*
 * Shows a flat list of SimpleProduct cards that all share one view type, and forwards each tap on
 * a card to the ItemListener. When a new list arrives, submitList checks whether any product in it
 * has a discount price and stores the answer in hasDiscountPriceUI. Each card reads that flag when
 * it binds, so every card in the same list gets the same discount-price layout.
 */
package com.valmera.projectsea.al_eshop.landing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.valmera.projectsea.al_eshop.common.view.GenericProductItemCardView
import com.valmera.projectsea.al_eshop.databinding.ViewLandingCategoryProductBinding
import com.valmera.projectsea.al_eshop.model.SimpleProduct
import com.valmera.projectsea.base.ui.BaseListAdapter

class CategoryProductItemAdapter(
    val listener: ItemListener
) : BaseListAdapter<SimpleProduct>(
    CategoryProductDiffCallback()
) {

    interface ItemListener {
        fun onClickProduct(item: SimpleProduct)
    }

    companion object {
        const val TYPE_ITEM = 1
    }

    /**
     * Holds one answer for the whole current list. submitList writes it before the list goes to
     * the base adapter, so rows bound for that list read the new value.
     */
    var hasDiscountPriceUI = false

    inner class ItemViewHolder(
        override val binding: ViewLandingCategoryProductBinding
    ) : BaseListAdapter.BaseViewHolder<SimpleProduct>(binding) {

        override fun bind(position: Int, item: SimpleProduct) {
            binding.itemView.setData(
                item,
                hasDiscountPriceUI,
                object : GenericProductItemCardView.ClickListener {
                    override fun onClickProduct(product: SimpleProduct) {
                        // Reports the item captured at bind time, not the callback's own argument.
                        listener.onClickProduct(item)
                    }
                }
            )

            super.bind(position, item)
        }
    }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<SimpleProduct> {
        return ItemViewHolder(
            ViewLandingCategoryProductBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )
    }

    override fun getItemViewType(position: Int): Int {
        // Every row uses the same layout, so the position is not checked.
        return TYPE_ITEM
    }

    override fun submitList(list: MutableList<SimpleProduct>?) {
        // A list of [regular, discounted] gives true. A null or empty list gives false.
        val hasDiscountPrice = list?.any { it.hasDiscountPrice() } ?: false
        hasDiscountPriceUI = hasDiscountPrice
        super.submitList(list)
    }

    class CategoryProductDiffCallback : BaseDiffCallback<SimpleProduct>() {
        override fun areItemsTheSame(
            oldItem: SimpleProduct,
            newItem: SimpleProduct
        ): Boolean {
            // Rows with the same id count as the same row, so a changed product updates in place
            // instead of being removed and inserted again.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: SimpleProduct,
            newItem: SimpleProduct
        ): Boolean {
            return oldItem == newItem
        }
    }

}
