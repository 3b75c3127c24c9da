/*
 * Defines the redeem-success screen's contract: no events are declared, the state carries one
 * preformatted K-Dollar string, and the side effects are two navigation targets.
 */
package com.valmera.projectsea.kdp_redeem_code.presentation.screen.success

import com.valmera.projectsea.base_compose.base.ComposeViewEvent
import com.valmera.projectsea.base_compose.base.ComposeViewSideEffect
import com.valmera.projectsea.base_compose.base.ComposeViewState

class SuccessScreenDestinationConstant {
    sealed class Event : ComposeViewEvent
    /**
     * Holds text that is already formatted; SuccessViewModel fills it in, starting from an empty
     * string.
     */
    data class ViewState(val kDollarRedeemed: String) : ComposeViewState
    sealed class Effect : ComposeViewSideEffect {
        sealed class Navigation : Effect() {
            data object ToAddOtherCode : Navigation()
            data object ToHistory : Navigation()
        }
    }
}
