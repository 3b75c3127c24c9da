package com.valmera.projectsea.base.utils.style.theme

import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder

/**
 * Only AL and K11 produce a theme; any other AppStyle throws, so callers must never pass other
 * styles or must catch the exception.
 */
fun getLocationSwitcherTheme(appStyle: AppStyle): LocationSwitcherTheme {
    return when (appStyle) {
        // AL reuses the K11 colours, fonts and images. Arguments are positional, so their order
        // must match the LocationSwitcherTheme constructor parameters exactly.
        AppStyle.AL, AppStyle.K11 -> LocationSwitcherTheme(
            R.color.common_neutral_6,
            R.color.common_neutral_6,
            R.color.k11_brown_2,
            R.color.k11_brown_4,
            R.color.k11_brown_4,
            R.color.common_neutral_6,
            R.color.k11_gold_1,
            R.color.common_white_100,
            R.color.k11_gold_4,
            Style1.heading2,
            Style2.heading2,
            Style1.subHeading,
            Style1.body1,
            AssetFile.Image("K11oneapp_gen_launch_app_logo"),
            Placeholder.sizeIcon(appStyle),
            AssetFile.Image("K11oneapp_gen_locationOn"),
            AssetFile.Image("K11oneapp_gen_locationOff"),
            AssetFile.Image("K11oneapp_gen_expand_up_grey"),
            AssetFile.Image("K11oneapp_gen_expand_down_grey"),
            AssetFile.Image("K11oneapp_gen_arrowright"),
            AssetFile.Image("K11oneapp_gen_loader_small_light"),
        )
        else -> throw Exception("do not have Theme")
    }
}
