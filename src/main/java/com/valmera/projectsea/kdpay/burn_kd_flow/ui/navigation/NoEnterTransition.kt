/*
 * Supplies an enter transition that does nothing, so a destination using it appears at once
 * without animating in.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry

object NoEnterTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition? {
    /**
     * EnterTransition.None is returned on every call, whatever entries are involved.
     */
    override fun invoke(transitionSpec: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition? {
        return EnterTransition.None
    }
}
