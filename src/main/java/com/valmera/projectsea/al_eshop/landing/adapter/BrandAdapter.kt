/*
 * Shows the landing page's brand section, made of a title row with a see-all link and brand rows.
 * getItemViewType maps each BrandAdapterItem subtype to a view type, and createViewHolder inflates
 * the binding that matches it. Brand rows pass their Brand to GenericBrandItemView through
 * setData, along with a callback that forwards brand clicks to the ClickListener. The title row
 * sends see-all clicks to that same listener. BrandDiffCallback compares entries by plain
 * equality.
 */
package com.valmera.projectsea.al_eshop.landing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.al_eshop.common.view.GenericBrandItemView
import com.valmera.projectsea.al_eshop.databinding.ViewLandingBrandBinding
import com.valmera.projectsea.al_eshop.databinding.ViewLandingBrandTitleBinding
import com.valmera.projectsea.al_eshop.model.Brand
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick

class BrandAdapter(
    val listener: ClickListener
) : BaseListAdapter<BrandAdapterItem>(BrandDiffCallback()) {

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<BrandAdapterItem> {
        // This must handle each constant that getItemViewType returns; any other value throws
        // IllegalArgumentException.
        return when (viewType) {
            TYPE_ITEM -> ItemViewHolder(ViewLandingBrandBinding.inflate(layoutInflater, parent, false))
            TYPE_TITLE -> TitleViewHolder(ViewLandingBrandTitleBinding.inflate(layoutInflater, parent, false))
            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Because the when is exhaustive over the sealed class, a new BrandAdapterItem subtype
        // does not compile until it is mapped here.
        return when (getItem(position)) {
            is BrandAdapterItem.Item -> TYPE_ITEM
            is BrandAdapterItem.Title -> TYPE_TITLE
        }
    }

    inner class ItemViewHolder(override val binding: ViewLandingBrandBinding) :
        BaseViewHolder<BrandAdapterItem>(binding) {

        /**
         * Non-Item entries return before super.bind. A new callback object is built on each bind,
         * and it passes the brands the view reports straight to the adapter's listener.
         */
        override fun bind(position: Int, item: BrandAdapterItem) {
            if (item !is BrandAdapterItem.Item) return

            // The entry is set both as the layout's bound variable and, through setData, on the
            // custom view, so both read the same Brand.
            binding.item = item

            binding.itemView.setData(
                item.brand,
                object : GenericBrandItemView.ClickListener {

                    override fun onClickBrand(brand: Brand) {
                        listener.onClickBrand(brand)
                    }
                }
            )

            super.bind(position, item)
        }
    }

    inner class TitleViewHolder(override val binding: ViewLandingBrandTitleBinding) :
        BaseViewHolder<BrandAdapterItem>(binding) {

        /**
         * The see-all handler does not use the item, but it is still set again on each bind of a
         * Title entry.
         */
        override fun bind(position: Int, item: BrandAdapterItem) {
            if (item !is BrandAdapterItem.Title) return

            binding.seeAllText.onSingleClick {
                listener.onClickSeeAll()
            }

            super.bind(position, item)
        }
    }

    class BrandDiffCallback : BaseDiffCallback<BrandAdapterItem>() {

        override fun areItemsTheSame(
            oldItem: BrandAdapterItem,
            newItem: BrandAdapterItem
        ): Boolean {
            // Title is an object, so all Title entries match each other. Item entries match only
            // when their Brand values are equal, so an edited brand is replaced instead of
            // rebound.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: BrandAdapterItem,
            newItem: BrandAdapterItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    companion object {

        /**
         * These are distinct values shared by getItemViewType and createViewHolder.
         */
        const val TYPE_ITEM = 1
        const val TYPE_TITLE = 2
    }

    interface ClickListener {

        fun onClickBrand(brand: Brand)

        fun onClickSeeAll()
    }
}
