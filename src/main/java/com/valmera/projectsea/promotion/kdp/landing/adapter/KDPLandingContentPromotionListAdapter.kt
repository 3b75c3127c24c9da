/*
 * Supplies promotion rows to a list built on BaseListAdapter. createViewHolder ignores viewType
 * and always inflates the promotion item layout; the holder only exposes binding as that generated
 * type.
 */
package com.valmera.projectsea.promotion.kdp.landing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.promotion.databinding.ViewKdpLandingContentPromotionItemBinding
import com.valmera.projectsea.promotion.kdp.landing.model.KDPPromotion

class KDPLandingContentPromotionListAdapter : BaseListAdapter<KDPPromotion>() {

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<KDPPromotion> {
        // With attachToParent false, the parent only supplies layout params and the RecyclerView
        // performs the attach.
        return KDPLandingContentPromotionViewHolder(
            ViewKdpLandingContentPromotionItemBinding.inflate(layoutInflater, parent, false)
        )
    }

    class KDPLandingContentPromotionViewHolder(
        override val binding: ViewKdpLandingContentPromotionItemBinding
    ) : BaseViewHolder<KDPPromotion>(binding)
}
