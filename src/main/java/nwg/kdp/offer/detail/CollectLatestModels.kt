/*
 * Runs an action on each flow value, cancelling any unfinished action when a newer value arrives.
 */
package nwg.kdp.offer.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend inline fun <T> CoroutineScope.collectLatestModels(
    flow: Flow<T>,
    crossinline action: suspend (value: T) -> Unit
) {
    // The action must tolerate cancellation, as a newer value interrupts it.
    flow.collectLatest { value -> action(value) }
}
