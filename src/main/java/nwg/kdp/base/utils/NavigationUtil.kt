/*
 * Extension helpers that navigate a NavController while applying slide animations chosen by a
 * PageTransitionType. Both safeNavigate overloads look up the action on the current destination,
 * then on the graph. If the action carries NavOptions, applyAnimation rebuilds them, keeping
 * single-top and pop-up settings but replacing the four animations. Otherwise the type's own
 * navOptionAnim is used.
 */
package nwg.kdp.base.utils

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import nwg.kdp.base.PageTransitionType
import nwg.kdp.base.R

fun NavController.safeNavigate(
    @IdRes id: Int,
    bundle: Bundle? = null,
    pageTransitionType: PageTransitionType = PageTransitionType.PUSH,
) {
    // Actions on the current destination take priority; the graph-level lookup is the fallback for
    // ids not defined there.
    val action = currentDestination?.getAction(id) ?: graph.getAction(id)
    // When neither lookup finds the action, nothing happens instead of navigate throwing on an
    // unknown id.
    action?.let {
        val options = it.navOptions?.applyAnimation(pageTransitionType) ?: pageTransitionType.navOptionAnim
        navigate(id, bundle, options)
    }
}

fun NavController.safeNavigate(
    direction: NavDirections,
    pageTransitionType: PageTransitionType = PageTransitionType.PUSH,
) {
    // Unlike the id overload, this one still navigates when no action is found; any exception from
    // navigate is printed rather than propagated.
    try {
        val action = currentDestination?.getAction(direction.actionId) ?: graph.getAction(direction.actionId)
        val options = action?.navOptions?.applyAnimation(pageTransitionType) ?: pageTransitionType.navOptionAnim
        navigate(direction, options)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Builds a new NavOptions rather than changing the receiver.
 */
fun NavOptions.applyAnimation(pageTransitionType: PageTransitionType): NavOptions = navOptions {
    this.launchSingleTop = shouldLaunchSingleTop()
    // Carries over the action's pop-up target and inclusiveness so the back stack behaves as the
    // graph defines.
    popUpTo(this@applyAnimation.popUpToId) {
        this.inclusive = isPopUpToInclusive()
    }
    anim {
        // Types other than PUSH and PRESENT get 0 instead of an animation resource, for all four
        // slots.
        enter = when (pageTransitionType) {
            PageTransitionType.PUSH -> R.anim.slide_left_in
            PageTransitionType.PRESENT -> R.anim.slide_up_in
            else -> 0
        }
        exit = when (pageTransitionType) {
            PageTransitionType.PUSH -> R.anim.slide_left_out
            PageTransitionType.PRESENT -> R.anim.stay
            else -> 0
        }
        popEnter = when (pageTransitionType) {
            PageTransitionType.PUSH -> R.anim.slide_right_in
            PageTransitionType.PRESENT -> R.anim.stay
            else -> 0
        }
        popExit = when (pageTransitionType) {
            PageTransitionType.PUSH -> R.anim.slide_right_out
            PageTransitionType.PRESENT -> R.anim.slide_down_out
            else -> 0
        }
    }
}
