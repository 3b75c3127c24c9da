/*
 * Maps an offer detail network response into an immutable model for the offer detail screen. The
 * companion extension toModel reads the response's data and matches category ids, labels, merchant
 * offer cards and branch items against lookup lists carried in the same response, then fills the
 * data class. It returns null when the data, the offer or the offer id is missing. The model then
 * derives a sorted branch list lazily, and the campaign codes of progress cards on each read, with
 * the private comparator deciding that sort order.
 */
package nwd.kdp.shared.model

import nwd.kdp.shared.di.VariablesHelper
import nwd.kdp.shared.model.merchant.KDPFormattedRelatedOffer
import nwd.kdp.shared.model.merchant.KDPMerchantBranchBaseListItem
import nwd.kdp.shared.network.response.kdp.merchant.KDPRelatedOfferInfo
import nwd.kdp.shared.network.response.kdp.offer.KDPOfferDetailResponse
import nwd.kdp.shared.utils.ComparableText

/**
 * Every field is filled by toModel, where absent text falls back to empty strings and optional
 * text such as offerDesc and tnc stays null.
 */
data class OfferDetailModel(
    val id: Long,
    val bannerImage: String,
    val categories: List<String>,
    val offerTitle: String,
    val offerDesc: String?,
    val status: KDPOfferCountdownStatus?,
    val offerLabel: KDPFormattedRelatedOffer.OfferLabel? = null,
    val startDateInEpochSecond: Long?,
    val endDateInEpochSecond: Long?,
    val merchantBranchList: List<KDPMerchantBranchBaseListItem.KDPBranchSimpleListItem>,
    val offerCardList: List<OfferDetailMerchantOfferModel>,
    val tnc: String?,
    val cta: OfferMerchantCtaButton?,
    val dynamicSections: List<OfferDetailDynamicSectionModel>,
    val auctionInfo: OfferDetailAuction?,
    val isAllMerchants: Boolean,
    val progressTitle: String,
    val progressDetails: String
) {
    /** Branches sorted: non-branch items first, then ordered by [ComparableText.comparator]. */
    val sortedMerchantBranchList: List<KDPMerchantBranchBaseListItem.KDPBranchSimpleListItem> by lazy {
        // Sorted on first access and then cached, so later reads do not sort again.
        merchantBranchList.sortedWith(MerchantBranchSorter.BranchFirstComparator)
    }

    /**
     * Recomputed on every read, in card order, from SpendingProgressType cards only. For cards
     * [general, progress A, progress B] the result is [A's code, B's code], and a progress card
     * with no code adds an empty string because toModel stores it with orEmpty().
     */
    val offerProgressCardCampaignCodes: List<String>
        get() = offerCardList.mapNotNull { (it as? OfferDetailMerchantOfferModel.SpendingProgressType)?.campaignCode }


    private object MerchantBranchSorter {
        object BranchFirstComparator : Comparator<KDPMerchantBranchBaseListItem.KDPBranchSimpleListItem> {
            override fun compare(a: KDPMerchantBranchBaseListItem.KDPBranchSimpleListItem?, b: KDPMerchantBranchBaseListItem.KDPBranchSimpleListItem?): Int {
                // Items with the same isBranch value are ordered by ComparableText.comparator.
                // Otherwise the non-branch item sorts first, so any item whose type was not the
                // string branch comes before every branch.
                return when {
                    a!!.isBranch == b!!.isBranch -> ComparableText.comparator.compare(a, b)
                    // Here a is not a branch and b is, so a goes first; the else case is the
                    // mirror image.
                    !a.isBranch -> -1
                    else -> 1
                }
            }
        }
    }

    companion object {
        /**
         * Passes a merchant card's CTA fields in the same order as the offer-level cta in toModel,
         * so cards and the offer both go through OfferMerchantCtaButton.from.
         */
        private fun buildCtaButton(offerCard: KDPOfferDetailResponse.KDPOfferDetailData.KDPOfferMerchantOfferCard) = OfferMerchantCtaButton.from(
            offerCard.showCta,
            offerCard.ctaText,
            offerCard.ctaType,
            offerCard.ctaUrl,
            offerCard.ctaDestinationId,
            offerCard.ctaDestinationData,
        )

        /**
         * Returns null for missing data, offer or offer id, and otherwise falls back to empty
         * strings, empty lists, false or null. The dynamic sections keep a header and body pair
         * only when both are non-blank, so the five pairs give zero to five sections in their
         * numbered order.
         */
        fun KDPOfferDetailResponse.toModel(): OfferDetailModel? {
            val offerDetail = this.data ?: return null
            // Lookup from category id to category, used both for the offer categories and for each
            // branch's display category. A missing list gives an empty map, and with duplicate ids
            // the last entry wins, per associateBy.
            val categoryMap = offerDetail.categories?.associateBy { it.id }.orEmpty()
            val offer = offerDetail.offer ?: return null

            // The return null inside the id argument aborts the whole conversion instead of
            // building a partial model. Categories keep the order of offer.categoryIds and skip
            // ids not in the map: ids [3, 9] with only 3 present give one name.
            return OfferDetailModel(
                id = offer.id ?: return null,
                bannerImage = offer.bannerImage ?: "",
                categories = offer.categoryIds?.mapNotNull { categoryMap[it]?.name }.orEmpty(),
                offerTitle = offer.name ?: "",
                offerDesc = offer.description,
                status = KDPOfferCountdownStatus.determineStatus(
                    offerStartDate = offer.promotionalPeriodStartDate,
                    offerEndDate = offer.promotionalPeriodEndDate,
                    currentSystemTime = VariablesHelper.getSystemTime(),
                ),
                offerLabel = offerDetail.labels
                    ?.firstOrNull { it.id == offer.labelId }
                    ?.let {
                        // Brings the Label companion's toOfferLabel extension into scope. Only the
                        // first label whose id equals offer.labelId is converted, using the
                        // promotional start date.
                        with(KDPRelatedOfferInfo.Label) {
                            it.toOfferLabel(offer.promotionalPeriodStartDate)
                        }
                    },
                startDateInEpochSecond = offer.promotionalPeriodStartDate,
                endDateInEpochSecond = offer.promotionalPeriodEndDate,
                merchantBranchList = offer.merchantBranchInfo?.items?.map { branchItem ->
                    val categoryName = if (branchItem.highlightedCategoryId != null) {
                        // A highlighted category id takes precedence. If it is set but not found,
                        // the name is null and the first category id is not tried.
                        categoryMap[branchItem.highlightedCategoryId]?.name
                    } else {
                        // Without a highlighted id, the first listed category id is looked up, and
                        // an empty or missing list yields null.
                        branchItem.categoryIds?.firstOrNull()?.let { id ->
                            categoryMap[id]
                        }?.name
                    }
                    // isOnlineShop treats null as false. isBranch is true only for the exact type
                    // string branch, which drives the sort in sortedMerchantBranchList.
                    KDPMerchantBranchBaseListItem.KDPBranchSimpleListItem(
                        id = branchItem.id,
                        name = branchItem.name,
                        logoImage = branchItem.logoImage,
                        displayCategoryName = categoryName,
                        address = branchItem.address,
                        isOnlineShop = branchItem.isOnlineShop == true,
                        isBranch = branchItem.type == "branch"
                    )
                }.orEmpty(),
                offerCardList = offerDetail.merchantOfferCards
                    ?.associateBy { it.id }
                    ?.let { offerCardMap ->
                        offer.merchantOfferCardIds
                            ?.mapNotNull { offerCardMap[it] }
                            ?.mapNotNull {
                                // Cards follow the order of offer.merchantOfferCardIds, not the
                                // order of the response's card list. Ids with no matching card,
                                // types other than general or progress, and cards without an id
                                // are dropped. A general card's description is trimmed and becomes
                                // null when nothing is left, so "  " gives null. A progress card
                                // keeps its description as sent.
                                when (it.type) {
                                    "general" -> OfferDetailMerchantOfferModel.GeneralType(
                                        id = it.id ?: return@mapNotNull null,
                                        imageUrl = it.cardImage.orEmpty(),
                                        title = it.title.orEmpty(),
                                        subtitle = it.subtitle,
                                        description = it.description.orEmpty().trim().takeIf { it.isNotEmpty() },
                                        remarks = it.remark,
                                        ctaButton = buildCtaButton(it),
                                    )

                                    "progress" -> OfferDetailMerchantOfferModel.SpendingProgressType(
                                        id = it.id ?: return@mapNotNull null,
                                        imageUrl = it.cardImage.orEmpty(),
                                        title = it.title.orEmpty(),
                                        subtitle = it.subtitle,
                                        description = it.description,
                                        remarks = it.remark,
                                        ctaButton = buildCtaButton(it),
                                        campaignCode = it.campaignCode.orEmpty(),
                                    )

                                    else -> null
                                }
                            }
                    }.orEmpty(),
                tnc = offer.termsAndCondition?.trim()?.takeIf { it.isNotEmpty() },
                cta = OfferMerchantCtaButton.from(
                    offer.showCta,
                    offer.ctaText,
                    offer.ctaType,
                    offer.ctaUrl,
                    offer.ctaDestinationId,
                    offer.ctaDestinationData,
                ),
                dynamicSections = listOf(
                    offer.sectionHeader1 to offer.sectionBody1,
                    offer.sectionHeader2 to offer.sectionBody2,
                    offer.sectionHeader3 to offer.sectionBody3,
                    offer.sectionHeader4 to offer.sectionBody4,
                    offer.sectionHeader5 to offer.sectionBody5,
                ).mapNotNull { (header, body) ->
                    OfferDetailDynamicSectionModel(
                        header = header?.takeIf { it.isNotBlank() } ?: return@mapNotNull null,
                        body = body?.takeIf { it.isNotBlank() } ?: return@mapNotNull null,
                    )
                },
                auctionInfo = when {
                    // Both campaign dates are required. If either is missing, auctionInfo is null
                    // whatever the offer type.
                    offer.campaignStartDate == null || offer.campaignEndDate == null -> null

                    // Type matching is case-sensitive string equality. Auction and flash sale use
                    // the same fallback color strings and differ in their title and view-all keys
                    // and in the product fields copied.
                    offer.type == "Auction" -> OfferDetailAuction.AuctionSale(
                        backgroundImage = offer.backgroundListing,
                        topUpText = offer.topUpText,
                        topUpTextColor = offer.topUpTextColor ?: "#FFFFFF",
                        sliderTimerTextColor = offer.sliderTimerTextColor ?: "#33302CCC",
                        sliderTimerBackgroundColor = offer.sliderTimerBackgroundColor ?: "#FFFFFFCC",
                        campaignStartDate = offer.campaignStartDate,
                        campaignEndDate = offer.campaignEndDate,
                        titleKey = "v5_offer_detail_featured_offers_title",
                        viewAllButtonKey = "v5_offer_detail_auction_view_all",
                        campaignProducts = offer.campaignProducts.orEmpty().map { item ->
                            OfferDetailCampaignProduct.AuctionSale(
                                id = item.id,
                                thumbnailImage = item.thumbnailImage,
                                initPrice = item.initPrice,
                                brandName = item.brandName,
                                bidCount = item.bidCount,
                                name = item.name
                            )
                        },
                    )

                    // Flash sale products also copy inventory, listPrice and saleRate. Any other
                    // type, including null, leaves auctionInfo null even when both dates are
                    // present.
                    offer.type == "FlashSale" -> OfferDetailAuction.FlashSale(
                        backgroundImage = offer.backgroundListing,
                        topUpText = offer.topUpText,
                        topUpTextColor = offer.topUpTextColor ?: "#FFFFFF",
                        sliderTimerTextColor = offer.sliderTimerTextColor ?: "#33302CCC",
                        sliderTimerBackgroundColor = offer.sliderTimerBackgroundColor ?: "#FFFFFFCC",
                        campaignStartDate = offer.campaignStartDate,
                        campaignEndDate = offer.campaignEndDate,
                        titleKey = "v5_offer_detail_our_products_title",
                        viewAllButtonKey = "v5_offer_detail_flash_sale_view_all",
                        campaignProducts = offer.campaignProducts.orEmpty().map { item ->
                            OfferDetailCampaignProduct.FlashSale(
                                id = item.id,
                                thumbnailImage = item.thumbnailImage,
                                initPrice = item.initPrice,
                                brandName = item.brandName,
                                bidCount = item.bidCount,
                                name = item.name,
                                inventory = item.inventory,
                                listPrice = item.listPrice,
                                saleRate = item.saleRate,
                            )
                        },
                    )

                    else -> null
                },
                isAllMerchants = offer.isAllMerchants ?: false,
                progressTitle = offer.progressTitle.orEmpty(),
                progressDetails = offer.progressDetails.orEmpty()
            )
        }
    }
}
