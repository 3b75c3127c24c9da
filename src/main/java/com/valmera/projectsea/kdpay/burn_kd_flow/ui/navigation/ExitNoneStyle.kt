/*
 * Exit-transition factory that ignores its scope and returns ExitTransition.None, so the leaving
 * destination disappears without animation when set as a NavHost exit lambda.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

internal object ExitNoneStyle : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition? {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>) = ExitTransition.None
}
