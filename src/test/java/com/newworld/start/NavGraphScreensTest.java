/*
 * Opens each navigation-graph host activity through its companion getIntent, using a bundle of the
 * kind its routine builds. setup() brings each activity to resumed, and the test then checks which
 * fragment its NavHostFragment shows. shownDestination drains the main looper before looking, so
 * pending fragment transactions have committed. The last test gets a NavInflater from a live
 * NavController and inflates the remaining graphs without opening them, checking each graph's
 * start destination. StartTest.stop runs after each test.
 */
package com.newworld.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.fragment.NavHostFragment;

import com.newworld.R;

import com.valmera.projectsea.al_coupon.AlCouponActivity;
import com.valmera.projectsea.al_coupon.list.CouponWalletListFragment;
import com.valmera.projectsea.base.bundle.alcoupon.AlCouponActivityBundle;
import com.valmera.projectsea.base.bundle.alcoupon.AlCouponEndPoint;
import com.valmera.projectsea.base.bundle.entertain.EntertainBundle;
import com.valmera.projectsea.base.bundle.entertain.EntertainEndPoint;
import com.valmera.projectsea.base.bundle.reconsent.OneAppReconsentBundle;
import com.valmera.projectsea.base.bundle.reconsent.OneAppReconsentEntryPoint;
import com.valmera.projectsea.base.bundle.reconsent.ReconsentRequest;
import com.valmera.projectsea.base.model.AppStyle;
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle;
import com.valmera.projectsea.base.bundle.k11coupon.K11CouponActivityBundle;
import com.valmera.projectsea.base.bundle.kdpinstantearn.KdpInstantEarnBundle;
import com.valmera.projectsea.base.bundle.kdpinstantearn.KdpInstantEarnEndPoint;
import com.valmera.projectsea.base.bundle.kdpinstantearn.KdpInstantEarnEntryPoint;
import com.valmera.projectsea.base.model.MallCode;
import com.valmera.projectsea.kdpinstantearn.KdpInstantEarnActivity;
import com.valmera.projectsea.kdpinstantearn.preloading.KdpInstantEarnPreloadingFragment;
import com.valmera.projectsea.k11_coupon.K11CouponActivity;
import com.valmera.projectsea.kdp_coupon.KDPCouponActivity;
import com.valmera.projectsea.base.model.PageCode;
import com.valmera.projectsea.base.utils.NavigationEnterStyle;
import com.valmera.projectsea.core.MyApplication;
import com.valmera.projectsea.entertain.EntertainActivity;
import com.valmera.projectsea.entertain.list.EntertainListFragment;
import com.valmera.projectsea.general.oneapp.reconsent.OneAppReconsentActivity;
import com.valmera.projectsea.general.oneapp.reconsent.ui.OneAppReconsentTermsFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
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
        StartTest.stop();
    }

    // Returns the primary navigation fragment of the first NavHostFragment among the activity's
    // top-level fragments. It returns null when there is none, so the caller's instanceof check
    // fails instead of throwing.
    private static Fragment shownDestination(FragmentActivity activity) {
        // The looper is drained first so the NavHostFragment's transaction to its start
        // destination has committed.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavHostFragment) {
                // NavHostFragment marks the fragment of its current destination as primary in its
                // child manager, so this is the destination on screen.
                return fragment.getChildFragmentManager().getPrimaryNavigationFragment();
            }
        }
        return null;
    }

    @Test
    public void theEntertainmentListOpens() {
        Application app = RuntimeEnvironment.getApplication();
        // The bundle names the listing end point, so the graph opens on the entertainment list.
        EntertainActivity activity = Robolectric.buildActivity(EntertainActivity.class, EntertainActivity.Companion.getIntent(app,
                new EntertainBundle(MallCode.ELEVEN_SKIES, PageCode.ENTERTAIN_LISTING, null, EntertainEndPoint.Listing.INSTANCE))).setup().get();
        assertTrue(shownDestination(activity) instanceof EntertainListFragment);
    }

    @Test
    public void theReconsentTermsOpen() {
        // OneLoginRoutine, RECONSENT_PICS_PIPL, with the bundle OneAppPrivacyConsentManager builds
        OneAppReconsentBundle bundle = new OneAppReconsentBundle(AppStyle.K11, MallCode.ART_MALL, null, OneAppReconsentEntryPoint.Home.INSTANCE,
                NavigationEnterStyle.DownInDownOut, new ReconsentRequest(new ReconsentRequest.Pics(true, true, false, false),
                new ReconsentRequest.Minor(false, false, false)));
        OneAppReconsentActivity activity = Robolectric.buildActivity(OneAppReconsentActivity.class,
                OneAppReconsentActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), bundle)).setup().get();
        assertTrue(shownDestination(activity) instanceof OneAppReconsentTermsFragment);
    }

    @Test
    public void theAlCouponWalletOpens() {
        // ALRoutine, NWC_MY_COUPON: the landing end point keeps the graph's own start
        AlCouponActivityBundle bundle = new AlCouponActivityBundle(AppStyle.AL, MallCode.AL_HOME, PageCode.NWC_MY_COUPON,
                new AlCouponEndPoint.Landing(false), null, NavigationEnterStyle.LeftInLeftOut);
        AlCouponActivity activity = Robolectric.buildActivity(AlCouponActivity.class,
                AlCouponActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), bundle)).setup().get();
        assertTrue(shownDestination(activity) instanceof CouponWalletListFragment);
    }

    @Test
    public void theCouponWalletsOpen() {
        // K11Routine, K11_MY_COUPON, and KDPRoutine, KDP_MY_COUPON: both open on their wallet list
        K11CouponActivity k11 = Robolectric.buildActivity(K11CouponActivity.class, K11CouponActivity.Companion.getIntent(
                RuntimeEnvironment.getApplication(), new K11CouponActivityBundle(AppStyle.K11, MallCode.ART_MALL, PageCode.K11_MY_COUPON, null))).setup().get();
        // The fully qualified name is needed because the K11 list shares its simple name with the
        // imported AL CouponWalletListFragment.
        assertTrue(shownDestination(k11) instanceof com.valmera.projectsea.k11_coupon.list.CouponWalletListFragment);
        KDPCouponActivity kdp = Robolectric.buildActivity(KDPCouponActivity.class, KDPCouponActivity.Companion.getIntent(
                RuntimeEnvironment.getApplication(), new AnyPageAppBundle(AppStyle.KDP, MallCode.Empty, PageCode.KDP_MY_COUPON))).setup().get();
        assertTrue(shownDestination(kdp) instanceof com.valmera.projectsea.kdp_coupon.list.CouponWalletListFragment);
    }

    @Test
    public void theInstantEarnOpensOnItsPreloading() {
        // KDPRoutine, KDP_INSTANT_EARN, with the default bundle it builds
        KdpInstantEarnBundle bundle = new KdpInstantEarnBundle(AppStyle.KDP, MallCode.Empty, PageCode.KDP_INSTANT_EARN,
                KdpInstantEarnEntryPoint.KdpMemberHome.INSTANCE, KdpInstantEarnEndPoint.Preloading.INSTANCE, false, null);
        KdpInstantEarnActivity activity = Robolectric.buildActivity(KdpInstantEarnActivity.class,
                KdpInstantEarnActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), bundle)).setup().get();
        assertTrue(shownDestination(activity) instanceof KdpInstantEarnPreloadingFragment);
    }

    @Test
    public void theGraphsOfTheActivitiesStillWithoutBindingsInflate() {
        // the graphs that the tests above do not open (al_eshop keeps its binding mapper out): each resolves every argument type
        AlCouponActivityBundle bundle = new AlCouponActivityBundle(AppStyle.AL, MallCode.AL_HOME, PageCode.NWC_MY_COUPON,
                new AlCouponEndPoint.Landing(false), null, NavigationEnterStyle.LeftInLeftOut);
        // This activity is opened only to get a NavController whose inflater can read the other
        // graphs.
        AlCouponActivity activity = Robolectric.buildActivity(AlCouponActivity.class,
                AlCouponActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), bundle)).setup().get();
        NavInflater inflater = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getNavController().getNavInflater();
        // Each pair is {graph, expected start destination id}. The k11 and plain coupon graphs
        // both start at coupon_wallet_list_fragment.
        int[][] graphs = {{R.navigation.k11_coupon_nav_graph, R.id.coupon_wallet_list_fragment},
                {R.navigation.coupon_nav_graph, R.id.coupon_wallet_list_fragment},
                {R.navigation.al_eshop_nav_graph, R.id.alEshopLandingFragment},
                {R.navigation.kdp_instant_earn_nav_graph, R.id.KdpInstantEarnPreloadingFragment},
                {R.navigation.one_parking_nav_graph, R.id.oneParkingLandingFragment},
                {R.navigation.kdp_app_main_nav_graph, R.id.kdp_app_empty_fragment}};
        for (int[] graph : graphs) {
            // Inflating parses every node and argument, so a graph whose argument type does not
            // resolve fails here.
            NavGraph inflated = inflater.inflate(graph[0]);
            assertEquals(graph[1], inflated.getStartDestinationId());
            // The start id must also be a node of the graph, so a start id pointing at a node the
            // graph lacks fails.
            assertNotNull(inflated.findNode(graph[1]));
        }
    }
}
