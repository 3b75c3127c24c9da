/*
 * Loads one tower's parking booking history, keeps it as the full list and derives a filtered list
 * from it for the selected subtab. getHistoryItems fills the full list, or a single Empty item on
 * failure, while loadingLiveData tracks the request. getSubtabItems builds the tab labels.
 * updateFilterList then keeps the items whose localized status label equals the label at the
 * chosen tab position. Filtering reads whatever the full list and the tab labels hold when it is
 * called, so both should be loaded first.
 */
package com.valmera.projectsea.parking.nework.myhistory.listing

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.parking.nework.adapter.NeworkParkingMyHistoryContentListItem
import com.valmera.projectsea.parking.nework.adapter.NeworkParkingMyHistoryStatus
import com.valmera.projectsea.parking.nework.reserve.usecase.NeworkParkingHistoryUseCase

class NeworkParkingMyHistoryListViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val historyUseCase: NeworkParkingHistoryUseCase,
    private val bundle: ParkingHistoryBundle
) : BaseViewModel(
    application,
    schedulerProvider
) {
    val loadingLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<Result<Unit>>()
    val contentItemsLiveData: LiveData<List<NeworkParkingMyHistoryContentListItem>>
    val filterItemsLiveData: LiveData<List<NeworkParkingMyHistoryContentListItem>>
    private val contentItems: MutableLiveData<List<NeworkParkingMyHistoryContentListItem>> =
        MutableLiveData()
    private val filterItems: MutableLiveData<List<NeworkParkingMyHistoryContentListItem>> =
        MutableLiveData()
    val subtabItemsLiveData: LiveData<List<String>>
    private val subtabItems: MutableLiveData<List<String>> = MutableLiveData()

    /**
     * The private mutable holders are exposed as read-only LiveData, so only this view model can
     * change them.
     */
    init {
        contentItemsLiveData = contentItems
        filterItemsLiveData = filterItems
        subtabItemsLiveData = subtabItems
    }

    fun getHistoryItems() {
        historyUseCase.getBookingHistory(bundle.towerId)
            .compose(applySingleSchedulers())
            .doOnSubscribe { loadingLiveData.value = true }
            .doFinally { loadingLiveData.value = false }
            .subscribe(
                {
                    contentItems.value = it
                },
                {
                    // On failure the list becomes one Empty placeholder so the screen shows an
                    // empty state, and the error is reported through errorLiveData.
                    contentItems.value = arrayListOf(NeworkParkingMyHistoryContentListItem.Empty())
                    errorLiveData.value = Result.OnError(ALErrorHandler().extraError(it))
                }
            ).addToDisposable()
    }

    fun getSubtabItems() {
        // Order matters because updateFilterList works by position: 0 is the all tab, and 1 to 4
        // are ARRIVED, SUBMITTED, CANCELLED1 and OVERDUE.
        subtabItems.value = listOf(
            getAppString("v4_al_nework_parking_history_tab_all"),
            getAppString(NeworkParkingMyHistoryStatus.ARRIVED.catName),
            getAppString(NeworkParkingMyHistoryStatus.SUBMITTED.catName),
            getAppString(NeworkParkingMyHistoryStatus.CANCELLED1.catName),
            getAppString(NeworkParkingMyHistoryStatus.OVERDUE.catName)
        )
    }

    fun updateFilterList(pos: Int) {
        if (pos == 0) {
            // postValue applies the full list asynchronously, unlike the direct assignment in the
            // other branch.
            filterItems.postValue(contentItemsLiveData.value)
        } else {
            // If the tab labels are not loaded yet, selectedValue is null, nothing matches and the
            // result is the Empty placeholder; a position past the end of the labels throws.
            val selectedValue = subtabItemsLiveData.value?.get(pos)
            val listHistory: ArrayList<NeworkParkingMyHistoryContentListItem> = arrayListOf()
            // map is used only for its side effect, and only Item entries are compared. For
            // example, at position 2 the code keeps items whose status label equals the SUBMITTED
            // label.
            contentItemsLiveData.value?.map { item ->
                    if (item is NeworkParkingMyHistoryContentListItem.Item &&
                        getAppString(item.status.catName) == selectedValue
                    ) {
                        listHistory.add(item)
                    }
                }
            // A tab with no matches still shows one Empty entry rather than a blank list.
            if (listHistory.isEmpty()) {
                listHistory.add(NeworkParkingMyHistoryContentListItem.Empty())
            }
            filterItems.value = listHistory
        }
    }
}
