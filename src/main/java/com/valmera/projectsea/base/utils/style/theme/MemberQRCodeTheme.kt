/*
 * Holds the images, fonts, color resource IDs and logo description text of one member QR code
 * theme, as built by getMemberQRCodeTheme.
 */
package com.valmera.projectsea.base.utils.style.theme

import android.os.Parcelable
import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.style.font.FontBase
import kotlinx.parcelize.Parcelize

@Parcelize
data class MemberQRCodeTheme(
    val placeHolder: AssetFile.Image,
    val iconLogo: AssetFile.Image,
    val iconCopy: AssetFile.Image,
    val fontName: FontBase,
    val fontMemberId: FontBase,
    val fontCopy: FontBase,
    val fontButtonClose: FontBase,
    @ColorRes val colorName: Int,
    @ColorRes val colorMemberId: Int,
    @ColorRes val colorCopyText: Int,
    @ColorRes val colorButtonClose: Int,
    val logoContentDescription: String
) : Parcelable
