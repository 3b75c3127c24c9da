/*
 * from() turns an offer card's auction detail into this model, and the offer's type decides which
 * product subclass every product becomes. The colour strings are stored as given and parsed again
 * on each read of the two colour properties, each falling back to 0 on failure. The from() path
 * always produces a non-null products list.
 */
package nwg.kdp.offer.model

import android.graphics.drawable.GradientDrawable
import nwd.kdp.shared.model.merchant.KDPOfferLandingModel
import nwd.kdp.shared.network.response.kdp.offer.KDPOfferLandingResponse.KDPOfferLandingData.KDPOfferLandingOfferDetail
import nwg.kdp.base.utils.parseRGBAColor

/**
 * The auction or flash sale of an offer card: its campaign period, products and the timer row's
 * colours (the back end sends them as #RRGGBBAA).
 */
data class HomeAuctionOffer(
    val type: OfferType,
    val campaignStartDate: Long,
    val campaignEndDate: Long,
    val products: List<KDPOfferCampaignProduct>?,
    val timerTextColorString: String,
    val timerBackgroundColorString: String,
) {
    /**
     * This is parsed on every access; a failure gives 0, which as an Android colour int is fully
     * transparent.
     */
    val timerTextColor: Int
        get() = runCatching { parseRGBAColor(timerTextColorString) }.getOrDefault(0)

    /**
     * Each read builds a new drawable filled with the parsed colour, or with 0 when parsing fails.
     */
    val timerBackground: GradientDrawable
        get() = GradientDrawable().apply {
            setColor(runCatching { parseRGBAColor(timerBackgroundColorString) }.getOrDefault(0))
        }

    enum class OfferType { Auction, FlashSale }

    /**
     * The shared fields let one list show auction and flash sale products alike.
     */
    sealed class KDPOfferCampaignProduct {
        abstract val id: Long?
        abstract val name: String?
        abstract val thumbnailImage: String?
        abstract val initPrice: Long

        data class Auction(
            override val id: Long?,
            override val name: String?,
            override val thumbnailImage: String?,
            override val initPrice: Long,
            val bidCount: Long?,
        ) : KDPOfferCampaignProduct()

        data class FlashSale(
            override val id: Long?,
            override val name: String?,
            override val thumbnailImage: String?,
            override val initPrice: Long,
            val listPrice: Long,
            val inventory: Long?,
            val saleRate: String?,
        ) : KDPOfferCampaignProduct()
    }

    companion object {
        /** Null when the card carries no auction or flash sale. */
        fun from(item: KDPOfferLandingModel.KDPOfferLandingOfferItem.OfferCardItem): HomeAuctionOffer? {
            // A card without auctionOffer gives null, and no other field is read.
            val offer = item.auctionOffer ?: return null
            // This when has no else branch, so it must list every detail type to compile.
            val type = when (offer.type) {
                KDPOfferLandingOfferDetail.OfferType.Auction -> OfferType.Auction
                KDPOfferLandingOfferDetail.OfferType.FlashSale -> OfferType.FlashSale
            }
            return HomeAuctionOffer(
                type = type,
                campaignStartDate = offer.campaignStartDate,
                campaignEndDate = offer.campaignEndDate,
                products = offer.products.map {
                    // The type is chosen once per offer, so each product takes only its own kind's
                    // fields; bidCount is dropped for flash sales, and listPrice, inventory and
                    // saleRate are dropped for auctions.
                    when (type) {
                        OfferType.Auction -> KDPOfferCampaignProduct.Auction(
                            id = it.id, name = it.name, thumbnailImage = it.thumbnailImage,
                            initPrice = it.initPrice ?: 0L, bidCount = it.bidCount,
                        )
                        OfferType.FlashSale -> KDPOfferCampaignProduct.FlashSale(
                            id = it.id, name = it.name, thumbnailImage = it.thumbnailImage,
                            initPrice = it.initPrice ?: 0L, listPrice = it.listPrice ?: 0L,
                            inventory = it.inventory, saleRate = it.saleRate,
                        )
                    }
                },
                timerTextColorString = item.sliderTimerTextColor,
                timerBackgroundColorString = item.sliderTimerBackgroundColor,
            )
        }
    }
}
