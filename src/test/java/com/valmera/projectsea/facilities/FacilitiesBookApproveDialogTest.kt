/*
 * Shows FacilitiesConfirmBookApproveDialogFragment in a bare AppCompatActivity with a Material
 * theme and reads its views after the main looper has run. setUp installs preferences and starts a
 * small Koin graph with the application, a silent tracker and a DialogManagerInterface factory
 * that takes the activity as a parameter. tearDown stops the graph so each test starts clean. Each
 * test builds its dialog through show, passing only the request status; the reference number is
 * fixed.
 */
package com.valmera.projectsea.facilities

import com.valmera.projectsea.ServicesScreenFixture
import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.valmera.projectsea.base.content.PlainSharedPreferences
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.ui.dialog.DialogManagerInterface
import com.valmera.projectsea.base.ui.dialog.DialogUtil
import com.valmera.projectsea.facilities.al.nework.confirmbooking.ConfirmBookApproveBundle
import com.valmera.projectsea.facilities.al.nework.confirmbooking.FacilitiesConfirmBookApproveDialogFragment
import com.valmera.projectsea.facilities.al.nework.confirmbooking.RequestStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The popup a nework facility booking ends with: its title and the approval note follow the
 * request's status, it shows the booking's reference number, and closing it tells the booking page
 * ("approve_dialog" result) before it goes away.
 */
@RunWith(RobolectricTestRunner::class)
class FacilitiesBookApproveDialogTest {

    @Before
    fun setUp() {
        PlainSharedPreferences.install(RuntimeEnvironment.getApplication())
        startKoin {
            modules(module {
                single<Application> { RuntimeEnvironment.getApplication() }
                single<AnalyticsTracker> { ServicesScreenFixture.SilentTracker() }
                // This is a factory, not a single, because each request receives the activity as a
                // Koin parameter and builds a DialogUtil for that activity.
                factory<DialogManagerInterface> { (activity: AppCompatActivity) -> DialogUtil(activity) }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun show(status: RequestStatus): Pair<AppCompatActivity, FacilitiesConfirmBookApproveDialogFragment> {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // Material views inflate only under a Material Components theme, so the theme is set on
        // the activity before setup creates it.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().get()
        val dialog = FacilitiesConfirmBookApproveDialogFragment.create(ConfirmBookApproveBundle(status, "FB-2024-0001"))
        dialog.show(activity.supportFragmentManager, null)
        // show commits the fragment asynchronously; idling the main looper runs the transaction so
        // that requireView succeeds.
        shadowOf(Looper.getMainLooper()).idle()
        return activity to dialog
    }

    @Test
    fun aRequestWaitingForApprovalSaysSoAndClosingTellsTheBookingPage() {
        val (activity, dialog) = show(RequestStatus.RECEIVED)
        val root = dialog.requireView()

        assertEquals("v4_al_nework_facilities_details_success_popup_required_approval_title", root.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("FB-2024-0001", root.findViewById<TextView>(R.id.tvRefNo).text.toString())
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.tvDesc).visibility)
        // The dialog is not cancelable, so back cannot close it and the close button is the way
        // out.
        assertFalse(dialog.isCancelable)

        var closed = false
        // The listener is registered on the activity's fragment manager, so the dialog must post
        // its result there under this key for closed to become true.
        activity.supportFragmentManager.setFragmentResultListener("approve_dialog", activity) { _, _ -> closed = true }
        // the close button ignores taps in the first 600 ms of uptime (a double-tap guard)
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 1000)
        root.findViewById<View>(R.id.btnClose).performClick()
        // Idling runs the result delivery and the dismissal transaction before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(closed)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun anApprovedRequestHidesTheApprovalNote() {
        val (_, dialog) = show(RequestStatus.APPROVED)
        val root = dialog.requireView()

        assertEquals("v4_al_nework_facilities_details_success_popup_no_need_approval_title", root.findViewById<TextView>(R.id.tvTitle).text.toString())
        // An approved request makes the note INVISIBLE rather than GONE, so the note still takes
        // up its space.
        assertEquals(View.INVISIBLE, root.findViewById<View>(R.id.tvDesc).visibility)
    }
}
