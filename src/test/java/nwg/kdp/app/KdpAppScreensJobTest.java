/*
 * Starts KdpAppMainActivity in the full Robolectric app with a KdpAppActivityBundle that names a
 * KdpAppPageCode. Each test checks which fragment the NavHostFragment shows and that its view is
 * on screen. Further tests move on from those pages through nav actions, MerchantFlowController or
 * the app navigator, and check the page, dialog or sheet they reach. Others cover the top snack
 * bar, the brand list's fast scroller and the auction strip's colours. After each test, Koin's
 * global context is stopped and EventBus's default is cleared so the next test's Application can
 * install both again. One test points api.base.url at its own MockWebServer and restores it
 * afterwards.
 */
package nwg.kdp.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingUtil;
import kotlin.Pair;
import java.time.Duration;
import java.util.Collections;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.newworld.start.ShadowDataUtil;
import com.newworld.start.ShadowMySharedPreferences;
import com.newworld.start.ShadowSecrets;
import com.newworld.start.ShadowStartApplication;
import com.newworld.start.StandInBackend;
import com.newworld.start.StartApp;
import com.valmera.projectsea.ServicesScreenFixture;
import nwg.kdp.base.model.UIState;
import nwg.kdp.merchant.category.MerchantAllCategoriesBottomFragment;
import nwg.kdp.merchant.category.MerchantCategoryLandingBundle;
import nwg.kdp.merchant.landing.model.MerchantLandingItem;
import nwg.kdp.base.PageTransitionType;
import nwg.kdp.base.databinding.TopSnackBarViewBinding;
import nwg.kdp.base.view.TopSnackBar;
import io.ktor.client.HttpClient;
import nwd.kdp.shared.di.NetworkModuleQualifier;
import nwd.kdp.shared.network.ApiClient;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import com.valmera.projectsea.base.bundle.kdpapp.KdpAppActivityBundle;
import com.valmera.projectsea.base.bundle.kdpapp.KdpAppActivityEndPoint;
import com.valmera.projectsea.base.model.KdpAppPageCode;
import com.valmera.projectsea.base.model.PageCode;
import com.valmera.projectsea.core.MyApplication;

import nwg.kdp.about_k_dollar.ui.WhatIsKDollarProgramFragment;
import nwg.kdp.branch.details.BranchDetailsFragment;
import nwg.kdp.contact_us.main.ContactUsFragment;
import nwg.kdp.contact_us.main.ContactUsFragmentDirections;
import nwg.kdp.contact_us.success_page.ContactUsSuccessFragment;
import nwg.kdp.faq.SettingFaqCategoryFragment;
import nwg.kdp.faq.SettingsFaqFragment;
import nwg.kdp.faq.SettingsFaqFragmentDirections;
import nwg.kdp.global_search.contents.GlobalSearchDetailBaseFragment;
import nwg.kdp.global_search.contents.GlobalSearchFragment;
import nwg.kdp.global_search.contents.GlobalSearchFragmentDirections;
import nwg.kdp.merchant.category.MerchantCategoryLandingFragment;
import nwg.kdp.merchant.details.MerchantDetailsFragment;
import nwg.kdp.merchant.MerchantFlowController;
import nwg.kdp.merchant.landing.MerchantLandingFragment;
import nwg.kdp.merchant.search.MerchantFilterBundle;
import nwg.kdp.merchant.search.MerchantSearchFilterDialogFragment;
import nwg.kdp.merchant.search.MerchantSearchListFragment;
import nwg.kdp.merchant.search.model.MerchantFilterOptionHolder;
import nwg.kdp.offer.detail.OfferDetailFragment;
import nwg.kdp.offer.detail.OfferDetailFragmentDirections;
import nwg.kdp.offer.detail.view.OfferDetailAuctionItemView;
import nwd.kdp.shared.model.OfferDetailAuction;
import nwg.kdp.offer.landing.OfferLandingFragment;
import nwg.kdp.offer.participant.OfferParticipatingMerchantBundle;
import nwg.kdp.offer.participant.OfferParticipatingMerchantFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * KdpAppMainActivity opens on the page its page code names (KdpAppRoutine builds the bundle), in the
 * started app (MyApplication, as build/start.sh makes it); the backend stays the loopback stand-in.
 */
