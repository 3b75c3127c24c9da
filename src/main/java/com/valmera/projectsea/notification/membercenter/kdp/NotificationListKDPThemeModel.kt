/*
 * Holds the colour resources, fonts, placeholder image and loading indicator settings that style
 * the KDP notification list, its items, dividers and no-match state. The companion builder fills
 * every field with fixed values. Because the model is Parcelable, it can be carried inside a
 * Bundle or Intent.
 */
package com.valmera.projectsea.notification.membercenter.kdp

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
 * The Parcelize plugin generates the parcel writing and the CREATOR. Every constructor property
 * must therefore be a parcelable or otherwise supported type, including OneAppLoadingDisplayModel,
 * AssetFile.Image and FontBase.
 */
@Parcelize
data class NotificationListKDPThemeModel(
    @ColorRes
    val colorBgList: Int,
    val loadingModel: OneAppLoadingDisplayModel,
    val imagePlaceholderItem: AssetFile.Image,
    @ColorRes
    val colorBgItem: Int,
    val titleItem: FontBase,
    val descriptionItem: FontBase,
    val subTitleItem: FontBase,
    @ColorRes
    val colorTitleItem: Int,
    @ColorRes
    val colorDescriptionItem: Int,
    @ColorRes
    val colorSubTitleItem: Int,
    @ColorRes
    val colorDivider: Int,
    @ColorRes
    val colorNoMatching: Int,
    val titleNoMatching: FontBase,
    ) : Parcelable {
    companion object {
        /**
         * Takes no inputs and builds a new instance on each call, so every caller gets the same
         * fixed theme; a value changed here changes it for every caller.
         */
        fun getThemeModel(): NotificationListKDPThemeModel {
            @ColorRes val colorBgList = R.color.common_white_100
            // Configures a full-screen, 72x72, light loading indicator in the K11 app style.
            val loadingModel = OneAppLoadingDisplayModel(
                size = OneAppLoadingSize.size72x72,
                type = OneAppLoadingType.Light,
                style = AppStyle.K11,
                isFullScreen = true
            )
            // Uses the 72x72 KDP placeholder asset as the image placeholder for list items.
            val imagePlaceholderItem = Placeholder.kdp_72x72
            val colorBgItem = R.color.common_white_100
            val titleItem = Style1.body1Emphasis
            val descriptionItem = Style1.body2
            val subTitleItem = Style1.body2
            @ColorRes val colorTitleItem = R.color.common_neutral_6
            @ColorRes val colorDescriptionItem = R.color.common_neutral_6
            @ColorRes val colorSubTitleItem = R.color.common_neutral_4
            @ColorRes val colorDivider = R.color.common_black_5
            @ColorRes val colorNoMatching = R.color.common_neutral_3
            val titleNoMatching = Style1.heading4
            // Arguments are passed by name, so their order here (subtitle colour before
            // description colour) need not match the constructor's parameter order.
            return NotificationListKDPThemeModel(
                colorBgList = colorBgList,
                loadingModel = loadingModel,
                imagePlaceholderItem = imagePlaceholderItem,
                colorBgItem = colorBgItem,
                titleItem = titleItem,
                descriptionItem = descriptionItem,
                subTitleItem = subTitleItem,
                colorTitleItem = colorTitleItem,
                colorSubTitleItem = colorSubTitleItem,
                colorDescriptionItem = colorDescriptionItem,
                colorDivider = colorDivider,
                colorNoMatching = colorNoMatching,
                titleNoMatching = titleNoMatching
            )
        }
    }
}
