/*
 * Derives the display strings and type flags for one campaign product from that product and the
 * type of the offer it belongs to.
 */
package nwg.kdp.offer.landing.ui

import com.valmera.projectsea.base.utils.getAppString
import nwd.kdp.shared.utils.NumberUtils
import nwg.kdp.offer.model.HomeAuctionOffer

data class OfferLandingOfferSaleSubItemModel(
    val product: HomeAuctionOffer.KDPOfferCampaignProduct,
    val offerType: HomeAuctionOffer.OfferType,
) {
    var isAuction: Boolean = offerType == HomeAuctionOffer.OfferType.Auction

    var isFlashSale: Boolean = offerType == HomeAuctionOffer.OfferType.FlashSale

    val productInitPrice: String = NumberUtils.convertToCurrencyString(product.initPrice, 0)

    /**
     * Only flash-sale products have a list price, which is inserted into the localized format
     * string; every other product gets an empty string.
     */
    val productListPrice: String =
        if (product is HomeAuctionOffer.KDPOfferCampaignProduct.FlashSale) {
            String.format(
                getAppString("v5_gen_offer_card_flash_sale_hkd"),
                NumberUtils.convertToCurrencyString(product.listPrice, 0)
            )
        } else {
            ""
        }
}
