/*
 * Gives the colors, fonts and button style for the membership review screen as a whole, while the
 * row theme covers each list item. create splits on purpose the same way as the row theme: NWC
 * gets blue title and description with a brown membership title. Every other purpose gets neutral
 * text with a gold membership title.
 */
package com.valmera.projectsea.one_login.login.membership_review.model

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.one_login.R

/**
 * The color fields are resource IDs to resolve against a Context, not color values.
 */
class OneLoginMembershipReviewTheme(
    @ColorRes val colorTitle: Int,
    @ColorRes val colorDesc: Int,
    @ColorRes val colorDescHighLight: Int,
    @ColorRes val colorMembershipTitle: Int,
    val fontTitle: FontBase,
    val fontDesc: FontBase,
    val fontDescHighLight: FontBase,
    val fontMembershipTitle: FontBase,
    val buttonModel: OneAppButtonThemeModel
) {
    companion object {
        fun create(purpose: OneLoginPurpose): OneLoginMembershipReviewTheme {
            // Any purpose other than NWC, whatever its value, takes the else branch.
            return when (purpose) {
                // All four fonts are identical across both branches, so only the colors differ.
                // The button theme is the exception: it is looked up from purpose.appStyle in each
                // branch. It therefore follows the purpose's own style rather than this NWC/else
                // split.
                OneLoginPurpose.NWC -> OneLoginMembershipReviewTheme(
                    colorTitle = R.color.al_blue_6,
                    colorDesc = R.color.al_blue_6,
                    colorDescHighLight = R.color.common_neutral_6,
                    colorMembershipTitle = R.color.al_brown_4,
                    fontTitle = Style2.heading2,
                    fontDesc = Style1.body1,
                    fontDescHighLight = Style1.body1Emphasis,
                    fontMembershipTitle = Style1.body1Emphasis,
                    buttonModel = OneAppButtonThemeModel.getThemeModel(purpose.appStyle)
                )

                else -> OneLoginMembershipReviewTheme(
                    colorTitle = R.color.common_neutral_6,
                    colorDesc = R.color.common_neutral_6,
                    colorDescHighLight = R.color.common_neutral_6,
                    colorMembershipTitle = R.color.k11_gold_4,
                    fontTitle = Style2.heading2,
                    fontDesc = Style1.body1,
                    fontDescHighLight = Style1.body1Emphasis,
                    fontMembershipTitle = Style1.body1Emphasis,
                    buttonModel = OneAppButtonThemeModel.getThemeModel(purpose.appStyle)
                )
            }
        }
    }
}
