/*
 * Shows a list of merchant and branch rows, choosing a layout for each row by item subtype.
 * Merchant items get view type 1 and a plain merchant holder, and all other items get the branch
 * more-item layout. The branch holder fills its content line with an online-shop title or the
 * address through a runnable posted to the view. It does not change subheader visibility. Optional
 * accessibility descriptions are applied once, when each branch holder is created, and
 * TransactionDiff matches rows by id and then compares them by equality.
 */
package nwg.kdp.merchant.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import nwd.kdp.shared.model.merchant.KDPMerchantBranchBaseListItem
import nwg.kdp.base.BaseDiffCallback
import nwg.kdp.base.BaseListAdapter
import nwg.kdp.base.BaseViewHolder
import nwg.kdp.base.utils.getAppString
import nwg.kdp.base.utils.show
import nwg.kdp.merchant.databinding.ItemMerchantBranchMoreItemBinding
import nwg.kdp.merchant.databinding.ItemMerchantListMerchantBinding

/**
 * A null config leaves the branch views' descriptions untouched, and merchant holders never
 * receive a config.
 */
class MerchantBranchMoreItemAdapter(
    private val contentDescriptionConfig: ItemContentDescriptionConfig? = null) : BaseListAdapter<KDPMerchantBranchBaseListItem>(TransactionDiff()) {

    data class ItemContentDescriptionConfig(
        val rootContentDescription: String,
        val imageContentDescription: String,
        val categoryContentDescription: String,
        val titleContentDescription: String,
        val descriptionContentDescription: String
    )

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<KDPMerchantBranchBaseListItem> {
        /**
         * 1 marks merchant items from getItemViewType; any other value yields a branch holder.
         */
        return if (viewType == 1) {
            val binding = ItemMerchantListMerchantBinding.inflate(layoutInflater, parent, false)
            MerchantAdapterItemViewHolder(binding)
        } else {
            val binding = ItemMerchantBranchMoreItemBinding.inflate(layoutInflater, parent, false)
            val viewHolder = BranchAdapterItemViewHolder(binding)
            // Applied only at creation, so the descriptions persist while the holder is recycled.
            contentDescriptionConfig?.let { config ->
                viewHolder.setupContentDescription(config)
            }
            viewHolder
        }
    }

    // Merchant rows use view type 1, branch rows view type 0
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (item is KDPMerchantBranchBaseListItem.KDPMerchantSimpleListItem) 1 else 0
    }

    /**
     * Has no bind override, so merchant rows rely only on BaseViewHolder.bind.
     */
    class MerchantAdapterItemViewHolder(override val binding: ItemMerchantListMerchantBinding) :
        BaseViewHolder<KDPMerchantBranchBaseListItem>(binding)

    class BranchAdapterItemViewHolder(override val binding: ItemMerchantBranchMoreItemBinding) :
        BaseViewHolder<KDPMerchantBranchBaseListItem>(binding) {

        override fun bind(
            position: Int,
            item: KDPMerchantBranchBaseListItem,
        ) {
            super.bind(position, item)

            // Every non-merchant item reaches this holder, so any subtype other than
            // KDPBranchSimpleListItem fails this cast.
            val branchItem = item as KDPMerchantBranchBaseListItem.KDPBranchSimpleListItem
            // Each branch posts to tvContent, which defers the text change until after bind
            // returns; inside the lambda, this refers to the holder.
            if (branchItem.isOnlineShop) {
                binding.tvContent.post {
                    showOnlineShopTitle(this)
                }
            } else {
                binding.tvContent.post {
                    bindAddress(this, item)
                }
            }
        }

        private companion object {

            fun showOnlineShopTitle(holder: BranchAdapterItemViewHolder) {
                holder.binding.tvContent.text =
                    getAppString("v5_merchant_shop_detail_online_shop_title")
                // Needed because an earlier bindAddress on this recycled holder may have hidden
                // tvContent.
                holder.binding.tvContent.show()
            }

            fun bindAddress(holder: BranchAdapterItemViewHolder, item: KDPMerchantBranchBaseListItem) {
                holder.binding.tvContent.apply {
                    // A null or empty address hides the line; otherwise the line shows the address
                    // text.
                    text = (item as KDPMerchantBranchBaseListItem.KDPBranchSimpleListItem).address
                    visibility =
                        if (item.address.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
            }
        }

        /**
         * Sets descriptions on the root, image, name and content views only.
         */
        fun setupContentDescription(config: ItemContentDescriptionConfig) {
            with(binding) {
                root.contentDescription = config.rootContentDescription
                ivImage.contentDescription = config.imageContentDescription
                tvName.contentDescription = config.titleContentDescription
                tvContent.contentDescription = config.descriptionContentDescription
            }
        }
    }

    class TransactionDiff : BaseDiffCallback<KDPMerchantBranchBaseListItem>() {
        override fun areItemsTheSame(
            oldItem: KDPMerchantBranchBaseListItem,
            newItem: KDPMerchantBranchBaseListItem
        ): Boolean {
            // Rows match by id, so an item whose other fields change is updated in place.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: KDPMerchantBranchBaseListItem,
            newItem: KDPMerchantBranchBaseListItem
        ): Boolean {
            // Uses the item type's equals; a false result rebinds that row.
            return oldItem == newItem
        }

    }
}
