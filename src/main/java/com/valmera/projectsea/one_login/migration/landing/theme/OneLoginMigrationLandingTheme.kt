/*
 * Builds the migration landing screen's styling from a OneLoginPurpose. getThemeModel picks one of
 * two fixed themes and returns a new instance on each call, holding color resources, fonts, a
 * placeholder image and checkbox on and off images. Both themes share the same title, description
 * and label fonts. They differ only in colors, placeholder and checkbox images.
 */
package com.valmera.projectsea.one_login.migration.landing.theme

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder

data class OneLoginMigrationLandingTheme(
    @ColorRes val colorTitle: Int,
    @ColorRes val colorDesc: Int,
    @ColorRes val colorExistingMembershipIncludeLabel: Int,
    val fontTitle: FontBase,
    val fontDesc: FontBase,
    val fontExistingMembershipIncludeLabel: FontBase,
    val iconPlaceHolder: AssetFile.Image,
    val iconCheckBoxOn: AssetFile.Image,
    val iconCheckBoxOff: AssetFile.Image
) {
    companion object {
        fun getThemeModel(oneLoginPurpose: OneLoginPurpose): OneLoginMigrationLandingTheme {
            // Only NWC has its own branch. Every other purpose, K11 included, falls to else and
            // gets the neutral and k11_gold styling, so a new purpose takes that theme without any
            // compile error.
            return when (oneLoginPurpose) {
                // NWC uses al_blue_6 for the title and description and al_brown_4 for the
                // existing-membership label, with the al placeholder and the al checkbox images.
                OneLoginPurpose.NWC -> OneLoginMigrationLandingTheme(
                    colorTitle = com.valmera.projectsea.one_login.R.color.al_blue_6,
                    colorDesc = com.valmera.projectsea.one_login.R.color.al_blue_6,
                    colorExistingMembershipIncludeLabel = com.valmera.projectsea.one_login.R.color.al_brown_4,
                    fontTitle = Style2.heading2,
                    fontDesc = Style1.body1,
                    fontExistingMembershipIncludeLabel = Style1.body1Emphasis,
                    iconPlaceHolder = Placeholder.al_72x72,
                    iconCheckBoxOn = AssetFile.Image("K11oneapp_al_checkbox_on"),
                    iconCheckBoxOff = AssetFile.Image("K11oneapp_al_checkbox_off")
                )
                else -> OneLoginMigrationLandingTheme(
                    colorTitle = com.valmera.projectsea.one_login.R.color.common_neutral_6,
                    colorDesc = com.valmera.projectsea.one_login.R.color.common_neutral_6,
                    colorExistingMembershipIncludeLabel = com.valmera.projectsea.one_login.R.color.k11_gold_4,
                    fontTitle = Style2.heading2,
                    fontDesc = Style1.body1,
                    fontExistingMembershipIncludeLabel = Style1.body1Emphasis,
                    iconPlaceHolder = Placeholder.k11_72x72,
                    iconCheckBoxOn = AssetFile.Image("K11oneapp_k11_checkbox_on"),
                    iconCheckBoxOff = AssetFile.Image("K11oneapp_k11_checkbox_off")
                )
            }
        }
    }
}
