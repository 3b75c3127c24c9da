/*
 * Drives a two-slot constraint set transition from a channel. Each new set goes into the slot that
 * is not shown, the animatable runs toward that slot's end value, and then the flag flips. Flag 1
 * means cs1 is shown at progress 0, and flag 0 means cs2 is shown at progress 1.
 */
package com.valmera.projectsea.onewallet.presentation.screen.applycode

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

suspend fun animateConstraintSets(
    channel: Channel<ConstraintSet>,
    flag: MutableState<Int>,
    animatable: Animatable<Float, AnimationVector1D>,
    spec: AnimationSpec<Float>,
    onAnimEnd: (() -> Unit)?,
    cs1: MutableState<ConstraintSet>,
    cs2: MutableState<ConstraintSet>
) {
    // The loop suspends until a set arrives and ends when the channel is closed.
    for (received in channel) {
        var cs: ConstraintSet = received
        // Skip to the most recent constraint set if more are queued
        val temp = channel.tryReceive().getOrNull()
        if (temp != null) cs = temp

        val lastFrame =
            if (flag.value == 1) cs1.value else cs2.value
        // If the set is already shown, nothing animates and onAnimEnd is not called.
        if (cs != lastFrame) {
            if (flag.value == 1) cs2.value = cs else cs1.value = cs
            // For example, with flag 1 and a new set X, cs2 becomes X, progress animates to 1f,
            // and then flag becomes 0.
            animatable.animateTo(flag.value.toFloat(), spec)
            flag.value = if (flag.value == 1) 0 else 1
            onAnimEnd?.invoke()
        }
    }
}
