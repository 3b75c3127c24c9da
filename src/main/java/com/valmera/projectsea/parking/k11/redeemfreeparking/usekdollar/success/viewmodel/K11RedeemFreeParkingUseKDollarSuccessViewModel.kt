/*
 * Drives the result screen for a free-parking redemption. getApiMyCar fetches the user's cars for
 * the mall and picks the one whose plate matches the bundle's selected car, ignoring case. It
 * publishes that car and passes it to loadBenefitItems, which builds the list of hour rows.
 * Separately, a mediator recomputes the parking duration each time K11ParkingTimerManager emits a
 * timestamp. The screen starts and stops those ticks, and clearing the view model stops them as
 * well.
 */
package com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.success.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMall
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMyCarItem
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.equalsIgnoreCase
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.parking.k11.manager.K11ParkingTimerManager
import com.valmera.projectsea.parking.k11.redeemfreeparking.landing.adapter.K11RedeemFreeParkingItem
import com.valmera.projectsea.parking.k11.redeemfreeparking.model.RedeemParkingDuration
import com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.success.K11RedeemFreeParkingSuccessBundle
import com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.success.usecase.K11RedeemFreeParkingSuccessUseCase

class K11RedeemFreeParkingUseKDollarSuccessViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val bundle: K11RedeemFreeParkingSuccessBundle,
    private val useCase: K11RedeemFreeParkingSuccessUseCase,
    private val mall: K11ParkingMall
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Set only when the car request fails, carrying the error as converted by BasicErrorHandler.
     */
    val errorLiveData: MutableLiveData<Result<Unit>> = MutableLiveData()

    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * The button starts enabled with a fixed title and UX tag, and nothing in this class changes
     * it afterwards.
     */
    private val mutableActionButtonDisplayModel =
        MutableLiveData(OneAppButtonDisplayModel(
            title = getAppString("v5_k11_parkingV2_redemption_kDollar_result_ok_btn"),
            status = OneAppButtonStatus.ENABLE,
            uxTag = "button_redeemFree_result_ok"
        ))
    val actionButtonDisplayModelLiveData: LiveData<OneAppButtonDisplayModel> =
        mutableActionButtonDisplayModel

    private val mutableCarItem: MutableLiveData<K11ParkingMyCarItem> = MutableLiveData()
    val carItem: LiveData<K11ParkingMyCarItem> = mutableCarItem

    /**
     * Duration is derived from the bundle's selected car, not from the refetched car item, and it
     * only updates when the timer manager emits a timestamp.
     */
    val redeemParkingDurationLiveData: MediatorLiveData<RedeemParkingDuration> =
        MediatorLiveData<RedeemParkingDuration>().apply {
            addSource(K11ParkingTimerManager.timestampCurrent) { currentTimeStamp ->
                value = RedeemParkingDuration.toModel(
                    currentTimeStamp,
                    bundle.selectedCar
                )
            }
        }

    /**
     * Read once when the view model is built; if it is null, getApiMyCar does nothing and no
     * loading state is shown.
     */
    val userId  = K11UserManager.getUserAccountNo()
    /**
     * Set to true when the user has no cars or none matches the selected plate; this class never
     * resets it to false.
     */
    val isInvalidLiveData: MutableLiveData<Boolean> = MutableLiveData()

    private val mutableRedeemedFreeHoursSectionItem: MutableLiveData<List<K11RedeemFreeParkingItem>> = MutableLiveData()
    val redeemedFreeHoursSectionItem: LiveData<List<K11RedeemFreeParkingItem>> = mutableRedeemedFreeHoursSectionItem

    fun getApiMyCar() {
        userId?.let {
            useCase.getMyCars(userId, mall)
                .compose(applySingleSchedulers())
                .doOnSubscribe {
                    loadingLiveData.value = true
                }
                .subscribe(
                    {
                        if (it.isNotEmpty()) {
                            loadingLiveData.value = false
                            // A null plate on either side is compared as an empty string, so
                            // "ab123" matches "AB123", and two null plates also match.
                            val carItem = it.firstOrNull { car ->
                                (car.lpn ?: "").equalsIgnoreCase(bundle.selectedCar.lpn ?: "")
                            }
                            if (carItem != null) {
                                // The car is published before the benefit rows are built from it,
                                // so observers see the car first.
                                mutableCarItem.value = carItem
                                loadBenefitItems(carItem)
                            } else {
                                isInvalidLiveData.value = true
                                loadingLiveData.value = false
                            }
                        } else {
                            isInvalidLiveData.value = true
                            loadingLiveData.value = false
                        }

                    },
                    {
                        // On failure, loading is cleared, and isInvalidLiveData and carItem are
                        // left untouched.
                        errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(it))
                        loadingLiveData.value = false
                    }
                ).addToDisposable()
        }
    }

    /**
     * Rows are added in a fixed order: each positive special hour, then spending, K Dollar and
     * weekend allowance hours, then the label. For example, kDollarHours 2.0 with every other
     * field null gives one K Dollar row followed by the label.
     */
    fun loadBenefitItems(selectedCar: K11ParkingMyCarItem) {
        val benefitItems: MutableList<K11RedeemFreeParkingItem> = mutableListOf()

        // Null entries and entries with zero or missing hours are filtered out, and a missing
        // reason becomes an empty label.
        selectedCar.specialHours?.filter { (it?.hour ?: 0.0) > 0.0 }?.forEach {
            it?.hour?.run { benefitItems.add(K11RedeemFreeParkingItem.BenefitItem(it?.reason ?: "", this)) }
        }

        selectedCar.spendingHours?.let {
            // A null field is skipped by the safe call and exactly zero is skipped here; any other
            // value is added as a row.
            if (it == 0.0) return@let
            benefitItems.add(
                K11RedeemFreeParkingItem.BenefitItem(
                    getAppString("v5_k11_parkingV2_redemption_home_free_hour_spend_hour_lbl"),
                    it
                )
            )
        }

        selectedCar.kDollarHours?.let {
            if (it == 0.0) return@let
            benefitItems.add(
                K11RedeemFreeParkingItem.BenefitItem(
                    getAppString("v5_k11_parkingV2_redemption_home_free_hour_k_dollar_hour_lbl"),
                    it
                )
            )
        }

        selectedCar.weekendAllowanceHours?.let {
            if (it == 0.0) return@let
            benefitItems.add(
                K11RedeemFreeParkingItem.BenefitItem(
                    getAppString("v5_k11_parkingV2_redemption_home_free_hour_weekend_allowance_hour_lbl"),
                    it
                )
            )
        }

        // The label is added only when K Dollar hours are above zero, so it always comes after the
        // K Dollar row.
        if ((selectedCar.kDollarHours ?: 0.0) > 0.0) {
            benefitItems.add(
                K11RedeemFreeParkingItem.LabelItem(
                    getAppString("v5_k11_parkingV2_redemption_k_dollar_result_applied_all_free_parking_lbl"),
                    "text_redeemFree_result_max"
                )
            )
        }

        // The whole list is replaced each time, and it may be empty when no field qualifies.
        mutableRedeemedFreeHoursSectionItem.value = benefitItems
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the timer ticks when the view model is cleared, so the duration mediator stops
        // updating.
        K11ParkingTimerManager.stopUpdateCurrentTime()
    }

    /**
     * The duration mediator receives no new values until this is called.
     */
    fun startUpdateCurrentTime() {
        K11ParkingTimerManager.startUpdateCurrentTime()
    }

    fun stopUpdateCurrentTime() {
        K11ParkingTimerManager.stopUpdateCurrentTime()
    }
}
