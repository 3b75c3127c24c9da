/*
 * Carries a theme, two parallel image lists and the current step for BubbleProgressBarWithImage,
 * plus mutable per-step fields that view rewrites while binding each bubble.
 */
package com.valmera.projectsea.base.ui.progressbar

import android.os.Parcelable

import androidx.annotation.ColorRes

import com.valmera.projectsea.base.appflow.AssetFile

import kotlinx.parcelize.Parcelize

@Parcelize
data class BubbleProgressBarWithImageDisplayModel(
    val themModel: BubbleProgressBarWithImageThemeModel,
    val normalImageList: List<AssetFile.Image>,
    val comingImageList: List<AssetFile.Image>,
    var currentStep: Int,
    var status: BubbleProgressBarWithImageStatus = BubbleProgressBarWithImageStatus.NORMAL,
): Parcelable{
    /**
     * Set per step by the view's init; the zero default is not a colour resource.
     */
    @ColorRes
    var colorRight: Int = 0
    /**
     * Null until init picks an image for a step.
     */
    var displayImage: AssetFile.Image? = null
}
