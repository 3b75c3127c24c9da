/*
 * Tests pieces of the notification lists under Robolectric, with plain shared preferences
 * installed before each test. It covers the row's time label, the tab item's data binding, the K11
 * list view model fetching again on each call, and the AL resident fragment restoring its estate
 * from its arguments after being recreated by class name.
 */
package com.valmera.projectsea.notification

import android.os.Looper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentFactory
import com.valmera.projectsea.ServicesScreenFixture
import com.valmera.projectsea.base.content.PlainSharedPreferences
import com.valmera.projectsea.notification.databinding.ViewNotificationTabItemBindingImpl
import com.valmera.projectsea.notification.membercenter.al.resident.NotificationListALResidentFragment
import com.valmera.projectsea.notification.membercenter.k11.NotificationListK11ViewModel
import com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListItem
import com.valmera.projectsea.notification.membercenter.usecase.InboxNotificationUseCase
import io.reactivex.rxjava3.core.Single
import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Rules of the K11/KDP notification rows. Without a translation an app string reads as its key. */
@RunWith(RobolectricTestRunner::class)
class NotificationRulesTest {

    @Before
    fun setUp() {
        // Installed before each test so that code reading preferences has a store behind it.
        PlainSharedPreferences.install(RuntimeEnvironment.getApplication())
    }

    @Test
    fun rowTimeIsTodayYesterdayOrEmpty() {
        // A null date gives an empty label rather than failing.
        assertEquals("", NotificationContentListItem.displayTimeOf(null))
        assertEquals("v4_gen_notification_today_without_time", NotificationContentListItem.displayTimeOf(Date()))
        // Going back one DAY_OF_YEAR rolls across month ends, so this is always the previous
        // calendar day.
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
        // On 1 January yesterday falls in another year and shows the full date instead.
        if (yesterday.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
            assertEquals("v4_gen_notification_yesterday", NotificationContentListItem.displayTimeOf(yesterday.time))
        }
    }

    @Test
    fun aTabShowsItsName() {
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val root = LayoutInflater.from(parent.context).inflate(R.layout.view_notification_tab_item, parent, false)
        // The binding is built directly over the inflated root, and executePendingBindings applies
        // the name to tvName at once instead of on the next frame.
        val binding = ViewNotificationTabItemBindingImpl(null, root)
        binding.name = "Inbox"
        binding.executePendingBindings()
        // The name set on the binding is the text the tab shows.
        assertEquals("Inbox", binding.tvName.text.toString())
    }

    @Test
    fun theK11ListIsFetchedAgainWhenTheScreenComesBack() {
        var fetches = 0
        // fromCallable runs its block on every subscription, so fetches counts each request
        // instead of only the first.
        val answer = Single.fromCallable {
            fetches++
            Pair(emptyList<NotificationContentListItem>(), emptyList<String>())
        }
        // The use-case proxy is given this Single as the answer of getK11InboxNotification.
        val useCase = ServicesScreenFixture.pending(InboxNotificationUseCase::class.java, mapOf("getK11InboxNotification" to answer))
        // Trampoline schedulers run each subscription on the calling thread, so the count is
        // already final after each call returns.
        val viewModel = NotificationListK11ViewModel(RuntimeEnvironment.getApplication(), ServicesScreenFixture.TrampolineSchedulers(), useCase)
        viewModel.getK11ContentItem()
        viewModel.getK11ContentItem()
        // Two calls make two fetches, so the first result is not reused.
        assertEquals(2, fetches)
        // delivers the unread count that each answer posts
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theResidentListKeepsItsEstateWhenTheSystemRecreatesIt() {
        val shown = NotificationListALResidentFragment(estateId = 12, estateName = "Harbour")
        // As the fragment manager restores it: the class by name through the default factory, then the saved arguments.
        val recreated = FragmentFactory().instantiate(javaClass.classLoader!!, NotificationListALResidentFragment::class.java.name)
            as NotificationListALResidentFragment
        // Only the arguments carry over from the shown fragment, so the estate values checked
        // below can only come from them.
        recreated.arguments = shown.arguments
        assertEquals(12, recreated.estateId)
        assertEquals("Harbour", recreated.estateName)
    }
}
