/*
 * Binds the full-page error row of the merchant detail list. It fills the title, message and retry
 * button text from app string keys and forwards a retry tap to the shared listener. The item is
 * not inspected, so any list type bound here shows the same page.
 */
package nwg.kdp.merchant.details.viewholder

import nwg.kdp.base.BaseViewHolder
import nwg.kdp.base.databinding.ViewRetryBinding
import nwg.kdp.base.utils.onClickDebounce
import nwg.kdp.base.utils.setAppString
import nwg.kdp.merchant.details.adapter.MerchantDetailsAdapter
import nwg.kdp.merchant.details.model.MerchantDetailListType

internal class MerchantDetailErrorPageViewHolder(
    override val binding: ViewRetryBinding,
    private val itemClickListener: MerchantDetailsAdapter.MerchantDetailItemClickListener,
) : BaseViewHolder<MerchantDetailListType>(binding) {

    override fun bind(
        position: Int,
        item: MerchantDetailListType,
    ) {
        super.bind(position, item)

        with(binding) {
            tvErrorTitle.setAppString("v5_merchant_general_error_title")
            tvErrorDesc.setAppString("v5_merchant_general_error_msg")

            btnRetry.setAppString("v5_merchant_general_error_retry_button")
            btnRetry.onClickDebounce {
                itemClickListener.onErrorPageRetryClick()
            }
        }
    }
}
