/*
 * Groups the colour, font, dimension and button styling for the tier registration screen, with
 * each value defaulting to an AL resource so callers can override single values by name.
 */
package com.valmera.projectsea.loginregister.al.registerform.tier

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.loginregister.R

/**
 * The selected and unselected pairs for tag background, card elevation and stroke width let cards
 * switch between two looks; the values are resource IDs, per their annotations, not resolved
 * colours or pixels.
 */
class RegisterTierALThemeModel(
    @ColorRes val colorBg: Int = R.color.common_white_100,
    @ColorRes val colorTopic: Int = R.color.al_blue_6,
    val fontTopic: FontBase = Style2.heading2,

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
         * Returns a new instance with every default, so the button model lookup for AL runs again
         * on each call.
         */
        fun getThemeModel(): RegisterTierALThemeModel = RegisterTierALThemeModel()
    }
}
