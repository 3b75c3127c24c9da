/*
 * Checks how a shared key's weekly period becomes the list of selected days. Each day flag is
 * nullable, and only days set to true appear in the list, with Monday first.
 */
package com.valmera.projectsea.key_app.manageartislock

import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.active.detail.adapter.Weekdays
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.model.PeriodItem
import org.junit.Assert.assertEquals
import org.junit.Test

/** A shared key's weekly period as its screens read it (periodList). */
class SharedKeyPeriodRulesTest {

    @Test
    fun theSelectedDaysComeMondayFirstAndUnsetDaysAreLeftOut() {
        val period = PeriodItem(
            periodSun = true,
            periodMon = null,
            periodTue = true,
            periodWed = false,
            periodThur = true,
            periodFri = null,
            periodSat = false
        )

        // Sunday, Tuesday and Thursday are true, so the list is TUE, THU, SUN, with Sunday moved
        // last. Days that are null or false are left out.
        assertEquals(listOf(Weekdays.TUE, Weekdays.THU, Weekdays.SUN), period.periodList.map { it.name })
        // A PeriodItem with default values gives an empty list.
        assertEquals(emptyList<Weekdays>(), PeriodItem().periodList.map { it.name })
    }
}
