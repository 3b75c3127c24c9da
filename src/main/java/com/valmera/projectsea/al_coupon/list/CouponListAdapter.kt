/*
 * Shows coupon rows in a list by inflating one item binding per row and binding each
 * CouponListUiModel to it. Only the first entry in the row's listModel decides which of the two
 * name views is shown. The diff callback compares rows by their listModel alone, and uses it both
 * to match rows and to check their contents.
 */
package com.valmera.projectsea.al_coupon.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.al_coupon.databinding.ItemAlCouponListBinding
import nwg.kdp.base.BaseDiffCallback
import nwg.kdp.base.BaseListAdapter
import nwg.kdp.base.BaseViewHolder

class CouponListAdapter : BaseListAdapter<CouponListUiModel>(TransactionDiff()) {
    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ) = ItemAlCouponListBinding.inflate(layoutInflater, parent, false)
        .let { CouponItemViewHolder(it) }

    class CouponItemViewHolder(val itemBinding: ItemAlCouponListBinding) :
        BaseViewHolder<CouponListUiModel>(itemBinding) {

        override val binding get() = itemBinding

        override fun bind(position: Int, item: CouponListUiModel) {
            super.bind(position, item)

            // first() throws if listModel.items is empty, so every row must carry at least one
            // item; any later items are ignored here.
            val data = item.listModel.items.first()
            itemBinding.apply {
                // Exactly one of the two name views stays visible: when the flag is true, tvName
                // is GONE and tvNameCenterVertical is VISIBLE, and the reverse when it is false.
                tvName.visibility = if (data.isUseAppPatchShopIcon) View.GONE else View.VISIBLE
                tvNameCenterVertical.visibility =
                    if (data.isUseAppPatchShopIcon) View.VISIBLE else View.GONE
            }
        }
    }

    class TransactionDiff : BaseDiffCallback<CouponListUiModel>() {
        override fun areItemsTheSame(
            oldItem: CouponListUiModel,
            newItem: CouponListUiModel
        ): Boolean {
            // Identity and content use the same equality check, so the two callbacks always return
            // the same answer for a given pair.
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
