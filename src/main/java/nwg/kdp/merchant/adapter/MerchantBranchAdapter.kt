/*
 * Shows a mixed list of merchant and branch rows, choosing a layout for each row from the item's
 * subtype. getItemViewType maps merchant items to 1 and everything else to 0, and createViewHolder
 * inflates the matching binding. Branch holders receive the optional accessibility descriptions
 * once, when they are created. BranchAdapterItemViewHolder.bind then fills the content line with
 * either the online-shop title or the address through a posted runnable, and sets whether the
 * category subheader is visible. TransactionDiff lets the list match rows by id and then compare
 * them by item equality.
 */
package nwg.kdp.merchant.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.base.utils.getAppString
import nwd.kdp.shared.model.merchant.KDPMerchantBranchBaseListItem
import nwg.kdp.base.BaseDiffCallback
import nwg.kdp.base.BaseListAdapter
import nwg.kdp.base.BaseViewHolder
import nwg.kdp.base.utils.show
import nwg.kdp.merchant.databinding.ItemMerchantListBranchBinding
import nwg.kdp.merchant.databinding.ItemMerchantListMerchantBinding

/**
 * hideDisplayCategoryName is passed to every branch holder and, when true, forces its subheader
 * off; a null contentDescriptionConfig leaves the inflated views' descriptions untouched.
 */
class MerchantBranchAdapter(val hideDisplayCategoryName: Boolean, private val contentDescriptionConfig: ItemContentDescriptionConfig? = null) : BaseListAdapter<KDPMerchantBranchBaseListItem>(TransactionDiff()) {
    /**
     * Holds one description per view of a row, and the branch holder copies each into its matching
     * view.
     */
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
         * Type 1 comes from getItemViewType for merchant items; any other value, including 0,
         * builds a branch holder.
         */
        return if (viewType == 1) {
            val binding = ItemMerchantListMerchantBinding.inflate(layoutInflater, parent, false)
            MerchantAdapterItemViewHolder(binding)
        } else {
            val binding = ItemMerchantListBranchBinding.inflate(layoutInflater, parent, false)
            val viewHolder = BranchAdapterItemViewHolder(binding, hideDisplayCategoryName)
            // Descriptions are set only here, so a recycled holder keeps them through every later
            // bind.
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
     * Does not override bind, so merchant rows are filled only by BaseViewHolder.bind.
     */
    class MerchantAdapterItemViewHolder(override val binding: ItemMerchantListMerchantBinding) :
        BaseViewHolder<KDPMerchantBranchBaseListItem>(binding)

    class BranchAdapterItemViewHolder(override val binding: ItemMerchantListBranchBinding,
                                      private val hideDisplayCategoryName: Boolean) :
        BaseViewHolder<KDPMerchantBranchBaseListItem>(binding) {

        override fun bind(
            position: Int,
            item: KDPMerchantBranchBaseListItem,
        ) {
            super.bind(position, item)

            // Every non-merchant item gets view type 0 and reaches this holder, so any subtype
            // other than KDPBranchSimpleListItem fails this cast.
            val branchItem = item as KDPMerchantBranchBaseListItem.KDPBranchSimpleListItem
            // Both branches post a runnable to tvContent, so the text changes after this bind
            // returns, on the view's next message-queue turn; inside the lambda, this is still the
            // holder.
            if (branchItem.isOnlineShop) {
                binding.tvContent.post {
                    showOnlineShopTitle(this)
                }
            } else {
                binding.tvContent.post {
                    bindAddress(this, item)
                }
            }

            // The subheader shows only when hiding is off and the category name is non-empty:
            // hide=false with a name gives VISIBLE, hide=false with a null or empty name gives
            // GONE, and hide=true gives GONE whatever the name is.
            if (hideDisplayCategoryName) {
                binding.tvSubheader.visibility = View.GONE
            } else {
                if (branchItem.displayCategoryName.isNullOrEmpty()) {
                    binding.tvSubheader.visibility = View.GONE
                } else {
                    binding.tvSubheader.visibility = View.VISIBLE
                }
            }
        }

        /**
         * These static helpers take the holder explicitly and are called from the posted runnables
         * in bind.
         */
        private companion object {

            fun showOnlineShopTitle(holder: BranchAdapterItemViewHolder) {
                holder.binding.tvContent.text =
                    getAppString("v5_merchant_search_online_shop_title")
                // show() is needed because bindAddress may have set tvContent to GONE for an
                // earlier item bound to this same holder.
                holder.binding.tvContent.show()
            }

            fun bindAddress(holder: BranchAdapterItemViewHolder, item: KDPMerchantBranchBaseListItem) {
                holder.binding.tvContent.apply {
                    // Repeats bind's cast; a null address leaves the text empty and the view GONE,
                    // and a non-empty address makes it VISIBLE.
                    text = (item as KDPMerchantBranchBaseListItem.KDPBranchSimpleListItem).address
                    visibility =
                        if (item.address.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
            }
        }

        /**
         * createViewHolder calls this once after inflation; it maps the config fields onto the
         * root, image, subheader, name and content views.
         */
        fun setupContentDescription(config: ItemContentDescriptionConfig) {
            with(binding) {
                root.contentDescription = config.rootContentDescription
                ivImage.contentDescription = config.imageContentDescription
                tvSubheader.contentDescription = config.categoryContentDescription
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
            // The same id means the same row, so a changed item is updated in place rather than
            // removed and inserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: KDPMerchantBranchBaseListItem,
            newItem: KDPMerchantBranchBaseListItem
        ): Boolean {
            // Relies on the item type's equals; a false result rebinds the row.
            return oldItem == newItem
        }

    }
}
