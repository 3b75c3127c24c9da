/*
 * Sends one ConstraintSet into the channel without suspending, so that it can be called from plain
 * callbacks and feed the transition loop.
 */
package com.valmera.projectsea.kdp_redeem_code.presentation.screen.applycode

import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

internal class TrySendLambda(
    private val channel: Channel<ConstraintSet>,
    private val constraintSet: ConstraintSet
) : Function0<Unit> {
    override fun invoke() {
        channel.trySend(constraintSet)
    }
}
