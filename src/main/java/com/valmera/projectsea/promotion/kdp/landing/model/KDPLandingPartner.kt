/*
 * Builds partner entries for the KDP landing screen, either from an API Partner response, where
 * any missing field becomes an empty string, or as placeholders with a generated image. The title
 * keeps three language variants, and displayTitle picks one from the app's current language.
 */
package com.valmera.projectsea.promotion.kdp.landing.model

import com.valmera.projectsea.api.api.kdp.model.Partner
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.LanguageCode
import com.valmera.projectsea.base.utils.dummyImage

data class KDPLandingPartner(
    val id: String,
    val partnerCode: String,
    val image: String,
    val title: KDPLandingPartnerTitle
) {
    /**
     * Computed on every read, so it follows language changes; any language other than zh_hk or
     * zh_cn falls back to English.
     */
    val displayTitle: String
        get() = OneAppLanguageManager.currentLanguage.let {
            when (it) {
                LanguageCode.zh_hk -> title.zhHK
                LanguageCode.zh_cn -> title.zhCN
                else -> title.en
            }
        }

    data class KDPLandingPartnerTitle(
        val en: String = "",
        val zhHK: String = "",
        val zhCN: String = "",
    )

    companion object {
        /**
         * Size grows with id, e.g. id 2, w 100, h 50 gives dummyImage(102, 52), so placeholders
         * differ; partner code and titles stay empty.
         */
        fun toDummy(id: Int, w: Int, h: Int): KDPLandingPartner {
            return KDPLandingPartner(
                id.toString(), "", dummyImage(w + id, h + id), KDPLandingPartnerTitle()
            )
        }

        fun toModel(response: Partner): KDPLandingPartner {
            return KDPLandingPartner(
                id = response.id.orEmpty(),
                partnerCode = response.partner_code.orEmpty(),
                image = response.brand_logo.orEmpty(),
                title = KDPLandingPartnerTitle(
                    en = response.name_en.orEmpty(),
                    zhHK = response.name_tc.orEmpty(),
                    zhCN = response.name_sc.orEmpty()
                )
            )
        }
    }
}
