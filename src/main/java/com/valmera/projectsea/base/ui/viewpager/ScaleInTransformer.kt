package com.valmera.projectsea.base.ui.viewpager

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class ScaleInTransformer(
    private val minScale: Float = DEFAULT_MIN_SCALE,
    /**
     * percentage from the left of neighbour page view to center
     * default value is **0.5**
     */
    private val center : Float = DEFAULT_CENTER
) : ViewPager2.PageTransformer {

    companion object {

        const val DEFAULT_MIN_SCALE = 0.85f

        const val DEFAULT_CENTER = 0.5f
    }

    override fun transformPage(view: View, position: Float) {
        // The centred page gets elevation 0 and neighbours get negative values, so the centred
        // page draws on top where pages overlap.
        view.elevation = -abs(position)

        val pageWidth = view.width
        val pageHeight = view.height

        view.pivotY = (pageHeight / 2).toFloat()
        view.pivotX = (pageWidth / 2).toFloat()

        if (position < -1) { // [-Infinity, -1)
            // This page is way off-screen to the left.
            view.scaleX = minScale
            view.scaleY = minScale
            view.pivotX = pageWidth.toFloat()
        } else if (position <= 1) { // [-1, 1]
            // Both branches give pivotX = center * width at position 0, so the pivot moves
            // smoothly as a page crosses the centre.
            if (position < 0) {
                // Modify the default slide transition to shrink the page as well
                val scaleFactor = minScale + (1 + position) * (1 - minScale)
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
                //小于0缩放轴往右移，大于0往左移
                view.pivotX = pageWidth * (center + (center * -position))
            } else {
                val scaleFactor = minScale + (1 - position) * (1 - minScale)
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
                //小于0缩放轴往右移，大于0往左移
                view.pivotX = pageWidth * ((1 - position) * center)
            }
        } else { // (1, +Infinity]
            // This page is way off-screen to the right.
            view.pivotX = 0f
            view.scaleX = minScale
            view.scaleY = minScale
        }
    }
}
