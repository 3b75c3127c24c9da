/*
 * Opens OneParkingActivity on each end point and inspects the page at the front of its
 * NavHostFragment, or drives OneParkingRedeemFreeParkingViewModel directly. open() builds the
 * bundle, launches the activity through the shared fixture and returns the nav host, and texts()
 * reads the front page's strings. The page tests check headers, loading views, login dialogs and
 * navigation after clicks and dialog buttons. The view model tests collect its flows with
 * Unconfined coroutines, trigger a load, then idle the main looper so posted results are
 * delivered.
 */
package com.valmera.projectsea.parking

import com.valmera.projectsea.ServicesScreenFixture.texts
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.valmera.projectsea.ServicesScreenFixture
import com.valmera.projectsea.base.bundle.one_parking.OneParkingBundle
import com.valmera.projectsea.base.bundle.one_parking.OneParkingEndPoint
import com.valmera.projectsea.base.bundle.one_parking.OneParkingLocationPagerTab
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.bundle.one_parking.OneParkingParkingOfferTab
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.GeneralDialogFragment
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_parking.OneParkingActivity
import com.valmera.projectsea.one_parking.OneParkingConstants
import com.valmera.projectsea.one_parking.R
import com.valmera.projectsea.one_parking.ocr.OneParkingCardScanActivity
import com.valmera.projectsea.one_parking.redeem_free_parking.OneParkingRedeemFreeParkingFragment
import com.valmera.projectsea.one_parking.redeem_free_parking.model.OneParkingRedeemFreeParkingBundle
import com.valmera.projectsea.one_parking.selectparkedcar.SelectParkedCarPreloadingFragmentDirections
import com.valmera.projectsea.upload_spending.UploadSpendingConstants
import com.valmera.projectsea.upload_spending.one_parking.term.UploadSpendingOneParkingTermFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import com.google.gson.Gson
import com.valmera.projectsea.api.api.k11.response.K11OneParkingFreeParkingOfferResponse
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.one_parking.redeem_free_parking.usecase.OneParkingRedeemFreeParkingUseCase
import com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel.OneParkingRedeemFreeParkingViewModel
import com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel.PendingEvent
import com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel.RedeemOfferLoader
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The other one-parking end points open from the bundles OneParkingRoutine builds: the content
 * pages show their header and content, the preloading pages wait on the (pending) backend, and a
 * guest's car list asks for a login.
 */
@RunWith(RobolectricTestRunner::class)
class OneParkingPagesJobTest {

    @Before
    fun setUp() {
        // As MyApplication loads them: the one-parking graph holds the upload-spending pages.
        ServicesScreenFixture.start(OneParkingConstants.modules + UploadSpendingConstants.modules)
    }

    @After
    fun tearDown() {
        // Stopping Koin lets the next test's setUp start it again with a fresh set of modules.
        stopKoin()
    }

    /**
     * Every bundle uses the K11 style and MUSEA; the cast assumes the activity hosts a
     * NavHostFragment under nav_host_fragment.
     */
    private fun open(endPoint: OneParkingEndPoint, pageCode: PageCode): NavHostFragment =
        ServicesScreenFixture.open(
            OneParkingActivity::class.java,
            OneParkingActivity.getIntent(
                RuntimeEnvironment.getApplication(),
                OneParkingBundle(AppStyle.K11, MallCode.MUSEA, pageCode, endPoint)
            )
        ).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /** The texts the page in front shows. */
    private fun texts(navHost: NavHostFragment): List<String> =
        texts(navHost.childFragmentManager.fragments.last().requireView())

    @Test
    fun theContentPagesOpenWithTheirHeaders() {
        // OneParkingRoutine: ONE_PARKING_PARKING_FEE, _REDEEM_FREE_PARKING_USER_GUIDE, _PARKING_OFFERS, _PARKING_LOCATION
        assertTrue(texts(open(OneParkingEndPoint.ParkingFee(OneParkingMall.MUSEA), PageCode.ONE_PARKING_PARKING_FEE))
            .contains(getAppString("v5_k11_parkingV3_fee_header")))
        // The user-guide page is opened on its own end point and page code and must show its own
        // header.
        assertTrue(texts(open(OneParkingEndPoint.ParkingUserGuide(OneParkingMall.MUSEA), PageCode.ONE_PARKING_REDEEM_FREE_PARKING_USER_GUIDE))
            .contains(getAppString("v5_k11_parkingv3_redeem_free_parking_user_guide_header")))
        val offers = texts(open(OneParkingEndPoint.ParkingOffer(OneParkingMall.MUSEA, OneParkingParkingOfferTab.LIMITED_TIME_PARKING_PRIVILEGE),
            PageCode.ONE_PARKING_PARKING_OFFERS))
        assertTrue(offers.contains(getAppString("v5_k11_parkingV3_offers_header")))
        // Besides the header, one tab label is checked, so the offers page's tabs are shown as
        // well.
        assertTrue(offers.contains(getAppString("v5_one_parking_musea_parking_offer_tab_spending_offer_and_member_privilege")))
        // The location page opens on the gate the bundle names.
        val location = texts(open(OneParkingEndPoint.LocationRoute(OneParkingMall.MUSEA, OneParkingLocationPagerTab.MUSEA_EAST_GATE),
            PageCode.ONE_PARKING_PARKING_LOCATION))
        // Both the east gate's label and its address must be shown.
        assertTrue(location.contains(getAppString("v5_k11_parkingV3_location_musea_east_gate_lbl")))
        assertTrue(location.contains(getAppString("v5_k11_parkingV3_location_musea_east_gate_address_lbl")))
    }

