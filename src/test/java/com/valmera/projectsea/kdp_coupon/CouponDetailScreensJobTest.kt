/*
 * Opens the KDP and K11 coupon activities inside the fully started app (MyApplication under
 * StartApp.Runner, with shadowed preferences, secrets and data). Each activity's NavHostFragment
 * is then navigated to the coupon details destination. A single coupon set JSON, holding one
 * coupon with status 1 and one with status 3, is parsed by each module's response class and turned
 * into the page model by format(). The detail's ViewPager2 must then hold only one page. Another
 * test taps the KDP detail's close button and expects the wallet list to be the current
 * destination again.
 */
package com.valmera.projectsea.kdp_coupon

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.Gson
import com.newworld.R
import com.newworld.start.ShadowDataUtil
import com.newworld.start.ShadowMySharedPreferences
import com.newworld.start.ShadowSecrets
import com.newworld.start.ShadowStartApplication
import com.newworld.start.StartApp
import com.valmera.projectsea.ServicesScreenFixture
import com.valmera.projectsea.api.api.k11.response.coupon.K11CouponSetDetailResponse
import com.valmera.projectsea.api.api.kdp.response.coupon.KDPCouponSetDetailResponse
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.k11coupon.K11CouponActivityBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.core.MyApplication
import com.valmera.projectsea.k11_coupon.K11CouponActivity
import com.valmera.projectsea.k11_coupon.databinding.FragmentK11CouponDetailDialogBinding
import nwg.kdp.base.BaseFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.valmera.projectsea.k11_coupon.detail.CouponDetailsDialogFragmentBundle as K11CouponDetailsDialogFragmentBundle
import com.valmera.projectsea.kdp_coupon.detail.CouponDetailsDialogFragment as KdpCouponDetailsDialogFragment
import com.valmera.projectsea.kdp_coupon.detail.CouponDetailsDialogFragmentBundle as KdpCouponDetailsDialogFragmentBundle

/**
 * The K11 and KDP coupon detail pages (the preloading's next page in k11_coupon_nav_graph and
 * coupon_nav_graph) open on a coupon set's answer as its format() reads it, and page only through
 * the set's active coupons (a used or expired one is left out).
 */
@RunWith(StartApp.Runner::class)
@Config(
    application = MyApplication::class,
    shadows = [ShadowMySharedPreferences::class, ShadowSecrets::class, ShadowStartApplication::class, ShadowDataUtil::class],
    // kdpwebview too, for a sandbox of its own: its store registers with the first Application's Koin only
    instrumentedPackages = ["com.valmera.projectsea.base.content", "com.valmera.encrypted_ndk", "com.valmera.projectsea.base.utils", "com.valmera.projectsea.base.kdpwebview"]
)
class CouponDetailScreensJobTest {

    // one active and one expired promo code coupon of a set; both expire in 2100
    private val couponSet = """{"data":{"name":"Tea set","issuer":"Tea House","type":5,"coupon_set_id":"S1","coupons":[
        {"coupon_id":"c1","name":"Tea","type":5,"promo_code":"TEA10","status":1,"coupon_expired_at":4102444800},
        {"coupon_id":"c2","name":"Tea","type":5,"promo_code":"TEA10","status":3,"coupon_expired_at":4102444800}]}}"""

    @After
    fun stopTheApp() {
        // the Application installs Koin and EventBus's default once per sandbox
        GlobalContext.stop()
        // Because the Application sets up the default EventBus once per sandbox, it is cleared
        // here together with Koin, so the next test's Application starts without the previous one.
        ServicesScreenFixture.forgetDefaultEventBus()
    }

    /**
     * Sends the model under the key extra_destination_data, lets the main looper run the
     * navigation, and returns the host's primary navigation fragment, which each test casts to the
     * detail page it expects.
     */
    private fun openDetail(activity: FragmentActivity, args: android.os.Parcelable): Any? {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.coupon_details_dialog_fragment, bundleOf("extra_destination_data" to args))
        // Without this idle, the navigation's fragment transaction is still queued, and the page
        // has neither a binding nor views.
        shadowOf(Looper.getMainLooper()).idle()
        return host.childFragmentManager.primaryNavigationFragment
    }

    @Test
    fun theKdpCouponDetailPagesTheActiveCouponsOfItsSet() {
        // The `!!` fails the test immediately if format() gives no model for this set.
        val model = Gson().fromJson(couponSet, KDPCouponSetDetailResponse::class.java).format()!!
        // setup() takes the activity through create, start and resume, so its nav host and first
        // destination exist before openDetail navigates.
        val activity = Robolectric.buildActivity(KDPCouponActivity::class.java, KDPCouponActivity.getIntent(
            RuntimeEnvironment.getApplication(), AnyPageAppBundle(AppStyle.KDP, MallCode.Empty, PageCode.KDP_MY_COUPON))).setup().get()
        // the redeem message's top snack bar waits hidden, off the page
        assertFalse(activity.bindings.topSnackBar.isShown)
        val detail = openDetail(activity, KdpCouponDetailsDialogFragmentBundle(model)) as KdpCouponDetailsDialogFragment
        // Two coupons are sent and only the one with status 1 should be paged, so a count of 1
        // means the status 3 coupon was left out.
        assertEquals(1, detail.binding.vp2Coupon.adapter!!.itemCount)
    }

    @Test
    fun closingTheKdpCouponDetailGoesBackToTheWallet() {
        val model = Gson().fromJson(couponSet, KDPCouponSetDetailResponse::class.java).format()!!
        val activity = Robolectric.buildActivity(KDPCouponActivity::class.java, KDPCouponActivity.getIntent(
            RuntimeEnvironment.getApplication(), AnyPageAppBundle(AppStyle.KDP, MallCode.Empty, PageCode.KDP_MY_COUPON))).setup().get()
        val detail = openDetail(activity, KdpCouponDetailsDialogFragmentBundle(model)) as KdpCouponDetailsDialogFragment
        // The click's navigation is posted to the main looper, so the looper is idled before the
        // destination is read.
        detail.binding.ivImageClose.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // one step back: the wallet list stays
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // One pop returns to the wallet list the detail was opened over; a different id would mean
        // the close went further back or nowhere.
        assertEquals(R.id.coupon_wallet_list_fragment, host.navController.currentDestination?.id)
    }

    @Test
    fun theK11CouponDetailPagesTheActiveCouponsOfItsSet() {
        // The same JSON goes through the K11 response class, so both modules are checked against
        // identical input.
        val model = Gson().fromJson(couponSet, K11CouponSetDetailResponse::class.java).format()!!
        val activity = Robolectric.buildActivity(K11CouponActivity::class.java, K11CouponActivity.getIntent(
            RuntimeEnvironment.getApplication(), K11CouponActivityBundle(AppStyle.K11, MallCode.ART_MALL, PageCode.K11_MY_COUPON, null))).setup().get()
        // The page is cast only to BaseFragment<*>. Its simple name confirms the right page opened
        // before its binding is cast to the K11 detail layout's binding.
        val detail = openDetail(activity, K11CouponDetailsDialogFragmentBundle(model)) as BaseFragment<*>
        assertEquals("CouponDetailsDialogFragment", detail.javaClass.simpleName)
        assertEquals(1, (detail.binding as FragmentK11CouponDetailDialogBinding).vp2Coupon.adapter!!.itemCount)
    }
}
