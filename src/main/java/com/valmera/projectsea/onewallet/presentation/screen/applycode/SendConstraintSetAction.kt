/*
 * Wraps sending one fixed ConstraintSet into a channel as a plain callback; trySend never
 * suspends, so a full channel drops it.
 */
package com.valmera.projectsea.onewallet.presentation.screen.applycode

import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

private class SendConstraintSetAction(
    private val channel: Channel<ConstraintSet>,
    private val constraintSet: ConstraintSet
) : () -> Unit {
    override fun invoke() {
        channel.trySend(constraintSet)
    }
}
