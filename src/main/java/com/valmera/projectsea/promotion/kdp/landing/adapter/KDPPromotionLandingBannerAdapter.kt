/*
 * Supplies banner items from the same KDPPromotion model that the promotion list uses, but shown
 * in the banner layout. Each viewType gets that one layout, and the holder only retypes binding.
 */
package com.valmera.projectsea.promotion.kdp.landing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.promotion.databinding.ViewKdpPromotionLandingBannerBinding
import com.valmera.projectsea.promotion.kdp.landing.model.KDPPromotion

class KDPPromotionLandingBannerAdapter : BaseListAdapter<KDPPromotion>() {
    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<KDPPromotion> {
        // The parent gives layout params, while attachToParent false leaves adding the view to the
        // RecyclerView.
        return KDPPromotionLandingBannerViewHolder(
            ViewKdpPromotionLandingBannerBinding.inflate(layoutInflater, parent, false)
        )
    }

    class KDPPromotionLandingBannerViewHolder(
        override val binding: ViewKdpPromotionLandingBannerBinding
    ) : BaseViewHolder<KDPPromotion>(binding)
}
