/*
 * Holds the colour resource ids, fonts and placeholder image for the bind screen, picked by a
 * single factory keyed on OneLoginPurpose. The two themes share the same fonts and differ only in
 * colours and placeholder.
 */
package com.valmera.projectsea.one_login.register.bind_one_login_with_bu.theme

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.one_login.R

internal data class BindOneLoginWithBuTheme(
    @ColorRes val colorLater: Int,
    @ColorRes val colorTitle: Int,
    @ColorRes val colorDesc: Int,
    @ColorRes val colorBuTitle: Int,
    val fontLater: FontBase,
    val fontTitle: FontBase,
    val fontDesc: FontBase,
    val fontBuTitle: FontBase,
    val iconPlaceHolder: AssetFile.Image
) {
    companion object {
        /**
         * Only NWC gets the al palette and al_72x72 placeholder; any other purpose, including one
         * added later, falls to the k11 theme, because the else branch keeps this when compiling
         * without listing each case.
         */
        fun getThemeModel(oneLoginPurpose: OneLoginPurpose): BindOneLoginWithBuTheme = when(oneLoginPurpose) {
            OneLoginPurpose.NWC -> BindOneLoginWithBuTheme(
                colorLater = R.color.al_brown_5,
                colorTitle = R.color.al_blue_6,
                colorDesc = R.color.al_blue_6,
                colorBuTitle = R.color.al_blue_6,

                fontLater = Style1.buttonText,
                fontTitle = Style2.heading2,
                fontDesc = Style1.body1,
                fontBuTitle = Style1.body2,

                iconPlaceHolder = Placeholder.al_72x72
            )
            else -> BindOneLoginWithBuTheme(
                colorLater = R.color.k11_brown_5,
                colorTitle = R.color.common_neutral_6,
                colorDesc = R.color.common_neutral_6,
                colorBuTitle = R.color.common_neutral_6,

                fontLater = Style1.buttonText,
                fontTitle = Style2.heading2,
                fontDesc = Style1.body1,
                fontBuTitle = Style1.body2,

                iconPlaceHolder = Placeholder.k11_72x72
            )
        }
    }
}
