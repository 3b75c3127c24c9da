/*
 * Bundles the color resource IDs, fonts and image assets a location switcher screen needs into one
 * parcelable value, and builds that value for a given app style. getLocationSwitcherTheme is the
 * only builder shown: AL and K11 receive identical values, and every other style throws.
 */
package com.valmera.projectsea.base.utils.style.theme

import android.os.Parcelable
import androidx.annotation.ColorRes
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationSwitcherTheme(
    @ColorRes val colorLaunchTitle: Int,
    @ColorRes val colorTitle: Int,
    @ColorRes val colorLocationIconBgColor: Int,
    @ColorRes val colorLocationIconTint: Int,
    @ColorRes val colorGroupItemTextColor: Int,
    @ColorRes val colorSubItemTextColor: Int,
    @ColorRes val colorSubItemSelectedBgColor: Int,
    @ColorRes val colorSubItemUnSelectedBgColor: Int,
    @ColorRes val colorSubItemSelectedImageTint: Int,
    val fontTitle: FontBase,
    val fontLaunchTitle: FontBase,
    val fontGroupItemTitle: FontBase,
    val fontSubItemText: FontBase,
    val iconLogo: AssetFile.Image,
    val iconPlaceholder: AssetFile.Image,
    val iconLocationOn: AssetFile.Image,
    val iconLocationOff: AssetFile.Image,
    val iconArrowExpanded: AssetFile.Image,
    val iconArrowCollapsed: AssetFile.Image,
    val iconCheck: AssetFile.Image,
    val iconLoading: AssetFile.Image,
    val iconResidencePlaceholder: AssetFile.Image = Placeholder.al_residence_home_icon
) : Parcelable

fun getLocationSwitcherTheme(appStyle: AppStyle): LocationSwitcherTheme {
    // Callers must pass AL or K11. Any other AppStyle reaches the else branch and throws a plain
    // Exception.
    return when (appStyle) {
        // Arguments are positional and must follow the constructor's parameter order. Swapping two
        // same-typed entries, such as two color IDs, still compiles but styles the wrong element.
        // iconPlaceholder is the only value that depends on appStyle, via Placeholder.sizeIcon.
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
