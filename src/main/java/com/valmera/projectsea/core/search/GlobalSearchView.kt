/*
 * Search screen contract: receive flattened result rows for a keyword and open the full section
 * result page.
 */
package com.valmera.projectsea.core.search

import com.valmera.projectsea.common.model.SearchResultSection
import com.valmera.projectsea.core.base.LoadDataView

interface GlobalSearchView: LoadDataView {
    fun onSearchResult(keyword: String, viewModelList: List<GlobalSearchViewModel>)

    fun openSearchSectionResultPage(searchResultList: List<SearchResultSection>)
}
