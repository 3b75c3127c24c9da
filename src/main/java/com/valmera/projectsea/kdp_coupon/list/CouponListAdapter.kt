/*
 * Supplies the coupon list rows: createViewHolder inflates one row binding per holder, bind sets
 * which name view shows from the row's first coupon, and TransactionDiff compares rows only by
 * their list model.
 */
package com.valmera.projectsea.kdp_coupon.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.valmera.projectsea.kdp_coupon.databinding.ItemCouponListBinding
import nwg.kdp.base.BaseDiffCallback
import nwg.kdp.base.BaseListAdapter
import nwg.kdp.base.BaseViewHolder

class CouponListAdapter : BaseListAdapter<CouponListUiModel>(TransactionDiff()) {

    override fun createViewHolder(parent: ViewGroup, layoutInflater: LayoutInflater, viewType: Int): BaseViewHolder<CouponListUiModel> {
        return CouponItemViewHolder(ItemCouponListBinding.inflate(layoutInflater, parent, false))
    }

    class CouponItemViewHolder(override val binding: ItemCouponListBinding) : BaseViewHolder<CouponListUiModel>(binding) {

        override fun bind(position: Int, item: CouponListUiModel) {
            super.bind(position, item)
            // Only the first coupon sets the layout, and first() throws if items is empty, so each
            // row needs at least one coupon.
            val couponModel = item.listModel.items.first()

            // Shop icon layouts show the vertically centered name instead of the regular one
            binding.tvName.isVisible = !couponModel.isUseAppPatchShopIcon
            // Both views are set on every bind, so a reused holder keeps no state from its
            // previous row.
            binding.tvNameCenterVertical.isGone = !couponModel.isUseAppPatchShopIcon
        }

    }

    class TransactionDiff : BaseDiffCallback<CouponListUiModel>() {
        /**
         * Identity and content use the same listModel equality, so any change reads as a different
         * item rather than an update.
         */
        override fun areItemsTheSame(oldItem: CouponListUiModel, newItem: CouponListUiModel) =
            oldItem.listModel == newItem.listModel

        override fun areContentsTheSame(oldItem: CouponListUiModel, newItem: CouponListUiModel) =
            oldItem.listModel == newItem.listModel

    }

}
