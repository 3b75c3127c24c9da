/*
 * Loads one booking's detail together with the tower's Gallagher locks, joins them and publishes
 * the result for the screen. The booking detail request and the lock list request run in parallel
 * through Single.zip. GallagherLockAttacher then combines them into a single
 * FacilitiesMyBookingDetail. On success, the detail and a grid display model built from its device
 * list are posted, and the loading flag brackets the whole request. Loading starts in init, and
 * loadDetail can be called again to reload.
 */
package com.valmera.projectsea.facilities.al.nework.detail.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.model.ALGallagherLock
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.view.OneAppExpandableGridItem
import com.valmera.projectsea.base.ui.view.OneAppExpandableGridViewDisplayModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.facilities.al.nework.detail.FacilitiesMyBookingDetailBundle
import com.valmera.projectsea.facilities.al.nework.detail.model.FacilitiesMyBookingDetail
import com.valmera.projectsea.facilities.al.nework.detail.usecase.GetFacilitiesMyBookingDetailUseCase
import com.valmera.projectsea.facilities.al.nework.list.usecase.GetGallagherLocksUseCase
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

class FacilitiesMyBookingDetailALViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val bundle: FacilitiesMyBookingDetailBundle,
    private val errorHandler: ErrorHandler,
    private val getFacilitiesMyBookingDetailUseCase: GetFacilitiesMyBookingDetailUseCase,
    private val getGallagherLocksUseCase: GetGallagherLocksUseCase
) : BaseViewModel(app, schedulerProvider) {

    private val mutableBookingDetail = MutableLiveData<FacilitiesMyBookingDetail>()
    val myBookingDetail: LiveData<FacilitiesMyBookingDetail> = mutableBookingDetail

    private val mutableDeviceList = MutableLiveData<OneAppExpandableGridViewDisplayModel>()
    val facilitiesDeviceListLiveData: LiveData<OneAppExpandableGridViewDisplayModel> = mutableDeviceList

    private val mutableLoading = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> = mutableLoading

    val errorLiveData: MutableLiveData<Result<Unit>> = MutableLiveData()

    /**
     * Starting the load at construction means a screen that observes later still gets the latest
     * values, because LiveData keeps them.
     */
    init {
        loadDetail()
    }

    // Attaches the Gallagher lock whose venue matches the booking's venue
    object GallagherLockAttacher : BiFunction<FacilitiesMyBookingDetail, List<ALGallagherLock>, FacilitiesMyBookingDetail> {
        /**
         * Mutates the incoming detail and returns that same instance. With no matching venue or an
         * empty lock list, gallagherLock becomes null, and if several locks share the venue the
         * first one in list order wins.
         */
        override fun apply(detail: FacilitiesMyBookingDetail, locks: List<ALGallagherLock>): FacilitiesMyBookingDetail {
            detail.gallagherLock = locks.firstOrNull { detail.venueId == it.venueId }
            return detail
        }
    }

    fun loadDetail() {
        // A bookingId that is not a plain integer, such as "12a", makes toIntOrNull return null.
        // The whole load is then skipped, with no loading flag and no error posted.
        bundle.bookingId.toIntOrNull()?.let {
            // If either request fails, zip fails as a whole and only the error branch runs.
            // Nothing is posted to the detail or device list, even if the other request succeeded.
            compositeDisposable.add(
                Single.zip(
                    getFacilitiesMyBookingDetailUseCase(bundle.towerId, bundle.towerCompanyId, it),
                    getGallagherLocksUseCase(bundle.towerId, bundle.towerCompanyId),
                    GallagherLockAttacher
                ).compose(applySingleSchedulers())
                    .doOnSubscribe { mutableLoading.value = true }
                    .doFinally { mutableLoading.value = false }
                    .subscribe({ detail ->
                        mutableBookingDetail.value = detail
                        // The two labels and the device items are passed in the constructor's
                        // order. The last argument, 6, is passed as it stands.
                        mutableDeviceList.value = OneAppExpandableGridViewDisplayModel(
                            getAppString("v4_al_nework_facilities_myBooking_details_read_less_btn"),
                            getAppString("v4_al_nework_facilities_myBooking_details_read_more_btn"),
                            detail.deviceList.map {
                                OneAppExpandableGridItem(it.name, it.iconUrl)
                            },
                            6
                        )
                    },
                        { errorLiveData.value = errorHandler.extraError(it).toResult() })
            )
        }
    }

}
