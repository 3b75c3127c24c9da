/*
 * Holds one landing category as the UI shows it. toModel builds it from a KDPCategoryResponse and
 * replaces each null field with an empty string, toDummy builds a placeholder, and getDisplayTitle
 * picks the title for the current app language.
 */
package com.valmera.projectsea.promotion.kdp.landing.model

import com.valmera.projectsea.api.api.kdp.response.KDPCategoryResponse
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.LanguageCode
import com.valmera.projectsea.base.utils.dummyImage

data class KDPLandingCategory(
    val id: String,
    val title: KDPLandingCategoryTitle,
    val image: String,
    val icon: String,
){
    data class KDPLandingCategoryTitle(
        val en: String = "",
        val zhHK: String = "",
        val zhCN: String = "",
    )

    fun getDisplayTitle(): String {
        /**
         * The language is read on every call, so a later language switch shows on the next call.
         * Any language besides zh_hk and zh_cn falls back to en, and an untranslated title comes
         * back empty rather than falling back to English.
         */
        return when (OneAppLanguageManager.getCurrentLanguage()) {
            LanguageCode.zh_hk -> title.zhHK
            LanguageCode.zh_cn -> title.zhCN
            else -> title.en
        }
    }

    companion object {
        fun toDummy(
            id: Int,
            w: Int,
            h: Int
        ): KDPLandingCategory {
            // Offsetting both sizes by id makes each placeholder's requested size differ: for
            // example, id 2 with w 300 and h 200 asks dummyImage for 302 by 202. The title and
            // icon stay empty.
            return KDPLandingCategory(
                id = id.toString(),
                title = KDPLandingCategoryTitle(),
                image = dummyImage(w + id, h + id),
                icon = "",
            )
        }

        fun toModel(response: KDPCategoryResponse): KDPLandingCategory {
            // nameTc fills zhHK and nameSc fills zhCN. A missing id, name, banner or icon becomes
            // an empty string, so callers may see empty values but never null ones.
            return KDPLandingCategory(
                id = response.id ?: "",
                title = KDPLandingCategoryTitle(
                    en = response.nameEn ?: "",
                    zhHK = response.nameTc ?: "",
                    zhCN = response.nameSc ?: ""
                ),
                image = response.banner ?: "",
                icon = response.icon ?: "",
            )
        }
    }
}
