package com.valmera.projectsea.base.ui.button

/**
 * Every part defaults to null, so callers may supply any subset.
 */
data class OneAppButtonModel(
    val displayModel: OneAppButtonDisplayModel? = null,
    val themeModel: OneAppButtonThemeModel? = null,
    val clickListener: OneAppButtonDisplayModel.OneAppButtonClickListener? = null,
    val composeThemeModel: OneAppButtonComposeThemeModel? = null
) {
    /**
     * The form that names the click listener `listener` (given first so its JVM signature differs
     * from the primary's).
     */
    constructor(
        listener: OneAppButtonDisplayModel.OneAppButtonClickListener?,
        displayModel: OneAppButtonDisplayModel? = null,
        themeModel: OneAppButtonThemeModel? = null,
        composeThemeModel: OneAppButtonComposeThemeModel? = null,
    ) : this(displayModel, themeModel, listener, composeThemeModel)
}
