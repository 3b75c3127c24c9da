/*
 * Function object that hands Compose Navigation the pop-enter transition defined by
 * ComposeNavigationStyle.LeftInLeftOut.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry
import com.valmera.projectsea.kdpay.utils.ComposeNavigationStyle

internal object LeftInLeftOutPopEnterTransitionRoute : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition? {
    /**
     * The transition scope is ignored, so each call returns the identical popEnter value no matter
     * which entries are animating.
     */
    override fun invoke(p1: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition? {
        return ComposeNavigationStyle.LeftInLeftOut.popEnter
    }
}
