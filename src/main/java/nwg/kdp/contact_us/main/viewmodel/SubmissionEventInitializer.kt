/*
 * Creates the success event flow with no replay, so an emission made while nothing collects is
 * lost.
 */
package nwg.kdp.contact_us.main.viewmodel

import kotlinx.coroutines.flow.MutableSharedFlow

internal object SubmissionEventInitializer :
    Function0<MutableSharedFlow<Unit>> {
    override fun invoke() = MutableSharedFlow<Unit>()
}
