/*
 * Creates a fresh pagination shared flow whose replay of one hands late collectors the latest
 * value.
 */
package nwg.kdp.global_search.viewmodel

import kotlinx.coroutines.flow.MutableSharedFlow
import nwd.kdp.shared.network.response.kdp.global_search.GlobalSearchPagination

object PaginationFlowFactoryB : () -> MutableSharedFlow<GlobalSearchPagination> {
    override fun invoke() = MutableSharedFlow<GlobalSearchPagination>(replay = 1)
}
