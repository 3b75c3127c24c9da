/*
 * Binds a TncTitle row of the merchant detail list so that each debounced tap on its container
 * flips an expanded flag, swaps the arrow image to match and reports the tap to the click
 * listener.
 */
package nwg.kdp.merchant.details.viewholder

import nwg.kdp.base.BaseViewHolder
import nwg.kdp.base.common.loadImage
import nwg.kdp.base.utils.onClickDebounce
import nwg.kdp.merchant.databinding.ItemMerchantDetailTncTitleBinding
import nwg.kdp.merchant.details.adapter.MerchantDetailsAdapter
import nwg.kdp.merchant.details.model.MerchantDetailListType

class MerchantDetailTncTitleViewHolder(
    override val binding: ItemMerchantDetailTncTitleBinding,
    private val itemClickListener: MerchantDetailsAdapter.MerchantDetailItemClickListener,
) : BaseViewHolder<MerchantDetailListType>(binding) {

    /**
     * Lives on the holder rather than on the item and starts collapsed, so the first tap makes it
     * true and shows the up arrow.
     */
    var isExpanded = false

    override fun bind(position: Int, item: MerchantDetailListType) {
        super.bind(position, item)
        if (item is MerchantDetailListType.TncTitle){
            binding.apply {
                 tncContainer.onClickDebounce{
                     isExpanded = !isExpanded
                     val arrowImage = if (isExpanded){
                         "K11oneapp_kdp_expand_up.png"
                     }else {
                         "K11oneapp_kdp_expand_down.png"
                     }
                     imgArrow.loadImage(data = arrowImage)
                     itemClickListener.onTncTitleClick()
                 }
            }
        }
    }

}
