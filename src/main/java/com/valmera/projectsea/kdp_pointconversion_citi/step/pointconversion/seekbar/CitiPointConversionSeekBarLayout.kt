/*
 * Draws a seekbar whose progress runs from 0 to totalMax − totalMin, with bonus tag views and
 * circle markers laid over the track, and reports changes to a SeekBarListener. Assigning model
 * sets the bar's max and change listener at once, then posts the tag drawing and a progress reset
 * so that measuredWidth is known when positions are computed. A progress value maps to a point as
 * progress + totalMin. tagViews keeps the drawn tags in model order for highlighting. When
 * totalMin equals totalMax, the bar is shown full and disabled.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.step.pointconversion.seekbar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.kdp_pointconversion_citi.R
import com.valmera.projectsea.kdp_pointconversion_citi.databinding.ViewCitiPointConversionSeekbarBinding

// Seekbar with bonus tags.
class CitiPointConversionSeekBarLayout(
    context: Context,
    attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet) {

    private val binding = ViewCitiPointConversionSeekbarBinding
        .inflate(LayoutInflater.from(context), this, true)
    private val logTag = "PointConversionSeekBarLayout"

    var model: PointConversionModel? = null
        set(value) {
            // Data class equality, so assigning an equal model does not redraw or reset progress.
            if (field == value) return
            field = value
            setupLayout(value)
            // Posted so the tags are placed after layout, when measuredWidth is no longer zero.
            post {
                drawSeekBarTags()
                resetProgress()
            }
        }

    var listenerSeekBar: SeekBarListener? = null

    private val tagViews = mutableListOf<CitiPointConversionSeekBarTagView>()
    /**
     * Inset at each end of the track within which tag x positions are spread.
     */
    private val edgePadding = dpToPx(28f, context)

    private var inflater: LayoutInflater? = LayoutInflater.from(context)

    /** Tap tag -> move seekbar and notify listener. */
    private fun onTagClicked(tag: PointConversionBonusTag, index: Int, view: View) {
        println("$logTag onClickTag $tag")
        // index is the tag's offset from totalMin. Setting it fires onProgressChanged only if the
        // value changes, which notifies the listener and highlights.
        setProgress(index)
        listenerSeekBar?.onClickedTag(tag)
    }

    private fun setOnSeekBarChangeListener(model: PointConversionModel) {
        binding.vSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, byUser: Boolean) {
                println("$logTag onProgressChanged: $progress $byUser")
                // progress is the offset from totalMin, not the point itself.
                listenerSeekBar?.onProgressChanged(progress, model)
                highlightTagAt(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                println("$logTag onStartTrackingTouch")
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                println("$logTag onStopTrackingTouch")
            }
        })
    }

    init {
        // Clear default seekbar padding.
        binding.vSeekBar.setPadding(0, 0, 0, 0)
    }

    private fun setProgress(progress: Int) {
        println("$logTag setProgress $progress")
        if (isSameMinMax()) {
            showDisabledSeekBar()
        } else {
            // Negative values are clamped to 0, and SeekBar clamps values above max.
            binding.vSeekBar.progress = if (progress < 0) 0 else progress
        }
    }

    private fun setupLayout(model: PointConversionModel?) {
        if (model == null) return
        binding.vSeekBar.max = model.displayProgressMax
        // isSameMinMax reads the field already set on the model setter, so this sees the new
        // range.
        if (!isSameMinMax()) binding.vSeekBar.isEnabled = true
        setOnSeekBarChangeListener(model)
    }

    fun showDisabledSeekBar() {
        println("$logTag chgToSameMinMaxDisplay")
        // max and progress of 1 render the track fully filled.
        binding.vSeekBar.max = 1
        binding.vSeekBar.progress = 1
        binding.vSeekBar.isEnabled = false
    }

    /** Draw tag + circle marker for one bonus item. */
    fun drawTag(min: Int, max: Int, tag: PointConversionBonusTag) {
        // Tags outside [min, max] are skipped and never enter tagViews.
        if (tag.from < min) return
        if (tag.from > max) return

        val range = max - min
        // The offset in progress units. It is also the progress a click on this tag jumps to.
        val tagLimit = if (isSameMinMax().and(tag.from == max)) range else tag.from - min

        // Tag visual size.
        val tagWidth = dpToPx(46f, context)
        val tagHeight = dpToPx(35f, context)
        val centerOffset = tagWidth / 2

        // Calculate X position on the track.
        val xPos = when {
            // Example: width 1000px, edgePadding 84px, min 0, max 10000, from 2500 gives usable
            // 832 and x = 0.25 × 832 + 84 = 292. A single-value range puts the tag at the right
            // inset.
            isSameMinMax().and(tag.from == max) -> measuredWidth.toFloat() - edgePadding
            range == 0 -> 0f
            else -> {
                val usable = measuredWidth.toFloat() - (edgePadding * 2)
                (tagLimit.toFloat() / range.toFloat()) * usable + edgePadding
            }
        }

        // The negative margin lifts the tag above the track's centre by half its height plus 8dp.
        val tagMarginTop = -(tagHeight / 2 + dpToPx(8f, context))

        // Create tag view.
        val tagView = CitiPointConversionSeekBarTagView(context)
        // Only a tag starting at the minimum begins highlighted.
        tagView.setupView(tag, tag.from == min)
        tagView.setOnClickListener { onTagClicked(tag, tagLimit, it) }
        println("$logTag drawTag ${tag.from} $tagWidth $tagWidth $range $xPos $measuredWidth")

        // Place tag.
        val layoutParams = FrameLayout.LayoutParams(tagWidth, tagHeight).apply {
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
            // Subtracting half the width centres the tag on xPos.
            setMargins(xPos.toInt() - centerOffset, tagMarginTop, 0, 0)
        }
        binding.layoutTags.addView(tagView, layoutParams)

        // Place circle marker on the track.
        val tagCircle = ImageView(context).apply {
            setImageResource(R.drawable.bg_citi_seekbar_circle)
        }
        val layoutParamsLine = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
            setMargins(
                xPos.toInt() - dpToPx(1f, context),
                0,
                0,
                0
            )
        }
        binding.layoutTags.addView(tagCircle, layoutParamsLine)

        tagViews.add(tagView)
    }

    /** Draw seekbar background and all tags. */
    fun drawSeekBar(model: PointConversionModel) {
        // Reset old tag views before redraw.
        binding.layoutTags.removeAllViews()
        // Cleared along with the views so highlighting only walks the tags of the current draw.
        tagViews.clear()

        // Draw seekbar background.
        val seekBarBg = ImageView(context).apply {
            setImageResource(R.drawable.bg_citi_seekbar_bg)
        }
        val seekBarBgHeight = dpToPx(3f, context)

        val layoutParamsBg = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            seekBarBgHeight
        ).apply {
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
            setMargins(0, 0, 0, 0)
        }
        binding.layoutSeekBarBg.addView(seekBarBg, layoutParamsBg)

        // Draw every bonus tag.
        model.tags.forEach { tag ->
            drawTag(model.totalMin, model.totalMax, tag)
        }
    }

    /**
     * Returns false while no model is set.
     */
    fun isSameMinMax() = model?.let { it.totalMin == it.totalMax } ?: false

    fun clearSeekBarListener() {
        binding.vSeekBar.setOnSeekBarChangeListener(null)
    }

    /** Highlight the last tag whose range holds the current value, unhighlight the others. */
    fun highlightTagAt(progress: Int) {
        // Walks the list from the end, so when ranges overlap only the last matching tag lights
        // up. Example: tags 0..4999 and 5000..9999 with totalMin 0 and progress 6000 highlight the
        // second tag and unhighlight the first.
        var found = false
        tagViews.asReversed().forEach { view ->
            if (found) {
                view.isHighLightTag(false)
                return@forEach
            }

            val value = progress.plus(model?.totalMin ?: 0)
            val tag = view.pointConversionBonusTag
            // A view without a tag is tested against 0..0.
            val isHighLight = (tag?.from ?: 0).isInRange(value, tag?.to ?: 0)
            if (isHighLight) found = true

            view.isHighLightTag(isHighLight)
        }
    }

    /**
     * Inclusive at both ends. The range is empty when the bound is below the receiver.
     */
    private fun Int.isInRange(value: Int, range: Int) = value in this..range

    fun resetProgress() {
        // Notify listener and highlight for the min value.
        model?.let {
            // The listener is detached so setProgress(0) fires no callback. The listener is then
            // notified once explicitly, even if progress was already 0.
            clearSeekBarListener()
            setProgress(0)
            setOnSeekBarChangeListener(it)
            listenerSeekBar?.onProgressChanged(0, model = it)
            highlightTagAt(progress = 0)
        }
    }

    fun drawSeekBarTags() {
        println("$logTag drawSeekBarTags")
        model?.run { drawSeekBar(this) }
    }

    fun setMax() {
        println("$logTag setMax")
        // The change listener stays attached, so a changed progress is reported to
        // listenerSeekBar.
        if (isSameMinMax()) showDisabledSeekBar()
        else binding.vSeekBar.progress = model?.displayProgressMax ?: 0
    }

    fun setMin() {
        println("$logTag setMin")
        if (isSameMinMax()) showDisabledSeekBar()
        else binding.vSeekBar.progress = 0
    }

    fun setPoint(point: Int) {
        println("$logTag setPoint $point")
        model?.run {
            clearSeekBarListener()
            // Converts the point to an offset. With the listener detached, only the highlight is
            // updated and listenerSeekBar is not told.
            val progress = point - totalMin
            setProgress(progress)
            highlightTagAt(progress)
            setOnSeekBarChangeListener(this)
        }
    }

    interface SeekBarListener {
        fun onClickedTag(tag: PointConversionBonusTag)
        /**
         * Receives the offset from totalMin and the model that was current when the listener was
         * set.
         */
        fun onProgressChanged(progress: Int, model: PointConversionModel)
    }
}
