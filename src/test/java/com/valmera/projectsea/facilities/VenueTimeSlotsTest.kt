/*
 * Tests VenueALUseCaseImpl's slot rules against an ALRepository built as a dynamic proxy, so no
 * network is involved. The proxy accepts only getVenueDetail with arguments 1, 2, 3, 4 and answers
 * with one date of four consecutive one-hour slots from 09:00 to 13:00. The third slot's booked
 * flag is null, and the assertions show it is treated as booked. The test reads the date list
 * first, then the start times and the end times for a chosen start index and session count.
 */
package com.valmera.projectsea.facilities

import android.app.Application
import com.valmera.projectsea.api.api.al.response.ALTimeListResponse
import com.valmera.projectsea.api.api.al.response.ALTimeSlotListResponse
import com.valmera.projectsea.api.api.al.response.ALTimeSlotResponse
import com.valmera.projectsea.api.api.al.response.ALVenueDetailResponse
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.facilities.al.nework.detail.usecase.VenueALUseCaseImpl
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** A venue's booking slots: the detail's time list, then start and end times chosen from it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VenueTimeSlotsTest {

    /**
     * The proxy handler asserts the method name and arguments, so any other repository call, or
     * other ids, fails inside the use case's call.
     */
    private val useCase = VenueALUseCaseImpl(
        Proxy.newProxyInstance(ALRepository::class.java.classLoader, arrayOf(ALRepository::class.java)) { _, method, args ->
            assertEquals("getVenueDetail", method.name)
            // Reflection hands the arguments over as an array, hence toList() before comparing.
            assertEquals(listOf(1, 2, 3, 4), args.toList())
            Single.just(
                ALVenueDetailResponse(
                    true, true, null, null, null, null, null,
                    ALTimeSlotResponse(
                        1, listOf(
                            ALTimeSlotListResponse(
                                listOf(
                                    ALTimeListResponse(false, "10", "10:00:00", "09:00:00"),
                                    ALTimeListResponse(false, "10", "11:00:00", "10:00:00"),
                                    ALTimeListResponse(null, "10", "12:00:00", "11:00:00"),
                                    ALTimeListResponse(false, "10", "13:00:00", "12:00:00"),
                                ), "2026-12-15"
                            )
                        ), "slots"
                    ),
                    null, null, null
                )
            )
        } as ALRepository
    )

    @Test
    fun aSlotWithoutABookedFlagCountsAsBookedAndEndsTheEndTimes() {
        // single() fails unless the mapped detail holds exactly one date.
        val date = useCase.getVenueDetail(1, 2, 3, 4).blockingGet().dateList.single()
        assertEquals("2026-12-15", date.date)

        val starts = useCase.getVenueStartTimeList(date.timeSlotList).blockingGet()
        // The 11:00 start is missing because its slot's null flag counts as booked, leaving 09:00,
        // 10:00 and 12:00 out of four slots.
        assertEquals(listOf("09:00:00", "10:00:00", "12:00:00"), starts.map { it.starTime })

        // From the first slot, three sessions allowed: the third slot is booked, so two end times.
        val ends = useCase.getVenueEndTimeList(0, 3, date.timeSlotList).blockingGet()
        assertEquals(listOf("10:00:00", "11:00:00"), ends.map { it.endTime })
        // One session allowed: only the selected slot's end.
        assertEquals(listOf("13:00:00"), useCase.getVenueEndTimeList(3, 1, date.timeSlotList).blockingGet().map { it.endTime })
    }
}
