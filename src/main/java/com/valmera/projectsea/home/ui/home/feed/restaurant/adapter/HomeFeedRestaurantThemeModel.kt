/*
 * Holds the default visual theme for a restaurant feed section and its items: placeholder images,
 * fonts, text colors, icons and a button background. Every property has a default, so a
 * no-argument instance gives the complete default theme. Callers can replace single entries by
 * named arguments or with the generated copy(), and the values are read-only once built.
 */
package com.valmera.projectsea.home.ui.home.feed.restaurant.adapter

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder

/**
 * The Int properties are color or drawable resource IDs, checked by the annotations, not resolved
 * ARGB values, so a Context must resolve them before drawing. Equality compares every field, so
 * two themes built from the same values are equal.
 */
data class HomeFeedRestaurantThemeModel(
    val iconPlaceholder: AssetFile.Image = Placeholder.sizeIcon(AppStyle.K11),
    val normalPlaceholder: AssetFile.Image = Placeholder.sizeNormal(AppStyle.K11),
    @ColorRes val colorContentBg: Int = R.color.common_white_100,
    val fontRestaurantSectionTitle: FontBase = Style2.heading3,
    @ColorRes val colorRestaurantSectionTitle: Int = R.color.common_neutral_6,
    val fontRestaurantItemTag: FontBase = Style2.subHeading,
    @ColorRes val colorRestaurantItemTag: Int = R.color.k11_gold_4,
    val fontRestaurantItemTitle: FontBase = Style2.body1Emphasis,
    @ColorRes val colorRestaurantItemTitle: Int = R.color.common_neutral_6,
    val fontRestaurantItemKDollars: FontBase = Style2.iconText,
    val iconRestaurantItemKDollars: AssetFile.Image = AssetFile.Image("K11oneapp_gen_kdollar_gold_small"),
    @ColorRes val colorRestaurantItemKDollars: Int = R.color.kdp_gold_3,
    val fontRestaurantItemLocation: FontBase = Style1.iconText,
    val iconRestaurantItemLocation: AssetFile.Image = AssetFile.Image("K11oneapp_k11_location_display"),
    @ColorRes val colorRestaurantItemLocation: Int = R.color.k11_brown_4,
    @DrawableRes val drawableBgRestaurantItemButton: Int = R.drawable.bg_round_border_k11_radius_20,
    val fontRestaurantItemButton: FontBase = Style1.buttonText,
    @ColorRes val colorRestaurantItemButton: Int = R.color.k11_gold_4,
    val fontRestaurantItemSeeMore: FontBase = Style1.body2Emphasis,
    @ColorRes val colorRestaurantItemSeeMore: Int = R.color.k11_gold_4
)
