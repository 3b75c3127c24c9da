/*
 * Holds a tag's text color resource, a border drawable resource (colorBorder is a drawable ID, not
 * a color) and its text font as a Parcelable value.
 */
package com.valmera.projectsea.base.utils.style.theme

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.valmera.projectsea.base.utils.style.font.FontBase
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneAppTagTheme(
    @ColorRes val colorText: Int,
    @DrawableRes val colorBorder: Int,
    val fontText: FontBase
):Parcelable
