/*
 * Holds the full look of the AL privileges landing screen (loading indicator, background, icon
 * assets, fonts, colours and the search hint text) in one value. The companion factory maps an
 * AppStyle to a filled-in instance. Only AppStyle.AL is mapped, and every other style throws, so
 * callers get either a complete theme or an exception.
 */
package com.valmera.projectsea.privileges.al.landing.theme

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.privileges.R

/**
 * An immutable data class in which every property is required and none has a default. Adding a
 * property means adding a value to the AL branch of getThemeModel, or that branch stops compiling.
 * The Int properties hold Android resource ids rather than colour values. Icons are given as
 * AssetFile.Image names.
 */
data class ALPrivilegesLandingTheme(
    val loadingModel: OneAppLoadingDisplayModel,
    @DrawableRes val bg: Int,
    val imagePlaceholderItem: AssetFile.Image,
    val iconNotMatchPlaceHolder: AssetFile.Image,
    val iconBack: AssetFile.Image,
    val iconDropdown: AssetFile.Image,
    val iconStar: AssetFile.Image,
    val iconFilter: AssetFile.Image,
    val iconSearch: AssetFile.Image,

    val fontTitle: FontBase,
    @DrawableRes val textColorTitle: Int,

    @DrawableRes val searchColor: Int,
    val textHintSearch: String,
    val fontEdtSearch: FontBase,
    @DrawableRes val textColorEdtSearch: Int,
    @ColorRes val textColorEdtSearchHint: Int,

    val fontItemTitle: FontBase,
    @DrawableRes val textColorItemTitle: Int,

    val fontItemDesc: FontBase,
    @DrawableRes val textColorItemDesc: Int,

    @ColorRes val colorNoMatchingText: Int,
    val titleNoMatching: FontBase
) {

    companion object {
        /**
         * Builds a new instance on each call. The search hint comes from
         * getAppString("v4_al_member_privileges_search_placeholder") while the factory runs, so it
         * holds whatever string that key returns at the moment of the call.
         */
        fun getThemeModel(appStyle: AppStyle): ALPrivilegesLandingTheme {
            // Any style other than AL falls to the else branch, which throws a plain Exception.
            // Callers must pass AL or handle the failure.
            return when (appStyle) {
                // The loading model uses a 72x72 light indicator on a transparent background,
                // drawn in the same appStyle. The list item placeholder is picked by
                // Placeholder.sizeNormal(appStyle). The no-match icon is fixed to
                // Placeholder.al_72x72.
                AppStyle.AL -> ALPrivilegesLandingTheme(
                    loadingModel = OneAppLoadingDisplayModel(
                        iconSize = OneAppLoadingSize.size72x72,
                        loadingType = OneAppLoadingType.Light,
                        style = appStyle,
                        isTransparentBackground = true
                    ),
                    bg = R.color.common_white_100,
                    imagePlaceholderItem = Placeholder.sizeNormal(appStyle),
                    iconNotMatchPlaceHolder = Placeholder.al_72x72,

                    iconBack = AssetFile.Image("K11oneapp_al_back"),
                    iconDropdown = AssetFile.Image("K11oneapp_al_down"),
                    iconStar = AssetFile.Image("K11oneapp_al_star_small_brown"),
                    iconFilter = AssetFile.Image("K11oneapp_al_filter"),
                    iconSearch = AssetFile.Image("K11oneapp_al_search"),

                    fontTitle = Style2.heading3,
                    textColorTitle = R.color.common_neutral_6,

                    searchColor = R.color.al_brown_1,
                    textHintSearch = getAppString("v4_al_member_privileges_search_placeholder"),
                    fontEdtSearch = Style1.body1,
                    textColorEdtSearch = R.color.common_neutral_4,
                    textColorEdtSearchHint = R.color.common_neutral_3,

                    fontItemTitle = Style1.body1Emphasis,
                    textColorItemTitle = R.color.common_neutral_6,

                    fontItemDesc = Style1.body2,
                    textColorItemDesc = R.color.al_brown_4,

                    colorNoMatchingText = R.color.common_neutral_3,
                    titleNoMatching = Style1.body1
                )

                else -> throw Exception("do not have Theme")
            }
        }
    }
}
