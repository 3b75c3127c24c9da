/*
 * Holds the state of a residence filter screen: the filter status options, how many of them are
 * selected, and the result count shown on the action button. Callers push data in through
 * initOptionList and updateResultCount. They must call updateSelectedOptionCount after selections
 * change, since the selected count is recomputed only there.
 */
package com.valmera.projectsea.trade.al.residence.tradeplatform.list.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.trade.al.residence.tradeplatform.list.model.ALResidenceFilterListStatusItem

class ALResidenceTradePlatformFilterViewModel(app: Application, schedulerProvider: SchedulerProvider) :
    BaseViewModel(app, schedulerProvider) {

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Action and Result Count
    ////////////////////////////////////////////////////////////////////////////////////////////////
    private val mutableResultCount = MutableLiveData<Int>()
    val resultCount: LiveData<Int>
        get() = mutableResultCount

    /**
     * Starts from an enabled button with the default label; actionButtonLiveData relabels this
     * base with the result count.
     */
    private val mutableButtonDisplayModel = MutableLiveData(getButtonDisplayModel())

    // Puts the current result count into the action button's name
    val actionButtonLiveData: LiveData<OneAppButtonDisplayModel?> =
        mutableButtonDisplayModel.combine(resultCount) { button: OneAppButtonDisplayModel?, integer: Int? ->
            button?.run {
                // copy with one positional argument replaces only the first constructor parameter,
                // the label that getButtonDisplayModel sets, so the status stays ENABLE.
                copy(getAppString("v4_al_general_filter_view_results").format(integer))
            }
        }

    fun updateResultCount(resultCount: Int) {
        // setValue must run on the main thread; LiveData throws otherwise.
        mutableResultCount.value = resultCount
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Filter
    ////////////////////////////////////////////////////////////////////////////////////////////////
    private val mutableSelectedFilterOptionCount = MutableLiveData<Int>()
    val selectedFilterOptionCount: LiveData<Int> get() = mutableSelectedFilterOptionCount

    private val mutableFilterOptionList = MutableLiveData<List<ALResidenceFilterListStatusItem>>()
    val filterStatusOptionList: LiveData<List<ALResidenceFilterListStatusItem>> get() = mutableFilterOptionList

    /**
     * Empty when initOptionList has not run, so callers never get null.
     */
    val filterOptionList: List<ALResidenceFilterListStatusItem>
        get() = mutableFilterOptionList.value ?: emptyList()

    fun initOptionList(newList: List<ALResidenceFilterListStatusItem>) {
        mutableFilterOptionList.value = newList
    }

    fun updateSelectedOptionCount() {
        // For example, three options with two selected gives 2, and no list gives 0; item flags
        // are not observed.
        val selectedOptionCount = filterOptionList.filter { it.isSelected }.size
        mutableSelectedFilterOptionCount.value = selectedOptionCount
    }

    private fun getButtonDisplayModel(): OneAppButtonDisplayModel {
        // Formatting with an empty string fills any placeholder in the label with nothing before a
        // count arrives.
        val buttonName = getAppString("v4_gen_kdp_filter_view_results").format("")
        return OneAppButtonDisplayModel(buttonName, OneAppButtonStatus.ENABLE)
    }
}
