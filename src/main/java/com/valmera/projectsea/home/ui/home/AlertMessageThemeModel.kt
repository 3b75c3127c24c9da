/*
 * Picks alert-message styling for an app style: the model holds background and text colors, left
 * alert icon, message font and a placeholder icon, and getTheme fills all but the placeholder with
 * shared defaults.
 */
package com.valmera.projectsea.home.ui.home

import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder

data class AlertMessageThemeModel(
    val iconPlaceholder: AssetFile.Image,
    val colorContentBg: Int = R.color.common_white_100,
    val iconAlertLeft: AssetFile.Image = AssetFile.Image("K11oneapp_gen_excalamation_circle"),
    val fontAlertMsg: FontBase = Style1.body2,
    val colorAlertText: Int = R.color.common_neutral_6,
) {
    companion object {
        /**
         * Lets Java callers write AlertMessageThemeModel.getTheme(style) without going through
         * Companion.
         */
        @JvmStatic
        fun getTheme(appStyle: AppStyle): AlertMessageThemeModel = when (appStyle) {
            // This when has no else, so a new AppStyle value needs a branch here before it
            // compiles.
            AppStyle.K11,
            AppStyle.KDP,
            AppStyle.HUMANSA,
            AppStyle.FOREST,
            AppStyle.KLS83,
            AppStyle.ELEVEN_SKIES -> AlertMessageThemeModel(iconPlaceholder = Placeholder.sizeIcon(appStyle))
            // AL gets the same construction as the group above; only Placeholder.sizeIcon varies
            // by style.
            AppStyle.AL -> AlertMessageThemeModel(iconPlaceholder = Placeholder.sizeIcon(appStyle))
        }
    }
}
