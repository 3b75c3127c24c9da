/*
 * Holds the history view's side effects; ToOnHoldInfo requests navigation to the on-hold info
 * screen and carries the selected transaction.
 */
package com.valmera.projectsea.membership.kdp.kdollarhistory.navigation

import com.valmera.projectsea.base_compose.base.ComposeViewSideEffect
import com.valmera.projectsea.membership.kdp.model.KDPTransaction

class HistoryViewContract {

    /** View side effects for the current view. */
    sealed class Effect : ComposeViewSideEffect {
        sealed class Navigation : Effect() {
            data class ToOnHoldInfo(val transaction: KDPTransaction) : Navigation()
        }
    }
}
