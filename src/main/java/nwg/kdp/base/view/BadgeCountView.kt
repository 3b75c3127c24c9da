/*
 * Shows a number on a styled badge and hides itself whenever that number is not positive. Every
 * constructor runs init(), which applies the styling and then hides the view, except in the layout
 * editor, where it sets a count of 1 so the badge is visible.
 */
package nwg.kdp.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import nwg.kdp.base.R
import nwg.kdp.base.utils.getResColor
import nwg.kdp.base.utils.getResDrawable
import nwg.kdp.base.utils.dpToPx
import nwg.kdp.base.utils.gone
import nwg.kdp.base.utils.show

class BadgeCountView : AppCompatTextView {

    fun init() {
        background = getResDrawable(R.drawable.badge_count_background)
        4.dpToPx().apply {
            // Only the left and right padding change, to 4.dpToPx(); the existing top and bottom
            // padding stay.
            setPadding(this, paddingTop, this, paddingBottom)
        }
        setTextColor(getResColor(R.color.common_white_100))
        gravity = Gravity.CENTER
        setTextAppearance(R.style.Style2_ExtraSmallText)
        if (isInEditMode) {
            count = 1
        } else {
            this.gone()
        }
    }

    /**
     * The initial 0 is stored without running the setter. Later writes update the text and the
     * visibility: 3 shows "3", while 0 or -2 still set the text but hide the badge.
     */
    var count: Int = 0
        set(value) {
            field = value
            text = value.toString()
            if (value > 0) {
                this.show()
            } else {
                this.gone()
            }
        }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init()
    }
}
