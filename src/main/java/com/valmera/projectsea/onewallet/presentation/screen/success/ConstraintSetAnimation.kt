/*
 * Drives a two-slot transition: each constraint set read from the channel goes into whichever of
 * first or second is not current, then the animatable runs and state flips between 1 and 0.
 */
package com.valmera.projectsea.onewallet.presentation.screen.success

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

// Animates towards each newly received constraint set, keeping only the latest pending one.
private suspend fun animateConstraintSets(
        channel: Channel<ConstraintSet>,
        state: MutableState<Int>,
        animatable: Animatable<Float, AnimationVector1D>,
        spec: AnimationSpec<Float>,
        onFinished: (() -> Unit)?,
        first: MutableState<ConstraintSet>,
        second: MutableState<ConstraintSet>
) {
    for (newSet in channel) {
        // If another set is already queued, it replaces newSet, so at most one stale set is
        // skipped per round.
        val set = channel.tryReceive().getOrNull() ?: newSet
        // A set equal to the one currently shown is ignored, with no animation and no callback.
        if (set != if (state.value == 1) first.value else second.value) {
            if (state.value == 1) {
                second.value = set
            } else {
                first.value = set
            }
            // Example: state 1 with A in first and B arriving puts B in second, animates to 1.0,
            // then state becomes 0; animateTo suspends until it finishes.
            animatable.animateTo(state.value.toFloat(), spec)
            state.value = if (state.value == 1) 0 else 1
            onFinished?.invoke()
        }
    }
}
