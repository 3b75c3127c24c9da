/*
 * Supplies a pop-enter animation taken from the left-in, left-out style's pop-enter transition.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry
import com.valmera.projectsea.kdpay.utils.ComposeNavigationStyle

object LeftInPopEnterTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition? {
    /**
     * The scope argument is not read, so every call returns the same transition.
     */
    override fun invoke(transitionSpec: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition? {
        return ComposeNavigationStyle.LeftInLeftOut.popEnter
    }
}
