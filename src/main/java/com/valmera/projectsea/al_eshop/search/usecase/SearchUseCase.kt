/*
 * Declares the search contract: fetch search-bar brands and categories, search products by
 * keyword, and push a result into stored state.
 */
package com.valmera.projectsea.al_eshop.search.usecase

import com.valmera.projectsea.al_eshop.model.SearchBarInfo
import com.valmera.projectsea.al_eshop.model.SearchResult
import com.valmera.projectsea.base.model.Result

interface SearchUseCase {

    suspend fun getSearchBarInfo(): Result<SearchBarInfo>

    suspend fun getSearch(keyword: String): Result<SearchResult>

    fun updateSearchResultState(data: SearchResult)
}
