/*
 * Shows one bonus tag's value, with orange or pink colours and milestone image depending on
 * whether it is highlighted. The seekbar layout creates it, calls setupView once, and then
 * switches the state through isHighLightTag as progress moves. pointConversionBonusTag keeps the
 * tag so the layout can test its from..to range.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.step.pointconversion.seekbar

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.kdp_pointconversion_citi.R
import com.valmera.projectsea.kdp_pointconversion_citi.databinding.ViewCitiPointConversionSeekbarTagBinding

// Bonus tag shown on the seekbar.
@SuppressLint("ViewConstructor")
class CitiPointConversionSeekBarTagView(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    private val binding = ViewCitiPointConversionSeekbarTagBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * Null until setupView runs.
     */
    var pointConversionBonusTag: PointConversionBonusTag? = null

    private fun applyHighlight(isHighLight: Boolean)  = isHighLightTag(isHighLight)

    /**
     * Text, pointer and image always switch together, so the view is never half-coloured.
     */
    fun isHighLightTag(isHighLight: Boolean) {
        if (isHighLight) {
            binding.tvPlus.setTextColor(getResColor(context, R.color.kdp_orange))
            binding.ivKDollar.loadImage(AssetFile.Image("K11oneapp_kdp_citi_milestone_orange"))
            binding.tvBonus.setTextColor(getResColor(context, R.color.kdp_orange))
            binding.vPointer.setBackgroundColor(getResColor(context, R.color.kdp_orange))
        } else {
            binding.tvPlus.setTextColor(getResColor(context, R.color.kdp_pink))
            binding.ivKDollar.loadImage(AssetFile.Image("K11oneapp_kdp_citi_milestone_pink"))
            binding.tvBonus.setTextColor(getResColor(context, R.color.kdp_pink))
            binding.vPointer.setBackgroundColor(getResColor(context, R.color.kdp_pink))
        }
    }

    fun setupView(tag: PointConversionBonusTag, isHighLight: Boolean) {
        pointConversionBonusTag = tag
        binding.tvBonus.text = tag.value.toString()
        // The initial state is posted and runs later on the UI thread, so it can replace a
        // highlight that was set in the meantime.
        post { applyHighlight(isHighLight = isHighLight) }
    }
}
