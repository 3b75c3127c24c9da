/*
 * Builds the fixed look of the KDP join info dialog: images, texts, fonts, colour resources, the
 * earn-and-burn image height and the close button style. create reads the tier revamp flag once.
 * That flag chooses the intro and fourth reward text keys, the image name suffix and the base
 * height. The current language then picks the earn-and-burn image variant. The companion height
 * helpers turn the flag into the dp value that create stores in the result.
 */
package com.valmera.projectsea.one_login.register.otherbujoin.info.kdp_info.model

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile.Image
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.LanguageCode
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.one_login.R

/**
 * Holds texts already resolved to strings, so create must run again to pick up a later change of
 * language or revamp flag.
 */
data class OneLoginRegisterKdpJoinInfoFragmentDialogTheme(
    val headerBackgroundImage: Image,
    val buIcon: Image,
    val buIconElementId: String,
    val introDescription: String,
    val introDescriptionFont: FontBase,
    @ColorRes
    val introDescriptionFontColor: Int,
    val sectionIcon: Image,
    val sectionTitle: String,
    val sectionTitleFont: FontBase,
    @ColorRes
    val sectionTitleColor: Int,
    val sectionContentText1: String,
    val sectionContentText2: String,
    val sectionContentText3: String,
    val sectionContentText4: String,
    val sectionContentFont: FontBase,
    @ColorRes
    val sectionContentColor: Int,
    val earnAndBurnImage: Image,
    val earnAndBurnImageHeightDp: Float,
    val closeBtnTheme: OneAppButtonThemeModel,
) {

    companion object {

        // Scales the base height by the 327/981 ratio.
        fun getEarnAndBurnImageHeightDp2(tierRevampEnabled: Boolean): Float {
            // 327/981 is exactly one third, so the result is 451 dp when the flag is off (1353 /
            // 3) and 498 dp when it is on (1494 / 3).
            return getBaseHeightDp(tierRevampEnabled) * 327f / 981f
        }

        fun getBaseHeightDp(tierRevampEnabled: Boolean): Float {
            // Base height before scaling: 1353 without the tier revamp and 1494 with it.
            return if (!tierRevampEnabled) {
                1353f
            } else {
                1494f
            }
        }

        /**
         * Resolves every string through getAppString and every image by name at call time, so the
         * result reflects the language and flag current at that moment.
         */
        fun create(bu: OneLoginPurpose): OneLoginRegisterKdpJoinInfoFragmentDialogTheme {
            // A null system variable yields null, and comparing with true turns that into false,
            // so a missing config means the non-revamp layout.
            val tierRevampEnabled = GlobalOneAppData.oneAppSystemVariable?.tierRevampEnabled() == true
            // Appended to the earn-and-burn image name; for example, English with the flag on
            // gives K11oneapp_kdp_earn_and_burn_en_2.
            val version = if (tierRevampEnabled) "_2" else ""
            val currentLanguage = OneAppLanguageManager.getCurrentLanguage()
            val headerBackgroundImage = Image("K11oneapp_kdp_prompt_background")
            val buIcon = Image("K11oneapp_kdp_brand_logo")
            val introDescription = if (tierRevampEnabled) {
                getAppString("v5_kdp_one_reg_privileges_desc_v2")
            } else {
                getAppString("v5_kdp_one_reg_privileges_desc")
            }
            val introDescriptionFont = Style1.body1
            val introDescriptionFontColor = R.color.common_neutral_6
            val sectionIcon = Image("K11oneapp_kdp_increase")
            val sectionTitle = getAppString("v5_kdp_one_reg_privileges_reward_title")
            val sectionTitleFont = Style1.heading3
            val sectionTitleColor = R.color.common_neutral_6
            val sectionContentText1 = getAppString("v5_kdp_one_reg_privileges_reward_desc_1")
            val sectionContentText2 = getAppString("v5_kdp_one_reg_privileges_reward_desc_2")
            val sectionContentText3 = getAppString("v5_kdp_one_reg_privileges_reward_desc_3")
            val sectionContentText4 = if (tierRevampEnabled) {
                getAppString("v5_kdp_one_reg_privileges_reward_desc_4_v2")
            } else {
                getAppString("v5_kdp_one_reg_privileges_reward_desc_4")
            }
            val sectionContentFont = Style2.body2
            val sectionContentColor = R.color.common_neutral_4
            // Only zh_cn and zh_hk get their own sc and tc images; any other language falls back
            // to the en image.
            val earnAndBurnImageName = when (currentLanguage) {
                LanguageCode.zh_cn -> "K11oneapp_kdp_earn_and_burn_sc$version"
                LanguageCode.zh_hk -> "K11oneapp_kdp_earn_and_burn_tc$version"
                else -> "K11oneapp_kdp_earn_and_burn_en$version"
            }
            val earnAndBurnImage = Image(earnAndBurnImageName)
            // Uses the same flag as the image suffix, so the stored height matches the image
            // variant that was chosen.
            val earnAndBurnImageHeightDp = getEarnAndBurnImageHeightDp2(tierRevampEnabled)
            // The close button takes the shared KDP app style instead of colours set in this
            // class.
            val closeBtnTheme = OneAppButtonThemeModel.getThemeModel(AppStyle.KDP)
            return OneLoginRegisterKdpJoinInfoFragmentDialogTheme(
                headerBackgroundImage = headerBackgroundImage,
                buIcon = buIcon,
                buIconElementId = "",
                introDescription = introDescription,
                introDescriptionFont = introDescriptionFont,
                introDescriptionFontColor = introDescriptionFontColor,
                sectionIcon = sectionIcon,
                sectionTitle = sectionTitle,
                sectionTitleFont = sectionTitleFont,
                sectionTitleColor = sectionTitleColor,
                sectionContentText1 = sectionContentText1,
                sectionContentText2 = sectionContentText2,
                sectionContentText3 = sectionContentText3,
                sectionContentText4 = sectionContentText4,
                sectionContentFont = sectionContentFont,
                sectionContentColor = sectionContentColor,
                earnAndBurnImage = earnAndBurnImage,
                earnAndBurnImageHeightDp = earnAndBurnImageHeightDp,
                closeBtnTheme = closeBtnTheme,
            )
        }
    }
}
