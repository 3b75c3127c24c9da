/*
 * Builds the styling bundle for the member club screen from an AppStyle: the loading indicator,
 * title font and colour, setting and notification icons, header text and badge colours. A caller
 * passes its style to getThemeModel, which returns a fresh MemberClubThemeModel. Every branch
 * fills the same required fields, so the styles differ only in the two badge colours. All of them
 * keep the constructor defaults for the empty background, the KDP dollar background and its small
 * loading indicator.
 */
package com.valmera.projectsea.home.memberclub

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.badge.BadgeIconThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.home.R

/**
 * Colour fields hold Android colour resource ids, not colour values. The last three fields have
 * defaults: colorBgEmpty is null unless a caller sets it, and kdpKDollarLoadingModel is a 20x20
 * Light loader built with a null style, unlike loadingModel, which carries the style passed in.
 */
data class MemberClubThemeModel(
    val loadingModel: OneAppLoadingDisplayModel,
    @ColorRes val colorLoadingBg: Int,
    val fontMyAccountTitle: FontBase,
    @ColorRes val colorMyAccountTitle: Int,
    val iconSetting: AssetFile.Image,
    val iconNotification: AssetFile.Image,
    val textMyAccount: String,
    val badgeThemeModel: BadgeIconThemeModel,
    @ColorRes val colorBgEmpty: Int? = null,
    @ColorRes val colorBgKDPDollar: Int = R.color.common_neutral_1,
    val kdpKDollarLoadingModel: OneAppLoadingDisplayModel = OneAppLoadingDisplayModel(
        OneAppLoadingSize.size20x20,
        OneAppLoadingType.Light,
        null,
        false
    ),
) {
    companion object {
        /**
         * A new model is built on each call, and getAppString and Placeholder.sizeIcon are invoked
         * every time; nothing is cached here.
         */
        fun getThemeModel(appStyle: AppStyle): MemberClubThemeModel {
            // The when has no else branch, so it must list every AppStyle; adding a style means
            // adding a branch here, or the file stops compiling.
            return when (appStyle) {
                // These four styles share one branch and get k11_gold_4 as the first badge colour
                // and common_white_100 as the second; the other branches repeat the same fields
                // and change only these two colours.
                AppStyle.K11,
                AppStyle.KDP,
                AppStyle.KLS83,
                AppStyle.ELEVEN_SKIES -> {
                    // The badge reuses the notification image, and sizeIcon receives the actual
                    // style, so K11, KDP, KLS83 and ELEVEN_SKIES may get different icon sizes
                    // despite sharing this branch.
                    MemberClubThemeModel(
                        loadingModel = OneAppLoadingDisplayModel(OneAppLoadingSize.size72x72, OneAppLoadingType.Light, appStyle, false),
                        colorLoadingBg = R.color.common_white_100,
                        fontMyAccountTitle = Style1.heading3,
                        colorMyAccountTitle = R.color.common_neutral_6,
                        iconSetting = AssetFile.Image("K11oneapp_gen_setting"),
                        iconNotification = AssetFile.Image("K11oneapp_gen_notification"),
                        textMyAccount = getAppString("v4_gen_member_header"),
                        badgeThemeModel = BadgeIconThemeModel(
                            AssetFile.Image("K11oneapp_gen_notification"),
                            Placeholder.sizeIcon(appStyle),
                            R.color.k11_gold_4,
                            R.color.common_white_100,
                            Style1.iconText
                        )
                    )
                }
                // AL swaps the badge's first colour for al_brown_4; everything else matches the
                // shared branch.
                AppStyle.AL -> {
                    MemberClubThemeModel(
                        loadingModel = OneAppLoadingDisplayModel(OneAppLoadingSize.size72x72, OneAppLoadingType.Light, appStyle, false),
                        colorLoadingBg = R.color.common_white_100,
                        fontMyAccountTitle = Style1.heading3,
                        colorMyAccountTitle = R.color.common_neutral_6,
                        iconSetting = AssetFile.Image("K11oneapp_gen_setting"),
                        iconNotification = AssetFile.Image("K11oneapp_gen_notification"),
                        textMyAccount = getAppString("v4_gen_member_header"),
                        badgeThemeModel = BadgeIconThemeModel(
                            AssetFile.Image("K11oneapp_gen_notification"),
                            Placeholder.sizeIcon(appStyle),
                            R.color.al_brown_4,
                            R.color.common_white_100,
                            Style1.iconText
                        )
                    )
                }
                // HUMANSA passes humansa_olive_3 for both badge colours, so the two badge colour
                // slots are identical for this style.
                AppStyle.HUMANSA -> {
                    MemberClubThemeModel(
                        loadingModel = OneAppLoadingDisplayModel(OneAppLoadingSize.size72x72, OneAppLoadingType.Light, appStyle, false),
                        colorLoadingBg = R.color.common_white_100,
                        fontMyAccountTitle = Style1.heading3,
                        colorMyAccountTitle = R.color.common_neutral_6,
                        iconSetting = AssetFile.Image("K11oneapp_gen_setting"),
                        iconNotification = AssetFile.Image("K11oneapp_gen_notification"),
                        textMyAccount = getAppString("v4_gen_member_header"),
                        badgeThemeModel = BadgeIconThemeModel(
                            AssetFile.Image("K11oneapp_gen_notification"),
                            Placeholder.sizeIcon(appStyle),
                            R.color.humansa_olive_3,
                            R.color.humansa_olive_3,
                            Style1.iconText
                        )
                    )
                }
                // FOREST puts two distinct colours, the_forest_yellow_green_4 then
                // the_forest_dark_olive_3, in the badge colour slots.
                AppStyle.FOREST -> {
                    MemberClubThemeModel(
                        loadingModel = OneAppLoadingDisplayModel(OneAppLoadingSize.size72x72, OneAppLoadingType.Light, appStyle, false),
                        colorLoadingBg = R.color.common_white_100,
                        fontMyAccountTitle = Style1.heading3,
                        colorMyAccountTitle = R.color.common_neutral_6,
                        iconSetting = AssetFile.Image("K11oneapp_gen_setting"),
                        iconNotification = AssetFile.Image("K11oneapp_gen_notification"),
                        textMyAccount = getAppString("v4_gen_member_header"),
                        badgeThemeModel = BadgeIconThemeModel(
                            AssetFile.Image("K11oneapp_gen_notification"),
                            Placeholder.sizeIcon(appStyle),
                            R.color.the_forest_yellow_green_4,
                            R.color.the_forest_dark_olive_3,
                            Style1.iconText
                        )
                    )
                }
            }
        }
    }
}
