/*
 * Turns search result sections into a flat list of row models and passes results, app-update
 * notices and failures to a weakly held view, hiding its loading state first. Call setView before
 * results arrive. Until then, or once the view has been garbage-collected, each callback does
 * nothing. The view reference is the presenter's only state.
 */
package com.valmera.projectsea.core.search

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.SearchResultSection
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class GlobalSearchPresenter : LoadDataPresenter {
    private var viewRef: WeakReference<GlobalSearchView>? = null

    fun setView(view: GlobalSearchView) {
        viewRef = WeakReference(view)
    }

    /**
     * Sections are flattened in order, and a section with a null record list adds nothing. With
     * five records, five models are built and take(3) keeps the first three. Only the first of
     * those has displayHeader set, and all three get displayViewAll because 5 > 3.
     */
    private fun toViewModels(searchResults: List<SearchResultSection>): List<GlobalSearchViewModel> {
        val viewModels = mutableListOf<GlobalSearchViewModel>()

        searchResults.forEach { section ->
            // Each section shows at most three records; more enables the "see all" action
            val sectionModels = section.recordList?.mapIndexed { i, item ->
                GlobalSearchViewModel(section.title.orEmpty(),
                    displayHeader = i == 0,
                    displayViewAll = (section.recordList?.size ?: 0) > 3,
                    type = item.type.orEmpty(),
                    mallCode = item.mallCodeList.orEmpty(),
                    title = item.title.orEmpty(),
                    telephone = item.telephone.orEmpty(),
                    location = item.location.orEmpty(),
                    description = item.description.orEmpty(),
                    category = item.category.orEmpty(),
                    imageUrl = item.banner.orEmpty(),
                    destinationId = item.destinationId.orEmpty(),
                    dataId = item.dataId.orEmpty()
                )
            }?.take(3) ?: listOf()
            viewModels.addAll(sectionModels)
        }
        return viewModels
    }

    fun openSearchSectionResultPage(searchResultList: List<SearchResultSection>) {
        (viewRef?.get())?.openSearchSectionResultPage(searchResultList)
    }

    /**
     * Results are converted again on every call, so the view gets at most three rows per section.
     */
    fun setSearchResult(keyword: String, searchResult: List<SearchResultSection>) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onSearchResult(keyword, toViewModels(searchResult))
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onAppUpdate(appUpdate)
    }

    override fun onFail(error: Error) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onFail(error)
    }
}
