/*
 * Suspends over the channel and animates a two-slot transition toward each new constraint set; the
 * loop ends when the channel closes.
 */
package com.valmera.projectsea.base.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

private suspend fun oneAppActionBarInlinedConstraintLayout2(channel: Channel<ConstraintSet>, state: MutableState<Int>, animatable: Animatable<Float, AnimationVector1D>, spec: AnimationSpec<Float>, function: (() -> Unit)?, startConstraints: MutableState<ConstraintSet?>, endConstraints: MutableState<ConstraintSet?>){
    for (newSet in channel) {
        // A newer constraint set already waiting in the channel replaces the received one
        val latestSet = channel.tryReceive().getOrNull() ?: newSet
        // State 1 means start is shown, so the new set goes to end and progress animates to 1;
        // state 0 is the mirror case, toward 0.
        val currentSet = if (state.value == 1) startConstraints.value else endConstraints.value
        if (latestSet != currentSet) {
            if (state.value == 1) {
                endConstraints.value = latestSet
            } else {
                startConstraints.value = latestSet
            }
            animatable.animateTo(state.value.toFloat(), spec)
            // Flipped only after animateTo completes, so the next set fills the slot just left;
            // the optional callback runs after that.
            state.value = if (state.value == 1) 0 else 1
            function?.invoke()
        }
    }
}
