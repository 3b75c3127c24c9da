package com.newworld.start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.valmera.projectsea.al_eshop.ALEshopActivity;
import com.valmera.projectsea.al_eshop.brand.ALEshopBrandListingFragment;
import com.valmera.projectsea.base.bundle.aleshop.ALEshopBundle;
import com.valmera.projectsea.base.bundle.aleshop.ALEshopEndPoint;
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle;
import com.valmera.projectsea.base.bundle.entertain.EntertainBundle;
import com.valmera.projectsea.base.bundle.entertain.EntertainEndPoint;
import com.valmera.projectsea.base.bundle.k11coupon.K11CouponActivityBundle;
import com.valmera.projectsea.base.bundle.kdpapp.KdpAppActivityBundle;
import com.valmera.projectsea.base.bundle.kdpinstantearn.KdpInstantEarnBundle;
import com.valmera.projectsea.base.bundle.kdpinstantearn.KdpInstantEarnEndPoint;
import com.valmera.projectsea.base.bundle.kdpinstantearn.KdpInstantEarnEntryPoint;
import com.valmera.projectsea.base.bundle.one_parking.OneParkingBundle;
import com.valmera.projectsea.base.bundle.one_parking.OneParkingEndPoint;
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall;
import com.valmera.projectsea.base.bundle.reconsent.OneAppReconsentBundle;
import com.valmera.projectsea.base.bundle.reconsent.OneAppReconsentEntryPoint;
import com.valmera.projectsea.base.bundle.reconsent.ReconsentRequest;
import com.valmera.projectsea.base.model.AppStyle;
import com.valmera.projectsea.base.model.KdpAppPageCode;
import com.valmera.projectsea.base.model.MallCode;
import com.valmera.projectsea.base.model.PageCode;
import com.valmera.projectsea.base.utils.NavigationEnterStyle;
import com.valmera.projectsea.core.MyApplication;
import com.valmera.projectsea.entertain.EntertainActivity;
import com.valmera.projectsea.entertain.list.EntertainListFragment;
import com.valmera.projectsea.general.oneapp.reconsent.OneAppReconsentActivity;
import com.valmera.projectsea.general.oneapp.reconsent.ui.OneAppReconsentTermsFragment;
import com.valmera.projectsea.k11_coupon.K11CouponActivity;
import com.valmera.projectsea.kdp_coupon.KDPCouponActivity;
import com.valmera.projectsea.kdpinstantearn.KdpInstantEarnActivity;
import com.valmera.projectsea.kdpinstantearn.preloading.KdpInstantEarnPreloadingFragment;
import com.valmera.projectsea.one_parking.OneParkingActivity;
import com.valmera.projectsea.one_parking.reservation.OneParkingReservationPreLoadingFragment;

import nwg.kdp.app.KdpAppMainActivity;
import nwg.kdp.faq.SettingsFaqFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The screens that host a navigation graph open on their start destination, in the started app
 * (MyApplication, as build/start.sh makes it).
 */
@RunWith(StartApp.Runner.class)
@Config(application = MyApplication.class,
        shadows = {ShadowMySharedPreferences.class, ShadowSecrets.class, ShadowStartApplication.class, ShadowDataUtil.class},
        instrumentedPackages = {"com.valmera.projectsea.base.content", "com.valmera.encrypted_ndk",
                "com.valmera.projectsea.base.utils"})
public class NavGraphScreensTest {

    @After
    public void stopTheApp() throws Exception {
        GlobalContext.INSTANCE.stop();
        // the Application installs EventBus's default once; each test creates it again
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** The nav host's shown page: its primary fragment, or the dialog on top for a dialog destination. */
    private static Fragment shownDestination(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavHostFragment) {
                Fragment primary = fragment.getChildFragmentManager().getPrimaryNavigationFragment();
                java.util.List<Fragment> shown = fragment.getChildFragmentManager().getFragments();
                return primary != null ? primary : shown.isEmpty() ? null : shown.get(shown.size() - 1);
            }
        }
        return null;
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void theEntertainmentListOpens() {
        Application app = RuntimeEnvironment.getApplication();
        EntertainActivity activity = Robolectric.buildActivity(EntertainActivity.class, EntertainActivity.Companion.getIntent(app,
                new EntertainBundle(MallCode.ELEVEN_SKIES, PageCode.ENTERTAIN_LISTING, null, EntertainEndPoint.Listing.INSTANCE))).setup().get();
        assertTrue(shownDestination(activity) instanceof EntertainListFragment);
    }

