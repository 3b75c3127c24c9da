/*
 * Robolectric tests that AlCouponActivity opens on the page chosen by the end point in its bundle.
 * Each test starts the fixture's Koin with the AL coupon modules, where backend calls never
 * answer. After each test Koin is stopped, so the next test can start its own. open() builds the
 * activity from its own getIntent and returns its nav host, whose destination and primary page the
 * tests inspect.
 */
package com.valmera.projectsea.al_coupon

import androidx.navigation.fragment.NavHostFragment
import com.valmera.projectsea.ServicesScreenFixture
import com.valmera.projectsea.al_coupon.redeemable.giftlist.RedeemableGiftListFragment
import com.valmera.projectsea.base.bundle.alcoupon.AlCouponActivityBundle
import com.valmera.projectsea.base.bundle.alcoupon.AlCouponEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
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
 * The AL coupon screens that the member-centre notices open (NotificationListALFragment): a coupon's
 * detail through its preloading page, and a redeemable gift set's list.
 */
@RunWith(RobolectricTestRunner::class)
class AlCouponScreensJobTest {

    @Before
    fun setUp() {
        ServicesScreenFixture.start(AlCouponModule.modules)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Every bundle here carries the same style, mall and page code, so only the end point differs.
     */
    private fun open(endPoint: AlCouponEndPoint): NavHostFragment = ServicesScreenFixture.open(
        AlCouponActivity::class.java,
        AlCouponActivity.getIntent(
            RuntimeEnvironment.getApplication(),
            AlCouponActivityBundle(AppStyle.AL, MallCode.AL_HOME, PageCode.NWC_MY_COUPON, endPoint)
        )
    ).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    @Test
    fun aCouponsDetailOpensOnItsPreloadingPage() {
        val navHost = open(AlCouponEndPoint.CouponDetail(id = "c1", isSet = false))
        // A single coupon (isSet false) starts on the preloading destination, not on the detail
        // itself.
        assertEquals(R.id.coupon_preloading_fragment, navHost.navController.currentDestination?.id)
    }

    @Test
    fun aGiftSetOpensItsGiftList() {
        // The primary navigation fragment is the page currently shown in the nav host.
        val page = open(AlCouponEndPoint.GiftList(title = "Welcome set", promotionId = "p1", type = 1))
            .childFragmentManager.primaryNavigationFragment as RedeemableGiftListFragment
        // The list has its adapter even though the gift list request is still pending.
        assertTrue(page.binding.rvList.adapter != null)
    }
}