    @Test
    fun thePreloadingPagesWaitOnTheBackend() {
        // OneParkingRoutine: ONE_PARKING_RESERVATION, _CARDLESS_ENTRY, _REDEMPTION_HISTORY, _SELECT_PARKED_CAR
        mapOf(
            OneParkingEndPoint.Reservation(OneParkingMall.MUSEA) to R.id.oneParkingReservationPreLoadingFragment,
            OneParkingEndPoint.CardlessEntry(OneParkingMall.MUSEA) to R.id.oneParkingCardlessEntryPreLoadingFragment,
            OneParkingEndPoint.RedemptionHistory(OneParkingMall.MUSEA) to R.id.oneParkingRedemptionHistoryPreLoadingFragment,
            OneParkingEndPoint.SelectParkedCar(OneParkingMall.MUSEA, "R1", listOf("musea")) to R.id.selectParkedCarPreloadingFragment,
        ).forEach { (endPoint, page) ->
            val navHost = open(endPoint, PageCode.ONE_PARKING_LANDING)
            // All four are opened with the landing page code, so the start destination here
            // follows the end point alone.
            assertEquals(page, navHost.navController.currentDestination?.id)
            // The loading container is the grandparent of loadingTextView; !! fails the test if
            // the page has no such view.
            val loading = navHost.childFragmentManager.fragments.last().requireView()
                .findViewById<View>(R.id.loadingTextView)!!.parent.parent as View
            assertEquals(View.VISIBLE, loading.visibility)
        }
    }

    @Test
    fun aGuestsCarListAsksForALogin() {
        // OneParkingRoutine, ONE_PARKING_PARKING_CAR_LIST
        val navHost = open(OneParkingEndPoint.CarList(OneParkingMall.MUSEA), PageCode.ONE_PARKING_PARKING_CAR_LIST)
        // The car list stays on its preloading destination while the login dialog is shown.
        assertEquals(R.id.oneParkingRegisterCarListPreLoadingFragment, navHost.navController.currentDestination?.id)
        // The dialog is added to the activity's fragment manager, not to the nav host's child
        // manager.
        val dialog = navHost.requireActivity().supportFragmentManager.fragments.filterIsInstance<GeneralDialogFragment>().single()
        assertEquals(getAppString("v5_k11_parkingV2_findCar_not_login_reminder_title"),
            dialog.requireArguments().getString("EXTRA_KEY_DIALOG_TITLE"))
    }

    @Test
    fun theCardScanScreenShowsItsInstruction() {
        // The register-car pages' credit-card button: OneParkingCardScanActivity.start(fragment)
        val intent = Intent(RuntimeEnvironment.getApplication(), OneParkingCardScanActivity::class.java)
            .putExtra("enableEnterManually", false)
        // With enableEnterManually false the scan screen is opened without the manual-entry
        // choice.
        val scanner = ServicesScreenFixture.open(OneParkingCardScanActivity::class.java, intent)
        assertTrue(texts(scanner.window.decorView).contains(getAppString("v5_k11_parkingV3_registerCar_scanCreditCard_instruction")))
    }

