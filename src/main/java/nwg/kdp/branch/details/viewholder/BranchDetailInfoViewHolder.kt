package nwg.kdp.branch.details.viewholder

import com.valmera.projectsea.base.utils.getAppString
import nwg.kdp.base.BaseViewHolder
import nwg.kdp.base.view.InfoViewItem
import nwg.kdp.branch.details.model.BranchDetailListType
import nwg.kdp.merchant.databinding.ItemBranchDetailInfoBinding

class BranchDetailInfoViewHolder(override val binding: ItemBranchDetailInfoBinding) : BaseViewHolder<BranchDetailListType>(binding) {
    override fun bind(position: Int, item: BranchDetailListType) {
        super.bind(position, item)
        if (item is BranchDetailListType.Info) {
            with(binding) {
                // Online shops show the localized online-shop title with an empty side value.
                // Other branches pass the address as both values. Null fields become empty strings
                // here and below, so every info view is always set.
                viewLocation.setInfoViewItem(
                    InfoViewItem.Address(
                        address = if (item.info.isOnlineShop == true) getAppString("v5_merchant_shop_detail_online_shop_title")
                        else item.info.address.orEmpty(),
                        side = if (item.info.isOnlineShop == true) ""
                        else item.info.address.orEmpty()
                    )
                )

                viewOpeningHour.setInfoViewItem(
                    InfoViewItem.OpeningHour(openingHour = item.info.openingHour.orEmpty())
                )

                viewPhone.setInfoViewItem(
                    InfoViewItem.Phone(
                        phone = item.info.phone.orEmpty(),
                        side = item.info.phone.orEmpty()
                    )
                )

                viewEmail.setInfoViewItem(
                    InfoViewItem.Email(email = item.info.email.orEmpty())
                )

                viewWebsite.setInfoViewItem(
                    InfoViewItem.Website(url = item.info.website.orEmpty())
                )
            }
        }
    }
}