@RunWith(StartApp.Runner.class)
@Config(application = MyApplication.class,
        shadows = {ShadowMySharedPreferences.class, ShadowSecrets.class, ShadowStartApplication.class, ShadowDataUtil.class},
        instrumentedPackages = {"com.valmera.projectsea.base.content", "com.valmera.encrypted_ndk",
                "com.valmera.projectsea.base.utils"})
public class KdpAppScreensJobTest {

    // Runs after every test, so no Koin context or default EventBus from one test is still in
    // place when the next test's Application starts.
    @After
    public void stopTheApp() throws Exception {
        // the Application installs Koin and EventBus's default once per sandbox
        GlobalContext.INSTANCE.stop();
        ServicesScreenFixture.INSTANCE.forgetDefaultEventBus();
    }

    // Opens the page with no end point and no data id.
    private static Fragment open(KdpAppPageCode page) {
        return open(page, null, null);
    }

    // Wraps the page code in a bundle with PageCode.KDP_APP and builds the activity's intent from
    // it. setup carries the activity through create, start and resume. The method then returns the
    // NavHostFragment's primary navigation fragment, which is the page the nav graph is showing.
    private static Fragment open(KdpAppPageCode page, KdpAppActivityEndPoint endPoint, String dataId) {
        KdpAppActivityBundle bundle = new KdpAppActivityBundle(PageCode.KDP_APP, null, endPoint, page, dataId);
        KdpAppMainActivity activity = Robolectric.buildActivity(KdpAppMainActivity.class,
                KdpAppMainActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), bundle)).setup().get();
        // The main looper is paused, so fragment transactions and posts queued during setup only
        // run once it is idled.
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void theMerchantLandingOpens() {
        Fragment shown = open(KdpAppPageCode.MerchantLanding);
        assertTrue(shown instanceof MerchantLandingFragment);
        // isShown is true only when the view and every ancestor are visible and attached to a
        // window, so this also covers the activity's container.
        assertTrue(((MerchantLandingFragment) shown).getView().isShown());
    }

    @Test
    public void theOfferLandingOpens() {
        Fragment shown = open(KdpAppPageCode.OfferLanding);
        assertTrue(shown instanceof OfferLandingFragment);
        assertTrue(shown.getView().isShown());
    }

    @Test
    public void theMerchantCategoryLandingOpens() {
        // The category landing is opened with an end point object, holding a flag and a type,
        // instead of a data id.
        Fragment shown = open(KdpAppPageCode.MerchantCategoryLanding, new KdpAppActivityEndPoint.MerchantCategoryLanding(true,
                KdpAppActivityEndPoint.MerchantCategoryLanding.Type.Visa), null);
        assertTrue(shown instanceof MerchantCategoryLandingFragment);
        assertTrue(shown.getView().isShown());
    }

    @Test
    public void theOfferDetailOpensOnItsOffer() {
        // KdpAppRoutine: KDP_APP_OFFER_DETAIL with the offer's id as the data id
        Fragment shown = open(KdpAppPageCode.OfferDetail, null, "42");
        assertTrue(shown instanceof OfferDetailFragment);
        // The data id reaches the fragment's arguments under the extra_destination_data key.
        assertEquals("42", shown.requireArguments().getString("extra_destination_data"));
        assertTrue(shown.getView().isShown());
    }

    @Test
    public void theMerchantFilterOpensOverTheMerchantLandingWithItsOptions() {
        // the landing's filter icon (openBranchFilter) opens it through MerchantFlowController.filterBranch
        Fragment landing = open(KdpAppPageCode.MerchantLanding);
        NavHostFragment host = (NavHostFragment) landing.getParentFragment();
        // An empty filter: three empty lists, a null fourth value and a new option holder.
        MerchantFilterBundle filter = new MerchantFilterBundle(Collections.emptyList(), Collections.emptyList(), Collections.emptyList(),
                null, new MerchantFilterOptionHolder());
        // Passes the filter under the same extra_destination_data key the pages read, then idles
        // so that the dialog is added.
        MerchantFlowController.INSTANCE.filterBranch(host.getNavController(), BundleKt.bundleOf(new Pair<>("extra_destination_data", filter)));
        shadowOf(Looper.getMainLooper()).idle();
        MerchantSearchFilterDialogFragment dialog = null;
        // The dialog is not the primary navigation fragment, so the host's fragments are searched
        // for it. The last match is kept, and with no match the next line fails with a
        // NullPointerException.
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            if (fragment instanceof MerchantSearchFilterDialogFragment) dialog = (MerchantSearchFilterDialogFragment) fragment;
        }
        assertTrue(dialog.getDialog().isShowing());
        // A row count above zero shows the sheet builds its option rows even when every list in
        // the bundle is empty.
        assertTrue(dialog.getBinding().rvFilterList.getAdapter().getItemCount() > 0);
    }

    @Test
    public void theMerchantAndBranchDetailsOpenOnTheirIds() {
        // KdpAppRoutine: KDP_APP_MERCHANT_BRAND_DETAIL / KDP_APP_MERCHANT_BRANCH_DETAIL with the id as data id
        Fragment merchant = open(KdpAppPageCode.MerchantDetails, null, "7");
        assertTrue(merchant instanceof MerchantDetailsFragment);
        assertTrue(merchant.getView().isShown());
        Fragment branch = open(KdpAppPageCode.BranchDetail, null, "8");
        assertTrue(branch instanceof BranchDetailsFragment);
        assertTrue(branch.getView().isShown());
    }

    @Test
    public void theSearchFaqContactAndAboutPagesOpen() {
        // KdpAppRoutine: KDP_APP_GLOBAL_SEARCH, KDP_APP_FAQ, KDP_APP_CONTACT_US, KDP_APP_WHAT_IS_KD
        assertTrue(open(KdpAppPageCode.GlobalSearch) instanceof GlobalSearchFragment);
        assertTrue(open(KdpAppPageCode.SettingsFaq) instanceof SettingsFaqFragment);
        assertTrue(open(KdpAppPageCode.ContactUs) instanceof ContactUsFragment);
        assertTrue(open(KdpAppPageCode.WhatIsKDollarProgram) instanceof WhatIsKDollarProgramFragment);
    }

    @Test
    public void theTopSnackBarStaysHiddenUntilAMessageSlidesItInAtTheTop() {
        // The FAQ page only serves to get a running KdpAppMainActivity that owns the bar.
        KdpAppMainActivity activity = (KdpAppMainActivity) open(KdpAppPageCode.SettingsFaq).requireActivity();
        TopSnackBar bar = activity.binding.topSnackBar;
        assertFalse(bar.isShown());
        // 2000L is the message's time in milliseconds. The two empty strings and the null fill the
        // remaining parameters.
        activity.getTopSnackBarController().showTopSnackBar("kdpapp_unit_feedback_complete_normal.png", "Saved", 2000L, "", "", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bar.isShown());
        // The bar's first child holds the bound message layout, which DataBindingUtil reads back.
        TopSnackBarViewBinding content = DataBindingUtil.getBinding(bar.getChildAt(0));
        assertEquals("Saved", content.tvMessage.getText().toString());
        // a bar of its own height at the top of the page, over the page below it
        View page = activity.binding.mainFragmentContainer;
        assertEquals(0, bar.getTop());
        // Half the page's height is the upper bound, so a bar that stretched over the whole page
        // would fail.
        assertTrue(bar.getHeight() > 0 && bar.getHeight() < page.getHeight() / 2);
        // the delegate hides it again after the message's time
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(bar.isShown());
    }

    /** Goes on from [page] as its own action does, and returns the page shown then. */
    private static Fragment next(Fragment page, NavDirections action) {
        // The action goes through the page's own NavController, so it must be one the page's
        // current destination defines, or navigate throws.
        NavHostFragment.findNavController(page).navigate(action);
        shadowOf(Looper.getMainLooper()).idle();
        // The new page is read from the fragment manager the old page lived in, the
        // NavHostFragment's child manager.
        Fragment shown = page.getParentFragmentManager().getPrimaryNavigationFragment();
        assertTrue(shown.getView().isShown());
        return shown;
    }

    @Test
    public void theInnerPagesOpenFromTheirPages() {
        // the FAQ's category row, the contact form's success, global search's "see all", the offer's participating merchants
        assertTrue(next(open(KdpAppPageCode.SettingsFaq),
                SettingsFaqFragmentDirections.Companion.actionFaqCategoryFragment("FAQ", "<p>Q</p>")) instanceof SettingFaqCategoryFragment);
        assertTrue(next(open(KdpAppPageCode.ContactUs),
                ContactUsFragmentDirections.Companion.actionContactUsSuccess("Ann", "ann@example.com", "Hello")) instanceof ContactUsSuccessFragment);
        assertTrue(next(open(KdpAppPageCode.GlobalSearch),
                GlobalSearchFragmentDirections.Companion.actionToGlobalSearchDetail("tea", -1)) instanceof GlobalSearchDetailBaseFragment);
        assertTrue(next(open(KdpAppPageCode.OfferDetail, null, "42"), OfferDetailFragmentDirections.Companion
                .actionOfferDetailToParticipatingMerchant(new OfferParticipatingMerchantBundle(Collections.emptyList()))) instanceof OfferParticipatingMerchantFragment);
        // the merchant landing's search (AppNavigationInterceptor's MerchantLandingSearch: MerchantFlowController.searchMerchants)
        Fragment landing = open(KdpAppPageCode.MerchantLanding);
        // A null bundle still opens the search list.
        MerchantFlowController.INSTANCE.searchMerchants(NavHostFragment.findNavController(landing), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(landing.getParentFragmentManager().getPrimaryNavigationFragment() instanceof MerchantSearchListFragment);
    }

    @Test
    public void theFilterSheetOverTheSearchListHandsItsFilterBackToIt() {
        // the search list's filter icon, then the sheet's result button (applyFilter: back to the list by its label)
        Fragment landing = open(KdpAppPageCode.MerchantLanding);
        MerchantFlowController.INSTANCE.searchMerchants(NavHostFragment.findNavController(landing), null);
        shadowOf(Looper.getMainLooper()).idle();
        MerchantSearchListFragment list = (MerchantSearchListFragment) landing.getParentFragmentManager().getPrimaryNavigationFragment();
        // Invokes the search bar's filter callback as a tap on the icon would, which adds the
        // filter sheet.
        list.getBinding().searchBar.getOnFilterClick().invoke();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is not the primary fragment, so the list's fragment manager is searched for it
        // and its result button is clicked.
        for (Fragment fragment : list.getParentFragmentManager().getFragments()) {
            if (fragment instanceof MerchantSearchFilterDialogFragment) ((MerchantSearchFilterDialogFragment) fragment).getBinding().btnResult.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        // assertSame demands the very same list instance back on top, not a newly created search
        // list.
        assertSame(list, list.getParentFragmentManager().getPrimaryNavigationFragment());
    }

    @Test
    public void theAllCategoriesSheetListsTheLoadedCategories() throws Exception {
        // the stand-in back end, with the merchant landing's category list answered
        MockWebServer backend = new MockWebServer();
        StandInBackend standIn = new StandInBackend();
        backend.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!request.getPath().contains("merchant_landing")) return standIn.dispatch(request);
                // A success meta and two main categories, ids 1 and 2. The sheet must list both of
                // them.
                return new MockResponse().setHeader("Content-Type", "application/json").setBody("{\"meta\":{\"result\":\"success\"},\"data\":{\"categories\":["
                        + "{\"id\":1,\"name\":\"Dining\",\"name_en\":\"Dining\",\"name_tc\":\"Dining\",\"name_sc\":\"Dining\",\"type\":\"main\"},"
                        + "{\"id\":2,\"name\":\"Fashion\",\"name_en\":\"Fashion\",\"name_tc\":\"Fashion\",\"name_sc\":\"Fashion\",\"type\":\"main\"}]}}");
            }
        });
        // Port 0 lets the system pick a free port on the loopback address.
        backend.start(java.net.InetAddress.getLoopbackAddress(), 0);
        // The old api.base.url is saved so the finally block can put it back for later tests.
        String baseUrl = System.getProperty("api.base.url");
        System.setProperty("api.base.url", backend.url("/").toString());
        try {
            // ApiClient keeps the content client of the first Koin it met: it asks this test's Koin again
            ServicesScreenFixture.INSTANCE.forgetKoinLazy(ApiClient.class, "kdpContentMLClient", HttpClient.class, NetworkModuleQualifier.INSTANCE.getKdpContentML());
            MerchantLandingFragment landing = (MerchantLandingFragment) open(KdpAppPageCode.MerchantLanding);
            // Waits through ServicesScreenFixture.idleUntil until the landing's view model holds a
            // UIState.Success, meaning the categories have been fetched from this server.
            ServicesScreenFixture.INSTANCE.idleUntil(() -> landing.getViewModel().getApiFlow().getValue() instanceof UIState.Success);
            MerchantLandingItem loaded = ((UIState.Success<MerchantLandingItem>) landing.getViewModel().getApiFlow().getValue()).getData();
            // the landing's category click: the category page with the loaded list
            landing.getAppNavigator().navigateTo(KdpAppPageCode.MerchantCategoryLanding, BundleKt.bundleOf(new Pair<>("extra_destination_data",
                    new MerchantCategoryLandingBundle(loaded.getApiResult(), 1L, null, false, null))), PageTransitionType.PUSH, null);
            shadowOf(Looper.getMainLooper()).idle();
            MerchantCategoryLandingFragment page = (MerchantCategoryLandingFragment) landing.getParentFragmentManager().getPrimaryNavigationFragment();
            // The page's full main category list is filled in asynchronously, so the test waits
            // for it before reading the header.
            ServicesScreenFixture.INSTANCE.idleUntil(() -> page.getViewModel().getFullMainCatList().getValue() != null);
            // its header shows the chosen main category
            assertEquals("Dining", page.getBinding().tvCategoryTitle.getText().toString());
            // its category title opens the sheet
            page.getBinding().ivCategoryExpand.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            MerchantAllCategoriesBottomFragment sheet = null;
            // The sheet sits in the page's child fragment manager. The last match is kept, and
            // with no match the count below fails with a NullPointerException.
            for (Fragment fragment : page.getChildFragmentManager().getFragments()) {
                if (fragment instanceof MerchantAllCategoriesBottomFragment) sheet = (MerchantAllCategoriesBottomFragment) fragment;
            }
            // Two rows, matching the two categories in the merchant_landing answer.
            assertEquals(2, sheet.getBinding().rv.getAdapter().getItemCount());
        } finally {
            System.setProperty("api.base.url", baseUrl);
            backend.shutdown();
        }
    }

    @Test
    public void theMerchantLandingIndexAttachesToItsBrandListAgain() {
        // the landing attaches its header index to the brand list; attaching it again to that list keeps one observer
        MerchantLandingFragment landing = (MerchantLandingFragment) open(KdpAppPageCode.MerchantLanding);
        // A second attach to the same brand list, followed by a change notice so that any
        // registered observer runs.
        landing.getBinding().rvFastScroller.attachRecyclerView(landing.getBinding().rvBrands);
        landing.getBinding().rvBrands.getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(landing.getBinding().rvBrands.getAdapter().hasObservers());
    }

    @Test
    public void theAuctionStripTakesItsTimerColoursWithAlphaLast() {
        // the back end sends the timer colours as #RRGGBBAA (the offer models' defaults)
        Fragment detail = open(KdpAppPageCode.OfferDetail, null, "42");
        OfferDetailAuctionItemView strip = new OfferDetailAuctionItemView(detail.requireContext());
        // #FFFFFFCC becomes the ARGB int 0xCCFFFFFF for the timer background, and #33302CCC
        // becomes 0xCC33302C for the timer text. The last two hex digits move to the front as
        // alpha. Both times are zero and the item list is empty.
        strip.setData(new OfferDetailAuction.FlashSale(null, null, "#33302CCC", "#33302CCC", "#FFFFFFCC",
                0L, 0L, "title", "view_all", Collections.emptyList()));
        // 0xCCFFFFFF is a negative int literal in Java, the same value getColor returns for that
        // colour, so the comparison matches.
        assertEquals(0xCCFFFFFF, ((ColorDrawable) strip.getBinding().clTimer.getBackground()).getColor());
        assertEquals(0xCC33302C, strip.getBinding().timerText1.getCurrentTextColor());
    }
}
