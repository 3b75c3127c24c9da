/*
 * Holds the colour resources, fonts and image assets that style a laundry service list: group rows
 * with a selected-count badge, and sub-item rows showing a count, product name, price,
 * struck-through price and discounted price, plus arrow, add and remove icons. The data class only
 * carries these values. The companion's factory fills it with one fixed set of AL-style values.
 * Because it is Parcelable, the whole theme can be passed between components as one object.
 */
package com.valmera.projectsea.laundry.al.selectservice.theme

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.laundry.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALLaundryServiceTheme(
    @ColorRes val colorGroupItemTextColor: Int,
    @ColorRes val colorGroupItemSelectedCountTextColor: Int,
    @ColorRes val colorSubItemCountTextColor: Int,
    @ColorRes val colorSubItemProductTextColor: Int,
    @ColorRes val colorSubItemPriceTextColor: Int,
    @ColorRes val colorSubItemPriceStrikethroughColor: Int,
    @ColorRes val colorSubItemPriceDisCountColor: Int,
    @DrawableRes val groupItemSelectedCountDotBg: Int,
    val fontGroupItemTitle: FontBase,
    val fontGroupItemSelectedCount: FontBase,
    val fontSubItemCountText: FontBase,
    val fontSubItemPriceText: FontBase,
    val fontSubItemProductText: FontBase,
    val fontSubItemPriceStrikethroughText: FontBase,
    val fontSubItemPriceDisCountText: FontBase,
    val iconPlaceholder: AssetFile.Image,
    val iconArrowDown: AssetFile.Image,
    val iconArrowRight: AssetFile.Image,
    val iconRemoveEnable: AssetFile.Image,
    val iconRemoveDisable: AssetFile.Image,
    val iconAdd: AssetFile.Image
) : Parcelable {
    companion object {
        /**
         * Builds a new instance on every call and keeps no cached copy.
         */
        fun getThemeModel(): ALLaundryServiceTheme {
            // fontL and fontCount name the same Style1.body1Emphasis value, but they feed separate
            // fields, so either can be changed without touching the other.
            val fontL = Style1.body1Emphasis
            val fontM = Style1.subHeading
            val fontCount = Style1.body1Emphasis
            val fontS = Style1.body1
            // Price, strikethrough and discount text all use Style2.body2 for now, kept as three
            // locals so each can diverge later.
            val fontPrice = Style2.body2
            val fontStrikethrough = Style2.body2
            val fontDisCount = Style2.body2
            // The placeholder icon comes from Placeholder.sizeIcon for AppStyle.AL rather than
            // from a fixed asset name.
            val placeholder = Placeholder.sizeIcon(AppStyle.AL)

            // The icon assets below are given as plain name strings, not R ids, so the compiler
            // does not check that a matching asset exists.
            return ALLaundryServiceTheme(
                colorGroupItemTextColor = R.color.al_blue_6,
                colorGroupItemSelectedCountTextColor = R.color.al_brown_4,
                colorSubItemCountTextColor = R.color.al_blue_5,
                colorSubItemProductTextColor = R.color.al_blue_6,
                colorSubItemPriceTextColor = R.color.al_blue_5,
                colorSubItemPriceStrikethroughColor = R.color.common_neutral_3,
                colorSubItemPriceDisCountColor = R.color.common_error,
                groupItemSelectedCountDotBg = R.drawable.bg_service_selected_count,
                fontGroupItemTitle = fontL,
                fontGroupItemSelectedCount = fontM,
                fontSubItemCountText = fontCount,
                fontSubItemPriceText = fontPrice,
                fontSubItemProductText = fontS,
                fontSubItemPriceStrikethroughText = fontStrikethrough,
                fontSubItemPriceDisCountText = fontDisCount,
                iconPlaceholder = placeholder,
                iconArrowDown = AssetFile.Image("K11oneapp_al_expand_brown"),
                iconArrowRight = AssetFile.Image("K11oneapp_al_collapse_brown"),
                iconRemoveEnable = AssetFile.Image("K11oneapp_al_drawer_collapse_small"),
                iconRemoveDisable = AssetFile.Image("K11oneapp_al_drawer_collapse_style2_small"),
                iconAdd = AssetFile.Image("K11oneapp_al_Add_small")
            )
        }
    }
}
