/*
 * Extensions that turn an app bar scroll offset into alpha values for an OneAppActionBar, its
 * 40x40 title and background, or a companion view; callers pass each new offset.
 */
@file:JvmName("OneAppActionBarKt")

package com.valmera.projectsea.base.ui.actionbar

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs
import kotlin.math.min

// The action bar fades in once the app bar has scrolled past 75% of its range.
fun OneAppActionBar.setUpActionBarBehavior(
    appbar: AppBarLayout,
    offset: Int,
    alphaView: View
) {
    if (Math.abs(offset) < (appbar.totalScrollRange * 0.75)) {
        alpha = 0f
        alphaView.alpha = ((appbar.totalScrollRange * 0.75) - abs(offset)).toFloat() / height
    } else {
        // With range 400 and height 100, offset -350 gives (350 - 300) / 100 = 0.5.
        alpha = (abs(offset) - (appbar.totalScrollRange * 0.75)).toFloat() / height
        alphaView.alpha = 0f
    }
}

fun OneAppActionBar.setUpActionBarBehaviorNew(
    appbar: AppBarLayout,
    offset: Int
) {
    if (Math.abs(offset) < (appbar.totalScrollRange * 0.75)) {
        binding.tvTitle40x40.alpha = 0f
        // mutate keeps this alpha off drawables that share its state.
        background.mutate().alpha = 0
    } else {
        val alpha = (abs(offset) - (appbar.totalScrollRange * 0.75)).toFloat() / height
        binding.tvTitle40x40.alpha = alpha
        // min caps the drawable alpha at 255 once alpha exceeds 1.
        background.mutate().alpha = min(255, (alpha * 255).toInt())
    }
}

fun OneAppActionBar.setUpActionBarScrollingAlpha(alpha: Float) {
    this.alpha = alpha
}
