package nwd.kdp.shared.model

import nwd.kdp.shared.di.VariablesHelper
import nwd.kdp.shared.model.merchant.KDPFormattedRelatedOffer
import nwd.kdp.shared.model.merchant.KDPOfferLandingModel
import nwd.kdp.shared.network.response.kdp.KDPAnnouncementNotification
import nwd.kdp.shared.network.response.kdp.home.KDPHomeLandingResponse
import nwd.kdp.shared.network.response.kdp.merchant.KDPRelatedOfferInfo
import nwd.kdp.shared.network.response.kdp.offer.KDPOfferLandingResponse
import nwd.kdp.shared.utils.NumberUtils

data class KDPHomeLandingModel(
    val featuredOfferList: List<KDPOfferLandingModel.KDPOfferLandingOfferItem.OfferCardItem>,
    val adsList: List<KDPAdsModel>,
    val announcementNotification: KDPAnnouncementNotification?
) {
    companion object {
        /**
         * Null lists in the response become empty lists, so the model never holds a null list.
         */
        fun KDPHomeLandingResponse.KDPHomeLandingData.toHomeModel(): KDPHomeLandingModel {
            // Offers without an id are dropped. Each remaining offer's label is looked up by
            // labelId in the shared labels list.
            val featured = this.offers?.mapNotNull { offer ->
                offer.id?.let {
                    // Every card gets the sticker of the first campaign in the response. The
                    // slider colours fall back to fixed defaults when the offer sends none.
                    KDPOfferLandingModel.KDPOfferLandingOfferItem.OfferCardItem(
                        id = it,
                        status = KDPOfferCountdownStatus.determineStatus(
                            offerStartDate = offer.promotionalPeriodStartDate,
                            offerEndDate = offer.promotionalPeriodEndDate,
                            currentSystemTime = VariablesHelper.getSystemTime()
                        ),
                        label = this.labels
                            ?.find { it.id == offer.labelId }
                            ?.let { with(KDPRelatedOfferInfo.Label) { it.toOfferLabel(offer.promotionalPeriodStartDate) } },
                        categoryIds = offer.categoryIds ?: emptyList(),
                        merchantIds = offer.merchantIds ?: emptyList(),
                        bannerImage = offer.bannerImage,
                        name = offer.name,
                        isFeatured = offer.isFeatured == true,
                        isCampaign = offer.showCampaign == true,
                        branchInfo = offer.merchantBranchInfo,
                        earnKDollarAmount = if (offer.showEarnKd == true && offer.earnKdAmount != null) {
                            // The amount is shown only when showEarnKd is true and an amount is
                            // present; otherwise the card carries null.
                            NumberUtils.convertToCurrencyString(offer.earnKdAmount)
                        } else {
                            null
                        },
                        promotionalPeriodStartDate = offer.promotionalPeriodStartDate,
                        promotionalPeriodEndDate = offer.promotionalPeriodEndDate,
                        auctionOffer = if (offer.type != null &&
                            offer.campaignStartDate != null &&
                            offer.campaignEndDate != null &&
                            offer.campaignProducts?.isNotEmpty() == true
                        ) {
                            // An auction is built only when the type, both campaign dates and a
                            // non-empty product list are all present. Any gap yields no auction at
                            // all.
                            KDPOfferLandingModel
                                .KDPOfferLandingOfferItem
                                .OfferCardItem
                                .AuctionOffer(
                                    type = offer.type,
                                    campaignStartDate = offer.campaignStartDate,
                                    campaignEndDate = offer.campaignEndDate,
                                    products = offer.campaignProducts
                                        ?: emptyList()
                                )
                        } else {
                            null
                        },
                        campaignLogo = this.campaigns?.firstOrNull()?.stickerImage,
                        sliderTimerTextColor = offer.sliderTimerTextColor ?: "#33302CCC",
                        sliderTimerBackgroundColor = offer.sliderTimerBackgroundColor
                            ?: "#FFFFFFCC",
                        thumbnailBackground = offer.thumbnailBackground,
                        isAllMerchants = offer.isAllMerchants ?: false
                    )
                }
            }

            // Banners without an image are skipped rather than shown blank.
            val ads = carouselBanners?.mapNotNull { ad ->
                val carouselImage = ad.image ?: return@mapNotNull null
                KDPAdsModel(
                    id = ad.id,
                    image = carouselImage,
                    ctaAction = CtaAction.mapToCtaAction(
                        type = ad.destinationType,
                        destination = ad.destinationId,
                        dataId = ad.dataId,
                        url = ad.url
                    )
                )
            } ?: emptyList()

            // A missing offers list gives an empty featured list instead of null.
            return KDPHomeLandingModel(
                featuredOfferList = featured ?: emptyList(),
                adsList = ads,
                announcementNotification = announcementNotification
            )
        }
    }
}
