/*
 * Groups the colour resource ids, fonts and image assets for a screen with a logo, background,
 * title, name, description, TNC text and a tick box with agree text. The companion factory builds
 * the instance that callers read these values from.
 */
package com.valmera.projectsea.akmerge.theme

import androidx.annotation.ColorRes
import com.valmera.projectsea.akmerge.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder

data class AKMergeTheme(
    @ColorRes val colorBg: Int,
    @ColorRes val colorTitle: Int,
    @ColorRes val colorNameBg: Int,
    @ColorRes val colorName: Int,
    @ColorRes val colorDesc: Int,
    @ColorRes val colorTNC: Int,
    @ColorRes val colorTNCDetail: Int,
    @ColorRes val colorAgreeText: Int,
    val fontTitle: FontBase,
    val fontName: FontBase,
    val fontDesc: FontBase,
    val fontTNC: FontBase,
    val fontTNCDetail: FontBase,
    val fontAgree: FontBase,
    val iconLogo : AssetFile.Image,
    val iconPlaceHolder : AssetFile.Image,
    val iconBg : AssetFile.Image,
    val iconTickOn : AssetFile.Image,
    val iconTickOff : AssetFile.Image,
) {
    companion object{
        // The same K11 theme is returned for every app style.
        fun getThemeModel(appStyle: AppStyle): AKMergeTheme {
            // Every colour except colorNameBg uses the same white resource, so only the name strip
            // differs, using k11_gold_5. The icons are named assets, and the placeholder is
            // requested with AppStyle.K11 directly, not with appStyle.
            return AKMergeTheme(
                colorBg = R.color.common_white_100,
                colorTitle = R.color.common_white_100,
                colorNameBg = R.color.k11_gold_5,
                colorName = R.color.common_white_100,
                colorDesc = R.color.common_white_100,
                colorTNC = R.color.common_white_100,
                colorTNCDetail = R.color.common_white_100,
                colorAgreeText = R.color.common_white_100,

                fontTitle = Style1.heading1,
                fontName = Style1.heading1,
                fontDesc = Style1.body1,
                fontTNC = Style1.body2,
                fontTNCDetail = Style1.body2,
                fontAgree = Style1.body2,

                iconPlaceHolder = Placeholder.sizeIcon(AppStyle.K11),
                iconLogo = AssetFile.Image("K11oneapp_k11_ak_logo"),
                iconBg = AssetFile.Image("K11oneapp_k11_ak_merge_background"),
                iconTickOn = AssetFile.Image("K11oneapp_k11_checkbox_on"),
                iconTickOff = AssetFile.Image("K11oneapp_k11_checkbox_off"),
            )
        }
    }

}
