/*
 * Enter-transition factory that ignores its scope and returns EnterTransition.None, so the
 * destination appears without animation when set as a NavHost enter lambda.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry

internal object EnterNoneStyle : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition? {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>) = EnterTransition.None
}
