/*
 * Maps each AppStyle to the default placeholder image, close icon and close-button colours for an
 * ad card. CrazyAdDisplayModel reads these defaults when the ad supplies no close colours of its
 * own.
 */
package com.valmera.projectsea.home.ui.home

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder

/**
 * Every branch of getTheme overrides the white default for colorIconAdClose, while iconAdClose
 * always keeps its default image.
 */
data class CrazyAdThemeModel(
    val iconPlaceholder: AssetFile.Image,
    val colorIconAdClose: Int? = R.color.common_white_100,
    @param:ColorRes val iconCloseBgColor: Int,
    val iconAdClose: AssetFile.Image = AssetFile.Image("K11oneapp_gen_close_white")
) {
    companion object {
        fun getTheme(appStyle: AppStyle): CrazyAdThemeModel {
            // The when is used as a value, so it must cover every AppStyle, and adding a style
            // means adding a branch here.
            return when (appStyle) {
                AppStyle.K11, AppStyle.KDP, AppStyle.HUMANSA, AppStyle.FOREST, AppStyle.KLS83, AppStyle.ELEVEN_SKIES -> CrazyAdThemeModel(
                    iconPlaceholder = Placeholder.sizeIcon(appStyle),
                    colorIconAdClose = R.color.k11_gold_4,
                    iconCloseBgColor = R.color.k11_brown_4
                )
                // AL has no close-icon colour, so callers that ask for it get null.
                AppStyle.AL -> CrazyAdThemeModel(
                    iconPlaceholder = Placeholder.sizeIcon(appStyle),
                    colorIconAdClose = null,
                    iconCloseBgColor = R.color.al_brown_4
                )
            }
        }
    }
}
