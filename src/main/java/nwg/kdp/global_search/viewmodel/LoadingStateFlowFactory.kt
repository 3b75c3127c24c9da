/*
 * Each call creates a fresh Boolean state flow starting at false.
 */
package nwg.kdp.global_search.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow

object LoadingStateFlowFactory : () -> MutableStateFlow<Boolean> {
    override fun invoke() = MutableStateFlow(false)
}
