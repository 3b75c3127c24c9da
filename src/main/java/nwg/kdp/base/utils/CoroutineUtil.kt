package nwg.kdp.base.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.time.Duration

/**
 * Runs [action] at once on the main dispatcher and ignores further calls until [timeout] ms have passed.
 */
fun <T> debounce(timeout: Long = 300, scope: CoroutineScope, action: (T) -> Unit): (T) -> Unit {
    // Captured per returned lambda; non-null while an action runs or its cooldown is pending,
    // which blocks further calls.
    var job: Job? = null

    return { param: T ->
        if (job == null) {
            job = scope.launch(Dispatchers.Main) {
                action(param)
                // Clearing job only after the delay means calls during the cooldown are dropped,
                // not queued.
                delay(timeout)
                job = null
            }
        }
    }
}

/**
 * Emits [Unit] after [initialDelay] and then once every [interval], forever.
 */
fun tickerFlow(
    interval: Duration, initialDelay: Duration = Duration.ZERO
): Flow<Unit> = kotlinx.coroutines.flow.flow {
    delay(initialDelay)
    // With the default zero delay, the first emission is immediate.
    emit(Unit)
    while (true) {
        delay(interval)
        emit(Unit)
    }
}
