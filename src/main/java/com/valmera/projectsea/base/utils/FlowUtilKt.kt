/*
 * Starts collecting a flow in a lifecycle owner's coroutine scope, tied to a lifecycle state.
 */
package com.valmera.projectsea.base.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun <T> Flow<T>.launchCollect(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend (T) -> Unit,
) {
    lifecycleOwner.lifecycleScope.launch {
        // repeatOnLifecycle cancels collection when the owner drops below state and starts a fresh
        // collect each time it reaches state again.
        lifecycleOwner.repeatOnLifecycle(state) {
            collect(block)
        }
    }
}

fun <T> Flow<T>.launchCollectLatest(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend (T) -> Unit,
) {
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(state) {
            // If a new value arrives while block is still running for the previous one, that run
            // is cancelled.
            collectLatest(block)
        }
    }
}
