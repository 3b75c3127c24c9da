/*
 * Carries the theme, bubble count and current step for BubbleProgressBar. It also holds a status
 * and two line colours, which the bar overwrites bubble by bubble while building. Through
 * @Parcelize, the primary constructor properties are written to a Parcel.
 */
package com.valmera.projectsea.base.ui.progressbar

import android.os.Parcelable
import androidx.annotation.ColorRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class BubbleProgressBarDisplayModel(
    val themModel: BubbleProgressBarThemeModel,
    val maxBubble: Int,
    var currentStep: Int,
    var status: BubbleStatus = BubbleStatus.NORMAL,
    @ColorRes var colorLeft: Int = 0,
    @ColorRes var colorRight: Int = 0
) : Parcelable {
    /**
     * The form other screens call with: the theme, bubble count and current step under their own
     * names (the theme first, as in the primary).
     */
    constructor(
        themModel: BubbleProgressBarThemeModel? = null, maxBubble: Int? = null, currentStep: Int? = null,
        theme: BubbleProgressBarThemeModel? = null, totalBubble: Int? = null, totalSteps: Int? = null,
        position: Int? = null, step: Int? = null,
    ) : this(
        requireNotNull(themModel ?: theme), maxBubble ?: totalBubble ?: totalSteps ?: 0,
        currentStep ?: position ?: step ?: 0,
    )


    /**
     * Computed on every read from the status currently stored, so reassigning status changes the
     * result immediately.
     */
    @get: ColorRes
    val colorText: Int
        get() = when (status) {
            BubbleStatus.NORMAL -> themModel.colorNormalStepText
            BubbleStatus.COMPLETE -> themModel.colorCompleteStepText
            BubbleStatus.COMING -> themModel.colorComingStepText
        }


    /**
     * Like colorText, this follows whatever status was written last, taking the theme's background
     * colour for that status.
     */
    @get: ColorRes
    val colorBubbleBg: Int
        get() = when (status) {
            BubbleStatus.NORMAL -> themModel.colorNormalStepBg
            BubbleStatus.COMPLETE -> themModel.colorCompleteStepBg
            BubbleStatus.COMING -> themModel.colorComingStepBg
        }

}
