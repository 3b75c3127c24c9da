/*
 * Holds the fonts, color resources and icons that style the home feed shop section: the section
 * title, the see-more link, and each item's tag, title and location line. Every field has a
 * default, so a no-argument instance gives the standard look and copy() can change single values.
 */
package com.valmera.projectsea.home.ui.home.feed.shops.adapter

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder

data class HomeFeedShopThemeModel(
    val fontFeedShopSectionTitle: FontBase = Style2.heading3,
    @ColorRes val colorFeedShopSectionTitle: Int = R.color.common_neutral_6,
    val fontFeedShopSeeMore: FontBase = Style2.body2Emphasis,
    @ColorRes val colorFeedShopSeeMore: Int = R.color.k11_gold_4,
    val iconPlaceholder: AssetFile.Image = Placeholder.sizeIcon(AppStyle.K11),
    val fontFeedShopItemTag: FontBase = Style2.subHeading,
    @ColorRes val colorFeedShopItemTag: Int = R.color.k11_gold_4,
    val fontFeedShopItemTitle: FontBase = Style2.body1Emphasis,
    @ColorRes val colorFeedShopItemTitle: Int = R.color.common_neutral_6,
    val fontFeedShopItemLocation: FontBase = Style2.iconText,
    @ColorRes val colorFeedShopItemLocation: Int = R.color.k11_brown_4,
    val iconFeedShopLocation: AssetFile.Image = AssetFile.Image("K11oneapp_k11_location_display")
)
