/*
 * Fetches the free parking offer for the bundle's epan number and mall code. A successful result
 * is stored in the offer state, and the code queues a reminder or error event. Events are emitted
 * in coroutines launched on the main dispatcher in the given scope, so load does not wait for
 * them. All three result branches then start the countdown.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel

import com.valmera.projectsea.base.model.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RedeemOfferLoader(
    private val viewModel: OneParkingRedeemFreeParkingViewModel,
) {
    suspend fun load(scope: CoroutineScope) {
        // A missing epan number or mall code is sent as an empty string.
        when (
            val response = viewModel.fetchFreeParkingOffer(
                epanNo = viewModel.bundle.epanNo.orEmpty(),
                mallCode = viewModel.bundle.parkingMallCode?.keyApiMallCode.orEmpty(),
            )
        ) {
            is Result.OnSuccess -> {
                viewModel.offerResponseState.emit(response)
                scope.launch(Dispatchers.Main) {
                    val data = response.data
                    // The reminder dialog is queued only when the reminder reports eligible, and a
                    // null reminder skips it.
                    if (data?.reminder?.isEligible == true) {
                        viewModel.pendingEvents.emit(
                            PendingEvent.ParkingEvent(
                                ShowReminderDialog(ParkingReminderDialogBundle(data.reminder))
                            )
                        )
                    }
                }
                viewModel.startCountDownFlow()
            }
            is Result.OnError -> {
                scope.launch(Dispatchers.Main) {
                    viewModel.pendingEvents.emit(PendingEvent.Error(response))
                }
                viewModel.startCountDownFlow()
            }
            else -> {
                scope.launch(Dispatchers.Main) {
                }
                viewModel.startCountDownFlow()
            }
        }
    }
}
