/*
 * Drives a two-slot ConstraintSet animation: each received set is loaded into the idle slot,
 * progress animates toward it, then the direction flips so the next set targets the other slot.
 */
package com.valmera.projectsea.kdp_redeem_code.presentation.screen.applycode

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

private suspend fun runConstraintSetAnimation(
    setChannel: Channel<ConstraintSet>,
    directionState: MutableState<Int>,
    progress: Animatable<Float, *>,
    animationSpec: AnimationSpec<Float>,
    onFinished: (() -> Unit)?,
    startSetState: MutableState<ConstraintSet>,
    endSetState: MutableState<ConstraintSet>
) {
    for (newSet in setChannel) {
        // Prefer an already queued, more recent set
        val set = setChannel.tryReceive().getOrNull() ?: newSet
        // Direction 1 means progress rests at 0 showing the start set; a set equal to the one on
        // screen is skipped.
        if (set == if (directionState.value == 1) startSetState.value else endSetState.value) continue
        if (directionState.value == 1) endSetState.value = set else startSetState.value = set
        progress.animateTo(directionState.value.toFloat(), animationSpec)
        directionState.value = if (directionState.value == 1) 0 else 1
        onFinished?.invoke()
    }
}
