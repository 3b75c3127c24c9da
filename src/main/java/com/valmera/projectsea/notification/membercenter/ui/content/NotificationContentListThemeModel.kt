/*
 * Bundles the look of a notification content list into one value. It holds a list background
 * colour, a loading indicator model and an item placeholder image. It also holds fonts and colour
 * resources for each item's title, description, subtitle and divider, plus a colour and font for
 * the empty-results text. The companion's getThemeModel builds it, choosing values from an
 * AppStyle. Because @Parcelize makes it Parcelable, a theme can travel in a Bundle or Intent and
 * be rebuilt on the other side, so every property type must be one Parcelize can write. The colour
 * fields are resource ids, not colour values, so a consumer must resolve them against a Context
 * before use.
 */
package com.valmera.projectsea.notification.membercenter.ui.content

import android.os.Parcelable
import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.notification.R
import kotlinx.parcelize.Parcelize

/**
 * Theme of the notification content list
 */
@Parcelize
data class NotificationContentListThemeModel(
    // root view
    @ColorRes val colorBgList: Int,

    val loadingModel: OneAppLoadingDisplayModel,
    val imagePlaceholderItem: AssetFile.Image,

    // list item
    @ColorRes val colorBgItem: Int,
    val titleItem: FontBase,
    val descriptionItem: FontBase,
    val subTitleItem: FontBase,
    @ColorRes val colorTitleItem: Int,
    @ColorRes val colorDescriptionItem: Int,
    @ColorRes val colorSubTitleItem: Int,
    @ColorRes val colorDivider: Int,

    // empty view
    @ColorRes val colorNoMatching: Int,
    val titleNoMatching: FontBase
) : Parcelable {

    companion object {
        /**
         * Builds a fresh theme on every call with no caching, so two calls with the same style
         * return separate objects that are still equal through data class equality.
         */
        fun getThemeModel(appStyle: AppStyle): NotificationContentListThemeModel {
            // The three branches agree on every field except imagePlaceholderItem and
            // colorTitleItem, so a change to a shared value such as colorDivider or a font must be
            // made in all three to keep the styles consistent.
            return when (appStyle) {
                // K11 pairs its own 72x72 placeholder with the k11_gold_4 title colour.
                AppStyle.K11 -> {
                    // In every branch the loading model is 72x72, Light and indeterminate, and it
                    // is passed the same appStyle the theme was chosen for.
                    NotificationContentListThemeModel(
                        colorBgList = R.color.common_white_100,

                        loadingModel = OneAppLoadingDisplayModel(
                            size = OneAppLoadingSize.size72x72,
                            type = OneAppLoadingType.Light,
                            appStyle = appStyle,
                            isIndeterminate = true
                        ),
                        imagePlaceholderItem = Placeholder.k11_72x72,

                        colorBgItem = R.color.common_white_100,
                        titleItem = Style1.subHeading,
                        descriptionItem = Style1.body1,
                        subTitleItem = Style1.body2,
                        colorTitleItem = R.color.k11_gold_4,
                        colorDescriptionItem = R.color.common_neutral_6,
                        colorSubTitleItem = R.color.common_neutral_4,
                        colorDivider = R.color.common_black_5,

                        colorNoMatching = R.color.common_neutral_3,
                        titleNoMatching = Style1.body1

                    )
                }
                // KDP differs from K11 only in its placeholder, kdp_72x72, and its title colour,
                // kdp_gold_3.
                AppStyle.KDP -> {
                    NotificationContentListThemeModel(
                        colorBgList = R.color.common_white_100,

                        loadingModel = OneAppLoadingDisplayModel(
                            size = OneAppLoadingSize.size72x72,
                            type = OneAppLoadingType.Light,
                            appStyle = appStyle,
                            isIndeterminate = true
                        ),
                        imagePlaceholderItem = Placeholder.kdp_72x72,

                        colorBgItem = R.color.common_white_100,
                        titleItem = Style1.subHeading,
                        descriptionItem = Style1.body1,
                        subTitleItem = Style1.body2,
                        colorTitleItem = R.color.kdp_gold_3,
                        colorDescriptionItem = R.color.common_neutral_6,
                        colorSubTitleItem = R.color.common_neutral_4,
                        colorDivider = R.color.common_black_5,

                        colorNoMatching = R.color.common_neutral_3,
                        titleNoMatching = Style1.body1
                    )
                }
                else -> {
                    // Any AppStyle other than K11 and KDP lands here, so a newly added style gets
                    // the al_72x72 placeholder and al_brown_3 title colour unless it is given its
                    // own branch.
                    NotificationContentListThemeModel(
                        colorBgList = R.color.common_white_100,

                        loadingModel = OneAppLoadingDisplayModel(
                            size = OneAppLoadingSize.size72x72,
                            type = OneAppLoadingType.Light,
                            appStyle = appStyle,
                            isIndeterminate = true
                        ),
                        imagePlaceholderItem = Placeholder.al_72x72,

                        colorBgItem = R.color.common_white_100,
                        titleItem = Style1.subHeading,
                        descriptionItem = Style1.body1,
                        subTitleItem = Style1.body2,
                        colorTitleItem = R.color.al_brown_3,
                        colorDescriptionItem = R.color.common_neutral_6,
                        colorSubTitleItem = R.color.common_neutral_4,
                        colorDivider = R.color.common_black_5,

                        colorNoMatching = R.color.common_neutral_3,
                        titleNoMatching = Style1.body1
                    )
                }
            }
        }
    }
}
