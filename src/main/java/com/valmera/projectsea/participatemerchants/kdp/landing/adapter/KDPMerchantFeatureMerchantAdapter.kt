/*
 * Lists KDPLandingFeatureMerchant rows: it inflates each row's binding, keeps the bind inherited
 * from BaseViewHolder unchanged, and turns a tap on a row into an ItemClick carrying ITEM_CLICK
 * and the row's adapter position.
 */
package com.valmera.projectsea.participatemerchants.kdp.landing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.participatemerchants.databinding.ViewKdpMerchantFeatureMerchantItemBinding
import com.valmera.projectsea.participatemerchants.kdp.landing.model.KDPLandingFeatureMerchant

class KDPMerchantFeatureMerchantAdapter : BaseListAdapter<KDPLandingFeatureMerchant>() {

    companion object {
        /**
         * Differs from the category (1001) and partner (1003) tags, so a shared listener can tell
         * the lists apart.
         */
        const val ITEM_CLICK = 1002
    }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<KDPLandingFeatureMerchant> {
        val binding =
            ViewKdpMerchantFeatureMerchantItemBinding.inflate(layoutInflater, parent, false)

        return KDPFeatureMerchantItemViewHolder(binding)
    }

    class KDPFeatureMerchantItemViewHolder(override val binding: ViewKdpMerchantFeatureMerchantItemBinding) :
        BaseViewHolder<KDPLandingFeatureMerchant>(binding) {

        override fun setOnClick() {
            binding.root.onSingleClick {
                // The position is taken when the click happens and can be NO_POSITION (-1) for a
                // row that is being removed.
                onItemClickListener?.invoke(ItemClick(ITEM_CLICK, absoluteAdapterPosition))
            }
        }
    }
}
