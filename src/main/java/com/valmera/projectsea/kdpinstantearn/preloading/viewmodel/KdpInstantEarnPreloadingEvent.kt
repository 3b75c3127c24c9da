/*
 * Sealed set of two event objects, so a `when` over them can be exhaustive without an else branch.
 */
package com.valmera.projectsea.kdpinstantearn.preloading.viewmodel

sealed class KdpInstantEarnPreloadingEvent {
    data object Preloading : KdpInstantEarnPreloadingEvent()
    data object NavigateToCardList : KdpInstantEarnPreloadingEvent()
}
