/*
 * Decodes an offer detail payload in which the offer holds ids and the sibling lists hold the
 * records. categoryIds match category ids, labelId matches a label, and merchantOfferCardIds match
 * the merchant offer cards. Labels reuse KDPRelatedOfferInfo.Label, and campaign products reuse
 * the offer landing's KDPOfferCampaignProduct, so changes to those classes change this payload
 * too. Every field has a default: missing keys decode as null, except a carousel banner's id,
 * which becomes 0.
 */
package nwd.kdp.shared.network.response.kdp.offer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nwd.kdp.shared.network.response.base.BaseKDPResponse
import nwd.kdp.shared.network.response.kdp.merchant.KDPRelatedOfferInfo

/** One offer with the categories, labels and merchant offer cards it refers to by id. */
@Serializable
data class KDPOfferDetailResponse(
    val data: KDPOfferDetailData? = null,
) : BaseKDPResponse() {

    /**
     * Lists keep the order they are sent in. Nothing here sorts categories by offerListTabSequence
     * or resolves the offer's ids against these lists.
     */
    @Serializable
    data class KDPOfferDetailData(
        val offer: KDPOfferDetail? = null,
        val categories: List<KDPOfferDetailCategory>? = null,
        val labels: List<KDPRelatedOfferInfo.Label>? = null,
        @SerialName("merchant_offer_cards") val merchantOfferCards: List<KDPOfferMerchantOfferCard>? = null,
    ) {

        /**
         * offerListTabSequence is a plain number, sorted nowhere here. carouselBanner is one
         * optional banner, not a list.
         */
        @Serializable
        data class KDPOfferDetailCategory(
            val id: Long? = null,
            val name: String? = null,
            @SerialName("offer_list_tab_sequence") val offerListTabSequence: Long? = null,
            @SerialName("carousel_banner") val carouselBanner: KDPOfferCategoryCarouselBanner? = null,
        ) {
            /**
             * id defaults to 0L, so a banner sent without an id decodes with id 0. The Kotlin name
             * imageUrlString reads image_url. destinationType, destinationId, dataId and url stay
             * raw strings, and nothing checks that they agree.
             */
            @Serializable
            data class KDPOfferCategoryCarouselBanner(
                val id: Long = 0L,
                @SerialName("image_url") val imageUrlString: String? = null,
                @SerialName("destination_type") val destinationType: String? = null,
                @SerialName("destination_id") val destinationId: String? = null,
                @SerialName("data_id") val dataId: String? = null,
                val url: String? = null,
                @SerialName("is_shown_on_feature") val isShownOnFeature: Boolean? = null,
            )
        }

        /**
         * These are the same cta field names as on KDPOfferDetail, declared separately. showCta is
         * nullable, so a missing key is null, not false. The card's type is a free string, not an
         * enum.
         */
        @Serializable
        data class KDPOfferMerchantOfferCard(
            val id: Long? = null,
            val type: String? = null,
            @SerialName("card_image") val cardImage: String? = null,
            val title: String? = null,
            val subtitle: String? = null,
            val description: String? = null,
            val remark: String? = null,
            @SerialName("campaign_code") val campaignCode: String? = null,
            @SerialName("show_cta") val showCta: Boolean? = null,
            @SerialName("cta_text") val ctaText: String? = null,
            @SerialName("cta_type") val ctaType: String? = null,
            @SerialName("cta_url") val ctaUrl: String? = null,
            @SerialName("cta_destination_id") val ctaDestinationId: String? = null,
            @SerialName("cta_destination_data") val ctaDestinationData: String? = null,
        )

        /**
         * Dates and campaign times are Long values decoded as sent. The five sectionHeaderN and
         * sectionBodyN fields are fixed pairs: header 2 goes with body 2, and either may be null
         * alone. Campaign fields such as campaignProducts and the top-up and slider colours sit
         * beside the regular fields in one class, and the colours are strings left unparsed.
         */
        @Serializable
        data class KDPOfferDetail(
            val id: Long? = null,
            val name: String? = null,
            val description: String? = null,
            @SerialName("banner_image") val bannerImage: String? = null,
            @SerialName("category_ids") val categoryIds: List<Long>? = null,
            @SerialName("label_id") val labelId: Long? = null,
            @SerialName("promotional_period_start_date") val promotionalPeriodStartDate: Long? = null,
            @SerialName("promotional_period_end_date") val promotionalPeriodEndDate: Long? = null,
            @SerialName("merchant_branch_info") val merchantBranchInfo: MerchantBranchInfo? = null,
            @SerialName("merchant_offer_card_ids") val merchantOfferCardIds: List<Long>? = null,
            @SerialName("terms_and_condition") val termsAndCondition: String? = null,
            @SerialName("show_cta") val showCta: Boolean? = null,
            @SerialName("cta_text") val ctaText: String? = null,
            @SerialName("cta_type") val ctaType: String? = null,
            @SerialName("cta_url") val ctaUrl: String? = null,
            @SerialName("cta_destination_id") val ctaDestinationId: String? = null,
            @SerialName("cta_destination_data") val ctaDestinationData: String? = null,
            @SerialName("section_header_1") val sectionHeader1: String? = null,
            @SerialName("section_body_1") val sectionBody1: String? = null,
            @SerialName("section_header_2") val sectionHeader2: String? = null,
            @SerialName("section_body_2") val sectionBody2: String? = null,
            @SerialName("section_header_3") val sectionHeader3: String? = null,
            @SerialName("section_body_3") val sectionBody3: String? = null,
            @SerialName("section_header_4") val sectionHeader4: String? = null,
            @SerialName("section_body_4") val sectionBody4: String? = null,
            @SerialName("section_header_5") val sectionHeader5: String? = null,
            @SerialName("section_body_5") val sectionBody5: String? = null,
            /** "Auction" or "FlashSale" for a campaign offer. */
            val type: String? = null,
            @SerialName("campaign_start_date") val campaignStartDate: Long? = null,
            @SerialName("campaign_end_date") val campaignEndDate: Long? = null,
            @SerialName("campaign_products")
            val campaignProducts: List<KDPOfferLandingResponse.KDPOfferLandingData.KDPOfferLandingOfferDetail.KDPOfferCampaignProduct>? = null,
            @SerialName("background_listing") val backgroundListing: String? = null,
            @SerialName("top_up_text") val topUpText: String? = null,
            @SerialName("top_up_text_color") val topUpTextColor: String? = null,
            @SerialName("slider_timer_text_color") val sliderTimerTextColor: String? = null,
            @SerialName("slider_timer_background_color") val sliderTimerBackgroundColor: String? = null,
            @SerialName("is_all_merchants") val isAllMerchants: Boolean? = null,
            @SerialName("progress_title") val progressTitle: String? = null,
            @SerialName("progress_details") val progressDetails: String? = null,
        ) {
            // Wraps the merchant and branch list in an items object to match the nested JSON; a
            // null items differs from an empty list.
            @Serializable
            data class MerchantBranchInfo(
                val items: List<MerchantBranchInfoItem>? = null,
            ) {
                /**
                 * One merchant or branch in the offer's merchant_branch_info. type says which of
                 * the two the id belongs to, and it is a free string, so other values decode too.
                 */
                @Serializable
                data class MerchantBranchInfoItem(
                    val id: Long? = null,
                    val name: String? = null,
                    @SerialName("logo_image") val logoImage: String? = null,
                    @SerialName("highlighted_category_id") val highlightedCategoryId: Long? = null,
                    @SerialName("category_ids") val categoryIds: List<Long>? = null,
                    val address: String? = null,
                    @SerialName("is_online_shop") val isOnlineShop: Boolean? = null,
                    /** "branch" or "merchant". */
                    val type: String? = null,
                )
            }
        }
    }
}
