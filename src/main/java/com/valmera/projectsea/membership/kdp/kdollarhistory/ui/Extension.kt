/*
 * Returns the translation of a multi-language value for the given language, which defaults to the
 * current app language. If that translation field is null, the result is null.
 */
package com.valmera.projectsea.membership.kdp.kdollarhistory.ui

import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.LanguageCode
import com.valmera.projectsea.membership.kdp.model.KDPTransaction

/**
 * Get content of multi-language value based on the current language.
 */
internal fun KDPTransaction.MultiLanguage.getContent(
    language: LanguageCode = OneAppLanguageManager.getCurrentLanguage()
): String? {
    return when (language) {
        LanguageCode.en -> this.en
        LanguageCode.zh_hk -> this.zhHK
        LanguageCode.zh_cn -> this.zhCN
    }
}
