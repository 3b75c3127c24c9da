/*
 * Displays point-conversion partners in a list: the adapter inflates one item binding per row, and
 * PartnerViewHolder binds it through the base holder before tagging the row with an identifier
 * built from the partner name.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.listing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.kdp_pointconversion_citi.databinding.ItemKdpPointConversionPartnerBinding
import com.valmera.projectsea.kdp_pointconversion_citi.listing.model.KDPPointConversionPartner

class KDPPointConversionPartnerAdapter : BaseListAdapter<KDPPointConversionPartner>() {
    class PartnerViewHolder(binding: ItemKdpPointConversionPartnerBinding) :
        BaseViewHolder<KDPPointConversionPartner>(binding) {
        override val binding = binding

        override fun bind(position: Int, item: KDPPointConversionPartner) {
            super.bind(position, item)
            // Spaces are stripped and the name lowercased, so a partner named "Sky Miles" gets
            // "button_pointsConversionList_skymiles".
            binding.root.contentDescription =
                "button_pointsConversionList_${item.partnerName.replace(" ", "").lowercase()}"
        }
    }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<KDPPointConversionPartner> {
        return PartnerViewHolder(
            binding = ItemKdpPointConversionPartnerBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )
    }
}
