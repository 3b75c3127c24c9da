/*
 * Chooses the placeholder image, title and message fonts, and color resources for the loading view
 * from an AppStyle. A nullable entry point checks for null and then hands off to the non-null
 * lookup. Every branch uses the same title font and the same two colors. The branches differ in
 * the placeholder, and KLS83 also uses a thinner message font.
 */
package com.valmera.projectsea.base.ui.loading

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder

data class OneAppLoadingGifTheme(
    val placeholder: AssetFile.Image,
    val fontTitle: FontBase,
    val fontMsg: FontBase,
    @ColorRes val colorTitle: Int,
    @ColorRes val colorMsg: Int
) {

    companion object {
        /** The call form that names the style `style`. */
        @JvmName("getThemeModelOfStyle")
        fun getThemeModel(style: AppStyle?): OneAppLoadingGifTheme = getThemeModel(requireNotNull(style))

        fun getThemeModel(appStyle: AppStyle): OneAppLoadingGifTheme {
            // This when is an expression with no else branch, so it must cover every AppStyle
            // value. Adding a style means adding a branch here or the code will not compile.
            return when (appStyle) {
                // These four styles share the k11 placeholder and otherwise match the AL and KDP
                // values.
                AppStyle.K11, AppStyle.HUMANSA, AppStyle.FOREST, AppStyle.ELEVEN_SKIES -> {
                    OneAppLoadingGifTheme(
                        placeholder = Placeholder.k11_72x72,
                        fontTitle = Style1.heading2,
                        fontMsg = Style2.subHeading,
                        colorTitle = R.color.common_neutral_6,
                        colorMsg = R.color.common_neutral_4
                    )
                }

                AppStyle.AL -> {
                    OneAppLoadingGifTheme(
                        placeholder = Placeholder.al_72x72,
                        fontTitle = Style1.heading2,
                        fontMsg = Style2.subHeading,
                        colorTitle = R.color.common_neutral_6,
                        colorMsg = R.color.common_neutral_4
                    )
                }

                AppStyle.KDP -> {
                    OneAppLoadingGifTheme(
                        placeholder = Placeholder.kdp_72x72,
                        fontTitle = Style1.heading2,
                        fontMsg = Style2.subHeading,
                        colorTitle = R.color.common_neutral_6,
                        colorMsg = R.color.common_neutral_4
                    )
                }

                // KLS83 is the only style that uses Style2.subHeadingThin for the message instead
                // of subHeading.
                AppStyle.KLS83 -> {
                    OneAppLoadingGifTheme(
                        placeholder = Placeholder.kls83_72x72,
                        fontTitle = Style1.heading2,
                        fontMsg = Style2.subHeadingThin,
                        colorTitle = R.color.common_neutral_6,
                        colorMsg = R.color.common_neutral_4
                    )
                }
            }
        }
    }
}
