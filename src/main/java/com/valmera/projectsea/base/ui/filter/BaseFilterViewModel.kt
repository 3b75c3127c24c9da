/*
 * Keeps the state of a filter screen: the category-to-options list, how many options are selected,
 * the result count, and an action button whose label shows that count. Callers push data in
 * through initOptionList, updateResultCount and updateSelectedOptionCount, and the UI observes the
 * LiveData getters. The selected count is not recomputed by itself, so updateSelectedOptionCount
 * must be called after initOptionList and after any selection change.
 */
package com.valmera.projectsea.base.ui.filter

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.model.ExpendableItem
import com.valmera.projectsea.base.model.FilterCategoryItem
import com.valmera.projectsea.base.model.FilterableOptionItem
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.base.utils.getAppString

open class BaseFilterViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider
) : BaseViewModel(app, schedulerProvider) {

    private val filterOptions = MutableLiveData<List<ExpendableItem<FilterCategoryItem, FilterableOptionItem>>>()

    val filterOptionList: LiveData<List<ExpendableItem<FilterCategoryItem, FilterableOptionItem>>>
        get() = filterOptions

    // All option items of every category, flattened into one list
    val filterOptionList2: List<FilterableOptionItem>
        get() = filterOptions.value?.fold(mutableListOf()) { acc, expendableItem ->
            acc.apply {
                addAll(expendableItem.subItem)
            }
        } ?: listOf()

    private val selectedOptionCount = MutableLiveData<Int>()
    private val selectedOptionCountLive: LiveData<Int>
        get() = selectedOptionCount

    private val resultCount = MutableLiveData<Int>()
    private val resultCountLive: LiveData<Int>
        get() = resultCount

    private val actionButtonState = run {
        val btnStatusDisplayModel = OneAppButtonDisplayModel(
            String.format(getAppString("v4_gen_kdp_filter_view_results"), ""),
            OneAppButtonStatus.ENABLE
        )
        MutableLiveData(btnStatusDisplayModel)
    }

    // Button text follows the current result count
    private val actionButtonLive = run {
        actionButtonState.combine(resultCountLive) { status, count ->
            status?.let {
                // The copy keeps the current button status and replaces only the name, and a null
                // status yields a null model.
                status.copy(
                    name = String.format(getAppString("v4_gen_kdp_filter_view_results"), count)
                )
            }
        }
    }
    val actionButtonLiveData: LiveData<OneAppButtonDisplayModel?>
        get() = actionButtonLive

    fun getResultCount() = resultCountLive

    fun getSelectedFilterOptionCount() = selectedOptionCountLive

    fun initOptionList(newList: List<ExpendableItem<FilterCategoryItem, FilterableOptionItem>>) {
        filterOptions.value = newList
    }

    fun updateResultCount(count: Int) {
        resultCount.value = count
    }

    fun updateSelectedOptionCount() {
        // Counts the items whose isFilterSelected is true at call time, so three selected out of
        // seven options gives 3.
        selectedOptionCount.value = filterOptionList2.filter { it.isFilterSelected }.size
    }

}
