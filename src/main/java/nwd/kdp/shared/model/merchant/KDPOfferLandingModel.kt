/*
 * Turns the offer landing response into a UI model of category tabs, offer cards and merchant
 * filters, then filters that model by the selected tab and merchants. The companion's toModel
 * builds the category list and the merchant list from the response, and builds the offer cards
 * through toOfferCardItemList. Two sentinel ids, FeaturedItemId and CampaignItemId, stand for a
 * featured pseudo-category and a campaign pseudo-merchant. Mapping inserts them, and the two
 * filter methods recognize them again. The filter methods read only the model's own lists, so a
 * campaign merchant resolves only if merchantList holds an entry with CampaignItemId, which
 * toModel adds.
 */
package nwd.kdp.shared.model.merchant

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nwd.kdp.shared.di.KMMVariablesHandler
import nwd.kdp.shared.model.CtaAction
import nwd.kdp.shared.model.KDPAdsModel
import nwd.kdp.shared.model.KDPOfferCountdownStatus
import nwd.kdp.shared.network.response.kdp.merchant.KDPRelatedOfferInfo
import nwd.kdp.shared.network.response.kdp.merchant.KDPRelatedOfferInfo.Label.Companion.toOfferLabel
import nwd.kdp.shared.network.response.kdp.offer.KDPOfferDetailResponse
import nwd.kdp.shared.network.response.kdp.offer.KDPOfferLandingResponse
import nwd.kdp.shared.utils.NumberUtils

/**
 * merchantList can hold a synthetic first entry whose id is CampaignItemId, and categoryList can
 * hold a first entry whose id is FeaturedItemId; neither matches a real merchant or category from
 * the response.
 */
