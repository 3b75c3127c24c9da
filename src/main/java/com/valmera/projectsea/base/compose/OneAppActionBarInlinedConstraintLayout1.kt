/*
 * Callback that pushes a fixed constraint set into the channel with trySend, which never suspends
 * the caller.
 */
package com.valmera.projectsea.base.compose

import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

internal class OneAppActionBarInlinedConstraintLayout1(private val channel: Channel<ConstraintSet>, private val set:ConstraintSet) :()->Unit {
    override fun invoke() {
        channel.trySend(set)
    }
}
