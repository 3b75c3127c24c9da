/*
 * Opens the K11 parking activities through the shared fixture and checks which activity or
 * fragment each end point and each routine call lands on. BeforeParkingActivity acts as a router:
 * for the landing it starts K11ParkingActivity and finishes, for a guest's find-my-car it shows a
 * login dialog, and depending on a car's K Dollar hours it forwards to the redemption or to the
 * reminder. bundle() fixes style, mall and animation, so only the page code and the end point vary
 * between tests. Routine calls and clicks take effect through posted work, so the tests idle the
 * main looper before inspecting the fragment managers.
 */
package com.valmera.projectsea.parking

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.ServicesScreenFixture
import com.valmera.projectsea.api.api.k11.response.K11StaticPageResponse
import com.valmera.projectsea.api.api.k11.response.Page
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMyCarItem
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingBundle
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingEndPoint
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMall
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.GeneralDialogFragment
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.parking.k11.BeforeParkingActivity
import com.valmera.projectsea.parking.k11.K11ParkingActivity
import com.valmera.projectsea.parking.k11.K11ParkingRoutine
import com.valmera.projectsea.parking.k11.evcharging.K11ParkingEVChargingFragment
import com.valmera.projectsea.parking.k11.findmycar.entrymethod.K11ParkingFindMyCarEntryMethodBottomFragment
import com.valmera.projectsea.base.appflow.parking.K11ParkingFindMyCarEntryMethod
import com.valmera.projectsea.parking.k11.findmycar.landing.K11ParkingFindMyCarLandingFragment
import com.valmera.projectsea.parking.k11.findmycar.scanqrcode.K11ParkingFindMyCarScanQRCodeFragment
import com.valmera.projectsea.parking.k11.landing.K11ParkingLandingFragment
import com.valmera.projectsea.parking.k11.locationroute.K11ParkingLocationRouteMainFragment
import com.valmera.projectsea.parking.k11.parkingfeeandoffers.K11ParkingFeeAndOfferContentParkingInfoFragment
import com.valmera.projectsea.parking.k11.parkingfeeandoffers.K11ParkingFeeAndOfferFragment
import com.valmera.projectsea.parking.k11.redeemfreeparking.freeparkingreminder.K11FreeParkingReminderFragment
import com.valmera.projectsea.parking.k11.redeemfreeparking.landing.K11RedeemFreeParkingFragment
import com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.K11RedeemFreeParkingUseKDollarBundle
import com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.K11RedeemFreeParkingUseKDollarFragment
import com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.review.K11RedeemFreeParkingReviewBundle
import com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.review.K11RedeemFreeParkingUseKDollarReviewFragment
import com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.success.K11RedeemFreeParkingSuccessBundle
import com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.success.K11RedeemFreeParkingUseKDollarSuccessFragment
import com.valmera.projectsea.parking.k11.redemptionhistory.K11ParkingRedemptionHistoryFragment
import com.valmera.projectsea.parking.k11.selectcarbottom.K11ParkingSelectCarBottomBundle
import com.valmera.projectsea.parking.k11.selectcarbottom.K11ParkingSelectCarBottomFragment
import io.reactivex.rxjava3.core.Single
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The K11 parking: K11Routine's K11_PARKING_LANDING and K11_PARKING_FIND_CAR open BeforeParkingActivity, which routes on. */
@RunWith(RobolectricTestRunner::class)
class K11ParkingScreensJobTest {

