package nwg.kdp.offer.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import nwg.kdp.base.BaseFragment

/**
 * Collects the latest values of [flow] while the view lifecycle is at least in [state].
 */
inline fun <T> BaseFragment<*>.collectOnLifecycle(

    state: Lifecycle.State,
    flow: Flow<T>,
    crossinline action: suspend (value: T) -> Unit

) {
    viewLifecycleOwner.lifecycleScope.launch {
        // Collection is cancelled when the view drops below state and restarts with a fresh
        // collect on return.
        viewLifecycleOwner.repeatOnLifecycle(state) {
            collectLatestModels(flow, action)
        }
    }
}
