package nwg.kdp.merchant.details.viewholder

import nwg.kdp.base.BaseViewHolder
import nwg.kdp.base.ui.merchant_offer.MerchantDetailEarnAdapter
import nwg.kdp.merchant.databinding.ItemMerchantDetailEarnBinding
import nwg.kdp.merchant.details.model.MerchantDetailListType

/**
 * The merchant detail's earn row: the earn items in their own list, as the about K Dollar page
 * shows them, through the shared MerchantDetailEarnAdapter.
 */
class MerchantDetailEarnViewHolder(override val binding: ItemMerchantDetailEarnBinding) :
    BaseViewHolder<MerchantDetailListType>(binding) {

    private val earnAdapter = MerchantDetailEarnAdapter()

    init {
        binding.rvEarn.adapter = earnAdapter
    }

    override fun bind(position: Int, item: MerchantDetailListType) {
        super.bind(position, item)
        if (item is MerchantDetailListType.Earn) {
            earnAdapter.submitList(item.earns)
        }
    }
}
