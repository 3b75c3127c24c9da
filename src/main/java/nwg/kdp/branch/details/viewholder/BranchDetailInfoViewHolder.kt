/*
 * Fills the five info rows of a branch detail (location, opening hour, phone, email and website)
 * from an Info item, turning every null field into an empty string.
 */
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
                // An online shop (isOnlineShop true) shows the localized online-shop title and
                // gets an empty addressForMap. A null or false value uses the address for both
                // fields; for example, a null address gives empty display text and an empty map
                // address.
                viewLocation.infoViewItem = (
                    InfoViewItem.Address(
                        displayDesc = if (item.info.isOnlineShop == true) getAppString("v5_merchant_shop_detail_online_shop_title")
                        else item.info.address.orEmpty(),
                        addressForMap = if (item.info.isOnlineShop == true) ""
                        else item.info.address.orEmpty()
                    )
                )

                viewOpeningHour.infoViewItem = (
                    InfoViewItem.OpeningHour(displayDesc = item.info.openingHour.orEmpty())
                )

                // The same phone string is used both for display and as the number, so whatever
                // format the data holds is passed on unchanged.
                viewPhone.infoViewItem = (
                    InfoViewItem.Phone(
                        displayDesc = item.info.phone.orEmpty(),
                        phoneNumber = item.info.phone.orEmpty()
                    )
                )

                viewEmail.infoViewItem = (
                    InfoViewItem.Email(displayDesc = item.info.email.orEmpty())
                )

                viewWebsite.infoViewItem = (
                    InfoViewItem.Website(displayDesc = item.info.website.orEmpty())
                )
            }
        }
    }
}
