/*
 * Holds the icon, fonts and color resource ids that style a success dialog's title, subtitle and
 * back text, and is parcelable so it can be passed in a Bundle.
 */
package com.valmera.projectsea.base.utils.style.theme

import android.os.Parcelable
import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.style.font.FontBase
import kotlinx.parcelize.Parcelize

/**
 * The color fields are resource ids, so they still need resolving against a Context.
 */
@Parcelize
data class BasicSuccessDialogThemeModel(
    val successIcon: AssetFile.Image,
    val fontTitle: FontBase,
    val fontSubtitle: FontBase,
    val fontBackText: FontBase,
    @ColorRes val colorTitle: Int,
    @ColorRes val colorSubtitle: Int,
    @ColorRes val colorBackText: Int

) : Parcelable
