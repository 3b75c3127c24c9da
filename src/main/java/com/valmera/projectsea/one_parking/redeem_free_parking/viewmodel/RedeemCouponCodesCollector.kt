/*
 * Turns each emitted list of parking coupons into the list of their codes, in the same order,
 * before passing it downstream.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel

import com.valmera.projectsea.one_parking.redeem_free_parking.model.ParkingCoupon

import kotlinx.coroutines.flow.FlowCollector

class RedeemCouponCodesCollector(private val collector: FlowCollector<List<String>>) :
    FlowCollector<List<ParkingCoupon>> {

    override suspend fun emit(value: List<ParkingCoupon>) = collector.emit(value.map { it.code })
}
