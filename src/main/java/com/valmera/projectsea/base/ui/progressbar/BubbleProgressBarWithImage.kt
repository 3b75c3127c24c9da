/*
 * Renders one bubble per entry of a display model's normal image list in the inflated row, each
 * given a status from its 1-based position relative to the current step. Setting model rebuilds
 * the row through init, which rewrites the model's mutable status, image and right-line colour for
 * each step and binds an item view to it immediately. Clicks on an item report that item's
 * position and status through onClickBubble.
 */
package com.valmera.projectsea.base.ui.progressbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.databinding.ViewBubbleProgressBarBinding
import com.valmera.projectsea.base.databinding.ViewBubbleProgressBarWithImageItemBinding
import com.valmera.projectsea.base.utils.onSingleClick

import timber.log.Timber

class BubbleProgressBarWithImage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this layout at construction; llRoot is the container that init
     * clears and refills.
     */
    private val binding: ViewBubbleProgressBarBinding =
        ViewBubbleProgressBarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Receives the 1-based step index and the status that step had when the row was built.
     */
    var onClickBubble: ((Int, BubbleProgressBarWithImageStatus) -> Unit)? = null

    /**
     * A null assignment stores null but leaves the existing bubbles on screen.
     */
    var model: BubbleProgressBarWithImageDisplayModel? = null
        set(value) {
            field = value
            value?.let { init(it) }
        }


    fun init(displayModel: BubbleProgressBarWithImageDisplayModel) {
        binding.llRoot.setBackgroundColor(
            ContextCompat.getColor(context, R.color.common_white_100)
        )
        // Clearing first lets init run repeatedly without stacking old bubbles; an empty normal
        // image list leaves only the white background.
        binding.llRoot.removeAllViews()
        // Steps run 1..size, so list lookups use i - 1. For example, currentStep 2 with four
        // images gives COMPLETE, NORMAL, COMING, COMING.
        for (i in 1..displayModel.normalImageList.size) {
            val status = if (displayModel.currentStep == i) {
                BubbleProgressBarWithImageStatus.NORMAL
            } else if (displayModel.currentStep < i) {
                BubbleProgressBarWithImageStatus.COMING
            } else {
                BubbleProgressBarWithImageStatus.COMPLETE
            }
            displayModel.status = status
            Timber.d("status:${status}")
            // Normal and complete steps take the normal image and coming steps take the coming
            // image; getOrNull yields null if comingImageList is shorter.
            displayModel.displayImage =
                if (status == BubbleProgressBarWithImageStatus.NORMAL || status == BubbleProgressBarWithImageStatus.COMPLETE) {
                    displayModel.normalImageList.getOrNull(i - 1)
                } else {
                    displayModel.comingImageList.getOrNull(i - 1)
                }

            // Only steps before the current one use the normal line colour. In the example, step 1
            // gets colorNormalStepLine and steps 2 to 4 get colorComingStepLine.
            if (displayModel.currentStep == i) {
                displayModel.colorRight = displayModel.themModel.colorComingStepLine
            } else if (displayModel.currentStep < i) {
                displayModel.colorRight = displayModel.themModel.colorComingStepLine
            } else {
                displayModel.colorRight = displayModel.themModel.colorNormalStepLine
            }

            ViewBubbleProgressBarWithImageItemBinding.inflate(
                LayoutInflater.from(context),
                binding.llRoot,
                false
            ).apply {
                this.model = displayModel
                this.position = i
                this.max = displayModel.normalImageList.size
            }.apply {
                // Every item shares the same model object, so binding now captures this step's
                // status, image and colour before the next iteration overwrites them.
                executePendingBindings()
            }.apply {
                // Earlier items share the width through weight 1, while the last one only wraps
                // its content.
                val params = if (i == displayModel.normalImageList.size) {
                    LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                } else {
                    LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                }
                root.layoutParams = params
                binding.llRoot.addView(root)
                // The lambda captures this iteration's i and status, so later changes to the model
                // do not affect what a click reports.
                root.onSingleClick {
                    onClickBubble?.invoke(i, status)
                }
                root
            }
        }
    }
}
