/*
 * Shows a "view all" button for a Category item. The label uses the first category entry's name
 * and the category count. A tap sends that first entry to the click listener.
 */
package nwg.kdp.merchant.details.viewholder

import com.valmera.projectsea.base.utils.getAppString
import nwg.kdp.base.BaseViewHolder
import nwg.kdp.base.utils.onClickDebounce
import nwg.kdp.base.utils.safeFormat
import nwg.kdp.merchant.databinding.ItemMerchantDetailSingleCategoryBinding
import nwg.kdp.merchant.details.adapter.MerchantDetailsAdapter
import nwg.kdp.merchant.details.model.MerchantDetailListType

class MerchantDetailSingleCategoryViewHolder(
    override val binding: ItemMerchantDetailSingleCategoryBinding,
    val itemClickListener: MerchantDetailsAdapter.MerchantDetailItemClickListener,
) :
    BaseViewHolder<MerchantDetailListType>(binding) {

    override fun bind(position: Int, item: MerchantDetailListType) {
        super.bind(position, item)
        when (item) {
            is MerchantDetailListType.Category -> {
                // The debounced handler is set again on each bind, so it captures the current
                // item's category.
                binding.btnViewAll.onClickDebounce {
                    // Both the click and the label read the first entry, so they assume items
                    // holds at least one.
                    itemClickListener.onCategoryItemClick(item.category.items.first())
                }
                binding.btnViewAll.text =
                    getAppString("v5_merchant_brand_detail_view_all_shop_in_cat_btn").safeFormat(
                        item.category.items[0].name,
                        item.category.count,
                    )
            }
            else -> {}
        }
    }
}
