/*
 * Lists KDPLandingPartner rows in the same way as the feature merchant list: each row's binding is
 * inflated, bind comes unchanged from BaseViewHolder, and a tap is sent to the listener as an
 * ItemClick with ITEM_CLICK and the row's position.
 */
package com.valmera.projectsea.participatemerchants.kdp.landing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.participatemerchants.databinding.ViewKdpMerchantPartnerItemBinding
import com.valmera.projectsea.participatemerchants.kdp.landing.model.KDPLandingPartner

class KDPMerchantPartnerAdapter : BaseListAdapter<KDPLandingPartner>() {

    companion object {
        /**
         * Unique among the three landing adapters (1001, 1002, 1003) so that click sources stay
         * distinct.
         */
        const val ITEM_CLICK = 1003
    }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<KDPLandingPartner> {
        val binding = ViewKdpMerchantPartnerItemBinding.inflate(layoutInflater, parent, false)

        return KDPPartnerItemViewHolder(binding)
    }

    class KDPPartnerItemViewHolder(override val binding: ViewKdpMerchantPartnerItemBinding) :
        BaseViewHolder<KDPLandingPartner>(binding) {

        override fun setOnClick() {
            binding.root.onSingleClick {
                // The click reads absoluteAdapterPosition, which is -1 if the row is being
                // removed.
                onItemClickListener?.invoke(ItemClick(ITEM_CLICK, absoluteAdapterPosition))
            }
        }
    }
}
