/*
 * Holds the visual settings for the selection screen: colour resources, fonts, button theme and
 * checkbox icons. It is chosen by purpose through a single factory. NWC gets the AL palette and
 * icons, and every other purpose gets the K11 set.
 */
package com.valmera.projectsea.one_login.migration.migration_bu_selection.model

import androidx.annotation.ColorRes

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.one_login.R

data class OneLoginMigrationBUSelectionTheme(
    @ColorRes val colorTitle: Int,
    @ColorRes val colorDesc: Int,
    @ColorRes val colorExistingMembershipIncludeLabel: Int,
    val fontTitle: FontBase,
    val fontDesc: FontBase,
    val fontExistingMembershipIncludeLabel: FontBase,
    val btnModel: OneAppButtonThemeModel,
    val iconCheckBoxOn: AssetFile.Image,
    val iconCheckBoxOff: AssetFile.Image
) {
    companion object {
        /**
         * Only NWC is matched explicitly. KDP and any purpose added later fall through to the else
         * branch.
         */
        fun getThemeModel(oneLoginPurpose: OneLoginPurpose) = when(oneLoginPurpose) {
            OneLoginPurpose.NWC -> {
                // Fonts are identical in both branches. Only colours, the button theme style and
                // the checkbox image names differ.
                OneLoginMigrationBUSelectionTheme(
                    colorTitle = R.color.al_blue_6,
                    colorDesc = R.color.al_blue_6,
                    colorExistingMembershipIncludeLabel = R.color.al_brown_4,
                    fontTitle = Style2.heading2,
                    fontDesc = Style1.body1,
                    fontExistingMembershipIncludeLabel = Style1.body1Emphasis,
                    btnModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL),
                    iconCheckBoxOn = AssetFile.Image("K11oneapp_al_checkbox_on"),
                    iconCheckBoxOff = AssetFile.Image("K11oneapp_al_checkbox_off")
                )
            }
            else -> {
                // Default branch using neutral and gold colour resources with the K11 button style
                // and checkbox images.
                OneLoginMigrationBUSelectionTheme(
                    colorTitle = R.color.common_neutral_6,
                    colorDesc = R.color.common_neutral_6,
                    colorExistingMembershipIncludeLabel = R.color.k11_gold_4,
                    fontTitle = Style2.heading2,
                    fontDesc = Style1.body1,
                    fontExistingMembershipIncludeLabel = Style1.body1Emphasis,
                    btnModel = OneAppButtonThemeModel.getThemeModel(AppStyle.K11),
                    iconCheckBoxOn = AssetFile.Image("K11oneapp_k11_checkbox_on"),
                    iconCheckBoxOff = AssetFile.Image("K11oneapp_k11_checkbox_off")
                )
            }
        }
    }
}
