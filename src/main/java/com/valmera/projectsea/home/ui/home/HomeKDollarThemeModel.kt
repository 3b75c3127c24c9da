/*
 * Builds the set of colours, icons, fonts and string keys that style the K-Dollar area of the home
 * screen for each app style. Most fields have defaults, and the companion's getTheme picks one
 * AppStyle branch and sets only the fields that differ for that style. Each call builds a new
 * model from the given style alone and keeps no state between calls.
 */
package com.valmera.projectsea.home.ui.home

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.home.R

data class HomeKDollarThemeModel(
    @ColorRes val colorTopBarBg: Int,
    val iconPlaceholder: AssetFile.Image,
    val iconKDollar: AssetFile.Image?,
    val iconQR: AssetFile.Image,
    val iconContinueCircle: AssetFile.Image,
    @DrawableRes val drawableBgButton: Int,
    val fontTopButton: FontBase,
    val fontKDollarSub: FontBase = Style1.subHeading,
    @ColorRes val colorSubTitle: Int = R.color.common_white_60,
    val fontKDollarMsg: FontBase = Style1.heading2,
    @ColorRes val colorTopBarText: Int,
    val fontKDollarMain: FontBase = Style1.body1Emphasis,
    @ColorRes val colorKDollarDesc: Int = R.color.common_white_60,
    val fontKDollarDesc: FontBase = Style1.extraSmallTitle,
    val fontKDPSubTitle: FontBase = Style2.subHeading,
    val fontKDPTitle: FontBase = Style1.body1Emphasis,
    val fontKDPRemark: FontBase = Style1.extraSmallText,
    val fontKDPActionButton: FontBase = Style1.buttonText,
    @ColorRes val colorKDPSubTitle: Int = R.color.common_white_60,
    @ColorRes val colorKDPTitle: Int = R.color.common_white_100,
    @ColorRes val colorKDPRemark: Int = R.color.common_white_60,
    @ColorRes val colorKDPActionButton: Int = R.color.common_white_100,
    val voMemberQr: String = "v4_k11_home_member_qr_vo",
    val voMemberUseKD: String = "v4_k11_home_member_useKD_vo",
    val voMemberJoin: String = "v4_k11_home_member_join_vo",
    val voMemberLogin: String = "v4_k11_home_member_login_vo",
    val voMemberKd: String = "v4_k11_home_member_kd_vo"
) {
    /**
     * The factory is in the companion so callers can get a theme from the class name without an
     * instance.
     */
    companion object {
        /**
         * Each call returns a new instance built only from appStyle. The same appStyle is also
         * passed to Placeholder.sizeIcon, so the placeholder icon follows the style chosen here.
         */
        fun getTheme(appStyle: AppStyle): HomeKDollarThemeModel {
            // The when has no else branch, and it is used as the return value. The compiler
            // therefore needs every AppStyle case to be covered, so adding a style will not
            // compile until a branch is added here.
            return when (appStyle) {
                // K11, KDP and KLS83 share one theme and give only the required fields. Every
                // fontKDP* and colorKDP* field keeps its default, for example white 60 for the KDP
                // subtitle and remark.
                AppStyle.K11, AppStyle.KDP, AppStyle.KLS83 -> {
                    HomeKDollarThemeModel(
                        colorTopBarBg = R.color.k11_brown_4,
                        iconPlaceholder = Placeholder.sizeIcon(appStyle),
                        iconKDollar = AssetFile.Image("K11oneapp_gen_kdollar_small_lightgold"),
                        iconQR = AssetFile.Image("K11oneapp_k11_qrcode"),
                        iconContinueCircle = AssetFile.Image("K11oneapp_k11_continue_circle"),
                        drawableBgButton = R.drawable.bg_round_border_k11_radius_16,
                        fontTopButton = Style1.buttonText,
                        colorTopBarText = R.color.common_white_100
                    )
                }

                // AL is the only branch with a dark top-bar text colour (al_blue_5); the others
                // use white 100. Its four fontKDP* arguments match the defaults, including
                // Style2.subHeading for the subtitle. Only the four colorKDP* values change, to
                // al_blue_5 and al_blue_6.
                AppStyle.AL -> {
                    HomeKDollarThemeModel(
                        colorTopBarBg = R.color.al_wheat_4,
                        iconPlaceholder = Placeholder.sizeIcon(appStyle),
                        iconKDollar = AssetFile.Image("K11oneapp_gen_kdollar_gold_small"),
                        iconQR = AssetFile.Image("K11oneapp_k11_qrcode"),
                        iconContinueCircle = AssetFile.Image("K11oneapp_al_continue_circle"),
                        drawableBgButton = R.drawable.bg_round_border_al_radius_16,
                        fontTopButton = Style1.buttonText,
                        colorTopBarText = R.color.al_blue_5,
                        fontKDPSubTitle = Style2.subHeading,
                        fontKDPTitle = Style1.body1Emphasis,
                        fontKDPRemark = Style1.extraSmallText,
                        fontKDPActionButton = Style1.buttonText,
                        colorKDPSubTitle = R.color.al_blue_5,
                        colorKDPTitle = R.color.al_blue_6,
                        colorKDPRemark = R.color.al_blue_5,
                        colorKDPActionButton = R.color.al_blue_5
                    )
                }

                // HUMANSA changes fontKDPSubTitle from the default Style2.subHeading to
                // Style1.subHeading. Its colorKDP* values match the defaults, so only the subtitle
                // font and the brand assets differ from the defaults.
                AppStyle.HUMANSA -> {
                    HomeKDollarThemeModel(
                        colorTopBarBg = R.color.humansa_olive_3,
                        iconPlaceholder = Placeholder.sizeIcon(appStyle),
                        iconKDollar = AssetFile.Image("K11oneapp_gen_kdollar_small_white"),
                        iconQR = AssetFile.Image("K11oneapp_humansa_qrcode"),
                        iconContinueCircle = AssetFile.Image("K11oneapp_humansa_continue_circle"),
                        drawableBgButton = R.drawable.bg_round_border_humansa_radius_16,
                        fontTopButton = Style1.buttonText,
                        colorTopBarText = R.color.common_white_100,
                        fontKDPSubTitle = Style1.subHeading,
                        fontKDPTitle = Style1.body1Emphasis,
                        fontKDPRemark = Style1.extraSmallText,
                        fontKDPActionButton = Style1.buttonText,
                        colorKDPSubTitle = R.color.common_white_60,
                        colorKDPTitle = R.color.common_white_100,
                        colorKDPRemark = R.color.common_white_60,
                        colorKDPActionButton = R.color.common_white_100
                    )
                }

                // FOREST also uses Style1.subHeading for the KDP subtitle. It sets the KDP
                // subtitle and remark colours to the_forest_yellow_green_1 and keeps white 100 for
                // the title and action button.
                AppStyle.FOREST -> {
                    HomeKDollarThemeModel(
                        colorTopBarBg = R.color.the_forest_yellow_green_4,
                        iconPlaceholder = Placeholder.sizeIcon(appStyle),
                        iconKDollar = AssetFile.Image("K11oneapp_gen_kdollar_small_white"),
                        iconQR = AssetFile.Image("K11oneapp_TheForest_qrcode"),
                        iconContinueCircle = AssetFile.Image("K11oneapp_TheForest_continue_circle"),
                        drawableBgButton = R.drawable.bg_round_border_forest_radius_16,
                        fontTopButton = Style1.buttonText,
                        colorTopBarText = R.color.common_white_100,
                        fontKDPSubTitle = Style1.subHeading,
                        fontKDPTitle = Style1.body1Emphasis,
                        fontKDPRemark = Style1.extraSmallText,
                        fontKDPActionButton = Style1.buttonText,
                        colorKDPSubTitle = R.color.the_forest_yellow_green_1,
                        colorKDPTitle = R.color.common_white_100,
                        colorKDPRemark = R.color.the_forest_yellow_green_1,
                        colorKDPActionButton = R.color.common_white_100
                    )
                }

                // ELEVEN_SKIES, like the K11 group, sets only the required fields and reuses the
                // lightgold K-Dollar icon. It differs from that group in background colour, QR and
                // continue icons, and button drawable.
                AppStyle.ELEVEN_SKIES -> {
                    HomeKDollarThemeModel(
                        colorTopBarBg = R.color.eleven_skies_purple_1,
                        iconPlaceholder = Placeholder.sizeIcon(appStyle),
                        iconKDollar = AssetFile.Image("K11oneapp_gen_kdollar_small_lightgold"),
                        iconQR = AssetFile.Image("K11oneapp_11skies_qrcode"),
                        iconContinueCircle = AssetFile.Image("K11oneapp_11skies_continue_circle"),
                        drawableBgButton = R.drawable.bg_round_border_eleven_skies_radius_16,
                        fontTopButton = Style1.buttonText,
                        colorTopBarText = R.color.common_white_100,
                    )
                }
            }
        }
    }
}
