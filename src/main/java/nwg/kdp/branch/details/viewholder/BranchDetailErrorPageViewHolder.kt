/*
 * Binds the full-page error row for branch details. It sets the error title, message and retry
 * label from localized string keys and sends debounced retry clicks to the listener's
 * onErrorPageRetryClick. The item itself is never read, so any list type routed here shows the
 * same page.
 */
package nwg.kdp.branch.details.viewholder

import nwg.kdp.base.BaseViewHolder
import nwg.kdp.base.databinding.ViewRetryBinding
import nwg.kdp.base.utils.onClickDebounce
import nwg.kdp.base.utils.setAppString
import nwg.kdp.branch.details.adapter.BranchDetailsAdapter
import nwg.kdp.branch.details.model.BranchDetailListType

class BranchDetailErrorPageViewHolder(
    override val binding: ViewRetryBinding,
    private val itemClickListener: BranchDetailsAdapter.BranchDetailItemClickListener
) : BaseViewHolder<BranchDetailListType>(binding) {
    override fun bind(position: Int, item: BranchDetailListType) {
        super.bind(position, item)
        with(binding) {
            tvErrorTitle.setAppString("v5_merchant_shop_detail_error_title")
            tvErrorDesc.setAppString("v5_merchant_shop_detail_error_msg")
            btnRetry.setAppString("v5_merchant_shop_detail_error_retry_button")
            binding.btnRetry.onClickDebounce {
                itemClickListener.onErrorPageRetryClick()
            }
        }

    }
}
