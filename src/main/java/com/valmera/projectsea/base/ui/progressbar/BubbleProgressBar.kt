/*
 * Draws a row of step bubbles from a BubbleProgressBarDisplayModel, rebuilt each time a non-null
 * model is assigned. For each bubble, init works out a status and left and right line colours. It
 * writes them onto the single shared model, inflates an item binding that reads the model at once,
 * and adds the item with equal weight. A click on a bubble passes its 1-based step and its
 * build-time status to onClickBubble.
 */
package com.valmera.projectsea.base.ui.progressbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.databinding.ViewBubbleProgressBarBinding
import com.valmera.projectsea.base.databinding.ViewBubbleProgressBarItemBinding
import com.valmera.projectsea.base.utils.onSingleClick
import timber.log.Timber

class BubbleProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewBubbleProgressBarBinding
        .inflate(LayoutInflater.from(context), this, true)

    var model: BubbleProgressBarDisplayModel? = null
        set(value) {
            field = value
            // Assigning null leaves the bubbles already drawn in place.
            value?.also { init(it) }
        }

    fun init(displayModel: BubbleProgressBarDisplayModel) {
        binding.llRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.common_white_100))
        // Clearing first stops a repeated init from adding a second set of bubbles.
        binding.llRoot.removeAllViews()
        // With maxBubble at zero or below, repeat runs no times and the row stays empty.
        repeat(displayModel.maxBubble) { position ->

            //state
            val status = when {
                displayModel.currentStep == position + 1 -> BubbleStatus.NORMAL //第N步（N= 1...n）
                displayModel.currentStep > position + 1 -> BubbleStatus.COMPLETE //第N-1步（N-1）
                else -> BubbleStatus.COMING //第N+1步（N+1）
            }
            // The same model object is overwritten for every bubble. After init, its status and
            // colours hold the last bubble's values.
            displayModel.status = status
            Timber.d("status:$status")

            //两边颜色
            when {
                //第1 - 1步
                displayModel.currentStep == 1 && position + 1 == 1 -> {
                    displayModel.colorLeft = displayModel.themModel.colorComingStepLine
                    displayModel.colorRight = displayModel.themModel.colorComingStepLine
                }
                //第N步 第N + 1步
                displayModel.currentStep == position + 1 -> {
                    displayModel.colorLeft = displayModel.themModel.colorNormalStepLine
                    displayModel.colorRight = displayModel.themModel.colorComingStepLine
                }
                //第N + 1步（N + 1）
                displayModel.currentStep < position + 1 -> {
                    displayModel.colorLeft = displayModel.themModel.colorComingStepLine
                    displayModel.colorRight = displayModel.themModel.colorComingStepLine
                }
                //第N - 1步 第N步
                else -> {
                    displayModel.colorLeft = displayModel.themModel.colorNormalStepLine
                    displayModel.colorRight = displayModel.themModel.colorNormalStepLine
                }
            }

            ViewBubbleProgressBarItemBinding.inflate(
                LayoutInflater.from(context), binding.llRoot, false
            ).apply {
                this.model = displayModel
                this.position = position + 1
                this.max = displayModel.maxBubble
                // The binding has to read the model now, because the next iteration overwrites the
                // shared status and colours.
                executePendingBindings()
                root.apply {
                    layoutParams = LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT,
                        1f
                    )
                }
                binding.llRoot.addView(root)
                // Captured per iteration so that each click reports its own bubble, not values the
                // shared model holds later.
                val currentPosition = position + 1
                val currentStatus = status
                root.onSingleClick {
                    onClickBubble?.invoke(currentPosition, currentStatus)
                }
            }
        }
    }

    /**
     * Read when a click happens, so it can be set before or after the model.
     */
    var onClickBubble: ((position: Int, BubbleStatus) -> Unit)? = null

}
