/*
 * Turns a deserialized merchant-detail response into the formatted model a screen consumes. The
 * single format method reads the optional data payload and matches merchant ids against the
 * payload's proposition, category, branch and partner data. It builds each section on its own, so
 * the sections do not depend on one another. A section comes out null when its source is missing
 * or empty, and empty strings become null along the way. Nothing is mutated, so format can be
 * called repeatedly on the same response.
 */
package nwd.kdp.shared.network.response.kdp.merchant

import kotlinx.serialization.Serializable
import nwd.kdp.shared.model.OfferMerchantCtaButton
import nwd.kdp.shared.model.merchant.KDPFormattedBranch
import nwd.kdp.shared.model.merchant.KDPFormattedMerchantDetail
import nwd.kdp.shared.network.response.base.BaseKDPResponse
import nwd.kdp.shared.utils.NumberUtils

@Serializable
data class KDPMerchantDetailResponse(
    val data : KDPMerchantDetail? = null,
) : BaseKDPResponse() {

    /**
     * Every lookup is null-safe, so a response with no data still returns a result: its header is
     * built with null values and merchantHasConversion false, and most other sections are null.
     */
    fun format() : KDPFormattedMerchantDetail {
        // merchant
        val merchant = data?.merchant
        // Picks the proposition whose id equals the merchant's earnBurnPropositionId; the id !=
        // null check stops a null id from matching a merchant whose earnBurnPropositionId is also
        // null.
        val earnBurnProposition = data?.earnBurnPropositions?.firstOrNull { proposition -> proposition.id != null && proposition.id == merchant?.earnBurnPropositionId }

        // merchant header
        val merchantName = merchant?.name?.ifEmpty { null }
        // ifEmpty turns an empty string into null, so the Info check below treats blank fields as
        // absent.
        val merchantAddress = merchant?.address?.ifEmpty { null }
        val merchantOnline = merchant?.isOnlineShop
        val merchantOpeningHour = merchant?.openingHour?.ifEmpty { null }
        val merchantPhoneNum = merchant?.phone?.ifEmpty { null }
        val merchantSupportEmail = merchant?.supportEmail?.ifEmpty { null }
        val merchantWebsite = merchant?.website?.ifEmpty { null }
        val merchantDesc = merchant?.description?.ifEmpty { null }

        val merchantId = merchant?.id
        val merchantLogo = merchant?.logoImage
        // Unlike merchantName, the title is read without ifEmpty, so an empty name stays empty
        // rather than null.
        val merchantTitle = merchant?.name
        val merchantSubtitle = earnBurnProposition?.type
        // Only the presence of pointConversionId counts here, not whether a pointConversion
        // payload was sent.
        val merchantHasConversion = merchant?.pointConversionId != null
        val merchantBanner = merchant?.bannerImage
        val merchantData = KDPFormattedMerchantDetail.Header(merchantLogo,merchantTitle,merchantSubtitle,merchantHasConversion,merchantBanner)

        //merchant category
        val categorySection = data?.relatedCategoriesInfo
        val categories = data?.categories
        val categoryIds = categorySection?.categoryIds
        val branchCount = categorySection?.branchCount

        // The category section needs a positive branch count and non-empty id and category lists;
        // for example, a branchCount of 0 gives null whatever categories exist.
        val merchantCategory = if (
            categorySection != null &&
            categories?.isNotEmpty() == true &&
            categoryIds?.isNotEmpty() == true &&
            branchCount != null &&
            branchCount > 0
        ) {
            // Items follow the order of categoryIds, not of categories, and ids without a matching
            // category are dropped; ids [5, 9] with only category 9 present give one item.
            val categoryItems = categoryIds.mapNotNull { id ->
                val category = categories.firstOrNull { it.id == id }
                category?.let {
                    KDPFormattedMerchantDetail.Category.CategoryItem(
                        id = id,
                        icon = it.iconImage,
                        name = it.name,
                    )
                }
            }
            // If no id matched a category, the section is null rather than holding an empty list.
            if (categoryItems.isNotEmpty()) {
                KDPFormattedMerchantDetail.Category(
                    count = branchCount,
                    items = categoryItems,
                )
            } else {
                null
            }
        } else {
            null
        }

        // related offers
        val relatedOffers = data?.relatedOfferInfo?.format()

        // Info appears when any contact or description field is present or the merchant is an
        // online shop; the name alone does not qualify, and a null or false isOnlineShop does not
        // count.
        val merchantInfo =
            if (merchantAddress != null || merchantOpeningHour != null || merchantPhoneNum != null || merchantSupportEmail != null || merchantWebsite != null || merchantOnline == true || merchantDesc != null
            ) KDPFormattedMerchantDetail.Info(
                merchantName,
                merchantAddress,
                merchantOnline,
                merchantOpeningHour,
                merchantPhoneNum,
                merchantSupportEmail,
                merchantWebsite,
                merchantDesc
            ) else null

        // earn burn
        val earnSection = earnBurnProposition?.earnBurnContents?.filter { it.id != null && it.type == KDPMerchantEarnBurnType.earn }

        // Every earn entry with an id is kept, in source order, and an empty result becomes null.
        val merchantEarn = earnSection?.map {
            KDPFormattedMerchantDetail.Earn(
                image = it.image,
                title = it.title,
                content = it.content,
                kd = it.kd,
            )
        }?.ifEmpty { null }

        // Unlike earn, only the first burn entry with an id is used, giving a single Spend.
        val burnSection = earnBurnProposition?.earnBurnContents?.find { it.id != null && it.type == KDPMerchantEarnBurnType.burn }
        val merchantBurn = if (burnSection != null) {
            KDPFormattedMerchantDetail.Spend(
                title = burnSection.title,
                content = burnSection.content,
                kd = burnSection.kd,
                hkd = burnSection.hkd
            )
        } else {
            null
        }

        //point conversion
        val pConversion = data?.pointConversion

        val merchantConversion = pConversion?.let {
            // A missing showDailyMaxConversion defaults to showing the daily maximum.
            val showDailyMax = it.showDailyMaxConversion ?: true
            val pageTitle = it.pageTitle
            val img = it.cardFaceImages
            val minConversion =
                it.minConversion?.let {
                        min -> NumberUtils.convertToCurrencyString(min.toLong())
                }
            val dailyMax = if (showDailyMax) {
                it.dailyMax?.let {
                        max -> NumberUtils.convertToCurrencyString(max.toLong())
                }
            } else {
                null
            }
            KDPFormattedMerchantDetail.PointConversion(
                title = pageTitle,
                cardsIcon = img,
                minimum = minConversion,
                max = dailyMax
            )
        }

        //featured branches
        val merchantBranches = data?.branches?.filter {
            // Branches keep the order of data.branches, not of featuredBranchIds, and at most
            // three featured ones are taken.
            merchant?.featuredBranchIds?.contains(it.id) == true
        }?.take(3)?.map{
            val categoryId = it.highlightedCategoryId
            // The branch label comes from the same categories list, matched by
            // highlightedCategoryId; when nothing matches, category stays null.
            val branchCategory = categories?.firstOrNull { category ->
                category.id != null && categoryId != null && category.id == categoryId
            }?.name
            // Branches with a null id are removed only after take(3), so fewer than three can
            // remain even when more were featured.
            KDPFormattedBranch(
                id = it.id,
                name = it.name,
                category = branchCategory,
                address = it.address ,
                isOnlineShop = it.isOnlineShop,
                icon = it.logoImage
            )
        }?.filter { it.id != null }?.ifEmpty { null }

        //tnc
        val merchantTnc = merchant?.tnc?.ifEmpty { null }

        val merchantPartnerId = merchant?.partnerId
        // partners is a single object here, so a partnerCode is returned only when that partner's
        // id equals the merchant's partnerId.
        val merchantPartnerCode = if(merchantPartnerId != null) {
            data?.partners?.takeIf { it.id != null && merchantPartnerId == it.id }?.partnerCode
        } else {
            null
        }

        //cta button
        val ctaButton = OfferMerchantCtaButton.from(
            showCta = merchant?.showCta,
            ctaText = merchant?.ctaText,
            ctaType = merchant?.ctaType,
            ctaUrl = merchant?.ctaUrl,
            ctaDestinationId = merchant?.ctaDestinationId,
            ctaDestinationData = merchant?.ctaDestinationData,
        )

        // Every section is passed as built, so a null field tells the caller to leave that section
        // out.
        return KDPFormattedMerchantDetail(
            id = merchantId,
            header = merchantData,
            category = merchantCategory,
            relatedOffers = relatedOffers,
            info = merchantInfo,
            earns = merchantEarn,
            spend = merchantBurn,
            pointConversion = merchantConversion,
            featuredBranches = merchantBranches,
            tnc = merchantTnc,
            partnerCode = merchantPartnerCode,
            ctaButton = ctaButton,
        )
    }

}
