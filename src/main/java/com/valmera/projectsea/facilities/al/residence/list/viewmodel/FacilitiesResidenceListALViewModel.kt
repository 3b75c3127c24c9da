/*
 * Drives a two-tab residence facilities screen for the bundle's estate: one tab lists all
 * amenities and the other lists bookings. onTabChange starts the matching RxJava use case and
 * records the selected tab key. Results land in StateFlows, while a shared loading flag and an
 * error stream reach the view as LiveData. The init block selects the bundle's tab at
 * construction, so the first fetch starts before any observer attaches. Each subscription is added
 * to the base class's compositeDisposable.
 */
package com.valmera.projectsea.facilities.al.residence.list.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.bundle.facilities.FacilitiesListingTab
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabItem
import com.valmera.projectsea.base.ui.tablayout.getPositionByKey
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.facilities.al.residence.list.FacilitiesResidenceListBundle
import com.valmera.projectsea.facilities.al.residence.list.model.ResidenceFacilitiesALItem
import com.valmera.projectsea.facilities.al.residence.list.model.ResidenceFacilitiesBookingListItem
import com.valmera.projectsea.facilities.al.residence.list.usecase.FacilitiesResidenceAllAmenitiesUseCase
import com.valmera.projectsea.facilities.al.residence.list.usecase.FacilitiesResidenceMyBookingUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.NoSuchElementException

class FacilitiesResidenceListALViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: FacilitiesResidenceListBundle,
    private val facilitiesResidenceAllAmenitiesUseCase: FacilitiesResidenceAllAmenitiesUseCase,
    private val facilitiesResidenceMyBookingUseCase: FacilitiesResidenceMyBookingUseCase
) : BaseViewModel(app, schedulerProvider) {

    /**
     * With no replay buffer, an error emitted while nothing collects (for example, while the
     * LiveData has no active observer) is dropped rather than queued.
     */
    private val errorEvents = MutableSharedFlow<Result<Unit>>()
    val errorFlow: LiveData<Result<Unit>> = errorEvents.asLiveData()

    private val customErrorEvents = MutableSharedFlow<Result<Unit>>()
    val customErrorFlow: SharedFlow<Result<Unit>> = customErrorEvents.asSharedFlow()

    /**
     * Starts true so the screen shows loading before the first fetch subscribes. Both fetches
     * write this one flag, and each doFinally clears it regardless of whether the other fetch is
     * still running.
     */
    private val loadingState = MutableStateFlow(true)
    val loadingLiveData: LiveData<Boolean> = loadingState.asLiveData()

    private val currentTabKeyState = MutableStateFlow(
        "residence_all_amenities"
    )
    val currentTabKey: StateFlow<String> = currentTabKeyState.asStateFlow()

    private val allAmenitiesState = MutableStateFlow<List<ResidenceFacilitiesALItem>>(emptyList())
    val facilitiesAllAmenitiesFlow: StateFlow<List<ResidenceFacilitiesALItem>> = allAmenitiesState.asStateFlow()

    // Amenities are only fetched once per view model
    private var fetchingAmenities = false

    private val myBookingListState = MutableStateFlow<List<ResidenceFacilitiesBookingListItem>>(emptyList())
    val facilitiesMyBookingListFlow: StateFlow<List<ResidenceFacilitiesBookingListItem>> =
        myBookingListState.asStateFlow()
    /**
     * True only when loading is false and the booking list is empty. For example, loading=false
     * with an empty list gives true, while loading=true gives false whatever the list holds. A
     * finished amenities fetch also clears loading, so it can flip this value.
     */
    val isMyBookingListEmpty: LiveData<Boolean> = combine(
        loadingState,
        facilitiesMyBookingListFlow
    ) { isLoading, bookingList ->
        !isLoading && bookingList.isEmpty()
    }.flowOn(Dispatchers.IO)
        .asLiveData()

    val tabItemList: List<OneAppBasicTabItem<String>> = listOf(
        OneAppBasicTabItem(
            title = getAppString(FacilitiesListingTab.RESIDENCE_ALL_AMENITIES.tabNameKey),
            key = "residence_all_amenities",
        ),
        OneAppBasicTabItem(
            title = getAppString(FacilitiesListingTab.RESIDENCE_MY_BOOKING.tabNameKey),
            key = "residence_my_booking",
        ),
    )

    init {
        // A bundle tab key that matches no tab falls back to position 0, which is the
        // all-amenities tab.
        val index = tabItemList.getPositionByKey(bundle.tabKey) ?: 0
        onTabChange(index)
    }

    fun fetchAllAmenities() {
        // The flag is set before subscribing and nothing in this class resets it, including on
        // failure, so later tab switches never start a second amenities request.
        if (fetchingAmenities) return
        fetchingAmenities = true
        val disposable = facilitiesResidenceAllAmenitiesUseCase.invoke(estateId = bundle.estateId)
            .compose(applySingleSchedulers())
            .doOnSubscribe { loadingState.value = true }
            .doFinally { loadingState.value = false }
            .subscribe({
                allAmenitiesState.value = it
            }) {
                Timber.d(it)
                val error = ALErrorHandler().extraError(it)
                // A NoSuchElementException is treated as an empty result and shown as an empty
                // list rather than reported. Every other failure goes to errorEvents.
                when (it) {
                    is NoSuchElementException -> allAmenitiesState.value = emptyList()
                    else -> viewModelScope.launch {
                        errorEvents.emit(error.toResult())
                    }
                }
            }
        compositeDisposable.add(disposable)
    }

    fun fetchMyBookings() {
        // Unlike amenities, there is no guard here, so every switch to the bookings tab starts a
        // new request.
        val disposable = facilitiesResidenceMyBookingUseCase.invoke(estateId = bundle.estateId)
            .compose(applySingleSchedulers())
            .doOnSubscribe { loadingState.value = true }
            .doFinally { loadingState.value = false }
            .subscribe({
                myBookingListState.value = it
            }) {
                when (it) {
                    is NoSuchElementException -> myBookingListState.value = emptyList()
                    else -> viewModelScope.launch {
                        errorEvents.emit(ALErrorHandler().extraError(it).toResult())
                    }
                }
            }
        compositeDisposable.add(disposable)
    }

    fun onTabChange(position: Int) {
        when (tabItemList.getOrNull(position)?.key) {
            "residence_all_amenities" -> fetchAllAmenities()
            "residence_my_booking" -> fetchMyBookings()
        }
        currentTabKeyState.value = tabItemList.getOrNull(position)?.key.orEmpty()
    }
}
