package com.valmera.projectsea.base.ui.button

/**
 * Every part defaults to null, so callers may supply any subset.
 */
data class OneAppButtonModel(
    val displayModel: OneAppButtonDisplayModel? = null,
    val themeModel: OneAppButtonThemeModel? = null,
    val clickListener: OneAppButtonDisplayModel.OneAppButtonClickListener? = null,
    val composeThemeModel: OneAppButtonComposeThemeModel? = null
)
