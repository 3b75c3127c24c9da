/*
 * Robolectric tests that host the residence booking detail fragment in a bare AppCompatActivity
 * and check what it shows for a pending and for a paid booking. Koin is started per test from
 * facilitiesModule plus an overriding module, whose fake use case records each estate and booking
 * id it is asked for and returns a fixed detail. That detail's status comes from the mutable
 * status field, so a test must set status before calling open(). open() builds the activity,
 * commits the fragment and idles the main looper. Only after that do the assertions read the views
 * and the view model.
 */
package com.valmera.projectsea.facilities

import com.valmera.projectsea.ServicesScreenFixture
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.valmera.projectsea.base.content.PlainSharedPreferences
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.ui.button.OneAppButton
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.dialog.DialogManagerInterface
import com.valmera.projectsea.base.ui.dialog.DialogUtil
import com.valmera.projectsea.facilities.al.facilitiesModule
import com.valmera.projectsea.facilities.al.residence.detail.ResidenceFacilitiesMyBookingDetailALFragment
import com.valmera.projectsea.facilities.al.residence.detail.ResidenceFacilitiesMyBookingDetailBundle
import com.valmera.projectsea.facilities.al.residence.detail.model.ResidenceFacilitiesMyBookingDetail
import com.valmera.projectsea.facilities.al.residence.detail.usecase.GetResidenceFacilitiesMyBookingDetailUseCase
import com.valmera.projectsea.facilities.al.residence.detail.viewmodel.ResidenceFacilitiesMyBookingDetailALViewModel
import com.valmera.projectsea.facilities.al.residence.list.model.ResidenceFacilitiesBookingStatus
import io.reactivex.rxjava3.core.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A resident's facility booking page (FacilitiesRoutine.goToMyResidenceBookingDetail): it loads the
 * booking of the bundle's estate and id through facilitiesModule's view model, shows its name,
 * venue and status; a pending booking asks to be paid within its period and offers to pay, a paid
 * one offers the calendar instead.
 */
@RunWith(RobolectricTestRunner::class)
class ResidenceBookingDetailScreenTest {

    /**
     * Every call to the fake use case appends its (estateId, bookingId) in order, so the assertion
     * on listOf(7 to 42) also fails if the screen loads twice.
     */
    private val asked = mutableListOf<Pair<Int, Int>>()
    /**
     * Read each time detail() runs, so assigning it before open() decides the status the screen
     * receives; JUnit 4 builds a fresh instance per test, so each test starts at PEND.
     */
    private var status = ResidenceFacilitiesBookingStatus.PEND

    /**
     * statusName is taken from status.name, which is why tvStatus is expected to read exactly
     * "PEND" or "PAID"; the other fields are fixed values.
     */
    private fun detail() = ResidenceFacilitiesMyBookingDetail(
        date = "2026-12-20T00:00:00+08:00", timeTo = "11:00", timeFrom = "10:00", imageUrl = "", fee = 120.0,
        residenceId = 7, id = 42, unitId = 3, paymentGateway = listOf(0), address = "Tower 1, 12/F, Flat A",
        pac = "", transactionNo = "", paymentMethod = "", residentName = "", estateName = "", emailReceiver = "",
        dateFormatted = "", language = "", nameGA = "", name = "Tennis Court", statusName = status.name,
        status = status, venue = "Court 2", refNo = "RB-0042",
    )

    @Before
    fun setUp() {
        // Preferences are installed before Koin starts and before any fragment reads them.
        PlainSharedPreferences.install(RuntimeEnvironment.getApplication())
        startKoin {
            // override = true lets the definitions below replace ones of the same type that
            // facilitiesModule already declares, which is how the fake use case and the test error
            // handler take effect.
            modules(facilitiesModule, module(override = true) {
                single<Application> { RuntimeEnvironment.getApplication() }
                single<AnalyticsTracker> { ServicesScreenFixture.SilentTracker() }
                // A new DialogUtil is built on each request, from the activity passed in as the
                // Koin parameter.
                factory<DialogManagerInterface> { (activity: AppCompatActivity) -> DialogUtil(activity) }
                single<SchedulerProvider> { ServicesScreenFixture.TrampolineSchedulers() }
                // Any error the view model reports throws AssertionError carrying that error, so a
                // failed load fails the test instead of being shown as a dialog.
                single { ErrorHandler { throw AssertionError(it) } }
                factory<GetResidenceFacilitiesMyBookingDetailUseCase> {
                    object : GetResidenceFacilitiesMyBookingDetailUseCase {
                        override fun invoke(estateId: Int, bookingId: Int): Single<ResidenceFacilitiesMyBookingDetail> {
                            asked += estateId to bookingId
                            return Single.just(detail())
                        }
                    }
                }
            })
        }
    }

    @After
    fun tearDown() {
        // Koin refuses a second startKoin while a context is running, so each test must stop it
        // for the next setUp to succeed.
        stopKoin()
    }

    private fun open(): Pair<AppCompatActivity, ResidenceFacilitiesMyBookingDetailALFragment> {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup() inflates anything, because Material widgets in the
        // layout require a MaterialComponents theme.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().get()
        // Estate 7 and booking 42 here are the ids the first test expects in asked.
        val fragment = ResidenceFacilitiesMyBookingDetailALFragment.create(ResidenceFacilitiesMyBookingDetailBundle(estateId = 7, bookingId = 42))
        // commitNow attaches the fragment synchronously; the idle that follows runs whatever it
        // posted to the main thread, such as LiveData updates.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to fragment
    }

    @Test
    fun aPendingBookingShowsItsDetailAndAPayButton() {
        val (_, fragment) = open()
        val root = fragment.requireView()

        assertEquals(listOf(7 to 42), asked)
        assertEquals("Tennis Court", root.findViewById<TextView>(R.id.tvItemTitle).text.toString())
        assertEquals("Court 2", root.findViewById<TextView>(R.id.tvItemVenue).text.toString())
        assertEquals("PEND", root.findViewById<TextView>(R.id.tvStatus).text.toString())
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.tvPaidWithinPeriod).visibility)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.btnReserve).visibility)
        // The pay button must use the AL style's "on" background colour, compared against the
        // theme model built for AppStyle.AL.
        assertEquals(OneAppButtonThemeModel.getThemeModel(AppStyle.AL).colorBgBtnOn, root.findViewById<OneAppButton>(R.id.btnReserve).themeModel?.colorBgBtnOn)
        val vm = fragment.getViewModel<ResidenceFacilitiesMyBookingDetailALViewModel>()
        // The action button is identified by its string key name, not by its rendered text.
        assertEquals("v4_al_facilities_booking_details_pay_btn", vm.actionButtonDisplayModelLiveData.value?.name)
    }

    @Test
    fun aPaidBookingOffersTheCalendarInsteadOfPaying() {
        // Set before open() so that detail() returns a PAID booking on the first load.
        status = ResidenceFacilitiesBookingStatus.PAID
        val (_, fragment) = open()
        val root = fragment.requireView()

        assertEquals("PAID", root.findViewById<TextView>(R.id.tvStatus).text.toString())
        // The pay-within-period notice is hidden for a paid booking, while btnReserve stays
        // visible but carries the add-to-calendar action.
        assertEquals(View.GONE, root.findViewById<View>(R.id.tvPaidWithinPeriod).visibility)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.btnReserve).visibility)
        val vm = fragment.getViewModel<ResidenceFacilitiesMyBookingDetailALViewModel>()
        assertEquals("v4_al_facilities_booking_details_add_to_calendar_btn", vm.actionButtonDisplayModelLiveData.value?.name)
    }
}
