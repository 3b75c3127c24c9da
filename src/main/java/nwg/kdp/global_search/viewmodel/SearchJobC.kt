/*
 * Suspends while the view model loads the mission page for the constructor-given label.
 */
package nwg.kdp.global_search.viewmodel

import kotlinx.coroutines.CoroutineScope

class SearchJobC(
    private val model: GlobalSearchDetailViewModel,
    private val label: String
) {
    suspend fun invoke(scope: CoroutineScope) {
        model.loadMissionPage(label)
    }
}
