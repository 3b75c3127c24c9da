package com.valmera.projectsea.base.appflow.model.downloadjson

import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.LanguageCode

/**
 * A group of the location switcher: the always-present Other group (no name) or a named group.
 */
class OneAppLocationCategory(
    val nameEn: String?,
    val nameZhHk: String?,
    val nameCn: String?,
    val locations: List<OneAppLocation>?,
    val type: Type
) {
    /** The group's name in the current language. */
    val name: String?
        get() = when (OneAppLanguageManager.currentLanguage) {
            LanguageCode.en -> nameEn
            LanguageCode.zh_cn -> nameCn
            LanguageCode.zh_hk -> nameZhHk
        }

    /** The English name, or the type's name for the unnamed Other group. */
    val nameForContentDescription: String
        get() = nameEn ?: type.name

    enum class Type { Other, Grouped }
}
