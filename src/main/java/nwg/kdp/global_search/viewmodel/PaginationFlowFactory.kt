/*
 * Each call returns a new pagination shared flow replaying the last emitted value to new
 * collectors.
 */
package nwg.kdp.global_search.viewmodel

import kotlinx.coroutines.flow.MutableSharedFlow
import nwd.kdp.shared.network.response.kdp.global_search.GlobalSearchPagination

object PaginationFlowFactory : () -> MutableSharedFlow<GlobalSearchPagination> {
    override fun invoke() = MutableSharedFlow<GlobalSearchPagination>(replay = 1)
}
