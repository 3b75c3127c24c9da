/*
 * Shows a list of strings as banner images. Each row inflates ItemBranchDetailBannerItemBinding,
 * and BannerItemViewHolder hands its string to loadImage with the shop-detail header placeholder.
 */
package nwg.kdp.branch.details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import nwg.kdp.base.BaseListAdapter
import nwg.kdp.base.BaseViewHolder
import nwg.kdp.base.common.PlaceHolder
import nwg.kdp.base.common.loadImage
import nwg.kdp.merchant.databinding.ItemBranchDetailBannerItemBinding

class BranchDetailBannersAdapter : BaseListAdapter<String>() {
  override fun createViewHolder(
    parent: ViewGroup,
    layoutInflater: LayoutInflater,
    viewType: Int
  ): BaseViewHolder<String> =
      BannerItemViewHolder(ItemBranchDetailBannerItemBinding
        .inflate(layoutInflater, parent, false))

  /**
   * Only returns the base class count, so the number of rows equals the size of the submitted
   * list.
   */
  override fun getItemCount(): Int = super.getItemCount()

  class BannerItemViewHolder(override val binding: ItemBranchDetailBannerItemBinding) :
      BaseViewHolder<String>(binding) {
    override fun bind(position: Int, item: String) {
      // The base bind runs before the image load.
      super.bind(position, item)
      binding.img.loadImage(item, placeHolderImage = PlaceHolder.SHOP_DETAIL_HEADER)
    }
  }
}
