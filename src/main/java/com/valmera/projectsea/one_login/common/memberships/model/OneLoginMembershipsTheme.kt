/*
 * Describes the colors, fonts, texts and element ids of a memberships overview screen, and create
 * builds one for a given AppStyle. create first picks the screen background and the action bar
 * theme, then passes both into a constructor call that also sets the title colors and fonts. Texts
 * and element ids come from constructor defaults. AL gets its own color ids, and every other style
 * shares a second set.
 */
package com.valmera.projectsea.one_login.common.memberships.model

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.one_login.R

/**
 * Color fields hold resource ids, not resolved colors. Default texts are looked up through
 * getAppString each time the constructor runs without them, so each instance takes the strings
 * current at its creation. Only the scroll view and the title have element id fields.
 */
data class OneLoginMembershipsTheme(
    @ColorRes val backgroundColor: Int,
    val actionbarThemeModel: OneAppTextBtnActionBarThemeModel,

    val scrollViewElementId: String = "scroll_oneLoginOverview",

    val title: String = getAppString("v5_gen_one_login_overviews_title"),
    @ColorRes val titleColor: Int,
    val titleFont: FontBase,
    val titleElementId: String = "text_oneLoginOverview_title",

    val verificationTitle: String = getAppString("v5_gen_one_login_overviews_requires_verification_title"),
    @ColorRes val verificationTitleColor: Int,
    val verificationTitleFont: FontBase,

    val otherMembershipsTitle: String = getAppString("v5_gen_one_login_overviews_other_memberships_title"),
    @ColorRes val otherMembershipsTitleColor: Int,
    val otherMembershipsTitleFont: FontBase,
) {
    companion object {
        fun create(appStyle: AppStyle): OneLoginMembershipsTheme {

            // Only AL is matched, so any other AppStyle value, including one with no branch of its
            // own, gets k11_gold_1.
            val backgroundColor = when (appStyle) {
                AppStyle.AL -> R.color.al_blue_2
                else -> R.color.k11_gold_1
            }

            // In each branch the action bar background repeats the screen background id chosen
            // above. heading3 and buttonText are the same in both branches, and only the back
            // image and the color ids differ.
            val actionbarThemeModel = when (appStyle) {
                AppStyle.AL -> OneAppTextBtnActionBarThemeModel(
                    backgroundResId = R.color.al_blue_2,
                    backImage = AssetFile.Image("K11oneapp_al_back"),
                    titleColor = R.color.al_blue_6,
                    titleStyle = Style2.heading3,
                    btnStyle = Style1.buttonText,
                    btnTxtColor = R.color.al_brown_5,
                )
                else -> OneAppTextBtnActionBarThemeModel(
                    backgroundResId = R.color.k11_gold_1,
                    backImage = AssetFile.Image("K11oneapp_gen_back"),
                    titleColor = R.color.common_neutral_6,
                    titleStyle = Style2.heading3,
                    btnStyle = Style1.buttonText,
                    btnTxtColor = R.color.common_neutral_5,
                )
            }

            // Fonts match across both branches, with heading2 for the title and body1Emphasis for
            // both section titles. Only the color ids differ, and within each branch all three
            // titles share one color.
            return when (appStyle) {
                AppStyle.AL -> {
                    OneLoginMembershipsTheme(
                        backgroundColor = backgroundColor,
                        actionbarThemeModel = actionbarThemeModel,

                        titleColor = R.color.al_blue_6,
                        titleFont = Style2.heading2,

                        verificationTitleColor = R.color.al_blue_6,
                        verificationTitleFont = Style2.body1Emphasis,

                        otherMembershipsTitleColor = R.color.al_blue_6,
                        otherMembershipsTitleFont = Style2.body1Emphasis,
                    )
                }
                else -> {
                    // Example: any non-AL style gives background k11_gold_1 and common_neutral_6
                    // for the title and both section titles.
                    OneLoginMembershipsTheme(
                        backgroundColor = backgroundColor,
                        actionbarThemeModel = actionbarThemeModel,

                        titleColor = R.color.common_neutral_6,
                        titleFont = Style2.heading2,

                        verificationTitleColor = R.color.common_neutral_6,
                        verificationTitleFont = Style2.body1Emphasis,

                        otherMembershipsTitleColor = R.color.common_neutral_6,
                        otherMembershipsTitleFont = Style2.body1Emphasis,
                    )
                }
            }
        }
    }
}
