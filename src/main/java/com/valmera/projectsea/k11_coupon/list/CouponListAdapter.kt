/*
 * Shows each coupon list entry as an inflated item binding: the adapter builds one view holder per
 * row, the holder picks one of two name views from the first category item's flag, and the diff
 * callback matches rows by listModel.
 */
package com.valmera.projectsea.k11_coupon.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.k11_coupon.databinding.ItemK11CouponListBinding
import nwg.kdp.base.BaseDiffCallback
import nwg.kdp.base.BaseListAdapter
import nwg.kdp.base.BaseViewHolder

class CouponListAdapter() : BaseListAdapter<CouponListUiModel>(TransactionDiff()){
    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<CouponListUiModel> {
        // Passing false leaves attaching the row view to the list, not to the inflater.
        val binding = ItemK11CouponListBinding.inflate(layoutInflater, parent, false)
        return CouponItemViewHolder(binding)
    }

    class CouponItemViewHolder(
        override val binding: ItemK11CouponListBinding
    ) : BaseViewHolder<CouponListUiModel>(binding) {
        override fun bind(position: Int, item: CouponListUiModel) {
            super.bind(position, item)

            // first() throws if items is empty, so every row needs at least one item.
            val couponCategoryModel = item.listModel.items.first()

            // Exactly one name view stays visible: a true flag shows tvNameCenterVertical, a false
            // flag shows tvName.
            binding.tvName.visibility = if(couponCategoryModel.isUseAppPatchShopIcon) View.GONE else View.VISIBLE
            binding.tvNameCenterVertical.visibility = if(!couponCategoryModel.isUseAppPatchShopIcon) View.GONE else View.VISIBLE

        }
    }
    class TransactionDiff : BaseDiffCallback<CouponListUiModel>() {
        override fun areItemsTheSame(
            oldItem: CouponListUiModel,
            newItem: CouponListUiModel
        ): Boolean {
            // Both checks compare listModel alone, so a changed listModel counts as a different
            // row, not an updated one.
            return oldItem.listModel == newItem.listModel
        }

        override fun areContentsTheSame(
            oldItem: CouponListUiModel,
            newItem: CouponListUiModel
        ): Boolean {
            return oldItem.listModel == newItem.listModel
        }
    }
}
