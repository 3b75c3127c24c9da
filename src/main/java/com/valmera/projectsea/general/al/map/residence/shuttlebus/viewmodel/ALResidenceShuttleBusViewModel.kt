/*
 * Backs a shuttle bus map screen for the estate given by the bundle's estateId. A one-off location
 * load fills the marker list. When that load ends, whether it succeeds or fails, it starts a
 * 30-second polling loop that keeps replacing the list. Both paths put the user's property marker
 * first when one exists. Schedule loading is separate: it switches the action button between
 * LOADING and ENABLE and posts either the schedule pair or an error result. The polling
 * subscription is kept outside compositeDisposable, so stopPolling and onCleared handle its
 * disposal.
 */
package com.valmera.projectsea.general.al.map.residence.shuttlebus.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.general.al.map.residence.base.model.ALResidenceMarkerInfo
import com.valmera.projectsea.general.al.map.residence.base.model.ALResidenceMarkerItem
import com.valmera.projectsea.general.al.map.residence.base.model.ALResidenceMarkerType
import com.valmera.projectsea.general.al.map.residence.shuttlebus.ALResidenceShuttleBusBundle
import com.valmera.projectsea.general.al.map.residence.shuttlebus.usecase.GetShuttleBusLocationListUseCase
import com.valmera.projectsea.general.al.map.residence.shuttlebus.usecase.GetShuttleBusScheduleUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import timber.log.Timber

class ALResidenceShuttleBusViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val bundle: ALResidenceShuttleBusBundle,
    private val errorHandler: ErrorHandler,
    private val getShuttleBusLocationListUseCase: GetShuttleBusLocationListUseCase,
    private val getShuttleBusScheduleUseCase: GetShuttleBusScheduleUseCase
) : BaseViewModel(app, schedulerProvider) {

    /**
     * Holds the detail card for the selected marker; null means no card, and every polling tick
     * resets it to null.
     */
    private val mutableMarkerInfo = MutableLiveData<ALResidenceMarkerInfo?>()
    val markerInfo: LiveData<ALResidenceMarkerInfo?> = mutableMarkerInfo

    private val mutableMapMarkerItemList = MutableLiveData<List<ALResidenceMarkerItem>>()
    val mapMarkerItemList: LiveData<List<ALResidenceMarkerItem>> = mutableMapMarkerItemList

    private val mutableShuttleBusScheduleData = MutableLiveData<Pair<String, String>>()
    val shuttleBusScheduleData: LiveData<Pair<String, String>> = mutableShuttleBusScheduleData

    /**
     * Starts as ENABLE with the schedule label; getShuttleBusSchedule only copies this value to
     * change its status, so the label set here stays.
     */
    private val mutableActionButtonModel = MutableLiveData<OneAppButtonDisplayModel?>(
        OneAppButtonDisplayModel(
            name = getAppString("v4_al_resi_shuttleBus_view_schedule_btn"),
            status = OneAppButtonStatus.ENABLE
        )
    )
    val actionButtonModel: LiveData<OneAppButtonDisplayModel?> = mutableActionButtonModel

    val errorLiveData = MutableLiveData<Result<Unit>>()

    private var pollingDisposable: Disposable? = null

    /**
     * Returns null when ALUserManager has no property for this estate, which lets callers skip the
     * marker with ?.let.
     */
    private fun getUserPropertyMarkerItem(): ALResidenceMarkerItem? {
        return ALUserManager.getIsUserProperty(bundle.estateId)?.let { userProperty ->
            ALResidenceMarkerItem(
                "USER_PRIMARY_PROPERTY",
                ALResidenceMarkerType.USER_PRIMARY_PROPERTY,
                userProperty.displayName.orEmpty(),
                null,
                null,
                userProperty.xCoordinate,
                userProperty.yCoordinate
            )
        }
    }

    private fun getUserPropertyMarkerInfo(): ALResidenceMarkerInfo? {
        // Uses the same estate lookup as getUserPropertyMarkerItem and returns null when there is
        // no property.
        return ALUserManager.getIsUserProperty(bundle.estateId)?.let { userProperty ->
            ALResidenceMarkerInfo(
                title = userProperty.displayName.orEmpty(),
                location = userProperty.displayAddress.orEmpty(),
                phone = "",
                webSite = ""
            )
        }
    }

    fun getShuttleBusLocationList() {
        val disposable = getShuttleBusLocationListUseCase.execute(bundle.estateId)
            .compose(applySingleSchedulers())
            .doOnSubscribe { }
            .doFinally {
                // doFinally runs after success or error, so polling starts even when this first
                // load fails.
                startPolling()
            }
            .subscribe({ shuttleBusLocationList ->
                val newList = shuttleBusLocationList.toMutableList()
                // Index 0 puts the user's property first; for example, three bus markers become
                // four, with the property at position 0.
                getUserPropertyMarkerItem()?.let { newList.add(0, it) }
                mutableMapMarkerItemList.value = newList
            }, {
                // On failure the list holds only the property marker, or is empty when there is
                // none.
                mutableMapMarkerItemList.value = listOfNotNull(getUserPropertyMarkerItem())
            })
        compositeDisposable.add(disposable)
    }

    fun getShuttleBusSchedule() {
        val disposable = getShuttleBusScheduleUseCase.execute(bundle.estateId)
            .compose(applySingleSchedulers())
            .doOnSubscribe {
                // The ?.copy keeps the current label and only changes the status; if the value
                // were null it would stay null.
                mutableActionButtonModel.value =
                    mutableActionButtonModel.value?.copy(status = OneAppButtonStatus.LOADING)
            }
            .doFinally {
                mutableActionButtonModel.value =
                    mutableActionButtonModel.value?.copy(status = OneAppButtonStatus.ENABLE)
            }
            .subscribe({ scheduleData ->
                mutableShuttleBusScheduleData.value = scheduleData
            }, {
                // Errors go to errorLiveData instead of the schedule LiveData, so the previous
                // schedule value is left in place.
                errorLiveData.value = errorHandler.extraError(it).toResult()
            })
        compositeDisposable.add(disposable)
    }

    fun stopPolling() {
        if (pollingDisposable != null && pollingDisposable?.isDisposed == false) {
            pollingDisposable?.dispose()
        }
        // Clearing the field lets the next stopPolling call skip disposal.
        pollingDisposable = null
    }

    // Refreshes the bus locations every 30 seconds; restarts itself on error
    fun startPolling() {
        // Stopping first keeps at most one interval loop alive, since both the initial load and
        // the error handler call startPolling.
        stopPolling()
        // The first tick fires 30 seconds after subscribing, not immediately, because the initial
        // delay equals the period.
        pollingDisposable = Observable.interval(30, 30, TimeUnit.SECONDS)
            .flatMap {
                // flatMap merges each tick's request into one stream; an error from any request
                // ends the whole interval stream, which is why onError restarts it.
                getShuttleBusLocationListUseCase.execute(bundle.estateId).toObservable()
            }
            .compose(applySchedulers())
            .subscribe({ poolingLocationList ->
                Timber.d("[DEBUG] polling $poolingLocationList")
                val newList = poolingLocationList.toMutableList()
                getUserPropertyMarkerItem()?.let { newList.add(0, it) }
                mutableMapMarkerItemList.value = newList
                // Closes any open detail card on every refresh.
                mutableMarkerInfo.value = null
            }, {
                Timber.e(it)
                // Restarts with a fresh 30-second delay, so a failing request is retried once per
                // period rather than in a tight loop.
                startPolling()
            })
    }

    override fun onCleared() {
        super.onCleared()
        // pollingDisposable is not added to compositeDisposable, so it must be disposed here.
        stopPolling()
    }

    fun updateMarkerInfo(type: ALResidenceMarkerType) {
        // Only the user's property has a detail card; any other marker type clears it.
        if (type == ALResidenceMarkerType.USER_PRIMARY_PROPERTY) {
            mutableMarkerInfo.value = getUserPropertyMarkerInfo()
        } else {
            mutableMarkerInfo.value = null
        }
    }
}
