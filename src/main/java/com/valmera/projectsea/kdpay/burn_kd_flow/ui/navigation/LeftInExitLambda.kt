/*
 * Supplies the LeftInLeftOut style's exit transition as a reusable object for navigation's
 * exit-transition lambda slot; the scope argument is ignored.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import com.valmera.projectsea.kdpay.utils.ComposeNavigationStyle

object LeftInExitLambda : Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition?> {
    override fun invoke(
        scope: AnimatedContentTransitionScope<NavBackStackEntry>,
    ): ExitTransition? {
        return ComposeNavigationStyle.LeftInLeftOut.exit
    }
}
