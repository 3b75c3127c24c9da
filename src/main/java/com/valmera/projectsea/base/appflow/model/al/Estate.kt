/*
 * Immutable estate record whose display name follows the app's current language.
 */
package com.valmera.projectsea.base.appflow.model.al

import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.LanguageCode

data class Estate(
    val estateId: Int?,
    val nameSChi: String?,
    val nameTChi: String?,
    val nameEng: String?,
    val logoPath: String?,
    val estateCode: String?,
    val isNonFunctional: Boolean,
    val blockList: List<ALBlock>,
    val floorList: List<ALFloor>,
    val unitList: List<ALUnit>,
    val cardAppCode: String?

) {
    /**
     * Recomputed on each read, so a language switch shows up without rebuilding the object.
     */
    val displayName: String
        get() {
            val curLang = OneAppLanguageManager.currentLanguage
            // zh_hk gives the traditional name, zh_cn the simplified one and any other language
            // the English one; a null name becomes an empty string.
            return when (curLang) {
                LanguageCode.zh_hk -> {
                    nameTChi ?: ""
                }

                LanguageCode.zh_cn -> {
                    nameSChi ?: ""
                }

                else -> {
                    nameEng ?: ""
                }
            }
        }
}
