package com.valmera.projectsea.notification

import com.valmera.projectsea.base.content.PlainSharedPreferences
import com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListItem
import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Rules of the K11/KDP notification rows. Without a translation an app string reads as its key. */
@RunWith(RobolectricTestRunner::class)
class NotificationRulesTest {

    @Before
    fun setUp() {
        PlainSharedPreferences.install(RuntimeEnvironment.getApplication())
    }

    @Test
    fun rowTimeIsTodayYesterdayOrEmpty() {
        assertEquals("", NotificationContentListItem.displayTimeOf(null))
        assertEquals("v4_gen_notification_today_without_time", NotificationContentListItem.displayTimeOf(Date()))
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
        // On 1 January yesterday falls in another year and shows the full date instead.
        if (yesterday.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
            assertEquals("v4_gen_notification_yesterday", NotificationContentListItem.displayTimeOf(yesterday.time))
        }
    }
}
