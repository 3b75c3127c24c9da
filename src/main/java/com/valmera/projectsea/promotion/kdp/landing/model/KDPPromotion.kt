/*
 * Turns KDP promotion API responses, in either list or detail form, into a model with no null
 * fields, then serves language-dependent text, a formatted period and keyword matching from it.
 * Both toModel functions map each missing value to an empty string or empty list. The display
 * properties read the current language from OneAppLanguageManager on every access, so their
 * results follow language changes without rebuilding the model.
 */
package com.valmera.projectsea.promotion.kdp.landing.model

import com.valmera.projectsea.api.api.kdp.response.KDPPromotionDetail
import com.valmera.projectsea.api.api.kdp.response.KDPPromotionResponse
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.LanguageCode
import com.valmera.projectsea.base.utils.HtmlUtil
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toDate
import com.valmera.projectsea.base.utils.toDateStr
import org.koin.java.KoinJavaComponent.inject
import java.util.TimeZone

data class KDPPromotion(
    val id: String,
    val bannerImage: String,
    val thumbnail: String,
    val periodFrom: String,
    val periodTo: String,
    val title: KDPPromotionTitle,
    val desc: KDPPromotionDesc,
    val terms: String,
    val locationIds: List<String>,
    val categoryIds: List<String>,
    val partnerCodes: List<String>,
    val categoryNames: String
) {
    companion object {
        /**
         * Maps a list-response item. Terms is always empty here, and partner codes come from
         * partnerCode, lowercased. Null store, category and partner entries are dropped. A store
         * without a location still adds an empty id, so locationIds keeps one entry per non-null
         * store. categoryNames strips the brackets from the list's toString: for example, Food and
         * Travel give "[Food, Travel]" and then "Food, Travel", while an empty list gives "".
         */
        fun toModel(response: KDPPromotionResponse): KDPPromotion = with(response) {
            KDPPromotion(
                id = id ?: "",
                thumbnail = thumbnail?.filterNotNull()?.firstOrNull() ?: "",
                bannerImage = banners?.filterNotNull()?.firstOrNull() ?: "",
                periodFrom = periodFrom ?: "",
                periodTo = periodTo ?: "",
                title =  KDPPromotionTitle(
                    en = nameEn ?: "",
                    zhHK = nameTc ?: "",
                    zhCN = nameSc ?: ""
                ),
                desc = KDPPromotionDesc(
                    en = descEn ?: "",
                    zhHK = descTc ?: "",
                    zhCN = descSc ?: ""
                ),
                terms = "",
                locationIds = store?.filterNotNull()?.map { it.location?.id ?: "" } ?: emptyList(),
                categoryIds = category?.filterNotNull()?.map { it.id ?: "" } ?: emptyList(),
                partnerCodes = partner?.filterNotNull()?.map { (it.partnerCode ?: "").lowercase() } ?: emptyList(),
                categoryNames = category?.filterNotNull()?.map{it.nameEn}?.toString()?.drop(1)?.dropLast(1) ?: ""
            )
        }

        /**
         * Same mapping as the list form, except that terms is copied from the detail response and
         * partner codes are read from the partner field.
         */
        fun toModel(response: KDPPromotionDetail): KDPPromotion = with(response) {
            KDPPromotion(
                id = id ?: "",
                thumbnail = thumbnail?.filterNotNull()?.firstOrNull() ?: "",
                bannerImage = banners?.filterNotNull()?.firstOrNull() ?: "",
                periodFrom = periodFrom ?: "",
                periodTo = periodTo ?: "",
                title =  KDPPromotionTitle(
                    en = nameEn ?: "",
                    zhHK = nameTc ?: "",
                    zhCN = nameSc ?: ""
                ),
                desc = KDPPromotionDesc(
                    en = descEn ?: "",
                    zhHK = descTc ?: "",
                    zhCN = descSc ?: ""
                ),
                terms = terms ?: "",
                locationIds = store?.filterNotNull()?.map { it.location?.id ?: "" } ?: emptyList(),
                categoryIds = category?.filterNotNull()?.map { it.id ?: "" } ?: emptyList(),
                partnerCodes = partner?.filterNotNull()?.map { (it.partner ?: "").lowercase() } ?: emptyList(),
                categoryNames = category?.filterNotNull()?.map{it.nameEn}?.toString()?.drop(1)?.dropLast(1) ?: ""
            )
        }
    }

    /**
     * Any language other than zh_hk and zh_cn falls back to English.
     */
    val displayTitle: String
        get() = when (OneAppLanguageManager.getCurrentLanguage()) {
            LanguageCode.zh_hk -> title.zhHK
            LanguageCode.zh_cn -> title.zhCN
            else -> title.en
        }

    val displayDesc: String
        get() = when (OneAppLanguageManager.getCurrentLanguage()) {
            LanguageCode.zh_hk -> desc.zhHK
            LanguageCode.zh_cn -> desc.zhCN
            else -> desc.en
        }

    /**
     * Strips HTML tags from the localized description, which is useful for plain-text previews.
     */
    val displayDescWithRemoveHtmlTag: String
        get() {
            // The HtmlUtil is resolved from Koin on each access to this property rather than being
            // stored on the model.
            val htmlUtil: HtmlUtil by inject(HtmlUtil::class.java)
            return htmlUtil.removeHtmlTag(displayDesc)
        }

    /**
     * Parses both ends as ISO timestamps with milliseconds and an offset, then renders them in
     * Hong Kong time using the app's date format string.
     */
    val displayPeriod: String
        get() {
            val periodFrom: String? =
                this.periodFrom.toDate("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", TimeZone.getTimeZone("Asia/Hong_Kong"))
                    ?.toDateStr(getAppString("v4_kdp_member_promo_details_periodDateFormat"))
            val periodTo: String? =
                this.periodTo.toDate("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", TimeZone.getTimeZone("Asia/Hong_Kong"))
                    ?.toDateStr(getAppString("v4_kdp_member_promo_details_periodDateFormat"))
            // listOfNotNull removes the ends that failed to parse, so the size picks the output.
            // Two ends fill the range format. One end is shown alone. None gives "".
            val periodList = listOfNotNull(periodFrom, periodTo)
            return when (periodList.size) {
                2 -> String.format(
                    getAppString("v4_kdp_member_promo_details_redemptionPeriodFormat"),
                    periodList.first(),
                    periodList.last()
                )
                else ->  periodList.firstOrNull() ?: ""
            }
        }

    /**
     * A null or blank keyword matches every promotion. Otherwise the match is case-insensitive
     * across all three languages of both title and description, whatever the current language is.
     */
    fun isContainKeyword(keyword: String?): Boolean {
        return if (keyword.isNullOrBlank()) true
        else title.en.contains(keyword, true)
                || title.zhCN.contains(keyword, true)
                || title.zhHK.contains(keyword, true)
                || desc.en.contains(keyword, true)
                || desc.zhCN.contains(keyword, true)
                || desc.zhHK.contains(keyword, true)
    }

    /**
     * Each language defaults to an empty string, so a missing translation shows as blank.
     */
    data class KDPPromotionTitle(
        val en: String = "",
        val zhHK: String = "",
        val zhCN: String = ""
    )

    /**
     * Uses the same per-language layout and empty defaults as the title.
     */
    data class KDPPromotionDesc(
        val en: String = "",
        val zhHK: String = "",
        val zhCN: String = ""
    )
}
