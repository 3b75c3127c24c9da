/*
 * Groups the colors, fonts, dimensions, strings and button theme that style the tier card screen,
 * each with a default drawn from resources or app string lookup. Default values are evaluated
 * whenever an instance is built, so getAppString and the AL button theme lookup run at
 * construction time rather than once.
 */
package com.valmera.projectsea.one_login.register.al_reg_form_tier.model

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes

import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.one_login.R

class OneLoginRegisterALRegFormTierCardThemeModel(
    @ColorRes val colorBg: Int = R.color.common_white_100,
    val navTitle: String = getAppString("v4_al_reg_form_tier_nav_title"),
    val navTitleFont: FontBase = Style1.heading3,
    @ColorRes val navTitleColor: Int = R.color.common_neutral_6,

    @ColorRes val colorTopic: Int = R.color.al_blue_6,
    val fontTopic: FontBase = Style2.heading2,
    val topic: String = getAppString("v4_al_reg_form_tier_title"),

    @ColorRes val colorCardTopic: Int = R.color.common_white_100,
    val fontCardTopic: FontBase = Style2.heading1,

    @ColorRes val colorCardDesc: Int = R.color.al_blue_5,
    val fontCardDesc: FontBase = Style1.body2,

    @ColorRes val colorBgUnSelectedTag: Int = R.color.common_white_100,
    @ColorRes val colorBgSelectedTag: Int = R.color.al_brown_3,
    @ColorRes val colorTagText: Int = R.color.common_white_100,
    val fontTagText: FontBase = Style1.subHeading,

    @DimenRes val cardElevationUnSelected: Int = R.dimen.card_elevation_unselected,
    @DimenRes val cardElevationSelected: Int = R.dimen.card_elevation_selected,
    @DimenRes val cardStrokeWidthUnSelected: Int = R.dimen.card_stroke_width_unselected,
    @DimenRes val cardStrokeWidthSelected: Int = R.dimen.card_stroke_width_selected,
    val btnModel: OneAppButtonThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
) {
    companion object {
        /**
         * Returns an instance with every parameter at its default, repeating the string and button
         * theme lookups on each call.
         */
        fun create() = OneLoginRegisterALRegFormTierCardThemeModel()
    }
}
