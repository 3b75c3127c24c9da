/*
 * Shows the items of one merchant category as rows. createViewHolder inflates one row binding for
 * each holder, the holder passes each item to the layout's `category` variable, and ItemDiff
 * compares items only by equality.
 */
package nwg.kdp.merchant.details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import nwd.kdp.shared.model.merchant.KDPFormattedMerchantDetail

import nwg.kdp.base.BaseDiffCallback
import nwg.kdp.base.BaseListAdapter
import nwg.kdp.base.BaseViewHolder
import nwg.kdp.merchant.databinding.ItemMerchantDetailCategoryItemBinding

class MerchantDetailCategoriesAdapter :
    BaseListAdapter<KDPFormattedMerchantDetail.Category.CategoryItem>(ItemDiff()) {

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<KDPFormattedMerchantDetail.Category.CategoryItem> {
        // The binding is inflated with attachToParent set to false because the list adds the row
        // view itself. Attaching it to parent here as well would give the view two parents.
        return CategoryItemViewHolder(
            ItemMerchantDetailCategoryItemBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )
    }


    class CategoryItemViewHolder(override val binding: ItemMerchantDetailCategoryItemBinding) :
        BaseViewHolder<KDPFormattedMerchantDetail.Category.CategoryItem>(binding) {

        override fun bind(
            position: Int,
            item: KDPFormattedMerchantDetail.Category.CategoryItem,
        ) {
            super.bind(position, item)
            // The whole item goes to the layout, so what each row shows is decided in the layout's
            // binding expressions and not in this class.
            binding.category = item
        }
    }

    class ItemDiff : BaseDiffCallback<KDPFormattedMerchantDetail.Category.CategoryItem>() {
        override fun areContentsTheSame(
            oldItem: KDPFormattedMerchantDetail.Category.CategoryItem,
            newItem: KDPFormattedMerchantDetail.Category.CategoryItem
        ): Boolean {
            // This check and areItemsTheSame both use equals. An item that changes any field is
            // therefore treated as a different item, so it is removed and inserted instead of
            // being rebound in place.
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: KDPFormattedMerchantDetail.Category.CategoryItem,
            newItem: KDPFormattedMerchantDetail.Category.CategoryItem
        ): Boolean {
            return oldItem == newItem
        }

    }
}
