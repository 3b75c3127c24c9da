/*
 * A GradientDrawable that records the last color passed to setColor, readable through
 * currentColor.
 */
package nwg.kdp.base.view.dot

import android.graphics.drawable.GradientDrawable

class DotsGradientDrawable : GradientDrawable() {

    var currentColor: Int = 0
        private set

    override fun setColor(argb: Int) {
        super.setColor(argb)
        currentColor = argb
    }
}
