/*
 * Result types for the preloading step, grouped under a sealed interface so a `when` over
 * `Preloading` can be exhaustive; only the card-limit case carries data, a limit type from the
 * shared constants.
 */
package com.valmera.projectsea.kdpinstantearn.preloading.viewmodel

import com.valmera.projectsea.kdpinstantearn.KdpInstantEarnConstants

interface KdpInstantEarnPreloadingEventResult {
    sealed interface Preloading : KdpInstantEarnPreloadingEventResult {
        data object FinishSilently : Preloading
        data object FinishWithGenericPopup : Preloading
        data object GetCardError : Preloading
        data class CardLimitExceeded(val type: KdpInstantEarnConstants.CardLimitExceededType) : Preloading
    }
}
