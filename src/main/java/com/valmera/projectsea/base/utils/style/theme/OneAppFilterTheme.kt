/*
 * Groups the color resource IDs, one drawable resource ID, fonts and image assets used to style
 * filter group items and their sub-items into one immutable value. @Parcelize makes that value
 * Parcelable, so it can be put in a Bundle. The companion's getThemeModel chooses the field values
 * for an AppStyle, and the resource IDs still have to be resolved through Android resources by the
 * code that applies the theme.
 */
package com.valmera.projectsea.base.utils.style.theme

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes each primary-constructor property to the Parcel, so every field type, including
 * FontBase and AssetFile.Image, must be one the plugin can serialize.
 */
@Parcelize
data class OneAppFilterTheme(
    // colors
    @ColorRes val colorGroupItemTextColor: Int,
    @ColorRes val colorGroupItemSelectedCountTextColor: Int,
    @ColorRes val colorSubItemTextColor: Int,
    @ColorRes val colorSubItemSelectedBgColor: Int,
    @ColorRes val colorSubItemUnSelectedBgColor: Int,
    // bg
    @DrawableRes val groupItemSelectedCountDotBg: Int,
    // font
    val fontGroupItemTitle: FontBase,
    val fontGroupItemSelectedCount: FontBase,
    val fontSubItemText: FontBase,
    // icons
    val iconPlaceholder: AssetFile.Image,
    val iconArrowDown: AssetFile.Image,
    val iconArrowRight: AssetFile.Image,
    val iconCheck: AssetFile.Image,
) : Parcelable {
    companion object {
        fun getThemeModel(appStyle: AppStyle): OneAppFilterTheme {
            // Only AppStyle.KDP has a theme; every other style throws a plain Exception, so
            // callers must pass KDP or catch it.
            return when (appStyle) {
                // Both the group title and the selected-count text use Style1.subHeading, and the
                // placeholder icon comes from Placeholder.sizeIcon for the same KDP style.
                AppStyle.KDP -> OneAppFilterTheme(
                    colorGroupItemTextColor = R.color.kdp_gold_3,
                    colorGroupItemSelectedCountTextColor = R.color.common_white_100,
                    colorSubItemTextColor = R.color.common_neutral_6,
                    colorSubItemSelectedBgColor = R.color.kdp_light_1,
                    colorSubItemUnSelectedBgColor = R.color.common_white_100,
                    groupItemSelectedCountDotBg = R.drawable.bg_filter_selected_count_kdp,
                    fontGroupItemTitle = Style1.subHeading,
                    fontGroupItemSelectedCount = Style1.subHeading,
                    fontSubItemText = Style1.body1,
                    iconPlaceholder = Placeholder.sizeIcon(AppStyle.KDP),
                    iconArrowDown = AssetFile.Image("K11oneapp_gen_expand_down_grey"),
                    iconArrowRight = AssetFile.Image("K11oneapp_gen_collapse_grey"),
                    iconCheck = AssetFile.Image("K11oneapp_kdp_check")
                )
                else -> throw Exception("do not have Theme")
            }
        }
    }
}
