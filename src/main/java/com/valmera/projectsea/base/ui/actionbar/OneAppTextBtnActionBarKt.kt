@file:JvmName("OneAppTextBtnActionBarKt")

package com.valmera.projectsea.base.ui.actionbar

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Behavior for action bar when list scrolling
 *
 * @param appbar scrolling view
 * @param offset offset when scrolling
 * @param alphaView view alpha when scrolling
 * */
fun OneAppTextBtnActionBar.setUpActionBarBehavior(
    appbar: AppBarLayout,
    offset: Int,
    alphaView: View,
) {
    // Crossfade pivots at 75% of the scroll range, with one alpha always 0. With range 400 and
    // height 100, offset -250 gives alphaView 0.5 and offset -350 gives the bar 0.5.
    if (abs(offset) < appbar.totalScrollRange * 0.75) {
        this.alpha = 0f
        alphaView.alpha = (appbar.totalScrollRange * 0.75 - abs(offset)).toFloat() / this.height.toFloat()
    } else {
        this.alpha = (abs(offset) - appbar.totalScrollRange * 0.75).toFloat() / this.height.toFloat()
        alphaView.alpha = 0f
    }
}
