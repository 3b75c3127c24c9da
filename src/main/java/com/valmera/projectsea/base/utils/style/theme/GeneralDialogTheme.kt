package com.valmera.projectsea.base.utils.style.theme

import android.content.res.ColorStateList
import android.os.Parcelable
import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.style.font.FontBase
import kotlinx.parcelize.Parcelize

@Parcelize
data class GeneralDialogTheme(
    @ColorRes val colorTitle: Int,
    @ColorRes val colorMsg: Int,
    @ColorRes val colorButtonPrimaryText: Int,
    @ColorRes val colorButtonSecondaryText: Int,
    @ColorRes val colorButtonNegativeText: Int,
    val colorStateList: ColorStateList,
    val fontTitle: FontBase,
    val fontMsg: FontBase,
    val fontButtonText: FontBase,
    val checkBoxOn: AssetFile.Image,
    val checkBoxOff: AssetFile.Image
) : Parcelable
