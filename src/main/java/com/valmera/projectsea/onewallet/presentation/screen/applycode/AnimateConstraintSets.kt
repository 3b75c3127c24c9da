package com.valmera.projectsea.onewallet.presentation.screen.applycode

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

private suspend fun animateConstraintSets(
    channel: Channel<ConstraintSet>,
    state: MutableState<Int>,
    progress: Animatable<Float, AnimationVector1D>,
    animationSpec: AnimationSpec<Float>,
    onAnimationFinished: (() -> Unit)?,
    constraintSet1: MutableState<ConstraintSet>,
    constraintSet2: MutableState<ConstraintSet>
) {
    // Runs until the channel is closed. Each item waits until the previous animation finishes.
    for (itemSet in channel) {
        // Skip to the most recently queued set, if one is already waiting
        val newItem = channel.tryReceive().getOrNull() ?: itemSet

        val current = if (state.value == 1) {
            constraintSet1.value
        } else {
            constraintSet2.value
        }

        // A set equal to the one shown is ignored, with no animation or callback.
        if (newItem != current) {
            if (state.value == 1) {
                constraintSet2.value = newItem
            } else {
                constraintSet1.value = newItem
            }

            // Example: at state 1, set2 gets newItem, progress animates to 1f, then state becomes
            // 0.
            progress.animateTo(
                targetValue = state.value.toFloat(),
                animationSpec = animationSpec
            )

            state.value = if (state.value == 1) {
                0
            } else {
                1
            }

            onAnimationFinished?.invoke()
        }
    }
}
