/*
 * Defines the contract for a QR loading screen: one Init event, a view state holding only a
 * loading flag, and navigation side effects that show a success, login or failure dialog or finish
 * the screen.
 */
package com.valmera.projectsea.onewallet.presentation.screen.qr

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base_compose.base.ComposeViewEvent
import com.valmera.projectsea.base_compose.base.ComposeViewSideEffect
import com.valmera.projectsea.base_compose.base.ComposeViewState

class QrLoadingDestinationConstant {

    sealed class Event : ComposeViewEvent {

        data object Init : Event()
    }

    data class ViewState(
        val isLoading: Boolean
    ) : ComposeViewState

    sealed class Effect : ComposeViewSideEffect {
        sealed class Navigation : Effect() {
            data object ShowSuccessDialog: Navigation()
            /**
             * Carries the action for the dialog's button, so the receiver of this effect decides
             * what pressing it does.
             */
            data class ShowLoginDialog(val buttonCallback: () -> Unit): Navigation()
            /**
             * The error is nullable, so a failure can be reported without any error detail.
             */
            data class ShowFailedDialog(val error: Error?): Navigation()
            data object Finish : Navigation()
        }
    }
}
