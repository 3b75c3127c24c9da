/*
 * Fills the merchant "about" block from an Info item. It sets a title built with the merchant
 * name, then gives each of five info rows (location, opening hour, phone, email, website) an
 * InfoViewItem built from the item's fields. Any null field falls back to an empty string.
 */
package nwg.kdp.merchant.details.viewholder

import com.valmera.projectsea.base.utils.getAppString
import nwg.kdp.base.BaseViewHolder
import nwg.kdp.base.utils.safeFormat
import nwg.kdp.base.view.InfoViewItem
import nwg.kdp.merchant.databinding.ItemMerchantDetailInfoBinding
import nwg.kdp.merchant.details.model.MerchantDetailListType

class MerchantDetailInfoViewHolder(override val binding: ItemMerchantDetailInfoBinding) :
    BaseViewHolder<MerchantDetailListType>(binding) {

    override fun bind(position: Int, item: MerchantDetailListType) {
        super.bind(position, item)
        when (item) {
            is MerchantDetailListType.Info -> {
                binding.apply {
                    // The localized title template is passed through safeFormat with the merchant
                    // name.
                    tvTitle.text = getAppString("v5_merchant_brand_detail_about_brand_title")
                        .safeFormat(item.info.merchantName)
                    // Only isOnlineShop == true picks the online-shop title and an empty map
                    // address. A null or false flag counts as a physical shop. For example,
                    // isOnlineShop = null with address "X" gives "X" for both displayDesc and
                    // addressForMap.
                    viewLocation.infoViewItem = InfoViewItem.Address(
                        displayDesc = if (item.info.isOnlineShop == true) {
                            getAppString("v5_merchant_brand_detail_online_shop_title")
                        } else {
                            item.info.address ?: ""
                        },
                        addressForMap = if (item.info.isOnlineShop == true) {
                            ""
                        } else {
                            item.info.address ?: ""
                        }
                    )
                    viewOpeningHour.infoViewItem = InfoViewItem.OpeningHour(
                        displayDesc = item.info.openingHour ?: "",
                    )
                    // The same phone text is used as the visible text and as the number, so a null
                    // phone gives an empty string for both.
                    viewPhone.infoViewItem = InfoViewItem.Phone(
                        displayDesc = item.info.phone ?: "",
                        phoneNumber = item.info.phone ?: "",
                    )
                    viewEmail.infoViewItem = InfoViewItem.Email(
                        displayDesc = item.info.email ?: "",
                    )
                    viewWebsite.infoViewItem = InfoViewItem.Website(
                        displayDesc = item.info.website ?: "",
                    )
                }
            }
            else -> {}
        }
    }
}
