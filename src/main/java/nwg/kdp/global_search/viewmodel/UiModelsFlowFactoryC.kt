/*
 * Returns a new shared flow of UI model lists whose replay of one keeps the newest list.
 */
package nwg.kdp.global_search.viewmodel

import kotlinx.coroutines.flow.MutableSharedFlow
import nwg.kdp.global_search.model.GlobalSearchUIModel

object UiModelsFlowFactoryC : () -> MutableSharedFlow<List<GlobalSearchUIModel>> {
    override fun invoke() = MutableSharedFlow<List<GlobalSearchUIModel>>(replay = 1)
}
