/*
 * Bundles the text colour, selected and unselected background colours, border drawable, font and
 * selected/unselected image assets for a filter option into one Parcelable value, so the styling
 * can be passed through a Bundle or Intent.
 */
package com.valmera.projectsea.base.utils.style.theme

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.style.font.FontBase
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneAppFilterOptionTheme(
    @ColorRes val colorText: Int,
    @ColorRes val colorSelectedBg: Int,
    @ColorRes val colorUnSelectedBg: Int,
    @DrawableRes val colorBorder: Int,
    val filterItemSelectedRes: AssetFile.Image,
    val filterItemUnSelectedRes: AssetFile.Image,
    val fontText: FontBase,
    val voSelectedItemKey: String
) : Parcelable
