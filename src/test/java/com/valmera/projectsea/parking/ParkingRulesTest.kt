/*
 * Checks ParkingForm.enableReserve against one fully filled reservation form and against copies
 * with a single field cleared.
 */
package com.valmera.projectsea.parking

import com.valmera.projectsea.parking.nework.reserve.ParkingForm
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Rules of the parking part's forms that compile so far. */
class ParkingRulesTest {

    /**
     * Every field is filled except parkingFee, which stays null.
     */
    private val filled = ParkingForm(
        parkingSpaceId = 3, parkingSpaceName = "B1-03", startDate = "2026-12-01", endDate = "2026-12-31",
        startTime = "08:00", endTime = "20:00", carplateNo = "AB1234", parkingFee = null
    )

    @Test
    fun aReservationNeedsASpaceDatesTimesAndAPlateButNoFee() {
        // This is true even with a null fee, so the fee is not required.
        assertTrue(filled.enableReserve())
        // A space id of -1 counts as no space chosen.
        assertFalse(filled.copy(parkingSpaceId = -1).enableReserve())
        assertFalse(filled.copy(endTime = "").enableReserve())
        assertFalse(filled.copy(carplateNo = "").enableReserve())
    }
}
