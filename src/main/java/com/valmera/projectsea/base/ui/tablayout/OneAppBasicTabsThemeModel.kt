/*
 * Holds a tab layout's look as Android resource IDs: background, selected and unselected tab
 * colours, tab text appearance and indicator colour, plus optional padding and margin values.
 * Instances come from three places: the primary constructor with explicit values, the secondary
 * constructor that takes the first non-null of several parameter names for each field, or the
 * companion's getTheme, which maps an AppStyle to a preset. Each factory call builds a new
 * immutable instance.
 */
package com.valmera.projectsea.base.ui.tablayout

import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.model.AppStyle

/**
 * The five resource fields are required and non-null, while the six spacing fields default to
 * null; data-class equality and copy cover all eleven. Through the secondary constructor, a call
 * passing only backgroundColor = c and tabTextStyle = s gives colorBg c and tabTextAppAppearance
 * s. The other three resource fields then take the general theme's resources.
 */
data class OneAppBasicTabsThemeModel(
    @ColorRes val colorBg: Int,
    @ColorRes val colorTabOnSelected: Int,
    @ColorRes val colorTabUnselected: Int,
    @StyleRes val tabTextAppAppearance: Int,
    @ColorRes val colorTabIndicator: Int,
    val tabLayoutPaddingLeft: Int? = null,
    val tabLayoutPaddingRight: Int? = null,
    val tabPaddingLeft: Int? = null,
    val tabPaddingRight: Int? = null,
    
    val tabMarginLeft: Int? = null,
    val tabMarginRight: Int? = null

) {
    /**
     * The form other screens call with: each colour and the text appearance under the name its caller
     * gave it (the callers name them in this order). A call naming only the fields above takes the
     * primary constructor; an omitted one takes the general theme's.
     */
    constructor(
        colorBg: Int? = null, colorTabOnSelected: Int? = null, colorTabUnselected: Int? = null,
        tabTextAppAppearance: Int? = null, colorTabIndicator: Int? = null, tabLayoutPaddingLeft: Int? = null,
        tabLayoutPaddingRight: Int? = null, tabPaddingLeft: Int? = null, tabPaddingRight: Int? = null,
        tabMarginLeft: Int? = null, tabMarginRight: Int? = null, tabIndicator: Int? = null,
        backgroundColorRes: Int? = null, background: Int? = null, labelAtSelectedColor: Int? = null,
        backgroundColor: Int? = null, tabTextSelectedColor: Int? = null, tabItemColorRes: Int? = null,
        textColor: Int? = null, beforeUnderlineColor: Int? = null, tabBackgroundColor: Int? = null,
        backgroundColorSelected: Int? = null, tabTextColor: Int? = null, tabIndicatorColorRes: Int? = null,
        textColorSelectTab: Int? = null, afterUnderlineColor: Int? = null, indicatorTabColor: Int? = null,
        backgroundStrokeColor: Int? = null, tabTextStyle: Int? = null, itemStyle: Int? = null,
        textAppearanceTab: Int? = null, labelStyle: Int? = null, indicatorTextStyleId: Int? = null,
        textStyleSelected: Int? = null, tabBackground: Int? = null, unSelectItemColorRes: Int? = null,
        indicatorColor: Int? = null, separatorColor: Int? = null, outlineStrokeColor: Int? = null,
        textColorSelected: Int? = null,
    ) : this(
        colorBg = colorBg ?: tabIndicator ?: backgroundColorRes ?: background ?: labelAtSelectedColor
            ?: backgroundColor ?: R.color.common_white_100,
        colorTabOnSelected = colorTabOnSelected ?: tabTextSelectedColor ?: tabItemColorRes ?: textColor
            ?: beforeUnderlineColor ?: tabBackgroundColor ?: backgroundColorSelected ?: R.color.common_neutral_6,
        colorTabUnselected = colorTabUnselected ?: tabTextColor ?: tabIndicatorColorRes ?: textColorSelectTab
            ?: afterUnderlineColor ?: indicatorTabColor ?: backgroundStrokeColor ?: R.color.common_neutral_4,
        tabTextAppAppearance = tabTextAppAppearance ?: tabTextStyle ?: itemStyle ?: textAppearanceTab ?: labelStyle
            ?: indicatorTextStyleId ?: textStyleSelected ?: R.style.tabItemTextGeneral,
        colorTabIndicator = colorTabIndicator ?: tabBackground ?: unSelectItemColorRes ?: indicatorColor
            ?: separatorColor ?: outlineStrokeColor ?: textColorSelected ?: R.color.k11_brown_4,
        tabLayoutPaddingLeft = tabLayoutPaddingLeft,
        tabLayoutPaddingRight = tabLayoutPaddingRight,
        tabPaddingLeft = tabPaddingLeft,
        tabPaddingRight = tabPaddingRight,
        tabMarginLeft = tabMarginLeft,
        tabMarginRight = tabMarginRight,
    )

    companion object {

        // Builds a new instance on every call with all spacing fields null. Its five resources
        // match the secondary constructor's final fallbacks, so both paths give the same general
        // defaults.
        fun getGeneralThemeModel(): OneAppBasicTabsThemeModel = OneAppBasicTabsThemeModel(
            colorBg = R.color.common_white_100,
            colorTabOnSelected = R.color.common_neutral_6,
            colorTabUnselected = R.color.common_neutral_4,
            tabTextAppAppearance = R.style.tabItemTextGeneral,
            colorTabIndicator = R.color.k11_brown_4)

        /** The call form that names the style `style`. */
        @JvmName("getThemeOfStyle")
        fun getTheme(style: AppStyle?): OneAppBasicTabsThemeModel = getTheme(requireNotNull(style))

        // Exhaustive over AppStyle through else: only AL and KDP get their own presets, and every
        // other style value returns the general model.
        fun getTheme(appStyle: AppStyle): OneAppBasicTabsThemeModel = when (appStyle) {
            // Keeps the general white background but switches both tab text colours, the text
            // appearance and the indicator to AL resources.
            AppStyle.AL -> OneAppBasicTabsThemeModel(
                colorBg = R.color.common_white_100,
                colorTabOnSelected = R.color.al_blue_6,
                colorTabUnselected = R.color.al_blue_5,
                tabTextAppAppearance = R.style.tabItemTextAL,
                colorTabIndicator = R.color.al_brown_4)
            // Differs from the general model only in its text appearance and indicator colour; the
            // background and both tab colours are the same.
            AppStyle.KDP -> OneAppBasicTabsThemeModel(
                colorBg = R.color.common_white_100,
                colorTabOnSelected = R.color.common_neutral_6,
                colorTabUnselected = R.color.common_neutral_4,
                tabTextAppAppearance = R.style.tabItemTextKDP,
                colorTabIndicator = R.color.kdp_gold_3

            )
            else -> getGeneralThemeModel()
        }
    }
}
