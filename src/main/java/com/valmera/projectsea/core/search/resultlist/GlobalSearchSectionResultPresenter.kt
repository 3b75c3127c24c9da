/*
 * Turns a list of search result sections into one flat list of GlobalSearchViewModel rows and
 * passes it to the registered view. setView must be called before setSearchResult, or the mapped
 * results are discarded.
 */
package com.valmera.projectsea.core.search.resultlist

import com.valmera.projectsea.common.model.SearchResultSection
import com.valmera.projectsea.core.search.GlobalSearchViewModel
import java.lang.ref.WeakReference

class GlobalSearchSectionResultPresenter {

    /**
     * Held weakly so the presenter does not keep the view alive; it is null until setView is
     * called.
     */
    private var view: WeakReference<GlobalSearchSectionResultView>? = null

    fun setView(view: GlobalSearchSectionResultView) {
        this.view = WeakReference(view)
    }

    fun setSearchResult(searchResultList: List<SearchResultSection>) {
        // If no view is set or it has been collected, nothing is mapped and the results are
        // dropped without error.
        view?.get()?.setResults(toViewModels(searchResultList))
    }

    /**
     * Maps to the view models displayed by the GlobalSearchSectionResultView.
     */
    private fun toViewModels(searchResults: List<SearchResultSection>): List<GlobalSearchViewModel> {
        // Every row built here has displayHeader and displayViewAll set to false, and null fields
        // become empty strings or an empty list.
        val viewModels: MutableList<GlobalSearchViewModel> = mutableListOf()
        // Sections are flattened in order. A section with three records gives three rows, each
        // repeating that section's title, and a null recordList adds nothing.
        searchResults.forEach { searchSection ->
            viewModels.addAll(
                searchSection.recordList?.map { searchResult ->
                    GlobalSearchViewModel(
                        sectionTitle = searchSection.title.orEmpty(),
                        displayHeader = false,
                        displayViewAll = false,
                        type = searchResult.type.orEmpty(),
                        mallCode = searchResult.mallCodeList.orEmpty(),
                        title = searchResult.title.orEmpty(),
                        telephone = searchResult.telephone.orEmpty(),
                        location = searchResult.location.orEmpty(),
                        description = searchResult.description.orEmpty(),
                        category = searchResult.category.orEmpty(),
                        imageUrl = searchResult.banner.orEmpty(),
                        destinationId = searchResult.destinationId.orEmpty(),
                        dataId = searchResult.dataId.orEmpty()
                    )
                } ?: emptyList()
            )
        }
        // Empty input, or sections with no records, give an empty list, which is still passed to
        // the view.
        return viewModels
    }

}
