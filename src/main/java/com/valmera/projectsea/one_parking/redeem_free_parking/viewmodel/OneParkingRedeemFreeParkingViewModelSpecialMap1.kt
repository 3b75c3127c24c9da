/*
 * Adapts a flow of free-parking offer results into a flow of coupon lists. Each collect call
 * collects the upstream once and passes every result through the paired collector, which can also
 * update the view model's coupon selection.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel

import com.valmera.projectsea.api.api.k11.response.K11OneParkingFreeParkingOfferResponse
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.one_parking.redeem_free_parking.model.ParkingCoupon
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OneParkingRedeemFreeParkingViewModelSpecialMap1(
    private val upstream: Flow<Result<K11OneParkingFreeParkingOfferResponse>>,
    private val model: OneParkingRedeemFreeParkingViewModel,
) : Flow<List<ParkingCoupon>> {
    override suspend fun collect(collector: FlowCollector<List<ParkingCoupon>>) {
        upstream.collect(OneParkingRedeemFreeParkingViewModelSpecialMap1Collector(collector, model))
    }
}
