/*
 * Holds the look of the membership screen as one parcelable value: a placeholder and a skeleton
 * image, three fonts, and six color resource IDs. The companion builds the only preset shown, and
 * as a Parcelable the value can be written into a Parcel or Bundle.
 */
package com.valmera.projectsea.home.al.home.membership.theme

import android.os.Parcelable

import androidx.annotation.ColorRes

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.home.R

import kotlinx.parcelize.Parcelize

@Parcelize
data class MemberShipThemeModel(
    val placeholder: AssetFile.Image,
    val FontBannerTitle: FontBase,
    val FontBannerButton: FontBase,
    val FontImageTitle: FontBase,
    @ColorRes val colorBg: Int,
    @ColorRes val colorContentBg: Int,
    @ColorRes val colorBannerTitleText: Int,
    @ColorRes val colorBannerButtonText: Int,
    @ColorRes val colorBannerButtonBg: Int,
    @ColorRes val colorImageTitleText: Int,
    val skeleton: AssetFile.Image,
) : Parcelable {

    companion object {
        // Builds the default membership theme; appStyle is not read.
        fun toThemeModel(appStyle: AppStyle) = MemberShipThemeModel(
            placeholder = Placeholder.al_375x290,
            FontBannerTitle = Style2.heading3,
            FontBannerButton = Style2.buttonText,
            FontImageTitle = Style2.body2,
            colorBg = R.color.al_blue_2,
            colorContentBg = R.color.common_white_100,
            colorBannerTitleText = R.color.al_blue_6,
            colorBannerButtonText = R.color.common_white_100,
            colorBannerButtonBg = R.color.al_red_4,
            colorImageTitleText = R.color.al_blue_5,
            skeleton = AssetFile.Image("K11oneapp_gen_livestream_placeholder"),
        )
    }
}
