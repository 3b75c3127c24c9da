/*
 * Text in three locales, any of which may be null.
 */
package com.valmera.projectsea.base.appflow

data class OneAppAppTranslations(
        val en: String?,
        val zh_hk: String?,
        val zh_cn: String?
)
