/*
 * Callable that queues one fixed constraint set on a channel each time it is invoked.
 */
package com.valmera.projectsea.onewallet.presentation.screen.applycode

import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

class SendConstraintSet(
    private val channel: Channel<ConstraintSet>,
    private val constraintSet: ConstraintSet
) : () -> Unit {
    override fun invoke() {
        // trySend never suspends; if the channel cannot accept the set now, the failed result is
        // ignored.
        channel.trySend(constraintSet)
    }

}
