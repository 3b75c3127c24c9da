package com.valmera.projectsea.base.ui.viewpager

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Alpha is minAlpha beyond one page away and 1 when centred. With 0.5, position -0.5 or 0.5 gives
 * 0.5 + 0.5 * 0.5 = 0.75.
 */
class AlphaTransformer(private val minAlpha: Float = 0.5f) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.run {
            alpha = when {
                position < -1 -> { // [-Infinity,-1)
                    // This page is way off-screen to the left.
                    minAlpha
                }

                position <= 0 -> { // [-1,0]
                    // Fade the page in.
                    minAlpha + (position + 1) * (1 - minAlpha)
                }

                position <= 1 -> { // (0,1]
                    // Fade the page out.
                    minAlpha + (1 - position) * (1 - minAlpha)
                }

                else -> { // (1,+Infinity]
                    // This page is way off-screen to the right.
                    minAlpha
                }
            }
        }
    }
}