    @Before
    fun setUp() {
        // Each test starts Koin with the parking modules and tearDown stops it, so module
        // overrides made inside one test do not leak into the next.
        ServicesScreenFixture.start(ParkingConstants.modules)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Every bundle uses the K11 style, the MUSEA mall code and no entry animation.
     */
    private fun bundle(pageCode: PageCode, endPoint: K11ParkingEndPoint) =
        K11ParkingBundle(AppStyle.K11, MallCode.MUSEA, pageCode, endPoint, NavigationEnterStyle.NoAnimation)

    @Test
    fun theLandingRouteOpensTheParkingLanding() {
        val landing = bundle(PageCode.K11_PARKING_LANDING, K11ParkingEndPoint.Landing(K11ParkingMall.MUSEA))
        val router = ServicesScreenFixture.open(BeforeParkingActivity::class.java,
            BeforeParkingActivity.getIntent(RuntimeEnvironment.getApplication(), landing))
        // nextStartedActivity returns the intent the router started, and the test then opens that
        // same intent as a real K11ParkingActivity.
        val next = shadowOf(router).nextStartedActivity
        assertEquals(K11ParkingActivity::class.java.name, next.component?.className)
        // The router finishes itself after forwarding, so it does not stay on the back stack.
        assertTrue(router.isFinishing)

        val parking = ServicesScreenFixture.open(K11ParkingActivity::class.java, next)
        assertTrue(parking.supportFragmentManager.fragments.any { it is K11ParkingLandingFragment })
    }

    @Test
    fun aGuestsFindMyCarAsksForALogin() {
        val findCar = bundle(PageCode.K11_PARKING_FIND_CAR, K11ParkingEndPoint.BeforeFindMyCar(K11ParkingMall.MUSEA))
        val router = ServicesScreenFixture.open(BeforeParkingActivity::class.java,
            BeforeParkingActivity.getIntent(RuntimeEnvironment.getApplication(), findCar))
        // single() asserts exactly one GeneralDialogFragment; its title is read from the arguments
        // under the key the dialog stores it with.
        val dialog = router.supportFragmentManager.fragments.filterIsInstance<GeneralDialogFragment>().single()
        assertEquals(getAppString("v5_k11_parkingV2_findCar_not_login_reminder_title"),
            dialog.requireArguments().getString("EXTRA_KEY_DIALOG_TITLE"))
    }

    /**
     * Opens K11ParkingActivity directly with the landing page code, whatever the end point, so no
     * router is involved.
     */
    private fun parking(endPoint: K11ParkingEndPoint): K11ParkingActivity = ServicesScreenFixture.open(K11ParkingActivity::class.java,
        K11ParkingActivity.getIntent(RuntimeEnvironment.getApplication(), bundle(PageCode.K11_PARKING_LANDING, endPoint)))

    /**
     * Reified so F's class is known at run time; passes only if a fragment of type F exists and
     * has a view, so a page that was added but never created its view fails, and the message names
     * the type.
     */
    private inline fun <reified F : Fragment> K11ParkingActivity.shows() =
        assertTrue(F::class.java.simpleName, supportFragmentManager.fragments.any { it is F && it.view != null })

    @Test
    fun theLandingsInfoRowsOpenTheirPages() {
        // Each key is the resource name of a row label, and each value is the fragment class that
        // a click on that row must open.
        val rows = mapOf(
            "v5_k11_parkingV2_home_parking_info_location_lbl" to K11ParkingLocationRouteMainFragment::class.java,
            "v5_k11_parkingV2_home_parking_info_fees_offers_lbl" to K11ParkingFeeAndOfferFragment::class.java,
            "v5_k11_parkingV2_home_parking_info_ev_charging_lbl" to K11ParkingEVChargingFragment::class.java,
        )
        // the backend's static pages (the fee page's parking info tab among them) answer with a content
        val info = "<p>First hour HKD 30</p>"
        // override = true replaces the K11Repository from the parking modules for the rest of this
        // test; getStaticPage answers with a page whose content is info, so the fee page's web
        // view can be checked for it.
        loadKoinModules(module(override = true) {
            single { ServicesScreenFixture.pending(K11Repository::class.java, mapOf("getStaticPage" to Single.just(K11StaticPageResponse(Page("", info))))) }
        })
        for ((title, page) in rows) {
            // A fresh activity for each row, so a page opened by an earlier row cannot be the one
            // single() finds below.
            val parking = parking(K11ParkingEndPoint.Landing(K11ParkingMall.MUSEA))
            // the rows take a click only once 600 ms of uptime have passed
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // The label is found by its displayed text among all TextViews; single() fails if the
            // row is missing or the text appears twice.
            var row: View = texts(parking.window.decorView).single { it.text.toString() == getAppString(title) }
            // Climbs from the label to the RecyclerView's direct child, the item view that
            // receives the click.
            while (row.parent !is RecyclerView) row = row.parent as View
            row.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // isInstance is needed because the page type is only known here as a Class value, not
            // as a type parameter.
            val shown = parking.supportFragmentManager.fragments.single { page.isInstance(it) }
            // A child count above zero shows the page actually inflated its layout.
            assertTrue(title, (shown.view as ViewGroup).childCount > 0)
            if (shown is K11ParkingFeeAndOfferFragment) {
                val tab = shown.childFragmentManager.fragments.filterIsInstance<K11ParkingFeeAndOfferContentParkingInfoFragment>().single()
                // Robolectric's web view shadow records the last loadDataWithBaseURL call; orEmpty
                // turns a missing call into a failed assertion instead of a NullPointerException.
                assertTrue(shadowOf(tab.binding.wv).lastLoadDataWithBaseURL?.data.orEmpty().contains(info))
            }
        }
        // a signed-in member's history row goes the same way
        val parking = parking(K11ParkingEndPoint.Landing(K11ParkingMall.MUSEA))
        // with(K11ParkingRoutine) brings the routine's extension functions on the activity into
        // scope.
        with(K11ParkingRoutine) { parking.goToRedemptionHistory() }
        shadowOf(Looper.getMainLooper()).idle()
        parking.shows<K11ParkingRedemptionHistoryFragment>()
    }

    /**
     * Depth-first collection of every TextView under root, parents before children; subclasses
     * count too, so a Button's text is included, while views of any other kind contribute nothing.
     */
    private fun texts(root: View): List<TextView> = when (root) {
        is TextView -> listOf(root)
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aCarWithKDollarHoursGoesToTheRedemptionAndOneWithoutToTheReminder() {
        val router = ServicesScreenFixture.open(BeforeParkingActivity::class.java, BeforeParkingActivity.getIntent(
            RuntimeEnvironment.getApplication(),
            bundle(PageCode.K11_PARKING_LANDING, K11ParkingEndPoint.BeforeRedemption(K11ParkingMall.MUSEA))))
        // The router chooses on the hours: 2.0 must lead to the redemption page and 0.0 below to
        // the reminder, for the same plate.
        router.openRedemption(2.0, "AB1234")
        // nextStartedActivity consumes the newest started intent, so each forward is checked right
        // after the call that caused it.
        ServicesScreenFixture.open(K11ParkingActivity::class.java, shadowOf(router).nextStartedActivity).shows<K11RedeemFreeParkingFragment>()
        router.openRedemption(0.0, "AB1234")
        ServicesScreenFixture.open(K11ParkingActivity::class.java, shadowOf(router).nextStartedActivity).shows<K11FreeParkingReminderFragment>()
    }

    @Test
    fun theKDollarRedemptionStepsOpenInTurn() {
        // the steps each page's button goes to once the backend has answered
        val car = K11ParkingMyCarItem(lpn = "AB1234", entryTime = "2026-12-16 08:00", kDollarHours = 2.0)
        // BeforeParkingActivity offers a member with several cars the car list
        val router = ServicesScreenFixture.open(BeforeParkingActivity::class.java, BeforeParkingActivity.getIntent(
            RuntimeEnvironment.getApplication(),
            bundle(PageCode.K11_PARKING_LANDING, K11ParkingEndPoint.BeforeRedemption(K11ParkingMall.MUSEA))))
        // Two cars that differ only in plate; with more than one car the router is expected to
        // show the select-car sheet.
        K11ParkingRoutine.goToSelectCar(K11ParkingSelectCarBottomBundle(listOf(car, car.copy(lpn = "CD5678"))), router)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(router.supportFragmentManager.fragments.any { it is K11ParkingSelectCarBottomFragment && it.view != null })
        // A separate activity opened on the Redemption end point for the first car's plate, where
        // the three steps are then pushed in order.
        val parking = parking(K11ParkingEndPoint.Redemption(K11ParkingMall.MUSEA, "AB1234"))
        with(K11ParkingRoutine) {
            parking.goToRedeemFreeParkingUseKDollar(K11RedeemFreeParkingUseKDollarBundle(car))
            shadowOf(Looper.getMainLooper()).idle()
            parking.shows<K11RedeemFreeParkingUseKDollarFragment>()
            parking.goToRedeemFreeParkingReview(K11RedeemFreeParkingReviewBundle(car, 2, 40, 100))
            shadowOf(Looper.getMainLooper()).idle()
            parking.shows<K11RedeemFreeParkingUseKDollarReviewFragment>()
            parking.goToRedeemFreeParkingSuccess(K11RedeemFreeParkingSuccessBundle(car))
            shadowOf(Looper.getMainLooper()).idle()
            parking.shows<K11RedeemFreeParkingUseKDollarSuccessFragment>()
        }
    }

    @Test
    fun findMyCarsEntryMethodSheetLeadsAParkingTicketToTheQrScan() {
        // Not made visible: the page's keyboard listener sets a spacer's layout params on every
        // layout pass, which asks for the next one, and Robolectric would run those without end.
        val parking = Robolectric.buildActivity(K11ParkingActivity::class.java, K11ParkingActivity.getIntent(RuntimeEnvironment.getApplication(),
            bundle(PageCode.K11_PARKING_LANDING, K11ParkingEndPoint.FindMyCar(K11ParkingMall.MUSEA, emptyList())))).create().start().resume().get()
        // Without visible() the activity is still resumed, so its fragments are created and
        // attached.
        shadowOf(Looper.getMainLooper()).idle()
        val landing = parking.supportFragmentManager.fragments.filterIsInstance<K11ParkingFindMyCarLandingFragment>().single()
        // The routine puts the entry-method sheet into the landing fragment's child manager;
        // single() then asserts it is the only child.
        K11ParkingRoutine.goToFindMyCarSelectEntryMethod(landing)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(landing.childFragmentManager.fragments.single() is K11ParkingFindMyCarEntryMethodBottomFragment)
        // what the sheet hands back when it closes on the parking ticket
        landing.childFragmentManager.setFragmentResult("REQUEST_CHANGE_ENTRY_METHOD",
            bundleOf("RESULT_CHANGE_ENTRY_METHOD" to K11ParkingFindMyCarEntryMethod.PARKING_TICKET))
        shadowOf(Looper.getMainLooper()).idle()
        parking.shows<K11ParkingFindMyCarScanQRCodeFragment>()
    }
}
