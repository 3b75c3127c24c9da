/*
 * Builds the filter option theme for an app style. The caller supplies the two image assets, and
 * the style picks the colours, border and font. The when has no else branch, so adding an AppStyle
 * value fails to compile until it is handled here.
 */
@file:JvmName("OneAppFilterOptionThemeKt")

package com.valmera.projectsea.base.utils.style.theme

import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.font.Style1

/**
 * The two image arguments are copied unchanged into whichever branch's theme is returned.
 */
fun getOneAppOptionTheme(
    appStyle: AppStyle,
    filterItemSelectedRes: AssetFile.Image,
    filterItemUnSelectedRes: AssetFile.Image
): OneAppFilterOptionTheme = when (appStyle) {
    AppStyle.AL -> {
        OneAppFilterOptionTheme(
            colorText = R.color.common_neutral_6,
            colorSelectedBg = R.color.al_brown_1,
            colorUnSelectedBg = R.color.common_white_100,
            colorBorder = R.drawable.bg_filter_round_border_al,
            fontText = Style1.body2,
            filterItemSelectedRes = filterItemSelectedRes,
            filterItemUnSelectedRes = filterItemUnSelectedRes,
            voSelectedItemKey = ""
        )
    }

    // These six styles share one branch, and its values are identical to the AL branch. Changing
    // the look of one branch does not change the other.
    AppStyle.K11,
    AppStyle.ELEVEN_SKIES,
    AppStyle.KDP,
    AppStyle.HUMANSA,
    AppStyle.FOREST,
    AppStyle.KLS83 -> {
        OneAppFilterOptionTheme(
            colorText = R.color.common_neutral_6,
            colorSelectedBg = R.color.al_brown_1,
            colorUnSelectedBg = R.color.common_white_100,
            colorBorder = R.drawable.bg_filter_round_border_al,
            fontText = Style1.body2,
            filterItemSelectedRes = filterItemSelectedRes,
            filterItemUnSelectedRes = filterItemUnSelectedRes,
            voSelectedItemKey = ""
        )
    }

}
