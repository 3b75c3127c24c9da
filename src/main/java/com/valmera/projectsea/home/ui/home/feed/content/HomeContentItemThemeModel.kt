/*
 * Supplies the fonts, color resource ids and image assets for a home feed content item, chosen by
 * AppStyle. getTheme sends each style to one private builder. Each builder fills the fields that
 * have no default and keeps the constructor defaults for the rest. Every call builds a new model,
 * and the normal placeholder image is resolved from the style passed in.
 */
package com.valmera.projectsea.home.ui.home.feed.content

import androidx.annotation.ColorRes

import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.font.Style5
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder

data class HomeContentItemThemeModel(
    val fontStoryTitle: FontBase = Style2.heading3,
    @ColorRes val colorStoryTitle: Int = R.color.common_neutral_6,
    val normalPlaceholder: AssetFile.Image,
    @ColorRes val colorContentBg: Int = R.color.common_white_100,
    val fontStoryCat: FontBase = Style2.subHeading,
    @ColorRes val colorContentCatText: Int,
    val fontStoryItemTitle: FontBase,
    @ColorRes val colorStoryItemTitle: Int,
    val frontTag: FontBase,
    @ColorRes val colorTag: Int,
    val storySkeleton: AssetFile.Image,
) {
    companion object {
        /**
         * The when is an expression with no else branch, so it compiles only while every AppStyle
         * value is listed. Adding a new style therefore needs a branch here.
         */
        fun getTheme(appStyle: AppStyle): HomeContentItemThemeModel = when (appStyle) {
            // These three styles share one builder. Their normal placeholder can still differ,
            // because appStyle is passed through to Placeholder.sizeNormal.
            AppStyle.K11,
            AppStyle.KDP,
            AppStyle.ELEVEN_SKIES,
            -> K11ThemeModel(appStyle)
            AppStyle.AL -> ALThemeModel(appStyle)
            AppStyle.HUMANSA -> HumansaThemeModel(appStyle)
            AppStyle.FOREST -> ForestThemeModel(appStyle)
            AppStyle.KLS83 -> KLS83ThemeModel(appStyle)
        }

        /**
         * Keeps the default category font Style2.subHeading and the default white content
         * background. It pairs k11_brown_4 category text with the first feed skeleton image.
         */
        private fun K11ThemeModel(appStyle: AppStyle): HomeContentItemThemeModel =
            HomeContentItemThemeModel(
                normalPlaceholder = Placeholder.sizeNormal(appStyle),
                colorContentCatText = R.color.k11_brown_4,
                fontStoryItemTitle = Style2.heading4,
                colorStoryItemTitle = R.color.common_neutral_6,
                frontTag = Style1.extraSmallTitle,
                colorTag = R.color.common_white_100,
                storySkeleton = AssetFile.Image("K11oneapp_gen_feed_placeholder"),
            )

        /**
         * Differs from the K11 theme in its al_brown_4 category text, its al_blue_6 item title
         * color and the second skeleton image.
         */
        private fun ALThemeModel(appStyle: AppStyle): HomeContentItemThemeModel =
            HomeContentItemThemeModel(
                normalPlaceholder = Placeholder.sizeNormal(appStyle),
                colorContentCatText = R.color.al_brown_4,
                fontStoryItemTitle = Style2.heading4,
                colorStoryItemTitle = R.color.al_blue_6,
                frontTag = Style1.extraSmallTitle,
                colorTag = R.color.common_white_100,
                storySkeleton = AssetFile.Image("K11oneapp_gen_feed_placeholder2"),
                colorContentBg = R.color.common_white_100,
            )

        /**
         * Uses olive category text and the same second skeleton image as the AL theme. Its fonts
         * match the K11 theme.
         */
        private fun HumansaThemeModel(appStyle: AppStyle): HomeContentItemThemeModel =
            HomeContentItemThemeModel(
                normalPlaceholder = Placeholder.sizeNormal(appStyle),
                colorContentCatText = R.color.humansa_olive_3,
                fontStoryItemTitle = Style2.heading4,
                colorStoryItemTitle = R.color.common_neutral_6,
                frontTag = Style1.extraSmallTitle,
                colorTag = R.color.common_white_100,
                storySkeleton = AssetFile.Image("K11oneapp_gen_feed_placeholder2"),
            )

        /**
         * The only builder that takes Style5 fonts, for both the category label and the item
         * title. The tag font and the skeleton image stay as in the K11 theme.
         */
        private fun ForestThemeModel(appStyle: AppStyle): HomeContentItemThemeModel =
            HomeContentItemThemeModel(
                normalPlaceholder = Placeholder.sizeNormal(appStyle),
                fontStoryCat = Style5.subHeading,
                colorContentCatText = R.color.the_forest_yellow_green_4,
                fontStoryItemTitle = Style5.heading4,
                colorStoryItemTitle = R.color.common_neutral_6,
                frontTag = Style1.extraSmallTitle,
                colorTag = R.color.common_white_100,
                storySkeleton = AssetFile.Image("K11oneapp_gen_feed_placeholder"),
            )

        /**
         * Sets the category label to Style2.iconText instead of the default subHeading, with
         * kls83_brown_2 text.
         */
        private fun KLS83ThemeModel(appStyle: AppStyle): HomeContentItemThemeModel =
            HomeContentItemThemeModel(
                normalPlaceholder = Placeholder.sizeNormal(appStyle),
                fontStoryCat = Style2.iconText,
                colorContentCatText = R.color.kls83_brown_2,
                fontStoryItemTitle = Style2.heading4,
                colorStoryItemTitle = R.color.common_neutral_6,
                frontTag = Style1.extraSmallTitle,
                colorTag = R.color.common_white_100,
                storySkeleton = AssetFile.Image("K11oneapp_gen_feed_placeholder"),
            )
    }
}
