/*
 * Closed action hierarchy; its one case, Navigation, wraps an AppDestination.
 */
package nwg.kdp.base.common

import nwg.kdp.base.model.AppDestination

sealed interface Action {
    data class Navigation(val data: AppDestination) : Action
}
