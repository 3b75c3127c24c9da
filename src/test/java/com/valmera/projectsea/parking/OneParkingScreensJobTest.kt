package com.valmera.projectsea.parking

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.valmera.projectsea.ServicesScreenFixture
import com.valmera.projectsea.base.bundle.one_parking.OneParkingBundle
import com.valmera.projectsea.base.bundle.one_parking.OneParkingEndPoint
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.one_parking.OneParkingActivity
import com.valmera.projectsea.one_parking.OneParkingConstants
import com.valmera.projectsea.one_parking.R
import com.valmera.projectsea.one_parking.landing.OneParkingLandingFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * P10's one-parking screens open from the bundles OneParkingRoutine builds. The backends stay
 * pending, so each page shows its own views and its loading state.
 */
@RunWith(RobolectricTestRunner::class)
class OneParkingScreensJobTest {

    @Before
    fun setUp() {
        ServicesScreenFixture.start(OneParkingConstants.modules)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun open(endPoint: OneParkingEndPoint, pageCode: PageCode) = ServicesScreenFixture.open(
        OneParkingActivity::class.java,
        OneParkingActivity.getIntent(
            RuntimeEnvironment.getApplication(),
            OneParkingBundle(AppStyle.K11, MallCode.MUSEA, pageCode, endPoint)
        )
    )

    @Test
    fun theLandingOpensOnItsLoadingPage() {
        // OneParkingRoutine, ONE_PARKING_LANDING: the landing end point of the mall
        val activity = open(OneParkingEndPoint.Landing(OneParkingMall.MUSEA), PageCode.ONE_PARKING_LANDING)
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val landing = navHost.childFragmentManager.primaryNavigationFragment as OneParkingLandingFragment
        assertEquals(View.VISIBLE, landing.binding.vLoading.visibility)
        assertTrue(landing.binding.rvVerticalIcon.adapter != null)
    }
}
