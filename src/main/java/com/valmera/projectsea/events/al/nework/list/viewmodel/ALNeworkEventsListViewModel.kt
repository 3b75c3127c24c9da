/*
 * Drives a two-tab event list for the bundle's tower. The "all" tab loads through the events use
 * case and the "my_event" tab through the my-event use case. Each load publishes its list and an
 * emptiness flag to LiveData and toggles one loading flag that both loads share. Failures other
 * than NoSuchElementException go to errorLiveData. The all-events load starts at construction, and
 * later loads start only through onTabChange.
 */
package com.valmera.projectsea.events.al.nework.list.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabItem
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.events.al.nework.list.ALNeworkEventsListBundle
import com.valmera.projectsea.events.al.nework.list.model.ALNeworkEventItem
import com.valmera.projectsea.events.al.nework.list.model.ALNeworkMyEventItem
import com.valmera.projectsea.events.al.nework.list.usecase.ALGetNeworkEventsUseCase
import com.valmera.projectsea.events.al.nework.list.usecase.ALGetNeworkMyEventUseCase
import java.util.NoSuchElementException

class ALNeworkEventsListViewModel(
        app: Application,
        schedulerProvider: SchedulerProvider,
        val bundle: ALNeworkEventsListBundle,
        private val errorHandler: ErrorHandler,
        private val getNeworkEventsUseCase: ALGetNeworkEventsUseCase,
        private val getNeworkMyEventUseCase: ALGetNeworkMyEventUseCase,
) : BaseViewModel(app, schedulerProvider) {

    /**
     * onTabChange matches these keys as literal strings, so renaming a key here stops that tab
     * from loading.
     */
    val tabItemList: List<OneAppBasicTabItem<String>> = listOf(
            OneAppBasicTabItem(getAppString("v4_al_nework_event_list_all_events"), "all"),
            OneAppBasicTabItem(getAppString("v4_al_nework_event_list_my_events"), "my_event"),
    )

    private val allEventListMutable = MutableLiveData<List<ALNeworkEventItem>>()
    val allEventList: LiveData<List<ALNeworkEventItem>> = allEventListMutable

    private val myEventListMutable = MutableLiveData<List<ALNeworkMyEventItem>>()
    val myEventList: LiveData<List<ALNeworkMyEventItem>> = myEventListMutable

    val isAllEventListEmpty = MutableLiveData<Boolean>()

    val isMyEventListEmpty = MutableLiveData<Boolean>()

    /**
     * Starts true because init begins a load at once. Both loaders write this flag, so it shows
     * whichever request last started or ended.
     */
    private val loadingMutable = MutableLiveData<Boolean>(true)
    val loadingLiveData: LiveData<Boolean> = loadingMutable

    val errorLiveData = MutableLiveData<Result<Unit>>()

    fun loadAllEvents() {
        val disposable = getNeworkEventsUseCase.execute(bundle.towerId)
                .compose(applySingleSchedulers())
                .doOnSubscribe { loadingMutable.value = true }
                .doFinally { loadingMutable.value = false }
                .subscribe({
                    allEventListMutable.value = it
                    isAllEventListEmpty.value = it.isEmpty()
                }, {
                    // NoSuchElementException counts as having no events, so it sets the empty flag
                    // and posts no error.
                    if (it is NoSuchElementException) {
                        isAllEventListEmpty.value = true
                    } else {
                        errorLiveData.value = errorHandler.extraError(it).toResult()
                    }
                    // Runs on both error paths, so an empty list replaces any earlier result.
                    allEventListMutable.value = emptyList()
                })
        compositeDisposable.add(disposable)
    }

    /**
     * Follows the same flow as loadAllEvents, but uses the my-event use case and its own LiveData
     * pair.
     */
    fun loadMyEvents() {
        val disposable = getNeworkMyEventUseCase.execute(bundle.towerId)
        .compose(applySingleSchedulers())
        .doOnSubscribe { loadingMutable.value = true }
        .doFinally { loadingMutable.value = false }
        .subscribe({
            myEventListMutable.value = it
            isMyEventListEmpty.value = it.isEmpty()
        }, {
            if (it is NoSuchElementException) {
                isMyEventListEmpty.value = true
            } else {
                errorLiveData.value = errorHandler.extraError(it).toResult()
            }
            myEventListMutable.value = emptyList()
        })
        compositeDisposable.add(disposable)
    }

    /**
     * Runs after the property initialisers above, so the LiveData fields exist before the first
     * load, and only the all tab loads up front.
     */
    init {
        loadAllEvents()
    }

    fun onTabChange(position: Int) {
        // Positions follow tabItemList order: 0 gives "all" and calls loadAllEvents, and 1 gives
        // "my_event" and calls loadMyEvents. An out-of-range position yields null and does
        // nothing, and each call starts a new request.
        when (tabItemList.getOrNull(position)?.key) {
            "all" -> loadAllEvents()
            "my_event" -> loadMyEvents()
        }
    }
}
