/*
 * Shows merchant landing categories as item rows or skeleton placeholders. getItemViewType numbers
 * each model subtype, and createViewHolder inflates the binding for that number. Unlike the brand
 * adapter, skeletons are 0 here and items are 1. Neither view holder overrides bind, so all
 * binding comes from the base holder.
 */
package nwg.kdp.merchant.landing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import nwg.kdp.base.BaseDiffCallback
import nwg.kdp.base.BaseListAdapter
import nwg.kdp.base.BaseViewHolder
import nwg.kdp.merchant.databinding.ViewMerchantLandingCategoryItemBinding
import nwg.kdp.merchant.databinding.ViewMerchantLandingCategorySkeletonItemBinding
import nwg.kdp.merchant.landing.model.MerchantLandingCategoryUIModel

class MerchantLandingCategoryAdapter : BaseListAdapter<MerchantLandingCategoryUIModel>(
    MerchantLandingCategoryDiff()
) {
    /**
     * Equality drives both checks, so an edited category is diffed as a removal plus an insertion.
     */
    class MerchantLandingCategoryDiff : BaseDiffCallback<MerchantLandingCategoryUIModel>() {
        override fun areItemsTheSame(
            oldItem: MerchantLandingCategoryUIModel,
            newItem: MerchantLandingCategoryUIModel
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: MerchantLandingCategoryUIModel,
            newItem: MerchantLandingCategoryUIModel
        ): Boolean {
            return oldItem == newItem
        }

    }

    class MerchantLandingCategoryItemViewHolder(
        override val binding: ViewMerchantLandingCategoryItemBinding
    ) : BaseViewHolder<MerchantLandingCategoryUIModel>(binding)

    class MerchantLandingCategorySkeletonItemViewHolder(
        override val binding: ViewMerchantLandingCategorySkeletonItemBinding
    ) : BaseViewHolder<MerchantLandingCategoryUIModel>(binding)

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<MerchantLandingCategoryUIModel> {
        /**
         * 0 is the skeleton; every other value, in practice 1, inflates a category row.
         */
        return when (viewType) {
            0 -> {
                val binding = ViewMerchantLandingCategorySkeletonItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                MerchantLandingCategorySkeletonItemViewHolder(binding)
            }
            else -> {
                val binding =
                    ViewMerchantLandingCategoryItemBinding.inflate(layoutInflater, parent, false)
                MerchantLandingCategoryItemViewHolder(binding)
            }
        }
    }

    /**
     * Exhaustive over the model subtypes; adding a subtype requires a number here and a matching
     * case in createViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is MerchantLandingCategoryUIModel.MerchantLandingCategorySkeleton -> 0
            is MerchantLandingCategoryUIModel.MerchantLandingCategoryItem -> 1
        }
    }
}
