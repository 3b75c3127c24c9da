/*
 * Models the auction block of an offer detail as a sealed hierarchy with two nested variants. Both
 * carry the same display and campaign fields and differ only in the element type of their product
 * list. Code can read the shared fields through the base type and branch on the variant to reach
 * its products.
 */
package nwd.kdp.shared.model

/**
 * Properties are open so the nested data classes can redeclare them as constructor parameters,
 * which puts them into each subclass's generated equals, hashCode, copy and toString.
 */
sealed class OfferDetailAuction(
    open val backgroundImage: String?,
    open val topUpText: String?,
    open val topUpTextColor: String,
    open val sliderTimerTextColor: String,
    open val sliderTimerBackgroundColor: String,
    open val campaignStartDate: Long,
    open val campaignEndDate: Long,
    open val titleKey: String,
    open val viewAllButtonKey: String
){

    /**
     * Two instances are equal only if all nine shared fields and campaignProducts match.
     */
    data class AuctionSale(
        override val backgroundImage: String?,
        override val topUpText: String?,
        override val topUpTextColor: String,
        override val sliderTimerTextColor: String,
        override val sliderTimerBackgroundColor: String,
        override val campaignStartDate: Long,
        override val campaignEndDate: Long,
        override val titleKey: String,
        override val viewAllButtonKey: String,

        val campaignProducts: List<OfferDetailCampaignProduct.AuctionSale>
    ) : OfferDetailAuction(
        backgroundImage,
        topUpText,
        topUpTextColor,
        sliderTimerTextColor,
        sliderTimerBackgroundColor,
        campaignStartDate,
        campaignEndDate,
        titleKey,
        viewAllButtonKey
    )

    /**
     * Same shape as AuctionSale, but its list holds FlashSale products, so the two variants cannot
     * mix product types.
     */
    data class FlashSale(
        override val backgroundImage: String?,
        override val topUpText: String?,
        override val topUpTextColor: String,
        override val sliderTimerTextColor: String,
        override val sliderTimerBackgroundColor: String,
        override val campaignStartDate: Long,
        override val campaignEndDate: Long,
        override val titleKey: String,
        override val viewAllButtonKey: String,

        val campaignProducts: List<OfferDetailCampaignProduct.FlashSale>
    ) : OfferDetailAuction(
        backgroundImage,
        topUpText,
        topUpTextColor,
        sliderTimerTextColor,
        sliderTimerBackgroundColor,
        campaignStartDate,
        campaignEndDate,
        titleKey,
        viewAllButtonKey
    )

}
