/*
 * Describes the home landing JSON body for decoding with kotlinx.serialization: an optional data
 * object holds carousel banners plus offer, campaign, label, category and announcement values,
 * reusing element types from the offer, merchant and announcement response models.
 */
package nwd.kdp.shared.network.response.kdp.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nwd.kdp.shared.network.response.base.BaseKDPResponse
import nwd.kdp.shared.network.response.kdp.KDPAnnouncementNotification
import nwd.kdp.shared.network.response.kdp.merchant.KDPRelatedOfferInfo
import nwd.kdp.shared.network.response.kdp.offer.KDPOfferDetailResponse
import nwd.kdp.shared.network.response.kdp.offer.KDPOfferLandingResponse

@Serializable
data class KDPHomeLandingResponse(
    val data: KDPHomeLandingData? = null
) : BaseKDPResponse() {
    /**
     * Only carouselBanners has a default, so kotlinx.serialization by default requires the other
     * keys to be present, though each may hold null.
     */
    @Serializable
    data class KDPHomeLandingData(
        @SerialName("carousel_banners")
        val carouselBanners: List<KDPCarouselBanner>? = null,
        val offers: List<KDPOfferLandingResponse.KDPOfferLandingData.KDPOfferLandingOfferDetail>?,
        val campaigns: List<KDPOfferLandingResponse.KDPOfferLandingData.KDPOfferCampaign>?,
        val labels: List<KDPRelatedOfferInfo.Label>?,
        val categories: List<KDPOfferDetailResponse.KDPOfferDetailData.KDPOfferDetailCategory>?,
        @SerialName("announcement_notification")
        val announcementNotification: KDPAnnouncementNotification?
    )

    /**
     * Every field has a default, so a banner with missing keys still decodes, with a missing id
     * becoming 0.
     */
    @Serializable
    data class KDPCarouselBanner(
        val id: Long = 0L,
        val image: String? = null,
        @SerialName("destination_type")
        val destinationType: String? = null,
        @SerialName("destination_id")
        val destinationId: String? = null,
        @SerialName("data_id")
        val dataId: String? = null,
        val url: String? = null,
    )
}
