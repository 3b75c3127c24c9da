/*
 * Builds the fixed styling for the One Login information-edit screen from a OneLoginPurpose.
 * getThemeModel picks colour resource IDs per purpose with when expressions: NWC gets blue and
 * brown resources, while K11 and every other purpose get the same neutral and gold values. Font
 * styles and the progress bar background are the same for every purpose.
 */
package com.valmera.projectsea.one_login.common.information_edit.theme

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose.K11
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose.NWC
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.one_login.R

data class OneLoginInformationEditThemeModel(
    @ColorRes val colorAdditionalProfile: Int,
    @ColorRes val colorCompleteProfile: Int,
    @ColorRes val colorUpdateInProgress: Int,
    @ColorRes val colorProgress: Int,
    @ColorRes val colorCardBackground: Int,
    @ColorRes val colorProgressBar: Int,
    @ColorRes val colorProgressBarBackground: Int,
    @ColorRes val colorCancelOneLogin: Int,
    val fontAdditionalProfile: FontBase,
    val fontCompleteProfile: FontBase,
    val fontUpdateInProgress: FontBase,
    val fontProgress: FontBase,
    val fontCancelOneLogin: FontBase,
) {
    /**
     * The companion lets the theme be built from a purpose alone, with no instance of the model.
     */
    companion object {
        /**
         * with(purpose) makes this the purpose, so each when compares it to K11 and NWC. The else
         * branches repeat the K11 values, so a purpose other than these two gets the K11 look.
         */
        fun getThemeModel(purpose: OneLoginPurpose) = with(purpose) {
            // Named arguments allow colorProgressBarBackground to come after colorCancelOneLogin,
            // which differs from the constructor's order.
            OneLoginInformationEditThemeModel(
                colorAdditionalProfile = when (this) {
                    K11 -> R.color.common_neutral_6
                    NWC -> R.color.al_blue_6
                    else -> R.color.common_neutral_6
                },
                colorCompleteProfile = when (this) {
                    K11 -> R.color.common_neutral_4
                    NWC -> R.color.al_blue_5
                    else -> R.color.common_neutral_4
                },
                colorUpdateInProgress = when (this) {
                    K11 -> R.color.common_neutral_6
                    NWC -> R.color.al_blue_6
                    else -> R.color.common_neutral_6
                },
                colorProgress = when (this) {
                    K11 -> R.color.common_neutral_6
                    NWC -> R.color.al_blue_6
                    else -> R.color.common_neutral_6
                },
                colorCardBackground = when (this) {
                    K11 -> R.color.k11_gold_1
                    NWC -> R.color.al_blue_2
                    else -> R.color.k11_gold_1
                },
                colorProgressBar = when (this) {
                    K11 -> R.color.k11_brown_4
                    NWC -> R.color.al_brown_4
                    else -> R.color.k11_brown_4
                },
                colorCancelOneLogin = when (this) {
                    // For NWC the cancel colour is the same resource as its progress bar,
                    // al_brown_4.
                    K11 -> R.color.k11_gold_4
                    NWC -> R.color.al_brown_4
                    else -> R.color.k11_gold_4
                },
                colorProgressBarBackground = R.color.common_white_100,
                fontAdditionalProfile = Style1.heading4,
                fontCompleteProfile = Style2.body2,
                fontUpdateInProgress = Style1.body2Emphasis,
                fontProgress = Style1.body2Emphasis,
                fontCancelOneLogin = Style2.body2Link,
            )
        }
    }
}
