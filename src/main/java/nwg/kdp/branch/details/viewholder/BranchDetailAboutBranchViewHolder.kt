/*
 * Binds the about-branch row, filling tvTitle with a localized title formatted with the merchant
 * name. Debounced clicks on either imgArrow or tvTitle go to the listener's onAboutBranchClick
 * with the item's merchant id and name.
 */
package nwg.kdp.branch.details.viewholder

import com.valmera.projectsea.base.utils.getAppString
import nwg.kdp.base.BaseViewHolder
import nwg.kdp.base.utils.onClickDebounce
import nwg.kdp.base.utils.safeFormat
import nwg.kdp.branch.details.adapter.BranchDetailsAdapter
import nwg.kdp.branch.details.model.BranchDetailListType
import nwg.kdp.merchant.databinding.ItemBranchDetailAboutBranchBinding

class BranchDetailAboutBranchViewHolder(
    override val binding: ItemBranchDetailAboutBranchBinding,
    private val itemClickListener: BranchDetailsAdapter.BranchDetailItemClickListener
) : BaseViewHolder<BranchDetailListType>(binding) {

    override fun bind(position: Int, item: BranchDetailListType) {
        super.bind(position, item)
        // Any other item type is ignored, so the views keep whatever an earlier bind left in them.
        if (item is BranchDetailListType.AboutBranch) {
            with(binding) {
                // Handlers are reassigned on every bind so they capture the current item rather
                // than one from a recycled row.
                imgArrow.onClickDebounce {
                    itemClickListener.onAboutBranchClick(item.merchantId, item.merchantName)
                }
                tvTitle.text =
                    getAppString("v5_merchant_shop_detail_about_brand_title").safeFormat(item.merchantName)
                tvTitle.onClickDebounce {
                    itemClickListener.onAboutBranchClick(item.merchantId, item.merchantName)
                }
            }
        }
    }
}
