package com.valmera.projectsea.base.ui.actionbar

/**
 * Theme and display parts are nullable separately, so either one may be absent.
 */
data class OneAppActionBarModel(
    val themeModel: OneAppActionBarThemeModel?,
    val displayModel: OneAppActionBarDisplayModel?
)
