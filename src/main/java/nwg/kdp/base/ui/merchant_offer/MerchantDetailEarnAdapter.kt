/*
 * Shows a list of Earn items through BaseListAdapter, with each row bound by a data-binding
 * layout. createViewHolder inflates the item binding and wraps it in EarnItemViewHolder. Its bind
 * passes the item to the layout's earn variable. ItemDiff compares old and new lists.
 */
package nwg.kdp.base.ui.merchant_offer

import android.view.LayoutInflater
import android.view.ViewGroup
import nwd.kdp.shared.model.merchant.KDPFormattedMerchantDetail.Earn
import nwg.kdp.base.BaseDiffCallback
import nwg.kdp.base.BaseListAdapter
import nwg.kdp.base.BaseViewHolder
import nwg.kdp.base.databinding.ItemMerchantDetailEarnItemBinding

class MerchantDetailEarnAdapter : BaseListAdapter<Earn>(ItemDiff()) {

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<Earn> {
        // Passing false for attach leaves adding the row view to the list up to the adapter
        // machinery.
        val binding = ItemMerchantDetailEarnItemBinding.inflate(
            layoutInflater,
            parent,
            false
        )
        return EarnItemViewHolder(binding)
    }


    class EarnItemViewHolder(override val binding: ItemMerchantDetailEarnItemBinding) :
        BaseViewHolder<Earn>(binding) {



        override fun bind(position: Int, item: Earn) {
            // The base bind runs before the item is handed to the layout.
            super.bind(position, item)
            binding.earn = item
        }
    }

    class ItemDiff : BaseDiffCallback<Earn>() {
        /**
         * Both checks rely on equals, so an Earn whose fields change counts as a different item
         * rather than as the same item with new contents.
         */
        override fun areItemsTheSame(oldItem: Earn, newItem: Earn): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Earn, newItem: Earn): Boolean {
            return oldItem == newItem
        }
    }

}
