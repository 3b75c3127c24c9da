package com.valmera.projectsea.core.privilege.birthdaydelight.filter

/**
 * displayResultCount gets the filtered merchant count already turned into text.
 */
interface BirthdayDelightFilterView {

    /**
     * Displays the filters.
     *
     * @param viewModelBirthdayDelights The view models of the birthday delight.
     */
    fun displayFilters(viewModelBirthdayDelights: List<BirthdayDelightFilterViewModel>)

    /**
     * Displays the result count.
     *
     * @param resultCount The result count text.
     */
    fun displayResultCount(resultCount: String)

}
