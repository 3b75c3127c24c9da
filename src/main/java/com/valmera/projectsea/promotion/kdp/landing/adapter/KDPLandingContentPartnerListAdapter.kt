/*
 * Supplies partner rows to a list built on BaseListAdapter. Every viewType gets the same partner
 * item layout, and the holder adds nothing beyond retyping binding so its views are reachable.
 */
package com.valmera.projectsea.promotion.kdp.landing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.promotion.databinding.ViewKdpLandingContentPartnerItemBinding
import com.valmera.projectsea.promotion.kdp.landing.model.KDPLandingPartner

class KDPLandingContentPartnerListAdapter : BaseListAdapter<KDPLandingPartner>() {

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<KDPLandingPartner> {
        // Inflating against parent without attaching keeps the item's layout params valid; the
        // RecyclerView adds the view later.
        return KDPLandingContentPartnerViewHolder(
            ViewKdpLandingContentPartnerItemBinding.inflate(layoutInflater, parent, false)
        )
    }

    class KDPLandingContentPartnerViewHolder(
        override val binding: ViewKdpLandingContentPartnerItemBinding
    ) : BaseViewHolder<KDPLandingPartner>(binding)
}
