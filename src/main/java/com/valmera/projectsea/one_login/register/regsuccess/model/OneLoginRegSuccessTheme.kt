/*
 * Holds the page-level colours, title font and continue-button style for the registration-success
 * screen, chosen by login purpose. The factory sets only the purpose-specific fields. The white
 * page background and the neutral mobile, email and password value colours come from constructor
 * defaults. NWC gets brown detail colours and the AL button style, while K11 and any other purpose
 * share the gold set with the K11 button style.
 */
package com.valmera.projectsea.one_login.register.regsuccess.model

import androidx.annotation.ColorRes

import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.one_login.R

/**
 * Each of mobile, email and password has a title colour and a value colour; the factory gives all
 * three titles the same palette entry.
 */
class OneLoginRegSuccessTheme (
    @ColorRes val colorBg: Int = R.color.common_white_100,
    val fontTitle: FontBase,
    @ColorRes val colorBgRegDetail: Int,
    @ColorRes val colorTextTitleMobile: Int,
    @ColorRes val colorTextMobile: Int = R.color.common_neutral_6,
    @ColorRes val colorTextTitleEmail: Int,
    @ColorRes val colorTextEmail: Int = R.color.common_neutral_6,
    @ColorRes val colorTextTitlePassword: Int,
    @ColorRes val colorTextPassword: Int = R.color.common_neutral_6,
    val btnContinueThemeModel: OneAppButtonThemeModel
) {
    companion object {
        /**
         * The else branch repeats the K11 values exactly, so a change to K11 styling must be made
         * in both branches to keep unlisted purposes matching.
         */
        fun getOneLoginRegSuccessTheme(purpose: OneLoginPurpose) = when (purpose) {
            OneLoginPurpose.K11 -> {
                OneLoginRegSuccessTheme(
                    fontTitle = Style2.heading2,
                    colorBgRegDetail = R.color.k11_gold_2,
                    colorTextTitleMobile = R.color.k11_gold_4,
                    colorTextTitleEmail = R.color.k11_gold_4,
                    colorTextTitlePassword = R.color.k11_gold_4,
                    btnContinueThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.K11)
                )
            }

            OneLoginPurpose.NWC -> {
                OneLoginRegSuccessTheme(
                    fontTitle = Style2.heading2,
                    colorBgRegDetail = R.color.al_brown_1,
                    colorTextTitleMobile = R.color.al_brown_4,
                    colorTextTitleEmail = R.color.al_brown_4,
                    colorTextTitlePassword = R.color.al_brown_4,
                    btnContinueThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
                )
            }

            else -> {
                OneLoginRegSuccessTheme(
                    fontTitle = Style2.heading2,
                    colorBgRegDetail = R.color.k11_gold_2,
                    colorTextTitleMobile = R.color.k11_gold_4,
                    colorTextTitleEmail = R.color.k11_gold_4,
                    colorTextTitlePassword = R.color.k11_gold_4,
                    btnContinueThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.K11)
                )
            }
        }
    }
}
