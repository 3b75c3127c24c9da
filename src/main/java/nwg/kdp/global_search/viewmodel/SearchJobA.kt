/*
 * Suspends while the view model loads the offer page for the constructor-given label.
 */
package nwg.kdp.global_search.viewmodel

import kotlinx.coroutines.CoroutineScope

class SearchJobA(
    private val model: GlobalSearchDetailViewModel,
    private val label: String
) {
    suspend fun invoke(scope: CoroutineScope) {
        model.loadOfferPage(label)
    }
}
