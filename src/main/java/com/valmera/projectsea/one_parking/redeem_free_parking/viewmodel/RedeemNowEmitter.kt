/*
 * Builds the navigation bundle for the redeem action and emits it on one of two view model event
 * flows. It reads the first value of the rules flow and then of the hours flow through the
 * collector helpers, and each read suspends until its flow emits or completes. A system variable
 * chooses the confirmation pop-up route, which also carries the total and redeemable hours, over
 * the direct loading route.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel

import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.one_parking.redeem_free_parking_confirmation.model.OneParkingRedeemFreeParkingConfirmationBundle
import com.valmera.projectsea.one_parking.redeem_free_parking_loading.model.OneParkingRedeemFreeParkingLoadingBundle
import kotlinx.coroutines.coroutineScope

class RedeemNowEmitter(
    private val viewModel: OneParkingRedeemFreeParkingViewModel,
) {
    suspend fun emit() {
        // Waits for the first offer rules; the value itself is not used
        coroutineScope {
            FirstOfferRulesCollector(viewModel).collect()
        }
        // This is null if the hours flow completes empty, and it goes into the confirmation bundle
        // unchanged.
        val totalHours = coroutineScope {
            FirstOfferCountCollector(viewModel).collect()
        }

        // A null system variable counts as false and selects the loading route.
        if (GlobalOneAppData.oneAppSystemVariable?.isOneParkingRedeemFreeParkingConfirmationPopUp() == true) {
            viewModel.gotoRedeemFreeParkingConfirmEvents.emit(
                OneParkingRedeemFreeParkingConfirmationBundle(
                    viewModel.offerResponseState.value.data,
                    totalHours,
                    viewModel.bundle.parkingMallCode,
                    viewModel.bundle.epanNo,
                    viewModel.selectedCouponCodesStateFlow.value,
                    viewModel.redeemableHoursState.value,
                    viewModel.bundle.carPlate,
                )
            )
        } else {
            viewModel.gotoRedeemFreeParkingLoadingEvents.emit(
                OneParkingRedeemFreeParkingLoadingBundle(
                    viewModel.offerResponseState.value.data,
                    viewModel.bundle.parkingMallCode,
                    viewModel.bundle.epanNo,
                    viewModel.selectedCouponCodesStateFlow.value,
                    viewModel.bundle.carPlate,
                )
            )
        }
    }
}
