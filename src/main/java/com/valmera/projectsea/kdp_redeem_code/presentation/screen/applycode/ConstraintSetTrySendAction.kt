/*
 * Sends a fixed ConstraintSet to the channel without suspending, usable as a plain callback; a
 * failed send is ignored.
 */
package com.valmera.projectsea.kdp_redeem_code.presentation.screen.applycode

import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ConstraintSetTrySendAction(
    private val channel: Channel<ConstraintSet>,
    private val set: ConstraintSet
) : () -> Unit {
    override fun invoke() {
        channel.trySend(set)
    }
}
