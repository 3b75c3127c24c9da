/*
 * Draws a merchant detail screen as one mixed list of MerchantDetailListType entries.
 * getItemViewType maps each entry's subtype to an Int constant, and createViewHolder maps that Int
 * back to a layout and a holder, so the two `when` blocks have to stay in step. The click listener
 * given to the constructor is passed on to the holders of the category, single-category,
 * related-offer, featured-branch, T&C-title and retry rows. Entries are diffed by plain equality.
 */
package nwg.kdp.merchant.details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import nwd.kdp.shared.model.merchant.KDPFormattedMerchantDetail

import nwg.kdp.base.BaseDiffCallback
import nwg.kdp.base.BaseListAdapter
import nwg.kdp.base.BaseViewHolder
import nwg.kdp.base.databinding.ViewRetryBinding
import nwg.kdp.merchant.databinding.ItemMerchantDetailBottomDividerBinding
import nwg.kdp.merchant.databinding.ItemMerchantDetailCategoryBinding
import nwg.kdp.merchant.databinding.ItemMerchantDetailEarnBinding
import nwg.kdp.merchant.databinding.ItemMerchantDetailFeaturedBranchBinding
import nwg.kdp.merchant.databinding.ItemMerchantDetailHeaderBinding
import nwg.kdp.merchant.databinding.ItemMerchantDetailInfoBinding
import nwg.kdp.merchant.databinding.ItemMerchantDetailInfoDescBinding
import nwg.kdp.merchant.databinding.ItemMerchantDetailPointsConversionBinding
import nwg.kdp.merchant.databinding.ItemMerchantDetailRelatedOfferBinding
import nwg.kdp.merchant.databinding.ItemMerchantDetailSingleCategoryBinding
import nwg.kdp.merchant.databinding.ItemMerchantDetailSpendBinding
import nwg.kdp.merchant.databinding.ItemMerchantDetailTncContentBinding
import nwg.kdp.merchant.databinding.ItemMerchantDetailTncTitleBinding
import nwg.kdp.merchant.details.model.MerchantDetailListType
import nwg.kdp.merchant.details.viewholder.MerchantDetailBottomDividerViewHolder
import nwg.kdp.merchant.details.viewholder.MerchantDetailCategoryViewHolder
import nwg.kdp.merchant.details.viewholder.MerchantDetailEarnViewHolder
import nwg.kdp.merchant.details.viewholder.MerchantDetailErrorPageViewHolder
import nwg.kdp.merchant.details.viewholder.MerchantDetailFeatureBranchViewHolder
import nwg.kdp.merchant.details.viewholder.MerchantDetailHeaderViewHolder
import nwg.kdp.merchant.details.viewholder.MerchantDetailInfoDescViewHolder
import nwg.kdp.merchant.details.viewholder.MerchantDetailInfoViewHolder
import nwg.kdp.merchant.details.viewholder.MerchantDetailPointsConversionViewHolder
import nwg.kdp.merchant.details.viewholder.MerchantDetailRelatedOfferViewHolder
import nwg.kdp.merchant.details.viewholder.MerchantDetailSingleCategoryViewHolder
import nwg.kdp.merchant.details.viewholder.MerchantDetailSpendViewHolder
import nwg.kdp.merchant.details.viewholder.MerchantDetailTncContentViewHolder
import nwg.kdp.merchant.details.viewholder.MerchantDetailTncTitleViewHolder

/**
 * One listener instance is shared by every clickable holder this adapter creates, for as long as
 * the adapter lives.
 */
