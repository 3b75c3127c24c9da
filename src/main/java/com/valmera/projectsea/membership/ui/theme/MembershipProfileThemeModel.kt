/*
 * Picks the fonts and colour resource IDs for a profile's thumbnail text and background, the user
 * name and the user email, based on the app's style. Callers pass an AppStyle to getTheme and read
 * the fields of the immutable model it returns. No state is kept between calls.
 */
package com.valmera.projectsea.membership.ui.theme

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.membership.R

data class MembershipProfileThemeModel(
    val fontThumbnailText: FontBase,
    val fontUserName: FontBase,
    val fontUserEmail: FontBase,
    @ColorRes val colorThumbnailBg: Int,
    @ColorRes val colorThumbnailText: Int,
    @ColorRes val colorUserName: Int,
    @ColorRes val colorUserEmail: Int,
) {
    companion object {
        fun getTheme(appStyle: AppStyle): MembershipProfileThemeModel {
            // The when is the return value and has no else branch, so it must list every AppStyle.
            // A new style fails to compile here until it gets a branch.
            return when (appStyle) {
                AppStyle.K11,
                AppStyle.HUMANSA,
                AppStyle.FOREST,
                AppStyle.KLS83,
                AppStyle.ELEVEN_SKIES,
                -> MembershipProfileThemeModel(
                    fontThumbnailText = Style1.heading3,
                    fontUserName = Style1.heading3,
                    fontUserEmail = Style1.body2,
                    colorThumbnailBg = R.color.k11_gold_3,
                    colorThumbnailText = R.color.k11_gold_6,
                    colorUserName = R.color.common_neutral_6,
                    colorUserEmail = R.color.common_neutral_4
                )
                // AL differs from the K11 group only in the thumbnail colours, using a brown pair
                // instead of gold. The fonts and the name and email colours are the same.
                AppStyle.AL -> MembershipProfileThemeModel(
                    fontThumbnailText = Style1.heading3,
                    fontUserName = Style1.heading3,
                    fontUserEmail = Style1.body2,
                    colorThumbnailBg = R.color.al_brown_2,
                    colorThumbnailText = R.color.al_brown_5,
                    colorUserName = R.color.common_neutral_6,
                    colorUserEmail = R.color.common_neutral_4
                )
                // KDP repeats the K11-group values field for field. Because it is a separate
                // branch, editing one leaves the other unchanged.
                AppStyle.KDP -> MembershipProfileThemeModel(
                    fontThumbnailText = Style1.heading3,
                    fontUserName = Style1.heading3,
                    fontUserEmail = Style1.body2,
                    colorThumbnailBg = R.color.k11_gold_3,
                    colorThumbnailText = R.color.k11_gold_6,
                    colorUserName = R.color.common_neutral_6,
                    colorUserEmail = R.color.common_neutral_4
                )
            }
        }
    }
}