    @Test
    fun theRedeemPagesUploadButtonLeadsAGuestOnToTheSpendingTerms() {
        // OneParkingRoutine, ONE_PARKING_SELECT_PARKED_CAR: the preloading hands one redeemable car to the redeem page
        val navHost = open(OneParkingEndPoint.SelectParkedCar(OneParkingMall.MUSEA, "R1", listOf("musea")), PageCode.ONE_PARKING_SELECT_PARKED_CAR)
        // Navigates as the preloading page would once it has one redeemable car, using the
        // generated Directions action.
        navHost.navController.navigate(SelectParkedCarPreloadingFragmentDirections.actionToRedeemFreeParkingLanding(
            OneParkingRedeemFreeParkingBundle("E1", OneParkingMall.MUSEA, "R1", "AB1234")))
        shadowOf(Looper.getMainLooper()).idle()
        // The nav host's primary navigation fragment is its current page.
        val redeem = navHost.childFragmentManager.primaryNavigationFragment as OneParkingRedeemFreeParkingFragment
        assertTrue(texts(navHost).contains(getAppString("v5_k11_parkingV3_redeemFreeParking_header")))

        // A guest is offered to bind a KDP account first; continuing opens the upload flow at its terms.
        redeem.binding.lyUploadSpendingIcon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = navHost.requireActivity().supportFragmentManager.fragments.filterIsInstance<GeneralDialogFragment>().single()
        assertEquals(getAppString("v5_k11_parkingV3_uploadSpending_scanReceipt_bind_kdp_msg"),
            dialog.requireArguments().getString("EXTRA_KEY_DIALOG_CONTENT"))
        // The negative button is the one that leads on to the upload flow here; the !! fails the
        // test if the dialog has no handler.
        dialog.onNegativeButtonClick!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.uploadSpendingOneParkingTermFragment, navHost.navController.currentDestination?.id)
        assertTrue(texts(navHost).contains(getAppString("v5_k11_parkingV3_uploadSpending_terms_header")))
        // The terms page shows its loading view while the (pending) terms call runs.
        val terms = navHost.childFragmentManager.primaryNavigationFragment as UploadSpendingOneParkingTermFragment
        // The loading view stays visible because the terms call has not answered.
        assertEquals(View.VISIBLE, terms.binding.vLoading.visibility)
    }

    @Test
    fun backFromAnUploadSubmitTheRedeemPageShowsThePossibleOffersOnce() {
        // A success with one possible offer, so one popup with one reminder is expected.
        val offer = Gson().fromJson("""{"meta":{"result":"success"},"parking_record":{},"possible_offers":[{"name":"Spend","total_normal_hours":2}]}""",
            K11OneParkingFreeParkingOfferResponse::class.java)
        // The schedulers come from the Koin container started in setUp.
        val viewModel = OneParkingRedeemFreeParkingViewModel(RuntimeEnvironment.getApplication(), get(SchedulerProvider::class.java),
            OneParkingRedeemFreeParkingBundle("E1", OneParkingMall.MUSEA, null, "AB1234"),
            ServicesScreenFixture.pending(OneParkingRedeemFreeParkingUseCase::class.java, mapOf("postOneParkingFreeParkingOffer" to Single.just(offer))))
        val popups = mutableListOf<Int>()
        // The collector is started before onPageAppear so it already collects when the popup is
        // emitted; Unconfined runs it on the emitting thread.
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.showedPossibleOffersPopup.collect { popups += it.reminders.size } }
        // Set as if the page were returning from a submitted upload.
        viewModel.isBackFromUploadSpendingClickSubmit = true
        viewModel.onPageAppear()
        // Polls at most 50 times, 100 ms apart (about 5 seconds), idling the main looper after
        // each sleep, and stops early once a popup has arrived.
        repeat(50) { if (popups.isEmpty()) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() } }
        // listOf(1) means exactly one popup holding one reminder.
        assertEquals(listOf(1), popups)
        // The flag is cleared after the popup, so the next onPageAppear does not show it again.
        assertEquals(false, viewModel.isBackFromUploadSpendingClickSubmit)
    }

    /** The events RedeemOfferLoader leaves for the page when the offer call answers [answer]. */
    private fun loaded(answer: Single<K11OneParkingFreeParkingOfferResponse>): List<PendingEvent> {
        val viewModel = OneParkingRedeemFreeParkingViewModel(RuntimeEnvironment.getApplication(), get(SchedulerProvider::class.java),
            OneParkingRedeemFreeParkingBundle("E1", OneParkingMall.MUSEA, null, "AB1234"),
            ServicesScreenFixture.pending(OneParkingRedeemFreeParkingUseCase::class.java, mapOf("postOneParkingFreeParkingOffer" to answer)))
        // Collection starts before load so no event emitted during the load is missed.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val events = mutableListOf<PendingEvent>()
        scope.launch { viewModel.pendingEvents.collect { events += it } }
        // runBlocking returns only when load returns; the idle after it delivers anything load
        // posted to the main thread.
        runBlocking { RedeemOfferLoader(viewModel).load(scope) }
        shadowOf(Looper.getMainLooper()).idle()
        return events
    }

    @Test
    fun theOfferLoaderLeavesTheReminderOnlyForAnEligibleOfferAndTheErrorOfAFailedCall() {
        // Builds a successful response whose reminder carries only the eligibility flag.
        fun offer(eligible: Boolean) = Gson().fromJson("""{"meta":{"result":"success"},"parking_record":{},"reminder":{"is_eligible":$eligible}}""",
            K11OneParkingFreeParkingOfferResponse::class.java)
        // An eligible reminder leaves exactly one ParkingEvent whose bundle keeps the flag.
        val reminder = loaded(Single.just(offer(true))).single() as PendingEvent.ParkingEvent
        assertEquals(true, reminder.event.bundle.reminder.isEligible)
        // An ineligible reminder leaves no event at all.
        assertTrue(loaded(Single.just(offer(false))).isEmpty())
        // A failed call leaves exactly one Error event instead of throwing out of load.
        assertTrue(loaded(Single.error(IllegalStateException("offline"))).single() is PendingEvent.Error)
    }
}