    @Test
    public void theK11CouponWalletOpens() {
        // K11Routine, K11_MY_COUPON
        K11CouponActivity activity = Robolectric.buildActivity(K11CouponActivity.class, K11CouponActivity.Companion.getIntent(app(),
                new K11CouponActivityBundle(AppStyle.K11, MallCode.ART_MALL, PageCode.K11_MY_COUPON, null))).setup().get();
        assertTrue(shownDestination(activity) instanceof com.valmera.projectsea.k11_coupon.list.CouponWalletListFragment);
    }

    @Test
    public void theKdpCouponWalletOpens() {
        // KDPRoutine, KDP_MY_COUPON: the page code keeps the graph's own start
        AnyPageAppBundle bundle = new AnyPageAppBundle(null, null, null, null, null, AppStyle.KDP, PageCode.KDP_MY_COUPON, MallCode.ART_MALL, 0);
        KDPCouponActivity activity = Robolectric.buildActivity(KDPCouponActivity.class, KDPCouponActivity.Companion.getIntent(app(), bundle)).setup().get();
        assertTrue(shownDestination(activity) instanceof com.valmera.projectsea.kdp_coupon.list.CouponWalletListFragment);
    }

    @Test
    public void theEshopBrandListOpens() {
        // ALEshopRoutine, AL_ESHOP_BRAND_LIST
        ALEshopActivity activity = Robolectric.buildActivity(ALEshopActivity.class, ALEshopActivity.Companion.getIntent(app(),
                new ALEshopBundle(AppStyle.AL, MallCode.AL_HOME, PageCode.AL_ESHOP_BRAND_LIST, ALEshopEndPoint.BrandList.INSTANCE))).setup().get();
        assertTrue(shownDestination(activity) instanceof ALEshopBrandListingFragment);
    }

    @Test
    public void theReconsentTermsOpen() {
        // OneLoginRoutine, RECONSENT_PICS_PIPL, with the bundle OneAppPrivacyConsentManager builds
        OneAppReconsentBundle bundle = new OneAppReconsentBundle(AppStyle.K11, MallCode.ART_MALL, null, OneAppReconsentEntryPoint.Home.INSTANCE,
                NavigationEnterStyle.DownInDownOut, new ReconsentRequest(new ReconsentRequest.Pics(true, true, false, false),
                new ReconsentRequest.Minor(false, false, false)));
        OneAppReconsentActivity activity = Robolectric.buildActivity(OneAppReconsentActivity.class,
                OneAppReconsentActivity.Companion.getIntent(app(), bundle)).setup().get();
        assertTrue(shownDestination(activity) instanceof OneAppReconsentTermsFragment);
    }

    @Test
    public void theInstantEarnPreloadingOpens() {
        // KDPRoutine, KDP_INSTANT_EARN from the member home
        KdpInstantEarnBundle bundle = new KdpInstantEarnBundle(AppStyle.KDP, MallCode.ART_MALL, PageCode.KDP_INSTANT_EARN,
                KdpInstantEarnEntryPoint.KdpMemberHome.INSTANCE, KdpInstantEarnEndPoint.Preloading.INSTANCE, false, null);
        KdpInstantEarnActivity activity = Robolectric.buildActivity(KdpInstantEarnActivity.class,
                KdpInstantEarnActivity.Companion.getIntent(app(), bundle)).setup().get();
        assertTrue(shownDestination(activity) instanceof KdpInstantEarnPreloadingFragment);
    }

    @Test
    public void theParkingReservationPreloadingOpens() {
        // OneParkingRoutine, ONE_PARKING_RESERVATION
        OneParkingBundle bundle = new OneParkingBundle(AppStyle.K11, MallCode.ART_MALL, PageCode.ONE_PARKING_RESERVATION,
                new OneParkingEndPoint.Reservation(OneParkingMall.ART_MALL), null);
        OneParkingActivity activity = Robolectric.buildActivity(OneParkingActivity.class,
                OneParkingActivity.Companion.getIntent(app(), bundle)).setup().get();
        assertTrue(shownDestination(activity) instanceof OneParkingReservationPreLoadingFragment);
    }

    @Test
    public void theKDollarAppFaqOpens() {
        // KdpAppRoutine: the FAQ page code starts on the FAQ graph
        KdpAppActivityBundle bundle = new KdpAppActivityBundle(PageCode.KDP_APP, null, null, KdpAppPageCode.SettingsFaq, null);
        KdpAppMainActivity activity = Robolectric.buildActivity(KdpAppMainActivity.class,
                KdpAppMainActivity.Companion.getIntent(app(), bundle)).setup().get();
        assertTrue(shownDestination(activity) instanceof SettingsFaqFragment);
    }
}
