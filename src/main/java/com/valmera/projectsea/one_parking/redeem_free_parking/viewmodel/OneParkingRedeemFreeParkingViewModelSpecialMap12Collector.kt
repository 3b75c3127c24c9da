/*
 * Builds a "free parking until" sentence from an epoch-second timestamp. It compares the timestamp
 * with the current time as calendar days in Hong Kong. That day difference picks a date pattern,
 * which the view model's formatCalendar applies. The result is wrapped in an outer label and
 * emitted.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel

import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getCurrentTimestamp
import com.valmera.projectsea.base.utils.getRealDayCompare
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import java.util.Calendar
import java.util.TimeZone

internal class OneParkingRedeemFreeParkingViewModelSpecialMap12Collector(
    private val downstream: FlowCollector<String>,
    private val model: OneParkingRedeemFreeParkingViewModel,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val parkingUntilDateFormatLbl: String
        val timestamp = value
        // Both calendars are set to Asia/Hong_Kong, so the day comparison and the formatted time
        // follow that zone rather than the device's zone.
        val hkNow = Calendar.getInstance().apply {
            timeZone = TimeZone.getTimeZone("Asia/Hong_Kong")
            timeInMillis = getCurrentTimestamp()
        }
        // value is an epoch time in seconds
        val estimateFree = Calendar.getInstance().apply {
            timeZone = TimeZone.getTimeZone("Asia/Hong_Kong")
            // The multiplication uses a Long literal, so the Int is widened first. For example,
            // 1,700,000,000 s becomes 1,700,000,000,000 ms without Int overflow.
            timeInMillis = timestamp * 1000L
        }
        val day = getRealDayCompare(hkNow, estimateFree)
        Timber.d("estimateFree: $hkNow, $estimateFree, $day")
        // A difference of 0 uses the today pattern and 1 uses the tomorrow pattern. Any value
        // above 1 uses the after-tomorrow pattern and also receives the day count; for example, a
        // difference of 3 passes the formatted date and 3. A negative value falls to the general
        // pattern.
        val estimateFreeTimeLbl = when {
            day == 0 -> model.formatCalendar(getAppString("v5_k11_parkingV3_redeemFreeParking_parkingUntil_date_format_today"), estimateFree)
            day == 1 -> {
                val tomorrow = model.formatCalendar(getAppString("v5_k11_parkingV3_redeemFreeParking_parkingUntil_date_format_tomorrow_format"), estimateFree)
                String.format(getAppString("v5_k11_parkingV3_redeemFreeParking_parkingUntil_date_format_tomorrow"), tomorrow)
            }
            day > 1 -> {
                val afterTomorrow = model.formatCalendar(getAppString("v5_k11_parkingV3_redeemFreeParking_parkingUntil_date_format_after_tomorrow_format"), estimateFree)
                String.format(getAppString("v5_k11_parkingV3_redeemFreeParking_parkingUntil_date_format_after_tomorrow"), afterTomorrow, day)
            }
            else -> model.formatCalendar(getAppString("v5_k11_parkingV3_redeemFreeParking_parkingUntil_date_format_general"), estimateFree)
        }
        // Whichever branch ran, its text fills the single placeholder of the outer
        // free-parking-until label.
        parkingUntilDateFormatLbl = String.format(getAppString("v5_k11_parkingV3_redeemFreeParking_freeParkingUntil_lbl"), estimateFreeTimeLbl)
        downstream.emit(parkingUntilDateFormatLbl)
    }
}
