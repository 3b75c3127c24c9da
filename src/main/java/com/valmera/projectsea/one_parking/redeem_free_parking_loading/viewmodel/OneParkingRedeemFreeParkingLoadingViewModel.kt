/*
 * Runs the free-parking redeem request for the loading screen and reports the outcome through
 * flows the view collects. An Init event builds a request from the bundle and sends it through the
 * use case. On success it emits an analytics model, then a navigation bundle for the success
 * screen. On failure the server error code picks either a CONS004/CONS005 popup flag or a generic
 * error event. A ReRequestForCONS004 event repeats the request with no coupon codes and sends any
 * failure to the generic error stream.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking_loading.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.api.api.k11.model.OneParkingEnjoyingParkingOfferRule
import com.valmera.projectsea.api.api.k11.request.K11OneParkingRedeemOfferRequest
import com.valmera.projectsea.api.api.k11.response.K11OneParkingRedeemOfferResponse
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.one_parking.redeem_free_parking_loading.model.OneParkingRedeemFreeParkingLoadingBundle
import com.valmera.projectsea.one_parking.redeem_free_parking_loading.usecase.OneParkingRedeemFreeParkingLoadingUseCase
import com.valmera.projectsea.one_parking.redeem_free_parking_success.model.OneParkingRedeemFreeParkingSuccessBundle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import timber.log.Timber

class OneParkingRedeemFreeParkingLoadingViewModel(app: Application,
                                                  schedulerProvider: SchedulerProvider,
                                                  val bundle: OneParkingRedeemFreeParkingLoadingBundle,
                                                  private val usecase: OneParkingRedeemFreeParkingLoadingUseCase)
    : BaseViewModel(app, schedulerProvider) {

    /**
     * Prefixes the debug log line written when a redeem call fails.
     */
    private val screenName = "RedeemFreeParking Confirmation"

    private val offerResponseState = MutableStateFlow<Result<K11OneParkingRedeemOfferResponse>>(Result.OnInit())
    /**
     * Has no replay, so an error emitted while nothing collects is dropped. Through asLiveData it
     * is collected only while the LiveData has active observers.
     */
    private val errorEvents = MutableSharedFlow<Result<Unit>>()
    val errorFlow: LiveData<Result<Unit>> = errorEvents.asLiveData()

    // Tracker
    private val analyticsTrackerEventMutable = MutableSharedFlow<RedeemParkingOfferSuccessTrackerModel>()
    /**
     * Emitted before the navigation event on success, so a collector sees the tracker model first.
     */
    val analyticsTrackerEvent: SharedFlow<RedeemParkingOfferSuccessTrackerModel> = analyticsTrackerEventMutable.asSharedFlow()

    // Event in View
    val gotoRedeemFreeParkingOfferSuccess = MutableSharedFlow<OneParkingRedeemFreeParkingSuccessBundle>()
    /**
     * True means CONS004 and false means CONS005, so one flow carries both popups.
     */
    private val popupCONS004or005ErrorMutable = MutableSharedFlow<Boolean>()
    val popupCONS004or005Error: SharedFlow<Boolean> = popupCONS004or005ErrorMutable.asSharedFlow()


    fun handleEvents(event: OneParkingRedeemFreeParkingLoadingEvent) {
        when (event) {
            OneParkingRedeemFreeParkingLoadingEvent.Init -> {
                // Both branches launch a separate coroutine, so sending the same event twice fires
                // two independent requests.
                viewModelScope.launch(Dispatchers.Main) {
                    offerResponseState.emit(Result.OnLoading())
                    // Missing mall code or epan number become empty strings. offerId stays null if
                    // the response, the enjoying offer or its id is missing.
                    val requestBody = K11OneParkingRedeemOfferRequest(
                            mallCode = bundle.parkingMallCode?.keyApiMallCode ?: "",
                            epanNo = bundle.epanNo ?: "",
                            couponCodes = bundle.couponCodes,
                            offerId = bundle.response?.enjoyingOffer?.id?.toString())
                    when (val result = redeemOffer(requestBody)) {
                        is Result.OnSuccess -> {
                            // totalHours falls back to 0 when no offer data exists, and null rules
                            // are dropped from the list.
                            analyticsTrackerEventMutable.emit(
                                RedeemParkingOfferSuccessTrackerModel(
                                    eventName = "redeem_parking_offer_success",
                                    totalHours = bundle.response?.enjoyingOffer?.totalNormalHours
                                        ?: 0,
                                    redeemedOfferList = bundle.response?.enjoyingOffer?.offerRules?.filterNotNull()
                                )
                            )
                            gotoRedeemFreeParkingOfferSuccess.emit(OneParkingRedeemFreeParkingSuccessBundle(bundle.parkingMallCode, bundle.carPlate))
                        }
                        is Result.OnError -> {
                            // Error data that is not a BaseOneAppResponse yields null here and
                            // falls to the generic branch.
                            val baseOneAppResponse = (result.error.data as? BaseOneAppResponse)
                            // For example, errorCode "CONS004" emits true and "CONS005" emits
                            // false. Any other code, or a missing meta, becomes a generic error
                            // event.
                            when (baseOneAppResponse?.meta?.errorCode) {
                                "CONS004" -> popupCONS004or005ErrorMutable.emit(true)
                                "CONS005" -> popupCONS004or005ErrorMutable.emit(false)
                                else -> errorEvents.emit(Result.OnError(result.error))
                            }
                        }
                        else -> Unit
                    }
                }
            }
            // Sent by the view after the CONS004 popup. It reuses the Init request except for the
            // coupon codes.
            OneParkingRedeemFreeParkingLoadingEvent.ReRequestForCONS004 -> {
                viewModelScope.launch(Dispatchers.Main) {
                    offerResponseState.emit(Result.OnLoading())
                    val requestBody = K11OneParkingRedeemOfferRequest(
                        mallCode = bundle.parkingMallCode?.keyApiMallCode ?: "",
                        epanNo = bundle.epanNo ?: "",
                        couponCodes = emptyList(),
                        offerId = bundle.response?.enjoyingOffer?.id?.toString())
                    // The analytics event is not emitted on this path; only navigation follows a
                    // successful retry.
                    when (val result = redeemOffer(requestBody)) {
                        is Result.OnSuccess -> {
                            gotoRedeemFreeParkingOfferSuccess.emit(OneParkingRedeemFreeParkingSuccessBundle(bundle.parkingMallCode, bundle.carPlate))
                        }
                        is Result.OnError -> {
                            val baseOneAppResponse = (result.error.data as? BaseOneAppResponse)
                            // Every error code, including CONS004 and CONS005, goes to the generic
                            // error stream here, so a retry never reopens the popup.
                            when (baseOneAppResponse?.meta?.errorCode) {
                                else -> errorEvents.emit(Result.OnError(result.error))
                            }
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Never throws for a failed call; the failure comes back as Result.OnError.
     */
    private suspend fun redeemOffer(requestBody: K11OneParkingRedeemOfferRequest): Result<K11OneParkingRedeemOfferResponse> {
        return try {
            // await suspends until the Single emits, and rethrows its error into the catch below.
            val response = usecase.postOneParkingRedeemOffer(requestBody).await()
            Result.OnSuccess(response)
        } catch (throwable: Throwable) {
            Timber.d("$screenName $throwable")
            // Converts the throwable into the error type that the view's error handling reads.
            val error = BasicErrorHandler().extraError(throwable)
            Result.OnError(error)
        }
    }

    /**
     * Payload for the redeem success analytics event; redeemedOfferList is null when the bundle
     * holds no offer rules.
     */
    data class RedeemParkingOfferSuccessTrackerModel(val eventName: String, val totalHours: Int, val redeemedOfferList: List<OneParkingEnjoyingParkingOfferRule>?)
}
