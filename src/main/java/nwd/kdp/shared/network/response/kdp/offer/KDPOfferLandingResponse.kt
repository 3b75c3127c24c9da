/*
 * Describes the JSON of the offer landing call for kotlinx.serialization. The response wraps an
 * optional data block of five sibling lists. Offers point at merchants through merchantIds, which
 * a reader matches against each merchant's id, and at a label and categories through labelId and
 * categoryIds. Every property has a null default except a merchant's id, so an absent key decodes
 * as null rather than failing.
 */
package nwd.kdp.shared.network.response.kdp.offer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nwd.kdp.shared.network.response.base.BaseKDPResponse
import nwd.kdp.shared.network.response.kdp.merchant.KDPRelatedOfferInfo

/**
 * The offer landing: its offers, the merchants and campaigns they name, the labels and the
 * categories (the same category block as the offer detail's), each list missing when its key is.
 */
@Serializable
data class KDPOfferLandingResponse(
    val data: KDPOfferLandingData? = null,
) : BaseKDPResponse() {

    /**
     * A null list and an empty list differ here: null means the key was absent, and an empty array
     * decodes to an empty list, so callers that treat both alike must check both.
     */
    @Serializable
    data class KDPOfferLandingData(
        val offers: List<KDPOfferLandingOfferDetail>? = null,
        val merchants: List<KDPOfferLandingMerchant>? = null,
        val campaigns: List<KDPOfferCampaign>? = null,
        val labels: List<KDPRelatedOfferInfo.Label>? = null,
        val categories: List<KDPOfferDetailResponse.KDPOfferDetailData.KDPOfferDetailCategory>? = null,
    ) {

        /**
         * The only required property in the response: a merchant object without "id" makes the
         * whole response fail to decode.
         */
        @Serializable
        data class KDPOfferLandingMerchant(
            val id: Long,
            @SerialName("logo_image") val logoImage: String? = null,
        )

        /**
         * Both fields are optional, so a campaign may decode with neither an id nor a sticker
         * image.
         */
        @Serializable
        data class KDPOfferCampaign(
            val id: Long? = null,
            @SerialName("sticker_image") val stickerImage: String? = null,
        )

        /**
         * The campaign fields (type, campaign dates, products, slider colours) sit beside the
         * plain offer fields and stay null for an offer whose JSON carries none of them.
         */
        @Serializable
        data class KDPOfferLandingOfferDetail(
            val id: Long? = null,
            val name: String? = null,
            @SerialName("banner_image") val bannerImage: String? = null,
            @SerialName("label_id") val labelId: Long? = null,
            @SerialName("category_ids") val categoryIds: List<Long>? = null,
            @SerialName("merchant_ids") val merchantIds: List<Long>? = null,
            @SerialName("is_featured") val isFeatured: Boolean? = null,
            @SerialName("show_campaign") val showCampaign: Boolean? = null,
            @SerialName("merchant_branch_info")
            val merchantBranchInfo: KDPRelatedOfferInfo.Offer.MerchantBranchInfo? = null,
            @SerialName("show_earn_kd") val showEarnKd: Boolean? = null,
            @SerialName("earn_kd_amount") val earnKdAmount: Double? = null,
            @SerialName("promotional_period_start_date") val promotionalPeriodStartDate: Long? = null,
            @SerialName("promotional_period_end_date") val promotionalPeriodEndDate: Long? = null,
            val type: OfferType? = null,
            @SerialName("campaign_start_date") val campaignStartDate: Long? = null,
            @SerialName("campaign_end_date") val campaignEndDate: Long? = null,
            @SerialName("campaign_products") val campaignProducts: List<KDPOfferCampaignProduct>? = null,
            @SerialName("slider_timer_text_color") val sliderTimerTextColor: String? = null,
            @SerialName("slider_timer_background_color") val sliderTimerBackgroundColor: String? = null,
            @SerialName("thumbnail_background") val thumbnailBackground: String? = null,
            @SerialName("is_all_merchants") val isAllMerchants: Boolean? = null,
        ) {
            /** The campaign an offer runs (the names the detail API gives as its type). */
            @Serializable
            enum class OfferType {
                Auction,
                FlashSale
            }

            // One entry of campaignProducts. Prices are whole numbers (Long), and the sale rate is
            // kept as the text received.
            @Serializable
            data class KDPOfferCampaignProduct(
                val id: Long? = null,
                val name: String? = null,
                @SerialName("thumbnail_image") val thumbnailImage: String? = null,
                @SerialName("init_price") val initPrice: Long? = null,
                @SerialName("brand_name") val brandName: String? = null,
                @SerialName("bid_count") val bidCount: Long? = null,
                val inventory: Long? = null,
                @SerialName("list_price") val listPrice: Long? = null,
                @SerialName("sale_rate") val saleRate: String? = null,
            )
        }
    }
}
