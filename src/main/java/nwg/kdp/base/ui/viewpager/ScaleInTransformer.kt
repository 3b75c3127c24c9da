/*
 * Shrinks ViewPager2 pages toward minScale as they move away from the centre, and layers them so
 * the centre page draws above its neighbours. Each call resets the pivot to the page centre, then
 * scales the page and moves pivotX. The pivot sits at the right edge for pages to the left and at
 * the left edge for pages to the right, so a shrinking page keeps hugging the page next to it.
 */
package nwg.kdp.base.ui.viewpager

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class ScaleInTransformer(
    private val minScale: Float = DEFAULT_MIN_SCALE,
    private val center: Float = DEFAULT_CENTER
) :
    ViewPager2.PageTransformer {

    override fun transformPage(
        view: View,
        position: Float
    ) {

        // A larger offset gives a lower elevation, so the page nearest position 0 draws on top
        // when pages overlap.
        view.elevation = -abs(position)

        val pageWidth = view.width
        view.pivotY = (view.height / 2).toFloat()
        view.pivotX = (pageWidth / 2).toFloat()

        when {
            position < -1 -> {

                // This page is way off-screen to the left.
                view.scaleX = minScale
                view.scaleY = minScale
                view.pivotX = pageWidth.toFloat()

            }
            position <= 1 -> {

                // Modify the default slide transition to shrink the page as well

                if (position < 0) {
                    val scaleFactor =
                        minScale + (1 - minScale) * (1 + position)
                    view.scaleX = scaleFactor
                    view.scaleY = scaleFactor
                    // With the default center 0.5, position -1 gives pivotX = pageWidth, matching
                    // the off-screen-left case, and position 0 gives the middle.
                    view.pivotX = pageWidth * (center + (center * -position))
                } else {
                    // At position 0.5 with the defaults, scale is 0.85 + 0.15 × 0.5 = 0.925 and
                    // pivotX is pageWidth × 0.25. At position 1 the pivot reaches 0, matching the
                    // off-screen-right branch.
                    val scaleFactor = minScale + (1 - minScale) * (1 - position)
                    view.scaleX = scaleFactor
                    view.scaleY = scaleFactor
                    view.pivotX = pageWidth * ((1 - position) * center)
                }

            }
            else -> {

                view.pivotX = 0f
                view.scaleX = minScale
                view.scaleY = minScale
            }
        }

    }

    companion object {
        const val DEFAULT_MIN_SCALE = 0.85f
        const val DEFAULT_CENTER = 0.5f
    }
}
