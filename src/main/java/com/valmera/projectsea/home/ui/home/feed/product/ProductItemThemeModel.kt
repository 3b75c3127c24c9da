/*
 * Holds the default look of a home-feed product item: two placeholder images, a background colour,
 * and a font and colour pair for each text part, such as the header, tag, title and both prices.
 * ProductViewHolder hands an instance to its layout binding. Any field can be overridden by named
 * argument, or through copy().
 */
package com.valmera.projectsea.home.ui.home.feed.product

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder

data class ProductItemThemeModel(

    val normalPlaceholder: AssetFile.Image = Placeholder.sizeNormal(AppStyle.K11),
    val iconPlaceholder: AssetFile.Image = Placeholder.sizeIcon(AppStyle.K11),
    @ColorRes val colorContentBg: Int = R.color.common_white_100,

    val fontProductHeader: FontBase = Style2.heading3,
    @ColorRes val colorProductHeader: Int = R.color.common_neutral_6,
    val fontProductKDollars: FontBase = Style2.iconText,
    @ColorRes val colorProductKDollars: Int = R.color.kdp_gold_3,
    val iconProductKDollars: AssetFile.Image = AssetFile.Image("K11oneapp_gen_kdollar_gold_small"),
    val fontProductGoToShop: FontBase = Style1.buttonText,
    @ColorRes val colorProductGoToShop: Int = R.color.k11_brown_5,
    val fontProductTag: FontBase = Style2.iconText,
    @ColorRes val colorProductTag: Int = R.color.k11_brown_4,
    val fontProductTitle: FontBase = Style2.body1Emphasis,
    @ColorRes val colorProductTitle: Int = R.color.common_neutral_6,
    val fontProductDiscountedPrice: FontBase = Style2.body2,
    @ColorRes val colorProductDiscountedPrice: Int = R.color.k11_brown_4,
    val fontProductOriginalPrice: FontBase = Style2.body2,
    @ColorRes val colorProductOriginalPrice: Int = R.color.k11_brown_3,

    val fontGoToK11EshopButton: FontBase = Style1.body2Emphasis,
    @ColorRes val colorGoToK11EshopButton: Int = R.color.k11_gold_4
)
