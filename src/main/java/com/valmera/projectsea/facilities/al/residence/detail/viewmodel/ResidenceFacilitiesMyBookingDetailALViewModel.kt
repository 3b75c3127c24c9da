/*
 * Loads the detail of one residence facility booking and exposes it, with the action button state
 * derived from it, as LiveData for a screen. getResidenceBookingDetail runs the use case with the
 * bundle's estate and booking ids and keeps loadingState true while that call is in flight. It
 * pushes a result into a replaying shared flow, or a mapped error into errorFlow. showButton and
 * the button display model both map from myBookingDetail, so they change only after a detail has
 * been emitted. The button listener only signals a click; the observer decides what happens next.
 */
package com.valmera.projectsea.facilities.al.residence.detail.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.facilities.al.residence.detail.ResidenceFacilitiesMyBookingDetailBundle
import com.valmera.projectsea.facilities.al.residence.detail.model.ResidenceFacilitiesMyBookingDetail
import com.valmera.projectsea.facilities.al.residence.detail.usecase.GetResidenceFacilitiesMyBookingDetailUseCase
import com.valmera.projectsea.facilities.al.residence.list.model.ResidenceFacilitiesBookingStatus

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ResidenceFacilitiesMyBookingDetailALViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val bundle: ResidenceFacilitiesMyBookingDetailBundle,
    private val errorHandler: ErrorHandler,
    private val getResidenceFacilitiesMyBookingDetailUseCase: GetResidenceFacilitiesMyBookingDetailUseCase,
) : BaseViewModel(app, schedulerProvider) {
    private val loadingState = MutableStateFlow(false)
    val loading = loadingState.asLiveData()

    val errorFlow = SingleLiveData<Result<Unit>>()
    /**
     * replay = 1 keeps the last detail, so an observer that starts collecting later, such as after
     * a configuration change, still receives it.
     */
    private val bookingDetailFlow = MutableSharedFlow<ResidenceFacilitiesMyBookingDetail>(replay = 1)
    val myBookingDetail = bookingDetailFlow.asLiveData()

    val showButton: LiveData<Boolean> = myBookingDetail.map { detail ->
        when (detail.status) {
            // Only PEND and PAID show the button; every other status hides it, which matches the
            // disabled, empty-text model below.
            ResidenceFacilitiesBookingStatus.PEND, ResidenceFacilitiesBookingStatus.PAID -> true
            else -> false
        }
    }

    val buttonClickLiveData: SingleLiveData<String> by lazy {
        SingleLiveData()
    }

    val actionButtonDisplayModelLiveData: LiveData<OneAppButtonDisplayModel> =
        myBookingDetail.map {
            // The status picks the button label: PAID offers adding to the calendar, PEND offers
            // payment.
            when (it.status) {
                ResidenceFacilitiesBookingStatus.PAID ->
                    OneAppButtonDisplayModel(
                        text = getAppString("v4_al_facilities_booking_details_add_to_calendar_btn"),
                        status = OneAppButtonStatus.ENABLE
                    )

                ResidenceFacilitiesBookingStatus.PEND ->
                    OneAppButtonDisplayModel(
                        text = getAppString("v4_al_facilities_booking_details_pay_btn"),
                        status = OneAppButtonStatus.ENABLE
                    )

                else -> OneAppButtonDisplayModel(
                    text = "",
                    status = OneAppButtonStatus.DISABLE
                )
            }
        }

    var listener: OneAppButtonDisplayModel.OneAppButtonClickListener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
        override fun onButtonClick() {
            // The empty string carries no data; observers react to the emission itself.
            buttonClickLiveData.value = ""
        }
    }

    fun getResidenceBookingDetail() {
        compositeDisposable.add(
            getResidenceFacilitiesMyBookingDetailUseCase(bundle.estateId, bundle.bookingId)
                .compose(applySingleSchedulers())
                .doOnSubscribe { loadingState.value = true }
                .doFinally { loadingState.value = false }
                .subscribe(
                    { detail ->
                        viewModelScope.launch {
                            // emit is a suspend function, so it runs in a coroutine tied to this
                            // ViewModel's lifetime.
                            bookingDetailFlow.emit(detail)
                        }
                    },
                    { error ->
                        viewModelScope.launch {
                            // The raw error is converted by the error handler into a Result before
                            // the screen observes it.
                            errorFlow.value = errorHandler.extraError(error).toResult()
                        }
                    }
                )
        )
    }
}
