/*
 * Holds the colours, fonts, texts and nested theme models for the account deletion screen, and
 * create builds one from an AppStyle. Each text field defaults to a getAppString lookup, so create
 * passes only styling. Within create's own when expressions, AL alone gets a different back icon
 * and different title and description colours; every other style shares one branch.
 */
package com.valmera.projectsea.one_login.common.account_deletion.model

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.one_login.R

data class OneLoginAccountDeletionTheme(
    @ColorRes val backgroundColor: Int,
    val actionbarThemeModel: OneAppTextBtnActionBarThemeModel,
    val title: String = getAppString("v5_gen_one_login_profile_info_delete_title"),
    @ColorRes val titleColor: Int,
    val titleFont: FontBase,
    val description: String = getAppString("v5_gen_one_login_profile_info_delete_desc"),
    @ColorRes val descriptionColor: Int,
    val descriptionFont: FontBase,
    @ColorRes val sectionTitleColor: Int,
    val sectionTitleFont: FontBase,
    val fieldTheme: OneAppEditTextThemeModel,
    val accountInfoTitle: String = getAppString("v5_gen_one_login_profile_info_delete_ac_info_title"),
    val removeReasonTitle: String = getAppString("v5_gen_one_login_profile_info_delete_remove_reason_title"),
    val othersFieldTitle: String = getAppString("v5_gen_one_login_profile_info_delete_others_field_title"),
    val othersEditTextHint: String = getAppString("v5_gen_one_login_profile_info_delete_others_field_placeholder"),
    @ColorRes val othersEditTextColor: Int,
    val othersEditTextFont: FontBase,
    val applyButtonTheme: OneAppButtonThemeModel
) {
    companion object {

        /**
         * Background, section title and "others" field colours are fixed for every style, and only
         * the nested models from getThemeModel also receive appStyle.
         */
        fun create(appStyle: AppStyle) = OneLoginAccountDeletionTheme(
            backgroundColor = R.color.common_white_100,
            actionbarThemeModel = OneAppTextBtnActionBarThemeModel(
                iconLeft = AssetFile.Image(
                    when (appStyle) {
                        // This when is used as an expression with no else, so adding an AppStyle
                        // value stops compilation until it is placed in a branch here and in the
                        // two colour branches below.
                        AppStyle.K11, AppStyle.KDP, AppStyle.HUMANSA, AppStyle.FOREST, AppStyle.KLS83, AppStyle.ELEVEN_SKIES -> "K11oneapp_gen_back"
                        AppStyle.AL -> "K11oneapp_al_back"
                    }
                ),
                colorBg = R.color.common_white_100
            ),
            titleColor = when (appStyle) {
                AppStyle.K11, AppStyle.KDP, AppStyle.HUMANSA, AppStyle.FOREST, AppStyle.KLS83, AppStyle.ELEVEN_SKIES -> R.color.common_neutral_6
                AppStyle.AL -> R.color.al_blue_6
            },
            titleFont = Style2.heading2,
            descriptionColor = when (appStyle) {
                AppStyle.K11, AppStyle.KDP, AppStyle.HUMANSA, AppStyle.FOREST, AppStyle.KLS83, AppStyle.ELEVEN_SKIES -> R.color.common_neutral_6
                AppStyle.AL -> R.color.al_blue_6
            },
            descriptionFont = Style1.body1,
            sectionTitleColor = R.color.common_neutral_6,
            sectionTitleFont = Style2.heading3,
            fieldTheme = OneAppEditTextThemeModel.getThemeModel(appStyle).copy(
                fontInputField = Style1.body1
            ),
            othersEditTextColor = R.color.common_neutral_6,
            othersEditTextFont = Style1.body1,
            applyButtonTheme = OneAppButtonThemeModel.getThemeModel(appStyle)
        )
    }
}
