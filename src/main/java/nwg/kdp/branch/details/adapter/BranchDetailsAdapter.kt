/*
 * Draws the branch-detail screen as a mixed list of BranchDetailListType items. getItemViewType
 * turns each subtype into a fixed number from 0 to 6, or 99 for anything else. createViewHolder
 * turns the same numbers back into view holders, so the two when blocks must be changed together.
 * Any unmatched number gets the error/retry view holder. The click listener goes only to the
 * related-offer, more-branches, about-branch and error holders.
 */
package nwg.kdp.branch.details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import nwg.kdp.base.BaseDiffCallback
import nwg.kdp.base.BaseListAdapter
import nwg.kdp.base.BaseViewHolder
import nwg.kdp.base.databinding.ViewRetryBinding
import nwg.kdp.branch.details.model.BranchDetailListType
import nwg.kdp.branch.details.viewholder.BranchDetailAboutBranchViewHolder
import nwg.kdp.branch.details.viewholder.BranchDetailBannerImageViewHolder
import nwg.kdp.branch.details.viewholder.BranchDetailErrorPageViewHolder
import nwg.kdp.branch.details.viewholder.BranchDetailHeaderViewHolder
import nwg.kdp.branch.details.viewholder.BranchDetailInfoDescViewHolder
import nwg.kdp.branch.details.viewholder.BranchDetailInfoViewHolder
import nwg.kdp.branch.details.viewholder.BranchDetailMoreBranchViewHolder
import nwg.kdp.branch.details.viewholder.BranchDetailRelatedOfferViewHolder
import nwg.kdp.merchant.databinding.ItemBranchDetailAboutBranchBinding
import nwg.kdp.merchant.databinding.ItemBranchDetailBannerImageBinding
import nwg.kdp.merchant.databinding.ItemBranchDetailHeaderBinding
import nwg.kdp.merchant.databinding.ItemBranchDetailInfoBinding
import nwg.kdp.merchant.databinding.ItemBranchDetailInfoDescBinding
import nwg.kdp.merchant.databinding.ItemBranchDetailMoreBranchBinding
import nwg.kdp.merchant.databinding.ItemBranchDetailRelatedOfferBinding

class BranchDetailsAdapter(private val itemClickListener: BranchDetailItemClickListener) :
  BaseListAdapter<BranchDetailListType>(
    ItemDiff()) {
  override fun createViewHolder(
    parent: ViewGroup,
    layoutInflater: LayoutInflater,
    viewType: Int
  ): BaseViewHolder<BranchDetailListType> {
    // The numbers here must match getItemViewType. For example, a MoreBranches item returns 5,
    // which builds BranchDetailMoreBranchViewHolder below.
    return when (viewType) {
      0 -> {
        BranchDetailBannerImageViewHolder(ItemBranchDetailBannerImageBinding
          .inflate(layoutInflater, parent, false))
      }
      1 -> {
        BranchDetailHeaderViewHolder(ItemBranchDetailHeaderBinding
          .inflate(layoutInflater, parent, false))
      }
      2 -> {
        BranchDetailInfoViewHolder(ItemBranchDetailInfoBinding
          .inflate(layoutInflater, parent, false))
      }
      3 -> {
        BranchDetailInfoDescViewHolder(ItemBranchDetailInfoDescBinding
          .inflate(layoutInflater, parent, false))
      }
      4 -> {
        // From this case on, each holder also takes itemClickListener. The banner, header, info
        // and info-desc holders above get no listener.
        BranchDetailRelatedOfferViewHolder(ItemBranchDetailRelatedOfferBinding
          .inflate(layoutInflater, parent, false),
          itemClickListener)
      }
      5 -> {
        BranchDetailMoreBranchViewHolder(ItemBranchDetailMoreBranchBinding
          .inflate(layoutInflater, parent, false),
          itemClickListener)
      }
      6 -> {
        BranchDetailAboutBranchViewHolder(ItemBranchDetailAboutBranchBinding
          .inflate(layoutInflater, parent, false),
          itemClickListener)
      }

      else -> {
        // Handles any number not listed above, including the 99 that getItemViewType returns for
        // unknown subtypes. The retry layout also gets the listener.
        BranchDetailErrorPageViewHolder(ViewRetryBinding
          .inflate(layoutInflater, parent, false), itemClickListener)
      }
    }
  }


  override fun getItemViewType(position: Int): Int {
    // Each case returns a number that createViewHolder maps back. Adding a subtype needs a new
    // number in both places, or its items show the retry layout.
    return when (getItem(position)) {
      is BranchDetailListType.BannerImage -> {
        0
      }
      is BranchDetailListType.Header -> {
        1
      }
      is BranchDetailListType.Info -> {
        2
      }
      is BranchDetailListType.InfoDesc -> {
        3
      }
      is BranchDetailListType.RelatedOffer -> {
        4
      }
      is BranchDetailListType.MoreBranches -> {
        5
      }
      is BranchDetailListType.AboutBranch -> {
        6
      }
      else -> {
        // 99 has no case in createViewHolder, so it lands in that method's else branch.
        99
      }

    }
  }

  /**
   * The host implements these callbacks. branchName, merchantId, merchantName and subCatId are
   * nullable, so implementations must handle null.
   */
  interface BranchDetailItemClickListener {
    fun onMoreBranchesItemClick(branchId: String, branchName: String?)
    fun onRelatedOfferItemClick(offerId: String)
    fun onErrorPageRetryClick()
    fun onAboutBranchClick(merchantId: String?, merchantName: String?)
    fun onSeeAllBranchesClick(mainCatId: Long, subCatId: Long?)

  }

  companion object

  /**
   * Both checks use equality, so an item whose data changes does not count as the same item.
   * DiffUtil then treats it as a removal plus an insertion instead of an in-place change.
   */
  class ItemDiff :
    BaseDiffCallback<BranchDetailListType>() {
    override fun areItemsTheSame(
      oldItem: BranchDetailListType,
      newItem: BranchDetailListType
    ) = oldItem == newItem

    override fun areContentsTheSame(
      oldItem: BranchDetailListType,
      newItem: BranchDetailListType
    ) = oldItem == newItem
  }
}
