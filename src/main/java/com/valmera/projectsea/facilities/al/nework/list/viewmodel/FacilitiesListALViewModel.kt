/*
 * Drives a two-tab facilities screen: one tab lists all facilities of the bundle's tower, and the
 * other lists the user's bookings, each with its venue's lock attached. Switching tabs picks which
 * load runs and then publishes the tab key, and construction already starts the load for the
 * bundle's tab. Both loads share one loading flag and one error LiveData, and their subscriptions
 * are added to the base class's composite disposable. Booking results pass through the status
 * filter before the screen sees them.
 */
package com.valmera.projectsea.facilities.al.nework.list.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.bundle.facilities.FacilitiesListingTab
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabItem
import com.valmera.projectsea.base.ui.tablayout.getPositionByKey
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.base.utils.equalsIgnoreCase
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.facilities.al.nework.list.FacilitiesListBundle
import com.valmera.projectsea.facilities.al.nework.list.model.FacilitiesALItem
import com.valmera.projectsea.facilities.al.nework.list.model.FacilitiesMyBookingListItem
import com.valmera.projectsea.facilities.al.nework.list.model.FacilitiesMyBookingListItemStatus
import com.valmera.projectsea.facilities.al.nework.list.usecase.FacilitiesListUseCase
import com.valmera.projectsea.facilities.al.nework.list.usecase.GetFacilitiesMyBookingListUseCase
import com.valmera.projectsea.facilities.al.nework.list.usecase.GetGallagherLocksUseCase
import io.reactivex.rxjava3.core.Single
import retrofit2.HttpException
import timber.log.Timber
import java.net.HttpURLConnection
import java.util.NoSuchElementException

class FacilitiesListALViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: FacilitiesListBundle,
    private val facilitiesListUseCase: FacilitiesListUseCase,
    private val getFacilitiesMyBookingListUseCase: GetFacilitiesMyBookingListUseCase,
    private val getGallagherLocksUseCase: GetGallagherLocksUseCase
) : BaseViewModel(app, schedulerProvider) {

    /**
     * Receives the mapped errors from both loads, except the HTTP 406 with "1007" case, which goes
     * to showCustomErrorLiveData instead.
     */
    val errorLiveData = MutableLiveData<Result<Unit>>()
    val showCustomErrorLiveData = SingleLiveData<Boolean>()

    /**
     * Starts true so the screen shows loading before the first request from init subscribes.
     */
    private val loadingMutable = MutableLiveData(true)
    val loadingLiveData: LiveData<Boolean> = loadingMutable

    private val currentTabKeyMutable = MutableLiveData<String>()
    val currentTabKey: LiveData<String> = currentTabKeyMutable

    /**
     * These keys must match the strings that onTabChange switches on; index 0 is the fallback tab.
     */
    val tabItemList = listOf(
        OneAppBasicTabItem(FacilitiesListingTab.NEWORK_ALL_FACILITIES.tabNameKey.getAppString(), "all_facilities"),
        OneAppBasicTabItem(FacilitiesListingTab.NEWORK_MY_BOOKING.tabNameKey.getAppString(), "my_booking")
    )

    private val facilitiesMutable = MutableLiveData<List<FacilitiesALItem>>()
    val getFacilitiesLiveData: LiveData<List<FacilitiesALItem>> = facilitiesMutable

    /**
     * Null means no status filter, so every booking is shown.
     */
    private val selectedStatus = MutableLiveData<FacilitiesMyBookingListItemStatus?>()

    private val myBookingsMutable = MutableLiveData<List<FacilitiesMyBookingListItem>>()
    /**
     * Combines the raw bookings with the selected status through BookingStatusFilter; the screen
     * should observe this rather than the raw bookings.
     */
    val myBookingListLiveData = myBookingsMutable.combine(
        selectedStatus,
        BookingStatusFilter
    )

    init {
        // Starts a load during construction. For example, a tabKey of "my_booking" maps to
        // position 1 and calls loadMyBookings, and a null position falls back to 0, which is all
        // facilities.
        onTabChange(tabItemList.getPositionByKey(bundle.tabKey) ?: 0)
    }

    fun loadAllFacilities() {
        // Each call subscribes anew, so overlapping calls all toggle the shared loading flag;
        // doFinally clears it on success, on error or on disposal.
        facilitiesListUseCase.getAllFacilities(bundle.towerId, bundle.towerCompanyId)
            .compose(applySingleSchedulers())
            .doOnSubscribe { loadingMutable.value = true }
            .doFinally { loadingMutable.value = false }
            .subscribe(
                { list -> facilitiesMutable.value = list },
                { throwable ->
                    Timber.d(throwable)
                    // The mapped error is built before branching so that the 1007 check can read
                    // its message.
                    val error = ALErrorHandler().extraError(throwable)
                    when {
                        // This exception is shown as an empty list rather than as an error.
                        throwable is NoSuchElementException -> facilitiesMutable.value = emptyList()
                        throwable is HttpException ->
                            // Error code "1007" with HTTP 406 is shown as a custom error
                            if(throwable.code() == HttpURLConnection.HTTP_NOT_ACCEPTABLE && error.message.equalsIgnoreCase("1007")){
                                showCustomErrorLiveData.value = true
                            }else{
                                errorLiveData.value = error.toResult()
                            }
                        else -> errorLiveData.value = error.toResult()
                    }
                }
            )
            .also { compositeDisposable.add(it) }
    }

    fun loadMyBookings() {
        // zip waits for both the bookings and the locks; if either request fails, the whole load
        // fails and no partial list is posted.
        Single.zip(
            getFacilitiesMyBookingListUseCase.invoke(bundle.towerId, bundle.towerCompanyId),
            getGallagherLocksUseCase.invoke(bundle.towerId, bundle.towerCompanyId),
            BookingLockMerger
        )
            .compose(applySingleSchedulers())
            .doOnSubscribe { loadingMutable.value = true }
            .doFinally { loadingMutable.value = false }
            .subscribe({ list ->
                myBookingsMutable.value = list
            }, { throwable ->
                if (throwable is NoSuchElementException) {
                    // As with facilities, this exception becomes an empty list instead of an
                    // error.
                    myBookingsMutable.value = emptyList()
                } else {
                    errorLiveData.value = ALErrorHandler().extraError(throwable).toResult()
                }
            })
            .also { compositeDisposable.add(it) }
    }

    fun onTabChange(position: Int) {
        // The load is requested before the key is published, so currentTabKey changes only after
        // the new tab's request is set up.
        when (tabItemList.getOrNull(position)?.key) {
            "all_facilities" -> loadAllFacilities()
            "my_booking" -> loadMyBookings()
            else -> {}
        }

        // An out-of-range position loads nothing and sets the key to an empty string.
        currentTabKeyMutable.value = tabItemList.getOrNull(position)?.key.orEmpty()
    }

    fun updateSelectedSubTab(type: FacilitiesMyBookingListItemStatus?) {
        // Only changes the filter over the bookings already loaded; no new request is made.
        selectedStatus.value = type
    }
}
