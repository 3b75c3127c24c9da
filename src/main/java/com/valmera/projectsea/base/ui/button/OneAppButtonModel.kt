package com.valmera.projectsea.base.ui.button

import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.model.AppStyle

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
     * The form that names the parts as other screens do (listener/onButtonClick/uiListener, theme,
     * buttonDisplayModel, oneAppButtonThemeModel). The fields' own names are typed Any? here, so a
     * call naming only those takes the primary constructor.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        displayModel: Any? = null,
        themeModel: Any? = null,
        clickListener: Any? = null,
        composeThemeModel: Any? = null,
        listener: OneAppButtonDisplayModel.OneAppButtonClickListener? = null,
        onButtonClick: OneAppButtonDisplayModel.OneAppButtonClickListener? = null,
        uiListener: OneAppButtonDisplayModel.OneAppButtonClickListener? = null,
        theme: OneAppButtonThemeModel? = null,
        oneAppButtonThemeModel: OneAppButtonThemeModel? = null,
        buttonDisplayModel: OneAppButtonDisplayModel? = null,
    ) : this(
        displayModel = displayModel as OneAppButtonDisplayModel? ?: buttonDisplayModel,
        themeModel = themeModel as OneAppButtonThemeModel? ?: theme ?: oneAppButtonThemeModel,
        clickListener = clickListener as? OneAppButtonDisplayModel.OneAppButtonClickListener
            ?: (clickListener as? () -> Unit)?.let { click -> OneAppButtonDisplayModel.OneAppButtonClickListener { click() } }
            ?: listener ?: onButtonClick ?: uiListener,
        composeThemeModel = composeThemeModel as OneAppButtonComposeThemeModel?,
    )

    /**
     * The form that gives the label, its colour and the enabled flag: the app's button theme, with
     * a white label for WHITE. The label is centred by the button itself (leftAlign has no slot).
     */
    constructor(
        text: String?,
        textColor: ButtonTextColorType = ButtonTextColorType.PRIMARY,
        @Suppress("UNUSED_PARAMETER") leftAlign: Boolean = false,
        enable: Boolean = true,
        clickListener: OneAppButtonDisplayModel.OneAppButtonClickListener? = null,
    ) : this(
        displayModel = OneAppButtonDisplayModel(
            name = text,
            status = if (enable) OneAppButtonStatus.ENABLE else OneAppButtonStatus.DISABLE,
        ),
        themeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.getStyleByAppApplication()).let {
            when (textColor) {
                ButtonTextColorType.PRIMARY -> it
                ButtonTextColorType.WHITE -> it.copy(colorBtnOn = R.color.common_white_100, colorBtnOff = R.color.common_white_100)
            }
        },
        clickListener = clickListener,
    )

    /** The label colour of the form above. */
    enum class ButtonTextColorType { PRIMARY, WHITE }
}