data class KDPOfferLandingModel(
    val categoryList: List<CategoryItem>,
    val offerList: List<KDPOfferLandingOfferItem>,
    val merchantList: List<KDPOfferLandingResponse.KDPOfferLandingData.KDPOfferLandingMerchant>,
    val hasFeature: Boolean,
) {
    /**
     * Parcelable tab entry; the featured entry built in toModel keeps the defaults, so it never
     * carries ads of its own.
     */
    @Parcelize
    data class CategoryItem(
        val id: Long,
        val name: String?,
        val ads: KDPAdsModel? = null,
        val isAdsShownOnFeature: Boolean = false,
    ) : Parcelable

    /**
     * FeaturedItemId and CampaignItemId are compared against category ids and merchant ids, so
     * they must not collide with real ids from the response.
     */
    companion object {
        const val FeaturedItemId = 9527L
        const val CampaignItemId = 9526L

        fun KDPOfferLandingResponse.KDPOfferLandingData.toModel(): KDPOfferLandingModel {
            // Both flags are true when at least one offer has the flag set to true; a null offers
            // list makes both false.
            val hasFeature = this.offers?.firstOrNull { it.isFeatured == true } != null
            val hasCampaign = this.offers?.firstOrNull { it.showCampaign == true } != null

            // Order is descending by offerListTabSequence, and ties go to the smaller id first;
            // for example sequences 3, null, 1 give the order 3, 1, null.
            val categoryList = categories?.sortedWith(
                compareByDescending<KDPOfferDetailResponse.KDPOfferDetailData.KDPOfferDetailCategory> {
                    // nullable should be the last
                    it.offerListTabSequence
                }.thenBy {
                    it.id
                }
            )?.mapNotNull { category ->
                category.id ?: return@mapNotNull null
                // A category becomes a tab only if at least one offer lists its id in categoryIds;
                // a category with no offers is left out.
                if (this.offers?.any { it.categoryIds?.contains(category.id) == true } == true) {
                    category.id to CategoryItem(
                        category.id,
                        category.name ?: "",
                        category.carouselBanner?.let { ads ->
                            KDPAdsModel(
                                ads.id,
                                ads.imageUrlString ?: "",
                                CtaAction.mapToCtaAction(
                                    ads.destinationType,
                                    ads.destinationId,
                                    ads.dataId,
                                    ads.url
                                )
                            )
                        },
                        category.carouselBanner?.isShownOnFeature ?: false,
                    )
                } else {
                    null
                }
            }?.map { it.second }?.let { items ->
                if (hasFeature) {
                    // The featured tab is always first and uses a string key as its name; it has
                    // no ads, so getFilteredOfferListByCarIdAndMerchantIds looks for featured ads
                    // among the other categories.
                    listOf(
                        CategoryItem(
                            KDPOfferLandingModel.FeaturedItemId,
                            "v5_offer_landing_featured_category_title"
                        )
                    ) + items
                } else {
                    items
                }
            } ?: emptyList()

            // If either offers or merchants is null, no merchant filters are built at all.
            val filteredMerchantList = when {
                this.offers != null && this.merchants != null -> {
                    // Merchant ids keep the order in which they first appear across offers; for
                    // example offers with [5, 2] and [2, 7] give 5, 2, 7.
                    this.offers.flatMap { it.merchantIds ?: emptyList() }.distinct()
                        .let { merchantIds ->
                            val merchantMap = this.merchants.associateBy { it.id }
                            merchantIds.mapNotNull { merchantMap[it] }
                        }.let { merchants ->
                            if (hasCampaign) {
                                // The campaign entry uses the first campaign's sticker image, or
                                // an empty string when there is no campaign or no image, and goes
                                // ahead of every real merchant.
                                this.campaigns?.firstOrNull()?.stickerImage.let { stickerImage ->
                                    listOf(
                                        KDPOfferLandingResponse.KDPOfferLandingData.KDPOfferLandingMerchant(
                                            KDPOfferLandingModel.CampaignItemId,
                                            stickerImage.orEmpty(),
                                        )
                                    )
                                } + merchants
                            } else {
                                merchants
                            }
                        }
                }
                else -> emptyList()
            }

            return KDPOfferLandingModel(
                categoryList = categoryList,
                offerList = toOfferCardItemList(),
                merchantList = filteredMerchantList,
                hasFeature = hasFeature,
            )
        }

        /**
         * Offers without an id are skipped; a null offers list yields an empty list.
         */
        fun KDPOfferLandingResponse.KDPOfferLandingData.toOfferCardItemList() = this.offers?.mapNotNull { offer ->
            offer.id ?: return@mapNotNull null
            KDPOfferLandingOfferItem.OfferCardItem(
                id = offer.id,
                bannerImage = offer.bannerImage,
                name = offer.name,
                status = KDPOfferCountdownStatus.determineStatus(
                    offer.promotionalPeriodStartDate,
                    offer.promotionalPeriodEndDate,
                    KMMVariablesHandler.getSystemTime()
                ),
                label = this.labels?.firstOrNull { it.id == offer.labelId }
                    ?.toOfferLabel(offer.promotionalPeriodStartDate),
                categoryIds = offer.categoryIds ?: emptyList(),
                merchantIds = offer.merchantIds ?: emptyList(),
                isFeatured = offer.isFeatured == true,
                isCampaign = offer.showCampaign == true,
                branchInfo = offer.merchantBranchInfo,
                campaignLogo = this.campaigns?.firstOrNull()?.stickerImage,
                earnKDollarAmount = (offer.earnKdAmount?.takeIf { offer.showEarnKd == true }
                    ?.let { NumberUtils.convertToCurrencyString(it) }),
                promotionalPeriodStartDate = offer.promotionalPeriodStartDate,
                promotionalPeriodEndDate = offer.promotionalPeriodEndDate,
                auctionOffer = offer.let {
                    // An auction offer is built only when the type, both campaign dates and at
                    // least one campaign product are present; if any is missing the card has no
                    // auctionOffer.
                    if (offer.type == null
                        || offer.campaignStartDate == null
                        || offer.campaignEndDate == null
                        || offer.campaignProducts.isNullOrEmpty()
                    ) {
                        return@let null
                    }
                    return@let KDPOfferLandingOfferItem.OfferCardItem.AuctionOffer(
                        type = offer.type,
                        campaignStartDate = offer.campaignStartDate,
                        campaignEndDate = offer.campaignEndDate,
                        products = offer.campaignProducts,
                    )
                },
                sliderTimerTextColor = offer.sliderTimerTextColor ?: "#33302CCC",
                sliderTimerBackgroundColor = offer.sliderTimerBackgroundColor ?: "#FFFFFFCC",
                thumbnailBackground = offer.thumbnailBackground,
                isAllMerchants = offer.isAllMerchants ?: false,
            )
        } ?: emptyList()
    }

    /**
     * Returns the merchant filters for one tab: the distinct merchants of the offers in that
     * category, or of the featured offers when id is FeaturedItemId.
     */
    fun getFilteredMerchantListByCatId(id: Long): List<KDPOfferLandingResponse.KDPOfferLandingData.KDPOfferLandingMerchant> {
        return this.offerList.filterIsInstance<KDPOfferLandingOfferItem.OfferCardItem>()
            .filter {
                if (id == KDPOfferLandingModel.FeaturedItemId) {
                    it.isFeatured == true
                } else {
                    it.categoryIds.contains(id)
                }
            }
            .flatMap { it.merchantIds }
            .distinct()
            .run {
                // The campaign check scans every offer card, not only those in the tab, and the
                // campaign entry is added only on the featured tab.
                this@KDPOfferLandingModel.offerList.filterIsInstance<KDPOfferLandingOfferItem.OfferCardItem>()
                    .any { it.isCampaign == true }.let { hasCampaign ->
                        if (id == KDPOfferLandingModel.FeaturedItemId && hasCampaign) {
                            listOf(KDPOfferLandingModel.CampaignItemId) + this
                        } else
                            this
                    }
            }.let { merchantIds ->
                val merchantMap = this.merchantList.associateBy { it.id }
                // Ids missing from merchantList are dropped, so the campaign entry shows only if
                // toModel put it into merchantList.
                merchantIds.mapNotNull { merchantMap[it] }
            }
    }

    /**
     * Filters the tab's offers by the selected merchants and may insert one ads item among them.
     */
    fun getFilteredOfferListByCarIdAndMerchantIds(
        catId: Long,
        selectedMerchantIds: Set<Long>,
    ): List<KDPOfferLandingOfferItem> {
        // On the featured tab the ads come from the first category flagged to show its banner on
        // featured and that has ads; on other tabs they come from that category's own ads.
        val adsModel = if (catId == FeaturedItemId) {
            categoryList.firstNotNullOfOrNull {
                if (it.isAdsShownOnFeature) it.ads else null
            }
        } else {
            categoryList.firstOrNull { it.id == catId }?.ads
        }
        val filteredList =
            this.offerList.filterIsInstance<KDPOfferLandingOfferItem.OfferCardItem>()
                .filter {
                    if (catId == FeaturedItemId) {
                        it.isFeatured == true
                    } else {
                        it.categoryIds.contains(catId)
                    }
                }
                .filter { offer ->
                    selectedMerchantIds.isEmpty() || selectedMerchantIds.any { merchantId ->
                        if (merchantId == CampaignItemId) {
                            offer.isCampaign == true
                        } else {
                            offer.merchantIds.contains(merchantId)
                        }
                    }
                }
        // The ad goes in as the third item when there are two or more offers, and after the only
        // offer when there is one. With no offers, no ad is added. For example, 5 offers give
        // offer, offer, ad, offer, offer, offer.
        return filteredList.toMutableList<KDPOfferLandingOfferItem>().apply {
            if (adsModel != null) {
                when {
                    filteredList.size >= 2 -> add(
                        2,
                        KDPOfferLandingOfferItem.OfferAdsItem(adsModel)
                    )
                    filteredList.size == 1 -> add(
                        1,
                        KDPOfferLandingOfferItem.OfferAdsItem(adsModel)
                    )
                    else -> {}
                }
            }
        }
    }

    /**
     * The two kinds of rows in the offer list: plain offer cards and the single ads item that the
     * filter method inserts.
     */
    sealed interface KDPOfferLandingOfferItem {
        data class OfferAdsItem(val model: KDPAdsModel) : KDPOfferLandingOfferItem
        data class OfferCardItem(
            val id: Long,
            val status: KDPOfferCountdownStatus?,
            val label: KDPFormattedRelatedOffer.OfferLabel? = null,
            val categoryIds: List<Long>,
            val merchantIds: List<Long>,
            val bannerImage: String? = null,
            val name: String? = null,
            val isFeatured: Boolean,
            val isCampaign: Boolean,
            val branchInfo: KDPRelatedOfferInfo.Offer.MerchantBranchInfo? = null,
            val campaignLogo: String? = null,
            val earnKDollarAmount: String? = null,
            val promotionalPeriodStartDate: Long? = null,
            val promotionalPeriodEndDate: Long? = null,
            val auctionOffer: AuctionOffer? = null,
            val sliderTimerTextColor: String,
            val sliderTimerBackgroundColor: String,
            val thumbnailBackground: String? = null,
            val isAllMerchants: Boolean,
        ) : KDPOfferLandingOfferItem {
            /**
             * Holds campaign fields as non-null; toOfferCardItemList creates it only after
             * checking that each of them is present.
             */
            data class AuctionOffer(
                val type: KDPOfferLandingResponse.KDPOfferLandingData.KDPOfferLandingOfferDetail.OfferType,
                val campaignStartDate: Long,
                val campaignEndDate: Long,
                val products: List<KDPOfferLandingResponse.KDPOfferLandingData.KDPOfferLandingOfferDetail.KDPOfferCampaignProduct>,
            )
        }
    }
}
