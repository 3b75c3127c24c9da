/*
 * Fades ViewPager2 pages by their offset from the centre. The current page is fully opaque, pages
 * fade linearly to minAlpha one page away, and they stay at minAlpha beyond that.
 */
package nwg.kdp.base.ui.viewpager

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class AlphaTransformer(private val minAlpha: Float = 0.5f) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {

        when {
            position < -1 -> page.alpha = minAlpha

            position <= 1 -> {
                if (position < 0) {
                    // At position -0.5 with the default 0.5, alpha is 0.5 + 0.5 × 0.5 = 0.75. Both
                    // branches give exactly 1 at position 0.
                    val scaleFactor = 1 + position
                    page.alpha = (minAlpha + (1 - minAlpha) * scaleFactor)
                } else {
                    val scaleFactor = 1 - position
                    page.alpha = minAlpha + (1 - minAlpha) * scaleFactor
                }
            }

            else -> page.alpha = minAlpha
        }

    }

}