class MerchantDetailsAdapter(val itemClickListener: MerchantDetailItemClickListener) :
    BaseListAdapter<MerchantDetailListType>(ItemDiff()) {

    /**
     * View-type keys. Each value must be unique, and every value that getItemViewType returns
     * needs a branch in createViewHolder, or that row falls through to the retry page.
     */
    companion object {
        const val HEADER_TYPE = 0
        const val CATEGORY_TYPE = 1
        const val RELATED_OFFER = 2
        const val INFO_TYPE = 3
        const val INFO_DESC_TYPE = 4
        const val EARN_TYPE = 5
        const val SPEND_TYPE = 6
        const val POINT_CONVERSION = 7
        const val FEATURED_BRANCHES = 8
        const val TNC_TITLE = 9
        const val TNC_CONTENT = 10
        const val BOTTOM_DIVIDER_TYPE = 11
        /**
         * No subtype maps straight to this value. getItemViewType picks it for a Category entry
         * whose item count is not above one.
         */
        const val SINGLE_CATEGORY_TYPE = 12


        /**
         * createViewHolder has no branch for UNKNOWN_TYPE, so it reaches the else branch and is
         * drawn with the retry layout.
         */
        const val UNKNOWN_TYPE = 99
    }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int,
    ): BaseViewHolder<MerchantDetailListType> {
        // Any viewType without its own branch, including UNKNOWN_TYPE, ends in the else branch,
        // which builds the retry holder with the listener.
        return when (viewType) {
            HEADER_TYPE -> MerchantDetailHeaderViewHolder(
                ItemMerchantDetailHeaderBinding.inflate(
                    layoutInflater,
                    parent,
                    false,
                )
            )

            // The multi-item and single-item category rows use different layouts and holders, and
            // both of them get the listener.
            CATEGORY_TYPE -> MerchantDetailCategoryViewHolder(
                ItemMerchantDetailCategoryBinding.inflate(
                    layoutInflater,
                    parent,
                    false,
                ),
                itemClickListener,
            )

            SINGLE_CATEGORY_TYPE -> MerchantDetailSingleCategoryViewHolder(
                ItemMerchantDetailSingleCategoryBinding.inflate(
                    layoutInflater, parent, false
                ), itemClickListener
            )

            RELATED_OFFER -> MerchantDetailRelatedOfferViewHolder(
                ItemMerchantDetailRelatedOfferBinding.inflate(
                    layoutInflater,
                    parent,
                    false,
                ), itemClickListener
            )

            // The info, description, earn, spend, point conversion, T&C content and bottom divider
            // holders are built without the listener.
            INFO_TYPE -> MerchantDetailInfoViewHolder(
                ItemMerchantDetailInfoBinding.inflate(
                    layoutInflater, parent, false
                )
            )

            INFO_DESC_TYPE -> MerchantDetailInfoDescViewHolder(
                ItemMerchantDetailInfoDescBinding.inflate(
                    layoutInflater, parent, false
                )
            )

            EARN_TYPE -> MerchantDetailEarnViewHolder(
                ItemMerchantDetailEarnBinding.inflate(
                    layoutInflater, parent, false
                )
            )

            SPEND_TYPE -> MerchantDetailSpendViewHolder(
                ItemMerchantDetailSpendBinding.inflate(
                    layoutInflater, parent, false
                )
            )

            POINT_CONVERSION -> MerchantDetailPointsConversionViewHolder(
                ItemMerchantDetailPointsConversionBinding.inflate(
                    layoutInflater, parent, false
                )
            )

            FEATURED_BRANCHES -> MerchantDetailFeatureBranchViewHolder(
                ItemMerchantDetailFeaturedBranchBinding.inflate(
                    layoutInflater,
                    parent,
                    false,
                ), itemClickListener
            )

            TNC_TITLE -> MerchantDetailTncTitleViewHolder(
                ItemMerchantDetailTncTitleBinding.inflate(
                    layoutInflater, parent, false
                ), itemClickListener
            )

            TNC_CONTENT -> MerchantDetailTncContentViewHolder(
                ItemMerchantDetailTncContentBinding.inflate(
                    layoutInflater, parent, false
                )
            )

            BOTTOM_DIVIDER_TYPE -> MerchantDetailBottomDividerViewHolder(
                ItemMerchantDetailBottomDividerBinding.inflate(
                    layoutInflater, parent, false
                )
            )

            else -> MerchantDetailErrorPageViewHolder(
                ViewRetryBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ), itemClickListener
            )
        }
    }

    /**
     * Identity and content use the same equals test, so any change to an entry makes it a new item
     * rather than an update of the old one.
     */
    class ItemDiff : BaseDiffCallback<MerchantDetailListType>() {
        override fun areItemsTheSame(
            oldItem: MerchantDetailListType,
            newItem: MerchantDetailListType,
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: MerchantDetailListType,
            newItem: MerchantDetailListType,
        ): Boolean = oldItem == newItem
    }

    /**
     * The branches are tested top to bottom and the first match wins. getItem is called again for
     * each test, so a BottomDivider entry is looked up twelve times before it matches.
     */
    override fun getItemViewType(position: Int): Int = when {
        getItem(position) is MerchantDetailListType.Header -> HEADER_TYPE
        // For example, a category with 3 items gives CATEGORY_TYPE (1), while one with 1 item, or
        // with an empty items list, gives SINGLE_CATEGORY_TYPE (12).
        getItem(position) is MerchantDetailListType.Category -> {
            when {
                ((getItem(position)) as MerchantDetailListType.Category).category.items.size > 1 -> CATEGORY_TYPE
                else -> SINGLE_CATEGORY_TYPE
            }
        }

        getItem(position) is MerchantDetailListType.RelatedOffer -> RELATED_OFFER
        getItem(position) is MerchantDetailListType.Info -> INFO_TYPE
        getItem(position) is MerchantDetailListType.InfoDesc -> INFO_DESC_TYPE
        getItem(position) is MerchantDetailListType.Earn -> EARN_TYPE
        getItem(position) is MerchantDetailListType.Spend -> SPEND_TYPE
        getItem(position) is MerchantDetailListType.PointConversion -> POINT_CONVERSION
        getItem(position) is MerchantDetailListType.FeaturedBranches -> FEATURED_BRANCHES
        getItem(position) is MerchantDetailListType.TncTitle -> TNC_TITLE
        getItem(position) is MerchantDetailListType.TncContent -> TNC_CONTENT
        // Any other subtype gets UNKNOWN_TYPE and is therefore shown as the retry page.
        getItem(position) is MerchantDetailListType.BottomDivider -> BOTTOM_DIVIDER_TYPE
        else -> UNKNOWN_TYPE
    }

    /**
     * Callbacks reached through itemClickListener and implemented by whoever builds the adapter.
     * onFeaturedBranchItemClick always gets a branch id, but its name may be null.
     */
    interface MerchantDetailItemClickListener {
        fun onTncTitleClick()
        fun onCategoryItemClick(catItem: KDPFormattedMerchantDetail.Category.CategoryItem)
        fun onFeaturedBranchItemClick(branchId: String, branchName: String?)
        fun onRelatedOfferItemClick(offerId: String)
        fun onErrorPageRetryClick()
    }
}
