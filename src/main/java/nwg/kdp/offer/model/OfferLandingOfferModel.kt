/*
 * Models the two kinds of offer landing list entries: an offer card that may carry an auction or
 * flash-sale offer, and an ad item. The card exposes up to three sale sub-items by position, each
 * built from one product and the offer's type.
 */
package nwg.kdp.offer.model

import nwd.kdp.shared.model.merchant.KDPOfferLandingModel
import nwg.kdp.offer.landing.ui.OfferLandingOfferSaleSubItemModel

sealed interface OfferLandingOfferModel {
    data class OfferItem(
        val item: KDPOfferLandingModel.KDPOfferLandingOfferItem.OfferCardItem,
        val auctionOffer: HomeAuctionOffer? = null,
    ) : OfferLandingOfferModel {

        /**
         * Returns null when there is no auction offer, its product list is null, or index is past
         * the end; with two products, index 2 gives null.
         */
        fun getSaleSubItem(index: Int): OfferLandingOfferSaleSubItemModel? {
            return auctionOffer?.run {
                products?.run {
                    getOrNull(index)?.run {
                        OfferLandingOfferSaleSubItemModel(
                            this,
                            auctionOffer.type
                        )
                    }
                }
            }
        }

        fun auctionOffer1(): OfferLandingOfferSaleSubItemModel? = getSaleSubItem(0)

        fun auctionOffer2(): OfferLandingOfferSaleSubItemModel? = getSaleSubItem(1)

        fun auctionOffer3(): OfferLandingOfferSaleSubItemModel? = getSaleSubItem(2)

        /**
         * Reads auctionOffer from the card item, not this class's auctionOffer, so it can be true
         * while every sale sub-item is null.
         */
        fun hasAuctionOffer(): Boolean {
            return item.auctionOffer != null
        }
    }

    data class AdsItem(
        val item: KDPOfferLandingModel.KDPOfferLandingOfferItem.OfferAdsItem,
    ) : OfferLandingOfferModel
}
