/*
 * Binding only calls the base bind and reads nothing from the item, so none of this row's views
 * change with the bound data.
 */
package nwg.kdp.merchant.details.viewholder

import nwg.kdp.base.BaseViewHolder
import nwg.kdp.merchant.databinding.ItemMerchantDetailSpendBinding
import nwg.kdp.merchant.details.model.MerchantDetailListType

class MerchantDetailSpendViewHolder(override val binding: ItemMerchantDetailSpendBinding) :
    BaseViewHolder<MerchantDetailListType>(binding) {

    override fun bind(position: Int, item: MerchantDetailListType) {
        super.bind(position, item)
    }
}
