package nwg.kdp.base.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.launch

fun <T> Flow<T>.flowHistory(initial: T? = null): Flow<History<T>> {
    val history: History<T>? = initial?.let { initial ->
        History(null, initial)
    }
    // runningFold emits its seed first, and filterNotNull drops a null seed. With initial 0 and
    // values 1, 2 this emits (null,0), (0,1), (1,2).
    return runningFold(history) { acc, value ->
        History(acc?.current, value)
    }.filterNotNull()
}


/**
 * Launch a coroutine and collect a flow, automatically handling lifecycle.
 *
 * @param owner The LifecycleOwner (e.g., a Fragment or Activity).
 * @param state The minimum state required for the coroutine to be active (defaults to [Lifecycle.State.STARTED]).
 * @param block The suspending function to handle collected data.
 */
fun <T> Flow<T>.launchAndCollectIn(
    owner: LifecycleOwner,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend CoroutineScope.(T) -> Unit
): Job {
    return owner.lifecycleScope.launch {
        owner.lifecycle.repeatOnLifecycle(state) {
            // collectLatest cancels a still-running block when a newer value arrives.
            collectLatest { value ->
                block(this, value)
            }
        }
    }
}


fun <T> Flow<T>.throttleLatest(
    delayMillis: Long
): Flow<T> = flow {
    // conflate keeps only the newest value while delay suspends. The first value passes at once,
    // then at most one per delayMillis.
    conflate().collect {
        emit(it)
        delay(delayMillis)
    }
}
