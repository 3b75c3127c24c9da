/*
 * Holds the state and effects for a coupon success screen, split the same way into Event,
 * ViewState and Effect as in the QR loading screen.
 */
package com.valmera.projectsea.onewallet.presentation.screen.success

import com.valmera.projectsea.base_compose.base.ComposeViewEvent
import com.valmera.projectsea.base_compose.base.ComposeViewSideEffect
import com.valmera.projectsea.base_compose.base.ComposeViewState

class SuccessScreenDestinationConstant {
    data class ViewState(
        val couponName: String,
        val isKDollarCoupon: Boolean,
        val kDollarRedeemed: String,
        val couponPointsDisplay: String,
    ) : ComposeViewState

    /**
     * The screen declares no events.
     */
    sealed class Event : ComposeViewEvent {}

    /**
     * Every effect is a navigation, to one of three targets.
     */
    sealed class Effect : ComposeViewSideEffect {
        sealed class Navigation : Effect() {
            data object ToKDollarHistory : Navigation()
            data object ToAddOtherCode : Navigation()
            data object ToHistory : Navigation()
        }
    }
}
