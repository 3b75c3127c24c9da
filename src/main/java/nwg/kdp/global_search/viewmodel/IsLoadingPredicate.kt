/*
 * Returns true when the given UI model is of the Loading type, checked with is.
 */
package nwg.kdp.global_search.viewmodel

import nwg.kdp.global_search.model.GlobalSearchUIModel

object IsLoadingPredicate : (GlobalSearchUIModel) -> Boolean {
    override fun invoke(item: GlobalSearchUIModel) = item is GlobalSearchUIModel.Loading
}
