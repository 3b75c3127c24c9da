/*
 * Function object that hands Compose Navigation the enter transition defined by
 * ComposeNavigationStyle.BottomInBottomOut.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry
import com.valmera.projectsea.kdpay.utils.ComposeNavigationStyle

internal object BottomInEnterTransition2 : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition? {
    /**
     * The transition scope is ignored, so every call returns the same enter value whichever back
     * stack entries are animating.
     */
    override fun invoke(p1: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition? {
        return ComposeNavigationStyle.BottomInBottomOut.enter
    }
}
