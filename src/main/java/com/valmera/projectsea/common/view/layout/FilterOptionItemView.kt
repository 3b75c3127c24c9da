/*
 * Builds its whole look in code, with no layout or XML style. The text colour and background are
 * state lists keyed on state_selected, so calling setSelected switches both automatically. The
 * override of setSelected adds the bold or normal typeface, and onSelected and unSelected are
 * shorthands for that setter.
 */
package com.valmera.projectsea.common.view.layout

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * One option chip of a filter list: its title in a rounded outline that fills (and the title goes
 * bold and white) while the chip is selected. The selection is the view's own isSelected.
 */
open class FilterOptionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        val dp = resources.displayMetrics.density
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        // 16 dp on the sides and 8 dp above and below, converted with the display density.
        setPadding((16 * dp).toInt(), (8 * dp).toInt(), (16 * dp).toInt(), (8 * dp).toInt())
        // A state list takes its first matching entry, so the selected entry must come before the
        // empty set, which matches every state.
        setTextColor(
            ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                intArrayOf(Color.WHITE, Color.BLACK)
            )
        )
        background = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_selected), chip(Color.BLACK, dp))
            addState(intArrayOf(), chip(Color.TRANSPARENT, dp))
        }
        // Clickable so the chip takes taps; nothing here changes selection on a tap, the caller
        // does that.
        isClickable = true
    }

    private fun chip(fill: Int, dp: Float) = GradientDrawable().apply {
        // Both states share the 18 dp corners and the 1 dp black outline; only the fill differs,
        // black or transparent.
        cornerRadius = 18 * dp
        setColor(fill)
        setStroke((1 * dp).toInt(), Color.BLACK)
    }

    fun setOptionTitle(title: String) {
        text = title
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Typeface.create from the current typeface keeps its family and changes only the weight.
        setTypeface(Typeface.create(typeface, if (selected) Typeface.BOLD else Typeface.NORMAL))
    }

    fun onSelected() {
        isSelected = true
    }

    fun unSelected() {
        isSelected = false
    }
}
