package com.valmera.projectsea.base.ui.actionbar

/**
 * Theme and display parts are nullable separately, so either one may be absent.
 */
data class OneAppActionBarModel(
    val themeModel: OneAppActionBarThemeModel?,
    val displayModel: OneAppActionBarDisplayModel?
) {
    /**
     * The form other screens call with: theme and display under their short names. The fields' own
     * names are typed Any? here, so a call naming only those takes the primary constructor.
     */
    constructor(
        themeModel: Any? = null, displayModel: Any? = null,
        theme: OneAppActionBarThemeModel? = null, display: OneAppActionBarDisplayModel? = null,
    ) : this(
        themeModel as OneAppActionBarThemeModel? ?: theme,
        displayModel as OneAppActionBarDisplayModel? ?: display,
    )
}
