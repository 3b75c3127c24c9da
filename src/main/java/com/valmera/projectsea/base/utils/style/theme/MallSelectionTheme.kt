/*
 * Groups color resource ids, fonts and image assets for a title, a location icon, group items and
 * sub items into one Parcelable value.
 */
package com.valmera.projectsea.base.utils.style.theme

import android.os.Parcelable
import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.style.font.FontBase
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from the constructor properties, so each one must be a
 * type it can write. The color fields hold resource ids, not colors, and need a Context to
 * resolve.
 */
@Parcelize
data class MallSelectionTheme(
    @ColorRes val colorTitle: Int,
    @ColorRes val colorLocationIconBgColor: Int,
    @ColorRes val colorLocationIconTint: Int,
    @ColorRes val colorGroupItemTextColor: Int,
    @ColorRes val colorSubItemTextColor: Int,
    val fontTitle: FontBase,
    val fontGroupItemTitle: FontBase,
    val fontSubItemText: FontBase,
    val iconPlaceholder: AssetFile.Image,
    val iconLocationOn: AssetFile.Image,
    val iconLocationOff: AssetFile.Image,
    val iconArrowDown: AssetFile.Image,
    val iconArrowRight: AssetFile.Image,
    val iconCheck: AssetFile.Image,
    val iconLoading: AssetFile.Image
): Parcelable
