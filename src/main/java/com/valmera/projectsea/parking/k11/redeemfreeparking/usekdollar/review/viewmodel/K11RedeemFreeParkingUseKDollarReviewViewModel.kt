/*
 * Backs the review screen for redeeming free parking with K-Dollar. A timer's current time feeds a
 * mediator that recomputes the parking duration for the bundle's selected car. The bundle's car
 * also yields the free-hours list, which always ends with the K-Dollar item. Submitting builds a
 * request from the bundle and the mall, shows the button as loading and restores it when the call
 * ends. Successful results go to the selected car item and failures to the error LiveData. The
 * caller starts and stops the shared timer, and clearing the view model stops it as well.
 */
package com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.review.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.api.api.k11.request.K11RedeemFreeParkingUseKDollarRequest
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMall
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMyCarItem
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.parking.k11.manager.K11ParkingTimerManager
import com.valmera.projectsea.parking.k11.redeemfreeparking.landing.adapter.K11RedeemFreeParkingItem
import com.valmera.projectsea.parking.k11.redeemfreeparking.model.RedeemParkingDuration
import com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.review.K11RedeemFreeParkingReviewBundle
import com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.review.usecase.K11RedeemFreeParkingUseKDollarReviewUseCase

class K11RedeemFreeParkingUseKDollarReviewViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val mall: K11ParkingMall,
    private val bundle: K11RedeemFreeParkingReviewBundle,
    private val useCase: K11RedeemFreeParkingUseKDollarReviewUseCase
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Gets a Result.OnError wrapping the handled throwable whenever the redeem call fails.
     */
    val errorLiveData = MutableLiveData<Result<Unit>>()
    /**
     * Holds the car item returned by a successful redeem call, not the bundle's car.
     */
    private val selectedCarData = MutableLiveData<K11ParkingMyCarItem>()
    /**
     * As a MediatorLiveData, it only recomputes while it has an active observer.
     */
    val redeemParkingDurationLiveData = MediatorLiveData<RedeemParkingDuration>()
    /**
     * Starts enabled; submitting changes only its status through copy, so the label and content
     * description stay the same.
     */
    private val actionButtonData = MutableLiveData<OneAppButtonDisplayModel>(
        OneAppButtonDisplayModel(
            label = getAppString("v5_k11_parkingV2_redemption_kDollar_review_submit_btn"),
            status = OneAppButtonStatus.ENABLE,
            contentDescription = "button_redeemFree_review_submit"
        )
    )
    private val freeHoursSectionData = MutableLiveData<List<K11RedeemFreeParkingItem>>()

    val selectedCarItem: LiveData<K11ParkingMyCarItem> = selectedCarData
    val actionButtonDisplayModelLiveData: LiveData<OneAppButtonDisplayModel> = actionButtonData
    val freeHoursSectionItem: LiveData<List<K11RedeemFreeParkingItem>> = freeHoursSectionData

    init {
        // The source is added once per instance in init, and every tick maps the time through the
        // same bundle car.
        K11ParkingTimerManager.timestampCurrent.let { timeData ->
            redeemParkingDurationLiveData.addSource(timeData) {
                redeemParkingDurationLiveData.value = RedeemParkingDuration.toModel(
                    currentTime = it,
                    myCarSelected = bundle.selectedCar
                )
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the shared timer even if the screen never called stopUpdateCurrentTime.
        K11ParkingTimerManager.stopUpdateCurrentTime()
    }

    // region Start/Stop timer
    fun startUpdateCurrentTime() {
        K11ParkingTimerManager.startUpdateCurrentTime()
    }

    fun stopUpdateCurrentTime() {
        K11ParkingTimerManager.stopUpdateCurrentTime()
    }
    // endregion

    // region Update parking duration
    fun updateParkingDuration() {
        // Each call builds a new list and replaces the previous one, so calling it again does not
        // duplicate items.
        loadFreeHoursItems()
    }
    // endregion

    // region submit API to redeem K-Dollar
    fun postApiRedeemKDollar() {
        // A null epanNo is sent as an empty string.
        val apiRequest = K11RedeemFreeParkingUseKDollarRequest(
            epanNo = (bundle.selectedCar.epanNo ?: ""),
            kDollarHour = bundle.selectedHour,
            mallCode = mall.keyApi
        )
        useCase
            .postRedeemFreeParkingKDollar(apiRequest)
            .compose(applySingleSchedulers())
            .doOnSubscribe { actionButtonData.value = actionButtonData.value?.copy(status = OneAppButtonStatus.LOADING) }
            .doFinally { enableActionButton(viewModel = this) }
            .subscribe(
                { selectedCarData.value = it },
                { error ->
                    errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(error))
                }
            ).addToDisposable()
    }

    /**
     * If the button model is null, it stays null because copy is reached only through the safe
     * call.
     */
    private fun enableActionButton(viewModel: K11RedeemFreeParkingUseKDollarReviewViewModel) {
        viewModel.actionButtonData.let { data ->
            data.value = data.value?.copy(status = OneAppButtonStatus.ENABLE)
        }
    }
    // endregion

    // region load free hours item
    private fun loadFreeHoursItems() {
        bundle.selectedCar.also { myCarItem ->
            val items = mutableListOf<K11RedeemFreeParkingItem>()
            // List for benefit
            if (myCarItem.spendingHours == 0.0 &&
                myCarItem.weekendAllowanceHours == 0.0 &&
                myCarItem.specialHours?.isEmpty() == true
            ) {
                val item = K11RedeemFreeParkingItem.LabelItem(
                    desc = getAppString("v5_k11_parkingV2_redemption_home_no_applied_free_parking_lbl"),
                    contentDesc = "text_redeemFree_redeemed_na"
                )
                items.add(item)
            } else {
                // Null entries and entries with non-positive hours are dropped, and a null reason
                // becomes an empty description. For example, spending 2.0, weekend 0.0 and one
                // special entry of 1.0 hour yield the special item, then the spending item, then
                // the K-Dollar item.
                myCarItem.specialHours
                    ?.filter { (it?.hour ?: 0.0) > 0.0 }
                    ?.forEach {
                        val item = K11RedeemFreeParkingItem.BenefitItem(
                            desc = it?.reason ?: "",
                            hours = it?.hour ?: return@forEach
                        )
                        items.add(item)
                    }

                // Added after the special-hour items and only when positive.
                myCarItem.spendingHours?.let {
                    if (it > 0.0) {
                        val item = K11RedeemFreeParkingItem.BenefitItem(
                            desc = getAppString("v5_k11_parkingV2_redemption_home_free_hour_spend_hour_lbl"),
                            hours = it
                        )
                        items.add(item)
                    }
                }

                // Added last among the benefits and only when positive.
                myCarItem.weekendAllowanceHours?.let {
                    if (it > 0.0) {
                        val item = K11RedeemFreeParkingItem.BenefitItem(
                            desc = getAppString("v5_k11_parkingV2_redemption_home_free_hour_weekend_allowance_hour_lbl"),
                            hours = it
                        )
                        items.add(item)
                    }
                }
            }
            publishFreeHoursItems(items)
        }
    }

    /**
     * Always appends the K-Dollar item after the benefits, so the published list is never empty.
     */
    private fun publishFreeHoursItems(items: MutableList<K11RedeemFreeParkingItem>) {
        // List for UseKDollar
        val kDollarItem = K11RedeemFreeParkingItem.UseKDollarItem(
            kdollar = bundle.amountOfKDollarNeeded,
            hours = bundle.selectedHour
        )
        items.add(kDollarItem)
        // Assigning the value replaces the whole list on the LiveData.
        freeHoursSectionData.value = items
    }
    // endregion
}
