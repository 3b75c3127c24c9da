/*
 * Fetches one merchant's detail from the repository and turns the response into a screen model
 * plus a list of recommended promotions, with text picked for the current app language.
 * getKDPMerchant reads the language once, maps the repository's Single through
 * resolveRestfulApiResponse, and builds both results inside that lambda. buildLocalizedAddress
 * joins a store's location name and street address for one language. It is called twice: once with
 * the display language and once with English for the tracking field. Missing fields become empty
 * strings or null instead of raising errors.
 */
package com.valmera.projectsea.participatemerchants.kdp.detail.usecase

import com.valmera.projectsea.base.tracking.constants.AnalyticsParam
import com.valmera.projectsea.api.api.kdp.response.KDPMerchantDetailResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.LanguageCode
import com.valmera.projectsea.participatemerchants.kdp.detail.MerchantDetailItem
import com.valmera.projectsea.participatemerchants.kdp.detail.model.KDPMerchantTagging
import com.valmera.projectsea.participatemerchants.kdp.detail.model.MerchantExploreItemKDP

import io.reactivex.rxjava3.core.Single

class KDPMerchantDetailUseCaseImpl(
    private val kdpRepository: KDPRepository,
    ) : KDPMerchantDetailUseCase, RestfulApiUseCase {

    /**
     * The language is read when this method is called, not when the returned Single is subscribed,
     * so a language switch in between is not reflected in the texts.
     */
    override fun getKDPMerchant(id: String): Single<Pair<MerchantDetailItem, List<MerchantExploreItemKDP>>> {
        val lang = OneAppLanguageManager.getCurrentLanguage()

        return kdpRepository.getMerchantDetail(id)
            .map { response ->
                resolveRestfulApiResponse(response) { data ->
                    val recommendations = mutableListOf<MerchantExploreItemKDP>()

                    // A null recommendation list leaves the list empty. A null entry still adds an
                    // item, with every field set to an empty string.
                    data.recommended_promotion?.forEach { promo ->
                        val imageUrl = promo?.thumbnail?.getOrNull(0) ?: ""
                        val recommendedMerchantID = promo?.id ?: ""
                        // This when has no else branch, so each LanguageCode value must have its
                        // own branch here and in every similar when below.
                        val recommendedMerchantName = when (lang) {
                            LanguageCode.en -> promo?.name_en
                            LanguageCode.zh_hk -> promo?.name_tc
                            LanguageCode.zh_cn -> promo?.name_sc
                        } ?: ""
                        val rewardText = when (lang) {
                            LanguageCode.en -> promo?.desc_en
                            LanguageCode.zh_hk -> promo?.desc_tc
                            LanguageCode.zh_cn -> promo?.desc_sc
                        } ?: ""
                        recommendations.add(
                            MerchantExploreItemKDP(
                                id = recommendedMerchantID,
                                promotionTitle = recommendedMerchantName,
                                icon = imageUrl,
                                promotionDesc = rewardText,
                            )
                        )
                    }

                    // The tag's name is the visible category text; when there is no tag, that text
                    // is null.
                    val relevantTag = KDPMerchantTagging.getMerchantSpendTag(data.merchant)
                    val rewardText = relevantTag?.tagName
                    // The spend tag is looked up again and mapped to its analytics counterpart, so
                    // the display text and the tracking type come from the same classification.
                    val eventTrackingRewardText = when (KDPMerchantTagging.getMerchantSpendTag(data.merchant)) {
                        KDPMerchantTagging.EARN_AND_SPEND_K_DOLLARS -> AnalyticsParam.KDPEarnSpendTagType.EarnAndSpend
                        KDPMerchantTagging.EARN_K_DOLLARS -> AnalyticsParam.KDPEarnSpendTagType.Earn
                        KDPMerchantTagging.SPEND_K_DOLLARS -> AnalyticsParam.KDPEarnSpendTagType.Spend
                        null -> null
                    }
                    // This may be null when the store has neither a location name nor an address
                    // in this language.
                    val address = buildLocalizedAddress(data, lang)
                    // Only the first partner's logo is shown as the header logo, and the first
                    // banner as the main image.
                    val partnerLogo = data.merchant?.partner?.getOrNull(0)?.brand_logo ?: ""
                    val merchantImage = data.merchant?.banners?.getOrNull(0) ?: ""
                    val brandLogo = data.merchant?.brand_logo ?: ""
                    val merchantName = when (lang) {
                        LanguageCode.en -> data.merchant?.name_en
                        LanguageCode.zh_hk -> data.merchant?.name_tc
                        LanguageCode.zh_cn -> data.merchant?.name_sc
                    } ?: ""
                    // Unlike the merchant name, opening hours and description are left nullable
                    // rather than defaulting to an empty string.
                    val openingHours = when (lang) {
                        LanguageCode.en -> data.merchant?.general?.opening_hours_en
                        LanguageCode.zh_hk -> data.merchant?.general?.opening_hours_tc
                        LanguageCode.zh_cn -> data.merchant?.general?.opening_hours_sc
                    }
                    val phoneNumber = data.merchant?.store?.address?.tel
                    val merchantDescription = when (lang) {
                        LanguageCode.en -> data.merchant?.general?.desc_en
                        LanguageCode.zh_hk -> data.merchant?.general?.desc_tc
                        LanguageCode.zh_cn -> data.merchant?.general?.desc_sc
                    }
                    // Null partner entries are dropped and a null partner list becomes empty, so
                    // the screen always gets a list.
                    val partnerList = data.merchant?.partner?.filterNotNull()?.map { partner ->
                        MerchantDetailItem.MerchantDetailItemPartner(
                            partnerCode = partner.partner_code ?: "",
                            title = when (lang) {
                                LanguageCode.en -> partner.name_en
                                LanguageCode.zh_hk -> partner.name_tc
                                LanguageCode.zh_cn -> partner.name_sc
                            } ?: "",
                            image = partner.brand_logo ?: ""
                        )
                    } ?: emptyList()
                    // Strip the surrounding brackets from the list's string form
                    val category = (data.merchant?.category?.map { it?.nameEn } ?: emptyList()).toString().drop(1)
                    // Removes the trailing bracket that drop(1) left. For example, names Food and
                    // null give "[Food, null]", then "Food, null]", then "Food, null". An empty
                    // list gives "[]", then "]", then "".
                    val category2 = category.take(category.length - 1)
                    // A missing flag counts as not eligible.
                    val isVisaPayWaveEligible = data.merchant?.visa_eligible ?: false
                    val trackingMerchantID = data.merchant?.id ?: ""
                    // Always English, whatever the UI language, so the analytics address is the
                    // same across languages.
                    val merchantDetailItemEng = buildLocalizedAddress(data, LanguageCode.en)
                    // category carries the earn/spend tag name, while categoryNames carries the
                    // merchant's category names as one comma-separated string.
                    val merchantDetail = MerchantDetailItem(
                        partnerLogo = partnerLogo,
                        image = merchantImage,
                        shopLogo = brandLogo,
                        shopTitle = merchantName,
                        partners = partnerList,
                        category = rewardText,
                        categoryFirebase = eventTrackingRewardText,
                        openingTime = openingHours,
                        phone = phoneNumber,
                        location = address,
                        merchantDesc = merchantDescription,
                        categoryNames = category2,
                        visaEligible = isVisaPayWaveEligible,
                        id = trackingMerchantID,
                        addressFirebase = merchantDetailItemEng
                    )

                    // The detail comes first and the recommendations second; callers read the pair
                    // in that order.
                    merchantDetail to recommendations
                }
            }
    }
    /**
     * Returns "name, address" when both parts are non-empty, otherwise whichever part is
     * non-empty, otherwise null. For example, location "Mall" and address "1 Road" give "Mall, 1
     * Road", and location "Mall" with an empty address gives "Mall".
     */
    fun buildLocalizedAddress(data: KDPMerchantDetailResponse, lang: LanguageCode): String? {
        return when(lang) {
            LanguageCode.zh_hk -> {
                // isNullOrEmpty only rejects null and "", so a string of spaces counts as present
                // and is joined with the comma.
                if(!data.merchant?.store?.location?.name_tc.isNullOrEmpty() && !data.merchant?.store?.address?.tc.isNullOrEmpty()) data.merchant?.store?.location?.name_tc + ", " + data.merchant?.store?.address?.tc
                else if(!data.merchant?.store?.location?.name_tc.isNullOrEmpty()) data.merchant?.store?.location?.name_tc
                else if(!data.merchant?.store?.address?.tc.isNullOrEmpty()) data.merchant?.store?.address?.tc
                else null
            }
            // Simplified Chinese uses the _sc location name with the sc address field, by the same
            // fallback order.
            LanguageCode.zh_cn -> {
                if(!data.merchant?.store?.location?.name_sc.isNullOrEmpty() && !data.merchant?.store?.address?.sc.isNullOrEmpty()) data.merchant?.store?.location?.name_sc + ", " + data.merchant?.store?.address?.sc
                else if(!data.merchant?.store?.location?.name_sc.isNullOrEmpty()) data.merchant?.store?.location?.name_sc
                else if(!data.merchant?.store?.address?.sc.isNullOrEmpty()) data.merchant?.store?.address?.sc
                else null
            }
            // English uses the _en location name with the en address field. This is the branch
            // behind the tracking address.
            LanguageCode.en -> {
                if(!data.merchant?.store?.location?.name_en.isNullOrEmpty() && !data.merchant?.store?.address?.en.isNullOrEmpty()) data.merchant?.store?.location?.name_en + ", " + data.merchant?.store?.address?.en
                else if(!data.merchant?.store?.location?.name_en.isNullOrEmpty()) data.merchant?.store?.location?.name_en
                else if(!data.merchant?.store?.address?.en.isNullOrEmpty()) data.merchant?.store?.address?.en
                else null
            }
        }
    }
}
