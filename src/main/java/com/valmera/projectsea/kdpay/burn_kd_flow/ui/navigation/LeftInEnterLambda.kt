/*
 * Supplies the LeftInLeftOut style's enter transition as a reusable object for navigation's
 * enter-transition lambda slot; the scope argument is ignored.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry
import com.valmera.projectsea.kdpay.utils.ComposeNavigationStyle

object LeftInEnterLambda : Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition?> {
    override fun invoke(
        scope: AnimatedContentTransitionScope<NavBackStackEntry>,
    ): EnterTransition? {
        return ComposeNavigationStyle.LeftInLeftOut.enter
    }
}
