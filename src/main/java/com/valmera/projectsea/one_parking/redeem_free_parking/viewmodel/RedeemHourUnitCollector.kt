/*
 * Turns an hour count into a localized unit label from getAppString: a value of 1 gives the
 * singular key, while 0, 2 or any negative count gives the plural key.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel

import com.valmera.projectsea.base.utils.getAppString

import kotlinx.coroutines.flow.FlowCollector

class RedeemHourUnitCollector(private val collector: FlowCollector<String>) : FlowCollector<Int> {

    // Singular unit only for exactly one hour, plural otherwise
    override suspend fun emit(value: Int) =
        collector.emit(
            if (value != 1)
                getAppString("v5_k11_parkingV3_redeemFreeParking_hours_unit")
            else
                getAppString("v5_k11_parkingV3_redeemFreeParking_hour_unit")
        )
}
