package com.valmera.projectsea.core.search.resultlist

import com.valmera.projectsea.core.search.GlobalSearchViewModel

/**
 * Receives one flat list, already mapped, with rows from all sections in order.
 */
interface GlobalSearchSectionResultView {

    /**
     * Sets the list of view models to be displayed.
     */
    fun setResults(viewModels: List<GlobalSearchViewModel>)

}
