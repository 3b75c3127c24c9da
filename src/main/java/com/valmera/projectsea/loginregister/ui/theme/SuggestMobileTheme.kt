/*
 * Holds the fonts and color resource IDs for the suggested-mobile view, picked by AppStyle. The
 * companion's getThemeModel is the factory: callers pass the app's style and get an immutable,
 * Parcelable theme that can travel in a Bundle or Intent. Colors are stored as resource IDs, so a
 * Context must resolve them before drawing.
 */
package com.valmera.projectsea.loginregister.ui.theme

import android.os.Parcelable
import androidx.annotation.ColorRes
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.loginregister.R
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from these constructor properties, so every property
 * type, FontBase included, must be one it can write.
 */
@Parcelize
data class SuggestMobileTheme(
    val fontSuggestTitle: FontBase,
    val fontCountryCode: FontBase,
    val fonMobile: FontBase,
    @ColorRes val colorBg: Int,
    @ColorRes val colorSuggestTitle: Int,
    @ColorRes val colorCountryCode: Int,
    @ColorRes val colorMobile: Int,
    @ColorRes val colorDivider: Int,
) : Parcelable {
    companion object {
        fun getThemeModel(
            appStyle: AppStyle,
        ): SuggestMobileTheme {
            // This when is an expression with no else branch, so it compiles only while every
            // AppStyle value is listed; a new style needs a branch here.
            return when (appStyle) {
                AppStyle.K11,
                AppStyle.KDP,
                AppStyle.HUMANSA,
                AppStyle.FOREST,
                AppStyle.KLS83,
                AppStyle.ELEVEN_SKIES,
                ->
                    SuggestMobileTheme(
                        fontSuggestTitle = Style1.body2,
                        fontCountryCode = Style1.body1,
                        fonMobile = Style1.body1,
                        colorBg = R.color.common_white_100,
                        colorSuggestTitle = R.color.common_neutral_4,
                        colorCountryCode = R.color.common_neutral_6,
                        colorMobile = R.color.common_neutral_6,
                        colorDivider = R.color.common_black_10,
                    )
                // AL has its own branch but currently returns the same fonts and colors as the
                // group above, so editing one branch leaves the other unchanged.
                AppStyle.AL -> {
                    SuggestMobileTheme(
                        fontSuggestTitle = Style1.body2,
                        fontCountryCode = Style1.body1,
                        fonMobile = Style1.body1,
                        colorBg = R.color.common_white_100,
                        colorSuggestTitle = R.color.common_neutral_4,
                        colorCountryCode = R.color.common_neutral_6,
                        colorMobile = R.color.common_neutral_6,
                        colorDivider = R.color.common_black_10,
                    )
                }
            }
        }
    }
}
