/*
 * Shows the shop rows of a category landing screen in three layouts: a header row, a regular row
 * and a bottom row. getItemViewType maps each model to code 0, 1 or 2, and createViewHolder
 * inflates the binding that matches the code. The three holders only expose their bindings and add
 * no bind logic.
 */
package nwg.kdp.merchant.category.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import nwg.kdp.base.BaseDiffCallback
import nwg.kdp.base.BaseListAdapter
import nwg.kdp.base.BaseViewHolder
import nwg.kdp.merchant.category.model.MerchantCategoryLandingShopUIModel
import nwg.kdp.merchant.databinding.ViewMerchantCategoryLandingShopHeaderItemBinding
import nwg.kdp.merchant.databinding.ViewMerchantCategoryLandingShopListBottomItemBinding
import nwg.kdp.merchant.databinding.ViewMerchantCategoryLandingShopListItemBinding

class MerchantCategoryLandingShopAdapter : BaseListAdapter<MerchantCategoryLandingShopUIModel>(MerchantCategoryLandingShopDiff()) {

    override fun createViewHolder(parent: ViewGroup, layoutInflater: LayoutInflater, viewType: Int): BaseViewHolder<MerchantCategoryLandingShopUIModel> {
        // Codes must match getItemViewType: 0 is the header, 1 is a regular shop row, and any
        // other value (2) is the bottom row.
        return when (viewType) {
            0 -> MerchantCategoryLandingShopHeaderItemViewHolder(ViewMerchantCategoryLandingShopHeaderItemBinding.inflate(layoutInflater, parent, false))
            1 -> MerchantCategoryLandingShopItemViewHolder(ViewMerchantCategoryLandingShopListItemBinding.inflate(layoutInflater, parent, false))
            else -> MerchantCategoryLandingShopBottomItemViewHolder(ViewMerchantCategoryLandingShopListBottomItemBinding.inflate(layoutInflater, parent, false))
        }
    }

    override fun getItemViewType(position: Int): Int {
        val currentItem = getItem(position)

        // This when has no else branch, so it must stay exhaustive over the model's cases; a new
        // case needs its own code here and a branch in createViewHolder.
        return when (currentItem) {
            is MerchantCategoryLandingShopUIModel.MerchantCategoryLandingShopItem -> {
                // One shop item type yields two layouts: shownAsHeader true gives 0, false gives
                // 1.
                if (currentItem.shownAsHeader) 0 else 1
            }

            // Matched by equality, not with is, so the bottom item is a single instance.
            MerchantCategoryLandingShopUIModel.MerchantCategoryLandingShopBottomItem -> 2
        }
    }

    /**
     * Both checks compare with equals, so an item with any changed field never counts as the same
     * item and is not updated in place.
     */
    class MerchantCategoryLandingShopDiff : BaseDiffCallback<MerchantCategoryLandingShopUIModel>() {

        override fun areItemsTheSame(oldItem: MerchantCategoryLandingShopUIModel, newItem: MerchantCategoryLandingShopUIModel): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: MerchantCategoryLandingShopUIModel, newItem: MerchantCategoryLandingShopUIModel): Boolean {
            return oldItem == newItem
        }
    }

    class MerchantCategoryLandingShopItemViewHolder(private val viewBinding: ViewMerchantCategoryLandingShopListItemBinding) : BaseViewHolder<MerchantCategoryLandingShopUIModel>(viewBinding) {

        override val binding get() = viewBinding
    }

    class MerchantCategoryLandingShopHeaderItemViewHolder(private val viewBinding: ViewMerchantCategoryLandingShopHeaderItemBinding) : BaseViewHolder<MerchantCategoryLandingShopUIModel>(viewBinding) {

        override val binding get() = viewBinding
    }

    class MerchantCategoryLandingShopBottomItemViewHolder(private val viewBinding: ViewMerchantCategoryLandingShopListBottomItemBinding) : BaseViewHolder<MerchantCategoryLandingShopUIModel>(viewBinding) {

        override val binding get() = viewBinding
    }
}
