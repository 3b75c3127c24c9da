/*
 * Builds the reservation price text by putting the selected slot's resident fee, formatted to two
 * decimals, into a localized price format.
 */
package com.valmera.projectsea.facilities.al.residence.detail.viewmodel

import com.valmera.projectsea.base.utils.convertToCurrencyString
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.facilities.al.residence.detail.model.ResidenceFacilitiesAvailableTime

object ReservationPriceBuilder {
    suspend operator fun invoke(
        error: ResidenceDetailSelectionError?,
        time: ResidenceFacilitiesAvailableTime?,
    ): String {
        val priceFormat = "v4_al_facilities_reservation_price_format".getAppString()

        // A selection error or a missing slot forces the literal 0.00; if currency conversion
        // gives null, empty text is inserted instead.
        val price = if (error != null || time == null) "0.00" else time.residentFee.convertToCurrencyString(2) ?: ""

        return priceFormat.format(price)
    }
}
