/*
 * Holds the color resource ids, fonts and images that the list sheet applies to its title and to
 * selected and unselected rows, and maps an AppStyle to such a theme; being Parcelable, it travels
 * inside the sheet's argument.
 */
package com.valmera.projectsea.base.ui.bottomlist

import android.os.Parcelable
import androidx.annotation.ColorRes
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code, so each property type, including FontBase and
 * AssetFile.Image, has to be one it can write.
 */
@Parcelize
data class OneAppListBottomThemeModel(
    @ColorRes val colorTitle: Int,
    val fontTitle: FontBase,
    @ColorRes val colorBgSelectedItem: Int,
    @ColorRes val colorSelectedItem: Int,
    val fontSelectedItem: FontBase,
    @ColorRes val colorBgItem: Int,
    @ColorRes val colorItem: Int,
    val fontItem: FontBase,
    val iconChecked: AssetFile.Image,
    val placeHolder: AssetFile.Image
) : Parcelable {
    companion object {
        /**
         * Both branches pass the same values, so every AppStyle, AL included, yields an equal
         * theme.
         */
        fun getThemeModel(appStyle: AppStyle) = when (appStyle) {
            // The last two arguments are positional and fill iconChecked and placeHolder in
            // declaration order, which Kotlin allows because every named argument before them sits
            // in its own position.
            AppStyle.AL -> OneAppListBottomThemeModel(
                colorTitle = R.color.common_neutral_6,
                fontTitle = Style2.heading3,
                colorBgSelectedItem = R.color.al_blue_2,
                colorSelectedItem = R.color.common_neutral_6,
                fontSelectedItem = Style1.body1,
                colorBgItem = R.color.common_white_100,
                colorItem = R.color.common_neutral_6,
                fontItem = Style1.body1,
                AssetFile.Image("K11oneapp_al_check_large"),
                Placeholder.al_72x72
            )
            else -> OneAppListBottomThemeModel(
                colorTitle = R.color.common_neutral_6,
                fontTitle = Style2.heading3,
                colorBgSelectedItem = R.color.al_blue_2,
                colorSelectedItem = R.color.common_neutral_6,
                fontSelectedItem = Style1.body1,
                colorBgItem = R.color.common_white_100,
                colorItem = R.color.common_neutral_6,
                fontItem = Style1.body1,
                AssetFile.Image("K11oneapp_al_check_large"),
                Placeholder.al_72x72
            )
        }
    }

}
