/*
 * Wraps one constraint set as a no-argument action that offers it to the channel each time it is
 * invoked.
 */
package com.valmera.projectsea.onewallet.presentation.screen.success

import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

private class ConstraintSetSender(
        private val channel: Channel<ConstraintSet>, private val constraintSet: ConstraintSet
) : Function0<Unit> {
    override fun invoke() {
        // trySend never suspends; if the channel cannot take the set right now, the call returns a
        // failed result and the set is dropped.
        channel.trySend(constraintSet)
    }
}
