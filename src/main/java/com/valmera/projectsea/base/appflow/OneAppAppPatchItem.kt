/*
 * One numbered patch with optional asset names and keyed translations.
 */
package com.valmera.projectsea.base.appflow

data class OneAppAppPatchItem(
        val version: Int,
        val app_assets: List<String>?,
        val app_translations: Map<String, OneAppAppTranslations>?
)
