/*
 * Supplies the fonts, color resource ids and checkbox images that style the mandatory registration
 * form, with one fixed set per OneLoginPurpose. A caller passes a purpose to getThemeModel in the
 * companion and reads the fields of the theme it returns. NWC gets its own set, and every other
 * purpose shares a second set. The two sets differ only in the description color, the TNC
 * highlight color and the checkbox image names.
 */
package com.valmera.projectsea.one_login.register.mandatory_form.model

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.one_login.R

data class OneLoginRegisterMandatoryFormTheme(
    val fontTitle: FontBase,
    val fontDesc: FontBase,
    val fontAccept: FontBase,
    val fontTNC: FontBase,
    val fontTNCSectionTitle: FontBase,
    @ColorRes
    val colorTitle: Int,
    @ColorRes
    val colorDesc: Int,
    @ColorRes
    val colorBirthYearHighLight: Int,
    @ColorRes
    val colorAccept: Int,
    @ColorRes
    val colorTNC: Int,
    @ColorRes
    val colorTNCHighLight: Int,
    @ColorRes
    val colorTNCSectionTitle: Int,
    val iconCheckBoxOn: AssetFile.Image,
    val iconCheckBoxOff: AssetFile.Image,
) {
    companion object {
        /**
         * Builds a new instance on every call and caches none.
         */
        fun getThemeModel(oneLoginPurpose: OneLoginPurpose): OneLoginRegisterMandatoryFormTheme {
            // The else branch means a purpose added later quietly gets the second set instead of
            // failing to compile, so add a branch here if it needs its own look.
            return when (oneLoginPurpose) {
                OneLoginPurpose.NWC -> {
                    // NWC set: the description uses al_blue_6, the TNC highlight uses al_brown_4,
                    // and the checkboxes use the al images.
                    OneLoginRegisterMandatoryFormTheme(
                        fontTitle = Style2.heading2,
                        fontDesc = Style1.body1,
                        fontAccept = Style1.body2,
                        fontTNC = Style1.body2,
                        fontTNCSectionTitle = Style1.body2Emphasis,
                        colorTitle = R.color.common_neutral_6,
                        colorDesc = R.color.al_blue_6,
                        colorBirthYearHighLight = R.color.common_neutral_3,
                        colorAccept = R.color.common_neutral_4,
                        colorTNC = R.color.common_neutral_4,
                        colorTNCHighLight = R.color.al_brown_4,
                        colorTNCSectionTitle = R.color.common_neutral_6,
                        iconCheckBoxOn = AssetFile.Image("K11oneapp_al_checkbox_on"),
                        iconCheckBoxOff = AssetFile.Image("K11oneapp_al_checkbox_off"),
                    )
                }

                else -> {
                    // Set for every purpose except NWC. The description shares the title's
                    // common_neutral_6, the TNC highlight uses k11_gold_4, and the checkboxes use
                    // the k11 images. The fonts and remaining colors match the NWC set.
                    OneLoginRegisterMandatoryFormTheme(
                        fontTitle = Style2.heading2,
                        fontDesc = Style1.body1,
                        fontAccept = Style1.body2,
                        fontTNC = Style1.body2,
                        fontTNCSectionTitle = Style1.body2Emphasis,
                        colorTitle = R.color.common_neutral_6,
                        colorDesc = R.color.common_neutral_6,
                        colorBirthYearHighLight = R.color.common_neutral_3,
                        colorAccept = R.color.common_neutral_4,
                        colorTNC = R.color.common_neutral_4,
                        colorTNCHighLight = R.color.k11_gold_4,
                        colorTNCSectionTitle = R.color.common_neutral_6,
                        iconCheckBoxOn = AssetFile.Image("K11oneapp_k11_checkbox_on"),
                        iconCheckBoxOff = AssetFile.Image("K11oneapp_k11_checkbox_off"),
                    )
                }
            }
        }
    }
}
