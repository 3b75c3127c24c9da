/*
 * A horizontal linear layout manager that overwrites the width of each layout params object it
 * checks with a fixed fraction of the given screen width.
 */
package com.valmera.projectsea.base.ui.eshop

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ProductsForYouLayoutManager(val context: Context, private val screenWidth: Int) : LinearLayoutManager(context, HORIZONTAL, false) {

    // Each item is sized to 140/375 of the screen width.
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        // With a screen width of 1080, 1080 × 140 / 375 = 403.2, which is truncated to 403.
        val w = (screenWidth * 140f / 375f).toInt()
        lp.apply {
            this?.width = w
        }
        return super.checkLayoutParams(lp)
    }
}
