/*
 * A text view that, for text wrapped over several lines without an exact width, measures a second
 * time at the width of its widest line plus its horizontal padding. This removes the empty space
 * the first pass leaves right of shorter lines.
 */
package com.valmera.projectsea.base.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.ceil
import kotlin.math.max

class TightTextView : AppCompatTextView {

  @JvmOverloads
  constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle) :
    super(context, attrs, defStyleAttr)

  // For wrapped text, shrink the width to the widest line instead of the full available width
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    // Reads the layout built by the first super.onMeasure pass.
    val lineCount = layout.lineCount
    if (lineCount > 1 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
      var textRealMaxWidth = layout.getLineWidth(0)
      for (index in 1 until lineCount) {
        textRealMaxWidth = max(textRealMaxWidth, layout.getLineWidth(index))
      }

      // Holds left plus right compound padding.
      val compoundPaddingLeft = compoundPaddingLeft + compoundPaddingRight
      val calculatedMaxWidth = ceil(textRealMaxWidth).toInt() + compoundPaddingLeft

      // Only ever shrinks. AT_MOST at the widest line's width keeps the same line breaks in the
      // second pass.
      if (calculatedMaxWidth < measuredWidth) {
        val calculatedWidthMeasureSpec = MeasureSpec.makeMeasureSpec(calculatedMaxWidth, MeasureSpec.AT_MOST)

        super.onMeasure(calculatedWidthMeasureSpec, heightMeasureSpec)
      }
    }
  }
}
