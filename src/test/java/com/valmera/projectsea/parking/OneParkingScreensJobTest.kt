/*
 * Launches the one-parking activity under Robolectric for several end points and checks which
 * fragment its navigation host shows and how that fragment's views start out. Each test starts the
 * one-parking Koin modules through the shared fixture and stops Koin afterwards, so tests never
 * see each other's definitions. open builds the activity intent from a K11, MUSEA bundle that
 * carries a page code and an end point, and shownPage reads the fragment the nav host currently
 * shows. The register-car test drives the navigation and the form by hand, idling the main looper
 * after each change so posted work settles before it asserts.
 */
package com.valmera.projectsea.parking

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.valmera.projectsea.ServicesScreenFixture
import com.valmera.projectsea.api.api.k11.model.OneParkingMyCar
import com.valmera.projectsea.base.bundle.one_parking.OneParkingBundle
import com.valmera.projectsea.base.bundle.one_parking.OneParkingEndPoint
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.one_parking.OneParkingActivity
import com.valmera.projectsea.one_parking.OneParkingConstants
import com.valmera.projectsea.one_parking.R
import com.valmera.projectsea.one_parking.evcharging_service.OneParkingEvChargingServiceFragment
import com.valmera.projectsea.one_parking.evcharging_service.OneParkingEvChargingVacancyAdapter
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_parking.landing.OneParkingLandingFragment
import com.valmera.projectsea.one_parking.landing.model.OneParkingLandingCarParkingInfo
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.one_parking.register_car.landing.OneParkingRegisterCarLandingFragment
import com.valmera.projectsea.one_parking.register_car.landing.OneParkingRegisterCarLandingPreLoadingFragmentDirections
import com.valmera.projectsea.one_parking.register_car.landing.model.OneParkingRegisterCarLandingBundle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The one-parking screens open from the bundles OneParkingRoutine builds. The backends stay
 * pending, so each page shows its own views and its loading state.
 */
@RunWith(RobolectricTestRunner::class)
class OneParkingScreensJobTest {

    @Before
    fun setUp() {
        // Runs before each test, so every test gets freshly started one-parking modules.
        ServicesScreenFixture.start(OneParkingConstants.modules)
    }

    @After
    fun tearDown() {
        // Koin's context is global, so stopping it lets the next setUp start a new one instead of
        // failing on an already started context.
        stopKoin()
    }

    /**
     * The app style and mall code stay fixed at K11 and MUSEA, and only the page code and end
     * point vary per test.
     */
    private fun open(endPoint: OneParkingEndPoint, pageCode: PageCode) = ServicesScreenFixture.open(
        OneParkingActivity::class.java,
        OneParkingActivity.getIntent(
            RuntimeEnvironment.getApplication(),
            OneParkingBundle(AppStyle.K11, MallCode.MUSEA, pageCode, endPoint)
        )
    )

    /**
     * primaryNavigationFragment is the destination fragment the nav graph is showing, and the
     * caller's cast fails if a different page opened.
     */
    private fun shownPage(endPoint: OneParkingEndPoint, pageCode: PageCode) =
        (open(endPoint, pageCode).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    @Test
    fun theLandingOpensOnItsLoadingPage() {
        // OneParkingRoutine, ONE_PARKING_LANDING: the landing end point of the mall
        val landing = shownPage(OneParkingEndPoint.Landing(OneParkingMall.MUSEA), PageCode.ONE_PARKING_LANDING) as OneParkingLandingFragment
        // The backends never answer, so the loading view is expected to stay visible.
        assertEquals(View.VISIBLE, landing.binding.vLoading.visibility)
        // The icon list already has its adapter attached while the page is still loading.
        assertTrue(landing.binding.rvVerticalIcon.adapter != null)
    }

    @Test
    fun theLandingsParkedCarWithAnEmptyEvEntryTimeStillGetsItsCard() {
        // The landing's car list: an empty EV entry time means no EV entry, parked one hour
        val cars = OneParkingLandingCarParkingInfo.toModel(
            0L,
            listOf(OneParkingMyCar(car_plate = "AB1234", system_time = "1700003600", normal_entry_time = "1700000000", ev_entry_time = ""))
        )
        // single() fails unless exactly one card comes out, and the cast fails if that entry is
        // not a parked-car item.
        val card = cars.single() as OneParkingLandingCarParkingInfo.Item
        // system_time minus normal_entry_time is 1700003600 - 1700000000 = 3600 seconds, which is
        // expected to show as 1 hour.
        assertEquals(1, card.hourParking)
        // With ev_entry_time empty, no remaining EV time is shown.
        assertNull(card.remainingEvHour)
    }

    @Test
    fun theEvChargingPageOpensWithTheMallsSubheader() {
        // OneParkingRoutine, ONE_PARKING_EVCHARGING
        val page = shownPage(OneParkingEndPoint.EvCharging(OneParkingMall.ELEVEN_SKIES), PageCode.ONE_PARKING_EVCHARGING)
            as OneParkingEvChargingServiceFragment
        // ELEVEN_SKIES selects that mall's own subheader string.
        assertEquals(getAppString("v5_k11_parkingV3_evCharging_11skies_subheader"), page.binding.tvTitle.text.toString())
        // The content description is compared against the raw key, not against a resolved string.
        assertEquals("text_evCharge_title", page.binding.tvTitle.contentDescription)
        assertTrue(page.binding.rvVacancySection.adapter is OneParkingEvChargingVacancyAdapter)
    }

    @Test
    fun theRegisterCarRouteOpensTheLandingWhoseButtonWaitsForAWholeForm() {
        // OneParkingRoutine, ONE_PARKING_REGISTER_CAR: its preloading dialog hands the landing the user's cars
        val navHost = open(OneParkingEndPoint.RegisterCar(OneParkingMall.MUSEA), PageCode.ONE_PARKING_REGISTER_CAR)
            .supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Right after launch the nav controller sits on the preloading destination, not on the
        // landing.
        assertEquals(R.id.oneParkingRegisterCarLandingPreLoadingFragment, navHost.navController.currentDestination?.id)
        // Navigates as the preloading dialog would, but with an empty car list, so no backend
        // answer is needed.
        navHost.navController.navigate(
            OneParkingRegisterCarLandingPreLoadingFragmentDirections.actionOneParkingRegisterCarLandingPreLoadingFragmentToOneParkingRegisterCarLandingFragment(
                OneParkingRegisterCarLandingBundle(emptyList())
            )
        )
        // Lets the navigation's fragment transaction run before the landing is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val landing = navHost.childFragmentManager.primaryNavigationFragment as OneParkingRegisterCarLandingFragment
        // The data-bound view model must be set by now, and the !! fails the test otherwise.
        val vm = landing.binding.vm!!
        assertEquals(getAppString("v5_k11_parkingV3_registerCar_ticketEntry_lbl"), landing.binding.tvEntryWithTicket.text.toString())
        landing.binding.edtCarNumber.setInputValue("AB1234")
        landing.binding.edtOctopus.setInputValue("1234567")
        // Runs the posted input updates so the button state reflects both fields.
        shadowOf(Looper.getMainLooper()).idle()
        // A seven-digit Octopus number with no bracket digit keeps the button disabled.
        assertEquals(OneAppButtonStatus.DISABLE, vm.btnRegisterNowLiveData.value?.status)
        landing.binding.edtOctopus.setInputValue("12345678")
        // Eight digits plus a bracket digit complete the form, so the button is expected to become
        // enabled.
        landing.binding.edtOctopus.setBracketInputValue("9")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(OneAppButtonStatus.ENABLE, vm.btnRegisterNowLiveData.value?.status)
    }
}
