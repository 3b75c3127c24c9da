/*
 * Supplies the title font, trailing icon, and title and logout colour resources for styling
 * profile option items, chosen per app style. The companion's getTheme maps an AppStyle to one
 * instance, and every style listed in its branch currently gets the same values.
 */
package com.valmera.projectsea.membership.ui.model

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.membership.R

data class MembershipProfileOptionItemThemeModel(
    val fontTitle: FontBase,
    val rightIcon: AssetFile.Image,
    @ColorRes val colorTitle: Int,
    @ColorRes val colorLogout: Int
) {
    companion object {
        fun getTheme(appStyle: AppStyle): MembershipProfileOptionItemThemeModel =
            when (appStyle) {
                // This when is used as an expression with no else branch, so a new AppStyle
                // constant stops the build until it is listed here.
                AppStyle.K11, AppStyle.AL, AppStyle.KDP, AppStyle.HUMANSA, AppStyle.FOREST, AppStyle.KLS83,
                AppStyle.ELEVEN_SKIES ->
                    MembershipProfileOptionItemThemeModel(
                        fontTitle = Style1.body1,
                        rightIcon = AssetFile.Image("K11oneapp_gen_collapse_grey"),
                        colorTitle = R.color.common_neutral_6,
                        colorLogout = R.color.common_error
                    )
            }
    }
}
