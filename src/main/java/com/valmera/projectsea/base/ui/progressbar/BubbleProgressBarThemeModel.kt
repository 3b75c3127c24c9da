/*
 * Holds the colour resources and step font for a bubble progress bar, split into three step states
 * (normal, complete, coming) for backgrounds and texts and two for connecting lines, and can be
 * parcelled.
 */
package com.valmera.projectsea.base.ui.progressbar

import android.os.Parcelable

import androidx.annotation.ColorRes

import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1

import kotlinx.parcelize.Parcelize

@Parcelize
data class BubbleProgressBarThemeModel(
    @ColorRes val colorNormalStepBg: Int,
    @ColorRes val colorCompleteStepBg: Int,
    @ColorRes val colorComingStepBg: Int,

    @ColorRes val colorNormalStepLine: Int,
    @ColorRes val colorComingStepLine: Int,

    val fontStep: FontBase,
    @ColorRes val colorNormalStepText: Int,
    @ColorRes val colorCompleteStepText: Int,
    @ColorRes val colorComingStepText: Int,
) : Parcelable {
    /**
     * The getter builds a new instance with the default palette and Style1.body2Emphasis font on
     * every access, so callers may keep or parcel their copy independently.
     */
    companion object {
        val themeModel: BubbleProgressBarThemeModel
            get() = BubbleProgressBarThemeModel(
                colorNormalStepBg = R.color.al_wheat_4,
                colorCompleteStepBg = R.color.al_blue_4,
                colorComingStepBg = R.color.al_wheat_2,
                colorNormalStepLine = R.color.al_blue_4,
                colorComingStepLine = R.color.al_wheat_2,
                fontStep = Style1.body2Emphasis,
                colorNormalStepText = R.color.al_blue_5,
                colorCompleteStepText = R.color.common_white_100,
                colorComingStepText = R.color.al_blue_3,
            )
    }
}
