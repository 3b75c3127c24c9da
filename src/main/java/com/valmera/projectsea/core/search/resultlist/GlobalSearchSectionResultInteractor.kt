package com.valmera.projectsea.core.search.resultlist

import com.valmera.projectsea.common.model.SearchResultSection

/**
 * Passes the result of a global search request on to the presenter.
 */
class GlobalSearchSectionResultInteractor(
    private val presenter: GlobalSearchSectionResultPresenter
) {

    /**
     * Forwards the sections unchanged; mapping to view models happens in the presenter.
     */
    fun setSearchResult(searchResultList: List<SearchResultSection>) {
        presenter.setSearchResult(searchResultList)
    }
}
