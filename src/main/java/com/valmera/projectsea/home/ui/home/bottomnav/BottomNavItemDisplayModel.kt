/*
 * Describes one bottom-navigation tab: its page type, position, on/off icons, title, badge data
 * and the callbacks fired on click, on deep link or when the feature is not installed. The
 * secondary constructor maps the home view models' argument order onto the primary one, leaving
 * numBadge, isInstalledFunction, onClickNotInstalledAction and isHide at their defaults.
 * getHomeIconFontSize scales the label size to the screen width with a 12dp cap. The companion
 * picks badge colours for the home and e-shop tabs per AppStyle, with Style1.notification as the
 * badge font in every branch.
 */
package com.valmera.projectsea.home.ui.home.bottomnav

import android.content.Context
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.home.model.HomePageType
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.badge.BadgeIconDisplayModel
import com.valmera.projectsea.base.ui.badge.BadgeIconDisplayType
import com.valmera.projectsea.base.ui.badge.BadgeIconThemeModel
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.home.R

/**
 * As a data class, equals and hashCode cover every primary-constructor property. That includes the
 * mutable title and the function-typed fields, which compare by reference, so two items built with
 * separate lambda instances do not compare equal.
 */
data class BottomNavItemDisplayModel(
    val type: HomePageType,
    val position: Int,
    val iconOn: AssetFile.Image,
    val iconOff: AssetFile.Image,
    var title: String,
    val numBadge: Int = 0,
    val badgeIconDisplayModel: BadgeIconDisplayModel = BadgeIconDisplayModel(BadgeIconDisplayType.Home),
    val badgeIconThemeModel: BadgeIconThemeModel? = null,
    val isOn: Boolean,
    val gotoDeepLinkAction: ((mainTabIndex: Int) -> Unit)? = null,
    val onClickAction: (Int, HomePageType) -> Unit,
    val isInstalledFunction: Boolean = true,
    val onClickNotInstalledAction: (Int) -> Unit = {},
    val contentDescription: String = "",
    val isHide: Boolean = false,
) {
    /** The form the home view models build items in (isFirstAlwaysOn: nothing in the tree reads it). */
    constructor(
        type: HomePageType, position: Int, imgItemOn: AssetFile.Image, imgItemOff: AssetFile.Image, title: String,
        badgeIconDisplayModel: BadgeIconDisplayModel, badgeMalltypeZigzag: BadgeIconThemeModel?, gotoDeepLinkAction: ((mainTabIndex: Int) -> Unit)? = null,
        onClickAction: (Int, HomePageType) -> Unit, analyticsItem: String, isOn: Boolean, isFirstAlwaysOn: Boolean = false,
    ) : this(type = type, position = position, iconOn = imgItemOn, iconOff = imgItemOff, title = title, badgeIconDisplayModel = badgeIconDisplayModel,
        badgeIconThemeModel = badgeMalltypeZigzag, isOn = isOn, gotoDeepLinkAction = gotoDeepLinkAction, onClickAction = onClickAction, contentDescription = analyticsItem)

    // Scales the label with screen width at 11 units per 375 of width, truncated to Int, then caps
    // it at 12dp as converted by dpToPx. For example, a width of 1080 gives 31.68, truncated to
    // 31; with dpToPx at density 3 giving 36, the result is 31. A width of 1440 gives 42, so 36 is
    // returned.
    fun getHomeIconFontSize(context: Context): Int {
        val iconTextSize = ((GlobalOneAppData.getOneAppScreenWidth(context) * 11f / 375f)).toInt()
        val iconTextSizeMax = 12f.dpToPx(context)

        return if (iconTextSize > iconTextSizeMax) {
            iconTextSizeMax
        } else {
            iconTextSize
        }
    }

    companion object {
        /**
         * The when has no else branch, so it must cover every AppStyle value. Adding a new style
         * fails to compile until a branch is added here and in getBadgeIconHomeEShop.
         */
        fun getBadgeIconHome(appStyle: AppStyle): BadgeIconThemeModel {
            return when (appStyle) {
                // These three styles share one gold palette.
                AppStyle.K11, AppStyle.KDP, AppStyle.ELEVEN_SKIES -> {
                    BadgeIconThemeModel(
                        colorDot = R.color.k11_gold_4,
                        colorDotText = R.color.k11_gold_6,
                        fontDotText = Style1.notification
                    )
                }
                AppStyle.AL -> {
                    BadgeIconThemeModel(
                        colorDot = R.color.al_brown_4,
                        colorDotText = R.color.al_brown_6,
                        fontDotText = Style1.notification
                    )
                }
                AppStyle.HUMANSA -> {
                    BadgeIconThemeModel(
                        colorDot = R.color.humansa_olive_3,
                        colorDotText = R.color.humansa_olive_3,
                        fontDotText = Style1.notification
                    )
                }
                AppStyle.FOREST -> {
                    BadgeIconThemeModel(
                        colorDot = R.color.the_forest_yellow_green_4,
                        colorDotText = R.color.the_forest_yellow_green_4,
                        fontDotText = Style1.notification
                    )
                }
                AppStyle.KLS83 -> {
                    BadgeIconThemeModel(
                        colorDot = R.color.kls83_midnight_green_4,
                        colorDotText = R.color.kls83_midnight_green_1,
                        fontDotText = Style1.notification
                    )
                }
            }
        }

        /**
         * Matches getBadgeIconHome for HUMANSA and KLS83. It differs in using the _3 dot colour
         * instead of _4 for K11, KDP, ELEVEN_SKIES and AL, and dark_olive_3 as the FOREST dot text
         * colour.
         */
        fun getBadgeIconHomeEShop(appStyle: AppStyle): BadgeIconThemeModel {
            return when (appStyle) {
                AppStyle.K11, AppStyle.KDP, AppStyle.ELEVEN_SKIES -> {
                    BadgeIconThemeModel(
                        colorDot = R.color.k11_gold_3,
                        colorDotText = R.color.k11_gold_6,
                        fontDotText = Style1.notification
                    )
                }
                AppStyle.AL -> {
                    BadgeIconThemeModel(
                        colorDot = R.color.al_brown_3,
                        colorDotText = R.color.al_brown_6,
                        fontDotText = Style1.notification
                    )
                }
                AppStyle.HUMANSA -> {
                    BadgeIconThemeModel(
                        colorDot = R.color.humansa_olive_3,
                        colorDotText = R.color.humansa_olive_3,
                        fontDotText = Style1.notification
                    )
                }
                AppStyle.FOREST -> {
                    BadgeIconThemeModel(
                        colorDot = R.color.the_forest_yellow_green_4,
                        colorDotText = R.color.the_forest_dark_olive_3,
                        fontDotText = Style1.notification
                    )
                }
                AppStyle.KLS83 -> {
                    BadgeIconThemeModel(
                        colorDot = R.color.kls83_midnight_green_4,
                        colorDotText = R.color.kls83_midnight_green_1,
                        fontDotText = Style1.notification
                    )
                }
            }
        }
    }
}
