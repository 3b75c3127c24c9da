/*
 * Suspends while the view model loads the branch page for the constructor-given label.
 */
package nwg.kdp.global_search.viewmodel

import kotlinx.coroutines.CoroutineScope

class SearchJobB(
    private val model: GlobalSearchDetailViewModel,
    private val label: String
) {
    suspend fun invoke(scope: CoroutineScope) {
        model.loadBranchPage(label)
    }
}
