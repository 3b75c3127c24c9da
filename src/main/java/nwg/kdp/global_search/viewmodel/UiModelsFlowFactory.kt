/*
 * Creates a fresh shared flow of UI model lists that replays the latest list.
 */
package nwg.kdp.global_search.viewmodel

import kotlinx.coroutines.flow.MutableSharedFlow
import nwg.kdp.global_search.model.GlobalSearchUIModel

object UiModelsFlowFactory : () -> MutableSharedFlow<List<GlobalSearchUIModel>> {
    override fun invoke() = MutableSharedFlow<List<GlobalSearchUIModel>>(replay = 1)
}
