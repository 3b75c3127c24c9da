/*
 * Bundles the fonts, color resource IDs and images that style a reset-password success screen,
 * including its action bar settings. getThemeModel builds a new instance with fixed values on each
 * call, so callers get one preset rather than a theme loaded at runtime.
 */
package com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.k11.model

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.one_login.R

/**
 * The color fields hold resource IDs, not color values, so they must be resolved through Android
 * resources before drawing.
 */
data class OneLoginResetPasswordSuccessK11ThemeModel(
    val actionbarThemeModel: OneAppTextBtnActionBarThemeModel,

    val fontTitle: FontBase,
    val fontDesc: FontBase,

    val fontDescHighlight: FontBase,
    val iconEmail: AssetFile.Image,

    @ColorRes val colorBg: Int,
    @ColorRes val colorTitle: Int,
    @ColorRes val colorDesc: Int,


) {
    companion object {
        /**
         * Unlike the title and description fonts, which reuse shared styles, the highlight font is
         * built here as bold Roboto at size 16.
         */
        fun getThemeModel() = OneLoginResetPasswordSuccessK11ThemeModel(
            actionbarThemeModel = OneAppTextBtnActionBarThemeModel(
                iconLeft = AssetFile.Image("K11oneapp_gen_back"),
                iconResTitle = AssetFile.Image("K11oneapp_gen_KLUB11_tab"),
                colorBg = R.color.common_white_100
            ),
            fontTitle = Style2.heading2,
            fontDesc = Style1.body1,
            fontDescHighlight = FontBase(
                font = R.font.roboto_bold,
                textSize = 16f
            ),
            iconEmail = AssetFile.Image("K11oneapp_k11_email"),
            colorBg = R.color.common_white_100,
            colorTitle = R.color.common_neutral_6,
            colorDesc = R.color.common_neutral_4
        )
    }
}
