/*
 * Groups the screen state, the navigation effects and the incoming events for payment preloading;
 * both events carry only a pay code string.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.preloading

import com.valmera.projectsea.kdpay.burn_kd_flow.ui.base.ViewEvent
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.base.ViewSideEffect
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.base.ViewState
import com.valmera.projectsea.kdpay.model.KDPayBurnPayCodeValidate
import com.valmera.projectsea.kdpay.model.KDPayTransactionValidate

class PaymentPreloadingContract {

    data class State(
        val isDisabledBackButton: Boolean,
        val showLading: Boolean
    ) : ViewState

    sealed class Effect : ViewSideEffect {
        sealed class Navigation : Effect() {
            /**
             * Each flow effect carries its own validation model, so the freeze and burn
             * destinations receive different response types.
             */
            data class NavigateToFreezeFlow(val response: KDPayTransactionValidate) : Navigation()
            data class NavigateToBurnFlow(val response: KDPayBurnPayCodeValidate) : Navigation()
            /**
             * The callback defaults to null, so this effect can be sent without any follow-up
             * action.
             */
            data class ShowErrorDialog(
                val exception: Exception,
                val callback: (() -> Unit)? = null
            ) : Navigation()

            /**
             * Declared as an object because it carries no data, so one shared instance is used.
             */
            object ExitKDPay : Navigation()
        }

    }

    sealed class Event : ViewEvent {
        data class OnFreezeFlowInit(val payCode: String) : Event()
        data class OnBurnFlowInit(val payCode: String) : Event()
    }
}
