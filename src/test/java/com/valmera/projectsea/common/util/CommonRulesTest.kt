/*
 * Fixes the results of common's time, object, currency and model helpers for set inputs. Most
 * dates are built relative to the current day, so the checks do not depend on the calendar date
 * the test runs on.
 */
package com.valmera.projectsea.common.util

import com.google.gson.Gson
import com.valmera.projectsea.base.model.MediaType
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.LiveStream
import com.valmera.projectsea.common.model.StoreProductMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar
import java.util.Date

/** Rules of common's utilities and models. */
class CommonRulesTest {

    /**
     * Moves the given number of days from now, then sets the hour and minute and clears seconds
     * and milliseconds. The clearing keeps the minute differences exact.
     */
    private fun daysFromNow(days: Int, hour: Int, minute: Int = 0): Date =
        Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, days)
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.time

    @Test
    fun timeUtilCountsCalendarDaysAndMinutes() {
        // Differences are counted in calendar days: 23:00 today is 0 days away and midnight
        // tomorrow is 1.
        assertEquals(0, TimeUtil.getDaysDiffBetweenToday(daysFromNow(0, 23)))
        assertEquals(1, TimeUtil.getDaysDiffBetweenToday(daysFromNow(1, 0)))
        assertEquals(-2, TimeUtil.getDaysDiffBetweenToday(daysFromNow(-2, 12)))
        // both ends counted: one day for an event within a day, two for today to tomorrow
        assertEquals(1, TimeUtil.getDaysCount(daysFromNow(3, 9), daysFromNow(3, 18)))
        assertEquals(2, TimeUtil.getDaysCount(daysFromNow(3, 23), daysFromNow(4, 1)))
        // 9:00 to 10:30 is 90 minutes. Swapping the arguments gives -90, so the argument order
        // sets the sign.
        assertEquals(90, TimeUtil.getMinuteDiff(daysFromNow(0, 9), daysFromNow(0, 10, 30)))
        assertEquals(-90, TimeUtil.getMinuteDiff(daysFromNow(0, 10, 30), daysFromNow(0, 9)))
        assertEquals(14, TimeUtil.getHourOfDay(daysFromNow(0, 14, 5)))
        assertEquals(5, TimeUtil.getMinutesOfHour(daysFromNow(0, 14, 5)))
    }

    @Test
    fun objectUtilTreatsEmptyAndNullTextAsNull() {
        assertTrue(ObjectUtil.isNull(null))
        // The literal text null and the empty string both count as null; "0" does not.
        assertTrue(ObjectUtil.isNull("null"))
        assertTrue(ObjectUtil.isNull(""))
        assertFalse(ObjectUtil.isNull("0"))
        assertTrue(ObjectUtil.convertStrToBoolean("1"))
        // Only "1" converts to true, so "TRUE" gives false.
        assertFalse(ObjectUtil.convertStrToBoolean("TRUE"))
        // Non-numeric text gives -1 instead of throwing.
        assertEquals(-1, ObjectUtil.convertStrToInt("abc"))
        assertEquals(42, ObjectUtil.convertStrToInt("42"))
    }

    @Test
    fun currencyStringKeepsWholeAmountsPastTheIntRange() {
        assertEquals("1,234,567", 1234567.0.convertToCurrencyString())
        // 3,000,000,000 is above Int's maximum of 2,147,483,647. The Long and Double versions must
        // format it without narrowing it to Int.
        assertEquals("3,000,000,000", convertToCurrencyString(3_000_000_000L))
        assertEquals("3,000,000,000", 3_000_000_000.0.convertToCurrencyString(2, false))
    }

    @Test
    fun mediaTypeFollowsTheServerText() {
        assertEquals(MediaType.VIDEO, StoreProductMedia(1, "video", null, null).mediaTypeEnum)
        // The match is case-sensitive: "VIDEO" maps to no media type.
        assertNull(StoreProductMedia(1, "VIDEO", null, null).mediaTypeEnum)
    }

    @Test
    fun aLiveStreamWithoutAStateIsIdle() {
        // Gson leaves state unset when the JSON has none, and the model must still report IDLE.
        val stream = Gson().fromJson("""{"id":1,"title":"Live"}""", LiveStream::class.java)
        assertEquals(Constants.LIVE_STREAM_STATE.IDLE, stream.state)
    }
}
