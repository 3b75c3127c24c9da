/*
 * Models a campaign product shown on an offer detail screen as one of two variants that share six
 * nullable fields. Because the class is sealed, a `when` over it can cover every case with the
 * AuctionSale and FlashSale branches. FlashSale alone adds stock and pricing fields.
 */
package nwd.kdp.shared.model

/**
 * Each subclass overrides these open properties and passes the same values up to this constructor,
 * so the base copies always match the overrides.
 */
sealed class OfferDetailCampaignProduct(
        open val id: Long?,
        open val thumbnailImage: String?,
        open val initPrice: Long?,
        open val brandName: String?,
        open val bidCount: Long?,
        open val name: String?
) {

    data class AuctionSale(
            override val id: Long?,
            override val thumbnailImage: String?,
            override val initPrice: Long?,
            override val brandName: String?,
            override val bidCount: Long?,
            override val name: String?
    ) : OfferDetailCampaignProduct(id, thumbnailImage, initPrice, brandName, bidCount, name)

    /**
     * Here saleRate is held as text, not a number, so any arithmetic on it must parse it first.
     */
    data class FlashSale(
            override val id: Long?,
            override val thumbnailImage: String?,
            override val initPrice: Long?,
            override val brandName: String?,
            override val bidCount: Long?,
            override val name: String?,
            val inventory: Long?,
            val listPrice: Long?,
            val saleRate: String?
    ) : OfferDetailCampaignProduct(
            id,
            thumbnailImage,
            initPrice,
            brandName,
            bidCount,
            name
    )
}
