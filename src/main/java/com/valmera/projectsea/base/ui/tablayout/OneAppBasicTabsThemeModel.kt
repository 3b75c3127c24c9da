package com.valmera.projectsea.base.ui.tablayout

import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.model.AppStyle

/**
 * Fields hold resource ids, not resolved colours or styles. The padding and margin fields stay
 * null in every theme built below.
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
    companion object {

        fun getGeneralThemeModel(): OneAppBasicTabsThemeModel = OneAppBasicTabsThemeModel(
            colorBg = R.color.common_white_100,
            colorTabOnSelected = R.color.common_neutral_6,
            colorTabUnselected = R.color.common_neutral_4,
            tabTextAppAppearance = R.style.tabItemTextGeneral,
            colorTabIndicator = R.color.k11_brown_4)

        /**
         * Only AL and KDP get their own theme; any other style falls back to the general one. KDP
         * differs from it only in text appearance and indicator colour.
         */
        fun getTheme(appStyle: AppStyle): OneAppBasicTabsThemeModel = when (appStyle) {
            AppStyle.AL -> OneAppBasicTabsThemeModel(
                colorBg = R.color.common_white_100,
                colorTabOnSelected = R.color.al_blue_6,
                colorTabUnselected = R.color.al_blue_5,
                tabTextAppAppearance = R.style.tabItemTextAL,
                colorTabIndicator = R.color.al_brown_4)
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
