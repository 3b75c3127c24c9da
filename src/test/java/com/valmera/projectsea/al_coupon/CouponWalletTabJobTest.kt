/*
 * Runs AlCouponActivity inside the started MyApplication, with the listed shadows and instrumented
 * packages, and checks which wallet tab is selected. Each test replaces the app's ALRepository
 * through loadKoinModules with override before building the activity. One test swaps in a proxy
 * that keeps the first getCouponWalletList call pending and answers later ones with an empty
 * wallet. A redemption result, sent as the coupon detail would send it, should then reload the
 * list and move it to the used tab. The other test checks that Landing(true) opens on the
 * redeemable tab.
 */
package com.valmera.projectsea.al_coupon

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.Gson
import com.newworld.start.ShadowDataUtil
import com.newworld.start.ShadowMySharedPreferences
import com.newworld.start.ShadowSecrets
import com.newworld.start.ShadowStartApplication
import com.newworld.start.StartApp
import com.valmera.projectsea.ServicesScreenFixture
import com.valmera.projectsea.al_coupon.list.CouponWalletListFragment
import com.valmera.projectsea.api.api.al.response.coupon.AlCouponListResponse
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.bundle.alcoupon.AlCouponActivityBundle
import com.valmera.projectsea.base.bundle.alcoupon.AlCouponEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.core.MyApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The AL coupon wallet (AlCouponActivity's landing, in the started app): after a coupon's detail
 * reports a redemption, the reloaded list opens on the used tab.
 */
@RunWith(StartApp.Runner::class)
@Config(
    application = MyApplication::class,
    shadows = [ShadowMySharedPreferences::class, ShadowSecrets::class, ShadowStartApplication::class, ShadowDataUtil::class],
    instrumentedPackages = ["com.valmera.projectsea.base.content", "com.valmera.encrypted_ndk", "com.valmera.projectsea.base.utils"]
)
class CouponWalletTabJobTest {

    /**
     * The application's Koin and its default EventBus live on after a test. Both are cleared so
     * that the next test's application can set them up again.
     */
    @After
    fun stopTheApp() {
        GlobalContext.stop()
        ServicesScreenFixture.forgetDefaultEventBus()
    }

    @Test
    fun aRedeemedCouponReloadsTheWalletOnItsUsedTab() {
        // The wallet's first load stays pending; the reload after the redemption answers.
        var calls = 0
        // All calls other than the later wallet loads go to this pending repository, so they never
        // answer.
        val base = ServicesScreenFixture.pending(ALRepository::class.java)
        val wallet = Result.OnSuccess(Gson().fromJson("""{"coupons":[]}""", AlCouponListResponse::class.java))
        // The counter makes call 1 fall through to the pending base and calls 2 and up return the
        // empty wallet. That is how the reload can be told apart from the first load.
        val backend = Proxy.newProxyInstance(ALRepository::class.java.classLoader, arrayOf(ALRepository::class.java)) { _, method, args ->
            if (method.name == "getCouponWalletList" && ++calls > 1) wallet else method.invoke(base, *(args ?: emptyArray()))
        } as ALRepository
        // The override replaces the ALRepository that the app's own modules define.
        loadKoinModules(module(override = true) { single { backend } })
        val activity = Robolectric.buildActivity(AlCouponActivity::class.java, AlCouponActivity.getIntent(RuntimeEnvironment.getApplication(),
            AlCouponActivityBundle(AppStyle.AL, MallCode.AL_HOME, PageCode.NWC_MY_COUPON, AlCouponEndPoint.Landing(false), null, NavigationEnterStyle.LeftInLeftOut))).setup().get()
        // Lets the navigation and first-load work posted at start-up run before the fragments are
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val page = navHost.childFragmentManager.primaryNavigationFragment as CouponWalletListFragment
        // The user is on the available coupons when one is redeemed; its detail sends this on closing.
        page.binding.tabLayout.selectTab(page.binding.tabLayout.getTabAt(CouponWalletListFragment.TAB_POS_AVAILABLE))
        // The result goes through the nav host's child fragment manager under the wallet's request
        // key. The flag true marks a redemption.
        navHost.childFragmentManager.setFragmentResult(CouponWalletListFragment.REQUEST_KEY_REDEEM_COUPON, bundleOf("extra_destination_data" to true))
        // Polls up to 100 times with 20 ms sleeps, about 2 s in all, because the reload may finish
        // off the main thread. Once the used tab is selected, the remaining rounds do nothing.
        repeat(100) {
            if (page.binding.tabLayout.selectedTabPosition != CouponWalletListFragment.TAB_POS_USED) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        // Two calls: the first pending load and the one reload that the result set off.
        assertEquals(2, calls)
        assertEquals(CouponWalletListFragment.TAB_POS_USED, page.binding.tabLayout.selectedTabPosition)
    }

    @Test
    fun theWalletOpenedForTheRedeemListOpensOnTheRedeemableTab() {
        // Every repository call stays pending here, so the tab choice cannot depend on loaded
        // data.
        loadKoinModules(module(override = true) { single { ServicesScreenFixture.pending(ALRepository::class.java) } })
        val activity = Robolectric.buildActivity(AlCouponActivity::class.java, AlCouponActivity.getIntent(RuntimeEnvironment.getApplication(),
            AlCouponActivityBundle(AppStyle.AL, MallCode.AL_HOME, PageCode.NWC_MY_COUPON, AlCouponEndPoint.Landing(true), null, NavigationEnterStyle.LeftInLeftOut))).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val page = navHost.childFragmentManager.primaryNavigationFragment as CouponWalletListFragment
        // Landing(true) alone decides the starting tab.
        assertEquals(CouponWalletListFragment.TAB_POS_REDEEMABLE, page.binding.tabLayout.selectedTabPosition)
    }
}
