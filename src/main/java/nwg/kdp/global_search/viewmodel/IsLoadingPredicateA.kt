/*
 * Returns true only when the given UI model equals GlobalSearchUIModel.Loading under ==.
 */
package nwg.kdp.global_search.viewmodel

import nwg.kdp.global_search.model.GlobalSearchUIModel

object IsLoadingPredicateA : (GlobalSearchUIModel) -> Boolean {
    override fun invoke(item: GlobalSearchUIModel) =
        item == GlobalSearchUIModel.Loading
}
