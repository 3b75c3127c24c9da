package com.valmera.projectsea.parking

import com.valmera.projectsea.ServicesScreenFixture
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
import com.valmera.projectsea.parking.k11.landing.K11ParkingLandingFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** P10's K11 parking: K11Routine's K11_PARKING_LANDING and K11_PARKING_FIND_CAR open BeforeParkingActivity, which routes on. */
@RunWith(RobolectricTestRunner::class)
class K11ParkingScreensJobTest {

    @Before
    fun setUp() {
        ServicesScreenFixture.start(ParkingConstants.modules)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun bundle(pageCode: PageCode, endPoint: K11ParkingEndPoint) =
        K11ParkingBundle(AppStyle.K11, MallCode.MUSEA, pageCode, endPoint, NavigationEnterStyle.NoAnimation)

    @Test
    fun theLandingRouteOpensTheParkingLanding() {
        val landing = bundle(PageCode.K11_PARKING_LANDING, K11ParkingEndPoint.Landing(K11ParkingMall.MUSEA))
        val router = ServicesScreenFixture.open(BeforeParkingActivity::class.java,
            BeforeParkingActivity.getIntent(RuntimeEnvironment.getApplication(), landing))
        val next = shadowOf(router).nextStartedActivity
        assertEquals(K11ParkingActivity::class.java.name, next.component?.className)
        assertTrue(router.isFinishing)

        val parking = ServicesScreenFixture.open(K11ParkingActivity::class.java, next)
        assertTrue(parking.supportFragmentManager.fragments.any { it is K11ParkingLandingFragment })
    }

    @Test
    fun aGuestsFindMyCarAsksForALogin() {
        val findCar = bundle(PageCode.K11_PARKING_FIND_CAR, K11ParkingEndPoint.BeforeFindMyCar(K11ParkingMall.MUSEA))
        val router = ServicesScreenFixture.open(BeforeParkingActivity::class.java,
            BeforeParkingActivity.getIntent(RuntimeEnvironment.getApplication(), findCar))
        val dialog = router.supportFragmentManager.fragments.filterIsInstance<GeneralDialogFragment>().single()
        assertEquals(getAppString("v5_k11_parkingV2_findCar_not_login_reminder_title"),
            dialog.requireArguments().getString("EXTRA_KEY_DIALOG_TITLE"))
    }
}
