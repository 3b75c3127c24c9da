/*
 * Holds every styling value for a privilege detail screen in one immutable data class: image
 * assets, color and font resource IDs, font style objects and a tag text size. The companion
 * factory builds the one preset defined here. It takes the placeholder from
 * Placeholder.sizeNormal(AppStyle.AL), font styles from Style1 and Style2, colors from R.color,
 * and icons from AssetFile.Image names. No state is shared between calls, and a data class copy
 * can override single fields without rebuilding the rest.
 */
package com.valmera.projectsea.privileges.al.detail.theme

import androidx.annotation.ColorRes
import androidx.annotation.FontRes

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.privileges.R

data class ALPrivilegeDetailTheme(
    val normalPlaceholder: AssetFile.Image,
    @ColorRes val colorBg: Int,
    @ColorRes val colorContentBg: Int = R.color.common_white_100,
    @FontRes val tagFont: Int,
    @ColorRes val colorContentCatText: Int,
    val textSizeTag: Float,

    val fontTitle: FontBase,
    @ColorRes val textColorTitle: Int,

    val fontMerchantTitle: FontBase,
    @ColorRes val textColorMerchantTitle: Int,

    val fontPeriodTitle: FontBase,
    @ColorRes val textColorPeriodTitle: Int,
    val fontPeriodContent: FontBase,
    @ColorRes val textColorPeriodContent: Int,

    val fontButton: FontBase,
    @ColorRes val textColorButton: Int,

    val callRes: AssetFile.Image,
    val whatsappRes: AssetFile.Image,
    val web: AssetFile.Image,

    val fontTitleReadMore: FontBase,
    @ColorRes val textColorTitleReadMore: Int,

    val fontDetailReadMore: FontBase,
    @ColorRes val textColorReadMore: Int,

    val fontContactTitle: FontBase,
    @ColorRes val textColorContactTitle: Int,

    val locationIcon: AssetFile.Image,

    val fontContactDetail1: FontBase,
    @ColorRes val textColorContactDetail1: Int,

    val fontContactDetail2: FontBase,
    @ColorRes val textColorContactDetail2: Int,

    val fontContactDetail3: FontBase,
    @ColorRes val textColorContactDetail3: Int,

    val fontTitleTNC: FontBase,
    @ColorRes val textColorTNC: Int,

    val fonButtonGetPrivilege: FontBase,

    val gameTagFont: FontBase,
    @ColorRes val gameTagColor: Int,
    val merchantImagePlaceholder: AssetFile.Image,
) {

    // The factory lives on the companion so callers can get a ready theme without holding an
    // instance.
    companion object {
        /**
         * A new instance is built on every call and nothing is cached, so two calls return equal
         * but separate objects.
         */
        fun getThemeModel(): ALPrivilegeDetailTheme {
            // Named arguments matter here because many fields share the Int type. A positional
            // mix-up between two color IDs would still compile and would only show up as wrong
            // colors on screen. The tag uses a raw font resource with a separate textSizeTag of
            // 10f, while the other text uses FontBase styles.
            return ALPrivilegeDetailTheme(
                normalPlaceholder = Placeholder.sizeNormal(AppStyle.AL),
                colorBg = R.color.common_white_100,
                colorContentBg = R.color.common_white_100,
                tagFont = R.font.roboto_bold,
                textSizeTag = 10f,
                colorContentCatText = R.color.k11_brown_4,

                fontTitle = Style2.heading2,
                textColorTitle = R.color.common_neutral_6,

                fontMerchantTitle = Style2.buttonText,
                textColorMerchantTitle = R.color.al_blue_5,

                fontPeriodTitle = Style1.subHeading,
                textColorPeriodTitle = R.color.al_brown_4,

                fontPeriodContent = Style1.body1,
                textColorPeriodContent = R.color.al_blue_5,

                fontButton = Style1.subHeading,
                textColorButton = R.color.al_blue_6,

                callRes = AssetFile.Image("K11oneapp_al_phone_display"),
                whatsappRes = AssetFile.Image("K11oneapp_al_whatsapp_display"),
                web = AssetFile.Image("K11oneapp_al_website_display"),

                fontTitleReadMore = Style1.subHeading,
                textColorTitleReadMore = R.color.al_brown_4,

                fontDetailReadMore = Style1.buttonText,
                textColorReadMore = R.color.al_brown_4,

                fontContactTitle = Style1.subHeading,
                textColorContactTitle = R.color.al_brown_4,

                locationIcon = AssetFile.Image("K11oneapp_al_location_display"),

                fontContactDetail1 = Style1.body2Emphasis,
                textColorContactDetail1 = R.color.al_blue_5,

                fontContactDetail2 = Style1.body2,
                textColorContactDetail2 = R.color.al_blue_5,

                fontContactDetail3 = Style1.body2,
                textColorContactDetail3 = R.color.al_blue_5,

                fontTitleTNC = Style1.buttonText,
                textColorTNC = R.color.al_brown_4,

                fonButtonGetPrivilege = Style1.buttonText,

                gameTagFont = Style1.extraSmallTitle,
                gameTagColor = R.color.common_white_100,

                merchantImagePlaceholder = AssetFile.Image("K11oneapp_al_notification_nwc"),
            )
        }
    }
}
