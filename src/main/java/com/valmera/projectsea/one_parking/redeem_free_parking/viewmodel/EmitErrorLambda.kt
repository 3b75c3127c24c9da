/*
 * Handles a failed offer load by ending the view model's initial loading and then emitting the
 * failure's error to the view model's error events.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel

import com.valmera.projectsea.api.api.k11.response.K11OneParkingFreeParkingOfferResponse
import com.valmera.projectsea.base.model.Result
import kotlinx.coroutines.CoroutineScope

internal class EmitErrorLambda(
    private val viewModel: OneParkingRedeemFreeParkingViewModel,
    private val offerResult: Result<K11OneParkingFreeParkingOfferResponse>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(viewModelScope: CoroutineScope) {
        viewModel.finishInitialLoading()

        // The cast requires offerResult to be Result.OnError, so a caller must pick this lambda
        // only for a failed result; any other result throws ClassCastException.
        viewModel.errorEvents.emit(Result.OnError((offerResult as Result.OnError).error))
    }
}
