/*
 * Derives horizontal spacing for the bottom bar from the number of nav icons plus key icons. Each
 * value is a base size scaled by screen width over 375. A total of 4 or fewer icons gets the wider
 * sizes.
 */
package com.valmera.projectsea.home.ui.home.bottomnav

import android.content.Context
import com.valmera.projectsea.base.content.GlobalOneAppData

data class HomeBottomUIModel(
    val totalHomeIcon: Int,
    val totalKeyIcon: Int,
) {
    fun getHomeIconPaddingHorizontal(context: Context): Float {
        val screenWidth = GlobalOneAppData.getOneAppScreenWidth(context)
        // For example, on a 750-wide screen, 4 icons give 24 × 750 / 375 = 48, and 5 icons give
        // 32.
        return if (totalHomeIcon + totalKeyIcon <= 4) {
            24f * screenWidth / 375
        } else {
            16f * screenWidth / 375
        }
    }

    fun getMarginFromHomeIconKeyIcon(context: Context): Float {
        val screenWidth = GlobalOneAppData.getOneAppScreenWidth(context)
        // Same threshold: on a 750-wide screen, 4 icons give 32 and 5 icons give 16.
        return if (totalHomeIcon + totalKeyIcon <= 4) {
            16f * screenWidth / 375
        } else {
            8f * screenWidth / 375
        }
    }
}
