/*
 * Runs a suspending loop that takes ConstraintSets from a channel and smoothly switches the layout
 * between two alternating slots. The slot not currently shown receives the new set, the shared
 * phase animates, and the index flips so the next set goes into the other slot. Because animateTo
 * suspends until finished, transitions run one at a time and sets sent meanwhile wait in the
 * channel. The loop ends only when the channel is closed.
 */
package com.valmera.projectsea.kdp_redeem_code.presentation.screen.applycode

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

internal suspend fun ConstraintSetAnimationEffect(
    channel: Channel<ConstraintSet>,
    currentConstraintSetIndex: MutableState<Int>,
    phaseState: Animatable<Float, AnimationVector1D>,
    animationSpec: AnimationSpec<Float>,
    onSmoothingComplete: (() -> Unit)?,
    firstSetState: MutableState<ConstraintSet>,
    secondSetState: MutableState<ConstraintSet>
) {
    for (constraintSet in channel) {
        var lastConstraintSet = constraintSet
        // A set that is already queued replaces the one just received
        val nextConstraintSet = channel.tryReceive().getOrNull()
        if (nextConstraintSet != null) {
            lastConstraintSet = nextConstraintSet
        }

        // Index 1 means the first slot is current and index 0 means the second slot is current; an
        // unchanged set skips the animation and the callback.
        val currentSet = if (currentConstraintSetIndex.value == 1) firstSetState.value else secondSetState.value

        if (lastConstraintSet != currentSet) {

            if (currentConstraintSetIndex.value == 1) {
                secondSetState.value = lastConstraintSet
            } else {
                firstSetState.value = lastConstraintSet
            }

            // The phase ends at the old index: from index 1 it goes to 1.0 and the index becomes
            // 0, and on the next change it goes to 0.0 and the index becomes 1.
            phaseState.animateTo(currentConstraintSetIndex.value.toFloat(), animationSpec)

            currentConstraintSetIndex.value = if (currentConstraintSetIndex.value == 1) 0 else 1

            onSmoothingComplete?.invoke()
        }
    }
}
