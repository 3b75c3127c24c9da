/*
 * Holds one merchant row for the list screen: a three-language title, optional location and
 * address parts, K-dollar and Visa flags, and the location, category and partner id lists that
 * list filtering matches against. Display values are worked out on every read: the name from the
 * current app language, the address by joining its parts, and the tag through KDPMerchantTagging.
 */
package com.valmera.projectsea.participatemerchants.kdp.list.model

import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.LanguageCode
import com.valmera.projectsea.participatemerchants.kdp.detail.model.KDPMerchantTagging

data class KDPMerchantListItem(
    val id: String,
    val shopLogoUrl: String,
    val shopName: KDPMerchantTitle,
    val shopLocation: String?,
    val shopAddress: String?,
    val supportKDollar: Boolean = false,
    val allowEarnKLUBPoint: Boolean = false,
    val visaEligible: Boolean = false,
    val phone: String? = null,
    val locationIds: List<String>,
    val categoryIds: List<String>,
    val partnerCodes: List<String>,
) {
    data class KDPMerchantTitle(
        val en: String = "",
        val zhHK: String = "",
        val zhCN: String = "",
    )

    /**
     * Simplified and traditional Chinese pick their own variant, and any other language falls back
     * to English.
     */
    val displayShopName: String
        get() = when(OneAppLanguageManager.getCurrentLanguage()){
            LanguageCode.zh_cn -> shopName.zhCN
            LanguageCode.zh_hk -> shopName.zhHK
            else -> shopName.en
        }

    /**
     * A null or blank keyword matches every merchant; otherwise it matches, case-insensitively, a
     * substring of any of the three names, whatever the current language is.
     */
    fun isContainKeyword(keyword: String?): Boolean {
        if (keyword.isNullOrBlank()) return true
        return shopName.en.contains(keyword, ignoreCase = true) ||
                shopName.zhCN.contains(keyword, ignoreCase = true) ||
                shopName.zhHK.contains(keyword, ignoreCase = true)
    }

    /**
     * Empty strings count as missing, the same as null: location "Central" with address "1 Main
     * Rd" gives "Central, 1 Main Rd", location alone gives "Central", and neither gives null.
     */
    val fullAddress: String?
        get() {
            return if (!shopLocation.isNullOrEmpty() && !shopAddress.isNullOrEmpty()) {
                "$shopLocation, $shopAddress"
            } else if (!shopLocation.isNullOrEmpty()) {
                shopLocation
            } else if (!shopAddress.isNullOrEmpty()) {
                shopAddress
            } else {
                null
            }
        }

    /**
     * Null when the tagging lookup finds no tag for this merchant.
     */
    val tag: String?
    get() {
        return KDPMerchantTagging.getMerchantTagFromListItem(this)?.tagName
    }
}
