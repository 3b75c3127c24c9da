/*
 * Shows carousel banners, one CarouselBanner per row, using a single view type. Each bound row
 * forwards taps anywhere on its root view to the ClickListener. CarouselBannerDiffCallback matches
 * banners by id and then compares their contents by equality.
 */
package com.valmera.projectsea.al_eshop.landing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.al_eshop.databinding.ViewLandingCarouselBannerBinding
import com.valmera.projectsea.al_eshop.model.CarouselBanner
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick

class CarouselBannerAdapter(
    val listener: ClickListener
) : BaseListAdapter<CarouselBanner>(CarouselBannerDiffCallback()) {

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<CarouselBanner> {
        // viewType is ignored, and every row is inflated from the same banner layout.
        return ItemViewHolder(ViewLandingCarouselBannerBinding.inflate(layoutInflater, parent, false))
    }

    inner class ItemViewHolder(override val binding: ViewLandingCarouselBannerBinding) :
        BaseViewHolder<CarouselBanner>(binding) {

        override fun bind(position: Int, item: CarouselBanner) {
            binding.item = item
            // The handler is replaced on each bind, so a recycled row reports the banner it
            // currently shows.
            binding.root.onSingleClick { listener.onClickItem(item) }

            super.bind(position, item)
        }
    }

    class CarouselBannerDiffCallback : BaseDiffCallback<CarouselBanner>() {

        override fun areItemsTheSame(oldItem: CarouselBanner, newItem: CarouselBanner): Boolean {
            // Because matching is by id, a banner that keeps its id but changes other fields is
            // kept as the same row and rebound after areContentsTheSame returns false, instead of
            // being removed and reinserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: CarouselBanner, newItem: CarouselBanner): Boolean {
            return oldItem == newItem
        }
    }

    interface ClickListener {

        fun onClickItem(item: CarouselBanner)
    }
}
