/*
 * Opens many of the app's older screens in the started MyApplication and checks each comes up.
 * route builds an intent through APPRoutine.routeToPage from a bundle, and StartApp.open runs the
 * started screen. assertOpens checks its class, that it is not finishing, and that its content
 * frame holds a layout. Other tests build a screen straight from an intent to check one behaviour,
 * such as recreation, late replies or a web bridge. signIn sets a user for the routes that need
 * one, and the @After hook clears it.
 */
package com.newworld.start

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.valmera.projectsea.R
import com.valmera.projectsea.base.appflow.appterminate.AppTerminateManager
import com.valmera.projectsea.base.bundle.atelier.AtelierBundle
import com.valmera.projectsea.base.bundle.atelier.AtelierEndPoint
import com.valmera.projectsea.base.bundle.atelier.AtelierOffice
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.bundle.one_parking.OneParkingCardlessEntryInfoBundle
import com.valmera.projectsea.base.bundle.one_parking.OneParkingCardlessEntryListBundle
import com.valmera.projectsea.base.bundle.one_parking.OneParkingReservationInfoBundle
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.model.K11Member
import com.valmera.projectsea.base.content.user.model.K11User
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.PrivilegeMerchant
import com.valmera.projectsea.common.view.viewpager.ViewPagerAdapter
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.core.MyApplication
import com.valmera.projectsea.core.carpark.cardlessentry.info.CardlessEntryInfoActivity
import com.valmera.projectsea.core.carpark.cardlessentry.list.CardlessEntryListActivity
import com.valmera.projectsea.core.carpark.reservation.info.CarParkReservationInfoActivity
import com.valmera.projectsea.core.concierge.ConciergeQueuingRecordDetailActivity
import com.valmera.projectsea.core.dining.DiningListActivity
import com.valmera.projectsea.core.dining.DiningListFragment
import com.valmera.projectsea.core.dining.fnbs.foodordering.FOOrderStatusActivity
import com.valmera.projectsea.core.dining.fnbs.record.MyOrderDetailActivity
import com.valmera.projectsea.core.dining.fnbs.record.MyTableQueuingTicketDetailActivity
import com.valmera.projectsea.core.dining.fnbs.record.MyTableReservationDetailActivity
import com.valmera.projectsea.core.directory.detail.DirectoryShopDetailActivity
import com.valmera.projectsea.core.directory.list.DirectoryListActivity
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailActivity
import com.valmera.projectsea.core.general.appflow.AppFlowDeterminerActivity
import com.valmera.projectsea.core.general.ImagePreviewActivity
import com.valmera.projectsea.core.general.generalcontent.GeneralContentActivity
import com.valmera.projectsea.core.general.website.WebViewActivity
import com.valmera.projectsea.core.general.website.WebViewFragment
import com.valmera.projectsea.core.atelier.register.RegisterAtelierActivity
import com.valmera.projectsea.core.kls.staticpage.KLS83StaticPageActivity
import com.valmera.projectsea.core.kls.staticpage.KLS83StaticPageFragment
import com.valmera.projectsea.core.kls83.register.ui.RegisterKLS83Activity
import com.valmera.projectsea.core.privilege.promotion.filter.PromotionFilterActivity
import com.valmera.projectsea.core.privilege.promotion.list.PromotionListFilterDataHolder
import com.valmera.projectsea.core.privilege.yearroundoffer.detail.YearRoundOfferDetailActivity
import com.valmera.projectsea.core.promotion.GeneralPromotionDetailActivity
import com.valmera.projectsea.core.scan.spending.info.ScanSpendingInfoActivity
import com.valmera.projectsea.core.search.GlobalSearchActivity
import com.valmera.projectsea.core.search.GlobalSearchViewModel
import com.valmera.projectsea.core.setting.terms.TermsActivity
import com.valmera.projectsea.core.specialevent.checkinevent.CheckInEventActivity
import com.valmera.projectsea.core.store.checkout.promocode.StoreCheckoutPromoCodeFragment
import com.valmera.projectsea.core.transactionrecord.TransactionRecordAdapter
import com.valmera.projectsea.core.transactionrecord.spending.SpendingListFragment
import com.valmera.projectsea.home.HomeActivity
import com.valmera.projectsea.home.memberclub.MemberClubFragment
import com.valmera.projectsea.oneapp.APPRoutine
import com.valmera.projectsea.oneapp.StoreLandingFragmentProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The older core screens where the program starts them: the app's routine (APPRoutine.routeToPage,
 * with the page code and data id a deep link, a home tile or a parking page gives it) builds the intent,
 * and the screen opens from it in the started app (MyApplication) with its views in place. The backend
 * is the loopback stand-in, so the screens that wait for their data show their frame.
 */
@RunWith(StartApp.Runner::class)
@Config(
    application = MyApplication::class,
    shadows = [ShadowMySharedPreferences::class, ShadowSecrets::class, ShadowStartApplication::class, ShadowDataUtil::class],
    instrumentedPackages = ["com.valmera.projectsea.base.content", "com.valmera.encrypted_ndk", "com.valmera.projectsea.base.utils"],
)
class CoreScreensJobTest {

    @After
    fun stopTheApp() {
        // Clearing the user data keeps a user set by signIn from carrying into the next test.
        K11UserManager.setUserData(null)
        StartTest.stop()
    }

    private fun host(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme goes on before setup because onCreate of an AppCompatActivity needs an
        // AppCompat theme.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val host = controller.setup().get()
        // the app came up through its splash (else the first screen's start routes to the splash)
        AppTerminateManager.onStartSplash()
        return host
    }

    /** Routes the bundle as the app does from a screen and opens the screen it starts (null: none). */
    private fun route(bundle: AppBundle): Activity? {
        val host = host()
        // Clearing the host's record of started activities first means the check below sees only
        // what routeToPage started. When nothing was started, route returns null.
        shadowOf(host).clearNextStartedActivities()
        APPRoutine().routeToPage(host, bundle)
        val started = shadowOf(host).nextStartedActivity ?: return null
        // StartApp.open runs the started intent as a live screen; idling then lets its posted work
        // finish before the checks.
        val screen = StartApp.open(host, started)
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    /**
     * Defaults are no data id and the HK01 mall key, which most routes here use.
     */
    private fun route(page: PageCode, dataId: String? = null, mallKey: String? = "HK01") =
        route(AnyPageAppBundle(page, dataId, mallKey))

    /**
     * Stores a signed-in user with an account number, a token and a gold membership, for the
     * routes that open only when signed in.
     */
    private fun signIn() = K11UserManager.setUserData(K11User(accountNo = "A-1", accessToken = "token", member = K11Member.Member_GOLD()))

    /**
     * Recursive. A visible TextView with text counts, and a visible group counts when any child
     * does. A hidden parent stops the search, so nothing below it counts.
     */
    private fun showsText(view: View): Boolean = view.visibility == View.VISIBLE && (
        (view is TextView && view.text.isNotEmpty()) ||
            (view is ViewGroup && (0 until view.childCount).any { showsText(view.getChildAt(it)) }))

    /** The screen is the expected one, stays open and has its layout in place (with a text when [text]). */
    private fun assertOpens(expected: Class<out Activity>, screen: Activity?, text: Boolean = false) {
        assertNotNull("${expected.simpleName} not started", screen)
        assertEquals(expected, screen!!.javaClass)
        assertFalse("${expected.simpleName} closed", screen.isFinishing)
        // android.R.id.content is the frame setContentView fills, so no child there means the
        // screen set no layout.
        val content = screen.findViewById<ViewGroup>(android.R.id.content)
        assertTrue("${expected.simpleName} shows nothing", content.childCount > 0)
        // With text set, some visible non-empty TextView must also be found somewhere in that
        // layout.
        if (text) assertTrue("${expected.simpleName} shows no text", showsText(content))
    }

    @Test
    fun theDirectoryAndItsShopsOpen() {
        assertOpens(DirectoryListActivity::class.java, route(PageCode.K11_DIRECTORY), text = true)
        // A numeric shop id under this code still lands on the directory list, not the shop's own
        // screen.
        assertOpens(DirectoryListActivity::class.java, route(PageCode.K11_DIRECTORY_SHOP_DETAIL, "12"), text = true)
        // a shop id that is no number still opens the directory
        assertOpens(DirectoryListActivity::class.java, route(PageCode.K11_DIRECTORY_SHOP_DETAIL, "shop-12"), text = true)
        assertOpens(DirectoryShopDetailActivity::class.java, route(PageCode.K11_SHOP_DETAIL, "12"))
        // This page code goes with the HK03 mall key; the shop id reaches the screen as the
        // shop_id extra.
        val forestShop = route(PageCode.TheForest_DETAIL, "12", "HK03")
        assertOpens(DirectoryShopDetailActivity::class.java, forestShop)
        assertEquals("12", forestShop!!.intent.getStringExtra("shop_id"))
    }

    @Test
    fun theDiningListsOpen() {
        // The queue list and the reservation list codes both land on the same list screen.
        assertOpens(DiningListActivity::class.java, route(PageCode.K11_RESTAURANT_QUEUE_LIST), text = true)
        assertOpens(DiningListActivity::class.java, route(PageCode.K11_RESTAURANT_RESERVATION_LIST), text = true)
    }

    @Test
    fun theFoodOrderingListOpensInFoodOrdering() {
        val screen = route(PageCode.K11_RESTAURANT_FOOD_ORDER_LIST)
        assertOpens(DiningListActivity::class.java, screen)
        // The list fragment is found by its tag, dining_list. For this code it must start on the
        // food ordering tab, with its adapter's view type at 3.
        val list = (screen as DiningListActivity).supportFragmentManager.findFragmentByTag("dining_list") as DiningListFragment
        assertEquals(DiningListFragment.FOOD_ORDERING, list.currentTab)
        assertEquals(3, list.diningItemAdapter.viewType)
    }

    @Test
    fun theDiningListKeepsOneListWhenRecreated() {
        val host = host()
        shadowOf(host).clearNextStartedActivities()
        APPRoutine().routeToPage(host, AnyPageAppBundle(PageCode.K11_RESTAURANT_QUEUE_LIST, null, "HK01"))
        // Built from the routed intent so recreate runs with the same extras. A count above 1
        // would mean a new DiningListFragment was added beside the restored one.
        val controller = Robolectric.buildActivity(DiningListActivity::class.java, shadowOf(host).nextStartedActivity!!).setup()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, controller.get().supportFragmentManager.fragments.count { it is DiningListFragment })
    }

    @Test
    fun aboutKls83KeepsOnePageWhenRecreated() {
        val host = host()
        shadowOf(host).clearNextStartedActivities()
        APPRoutine().routeToPage(host, AnyPageAppBundle(PageCode.K11_ABOUT_KLS83, null, "KLS83"))
        // Same check as for the dining list: after recreate, the restored fragment must be the
        // only one.
        val controller = Robolectric.buildActivity(KLS83StaticPageActivity::class.java, shadowOf(host).nextStartedActivity!!).setup()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, controller.get().supportFragmentManager.fragments.count { it is KLS83StaticPageFragment })
    }

    @Test
    fun aStoryAPromotionAnEventAndALiveStoryOpen() {
        assertOpens(FeedContentDetailActivity::class.java, route(PageCode.K11_FEED_STORY_DETAIL, "7"))
        assertOpens(GeneralPromotionDetailActivity::class.java, route(PageCode.K11_PROMOTION_DETAIL, "7"))
        assertOpens(CheckInEventActivity::class.java, route(PageCode.K11_CHECK_IN_EVENT, "7"))
        // a deep link's live story goes to the app flow with its destination and data ids
        val host = host()
        shadowOf(host).clearNextStartedActivities()
        // The live story code with a destination id starts AppFlowDeterminerActivity. Only the
        // started intent and its extras are checked; the screen is not opened.
        APPRoutine().routeToPage(host, AnyPageAppBundle(pageCode = PageCode.K11_LIVE_STORY, destinationId = "LIVE-STORY-DETAIL", dataId = "3"))
        val started = shadowOf(host).nextStartedActivity
        assertEquals(AppFlowDeterminerActivity::class.java.name, started.component?.className)
        assertEquals("LIVE-STORY-DETAIL" to "3", started.getStringExtra("destination_id") to started.getStringExtra("data_id"))
    }

    /**
     * A link's destination that is none of the app's page codes goes on, through routeToAnyPage, to
     * the old app flow (AppFlowController.openPage), which opens the old screen of that code.
     */
    @Test
    fun theOldDestinationCodesOpenTheirScreens() {
        signIn()
        // Each destination code maps to its screen's class name under the core package.
        // ATELIER-TENANT-PRIVILEGE-LIST is expected to open AppFlowDeterminerActivity, not a list
        // screen.
        val screens = mapOf(
            "ABOUT_ARTIST_KLUB" to "ak.aboutak.AboutAkActivity", "ABOUT_ATELIER" to "atelier.aboutatelier.AboutAtelierActivity",
            "ABOUT_GENTRY_CLUB" to "gentryclub.aboutgentryclub.AboutGentryClubActivity", "ABOUT_K11_STORE" to "store.about.AboutK11StoreActivity",
            "ABOUT-KLUB11" to "setting.aboutklub11.AboutKlub11Activity", "AKPRIVILEGES" to "privilege.PrivilegeActivity",
            "AKARTHAPPENINGS" to "ak.arthappening.list.ArtHappeningListActivity", "ART-PIECE-DETAIL" to "wayfinding.tour.artpiece.detail.ArtPieceDetailActivity",
            "ATELIER-OTHERS-PRIVILEGE-DETAIL" to "privilege.detail.OtherDetailActivity",
            "ATELIER-TENANT-PRIVILEGE-DETAIL" to "atelier.privilege.tenant.detail.AtelierTenantDetailActivity",
            "ATELIER-TENANT-PRIVILEGE-LIST" to "general.appflow.AppFlowDeterminerActivity", "K11BOOKMARKLIST" to "favourite.FavouriteListActivity",
            "CAR-PARK-EV-CHARGING" to "carpark.evcharging.EvChargingActivity", "CAR-PARK-HOME" to "carpark.landing.CarParkLandingActivity",
            "CAR-PARK-OFFER" to "carpark.info.CarParkInfoActivity", "CONCIERGE-QUEUING-RECORD" to "concierge.ConciergeQueuingRecordListActivity",
            "CONCIERGE-TICKETING-LIST" to "concierge.ConciergeListActivity", "RESTAURANT-DETAIL" to "dining.DiningDetailActivity",
            "RESTAURANT-ALL-LIST" to "dining.DiningListActivity", "RESTAURANT-QUEUING-DETAIL" to "dining.fnbs.queuing.DiningTableQueuingActivity",
            "EVENT-DETAIL" to "home.event.detail.HomeEventDetailActivity", "RESTAURANT-FOOD-ORDER-STEP" to "dining.fnbs.foodordering.FOOrderStatusActivity",
            "GENERAL-CONTENT-DETAIL" to "general.generalcontent.GeneralContentActivity",
            "GENTRY-CLUB-FACILITY-DETAIL" to "gentryclub.facility.detail.GentryClubFacilityDetailActivity",
            "GENTRY-CLUB-PRIVILEGE-DETAIL" to "gentryclub.privilege.detail.GentryClubPrivilegeDetailActivity",
            "GUIDED-TOUR-DETAIL" to "tour.guided.detail.TourGuidedDetailActivity", "K-DOLLAR-FAQ" to "kdollar.faq.KDollarFaqActivity",
            "K-DOLLAR-MERCHANT-LIST" to "kdollar.merchant.KDollarMerchantListActivity",
            "FOOD-ORDER-DETAIL" to "dining.fnbs.record.MyOrderDetailActivity", "FOOD-ORDER-HISTORY" to "dining.fnbs.record.MyOrderHistoryActivity",
            "FOOD-ORDER-LIST" to "dining.fnbs.record.MyRecordActivity", "K11MYORDER" to "orderhistory.list.StoreMyOrderListActivity",
            "MY-WALLET-MY-REDEMPTION" to "reward.list.redeemed.MyRewardListActivity", "REDEMPTION-DETAIL" to "reward.detail.redeemed.MyRewardDetailActivity",
            "ESHOP-ORDER-DETAIL" to "orderhistory.detail.OrderHistoryDetailActivity",
            "KLUB-BIRTHDAY-DELIGHTS-DETAIL" to "privilege.birthdaydelight.detail.BirthdayDelightDetailActivity",
            "KLUB-PROMOTION-DETAIL" to "privilege.promotion.detail.PromotionDetailActivity",
            "KLUB-YEAR-ROUND-OFFER-DETAIL" to "privilege.yearroundoffer.detail.YearRoundOfferDetailActivity",
            "PROMOTION-DETAIL" to "promotion.GeneralPromotionDetailActivity", "KLUB-REWARD-DETAIL" to "reward.detail.redeemable.RewardDetailActivity",
            "KLUB-REWARD-LIST" to "reward.list.redeemable.RewardListActivity", "SIGHTSEEING-DETAIL" to "sightseeing.SightseeingDetailActivity",
            "ESHOP-CAMPAIGN-DETAIL" to "store.campaign.StoreCampaignActivity", "LOOKBOOK-DETAIL" to "store.lookbook.StoreLookbookActivity",
            "ESHOP-PRODUCT-DETAIL" to "store.product.detail.StoreProductDetailActivity", "STORE_SHOPPING_BAG" to "store.shoppingbag.StoreShoppingBagActivity",
            "STORY-DETAIL" to "feed.content.detail.FeedContentDetailActivity", "MALL-EVENT-TOUR-LIST" to "tour.TourListActivity",
            "MY-HISTORY-TRANSACTION-RECORD" to "transactionrecord.TransactionRecordActivity", "USE-K-DOLLAR" to "kdollar.usekdollar.UseKDollarActivity",
        )
        for ((code, screen) in screens) {
            @Suppress("UNCHECKED_CAST")
            val expected = Class.forName("com.valmera.projectsea.core.$screen") as Class<out Activity>
            // Each code routes with data id 1 and mall key HK01, and its screen must open with a
            // layout.
            assertOpens(expected, route(AnyPageAppBundle(code, "1", "HK01")))
        }
    }

    /** The old web page screen's bridge: the loaded site's page opens an app page, another site's page nothing. */
    @Test
    fun theOldWebPageOpensAppPagesOnlyFromItsOwnSite() {
        val host = host()
        // The extras are the page-code tag for a web page and the URL the screen loads.
        val intent = Intent(host, WebViewActivity::class.java)
            .putExtra("tag", Constants.PAGE_CODE_WEBSITE).putExtra("website_url", "https://mall.example/offers")
        // the screen is in no manifest, so it gets the theme the app's screens have
        val controller = Robolectric.buildActivity(WebViewActivity::class.java, intent)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val page = controller.setup().get()
        // The bridge is the object the screen adds to its WebView under the name JSInterface. The
        // shadow hands it back, so the test calls it as page script would.
        val bridge = shadowOf(page.contentView).getJavascriptInterface("JSInterface") as WebViewActivity.JsBridge
        // The message a page sends holds a destination code, its data id and a mall code.
        val link = """{"destination_id":"GENERAL-CONTENT-DETAIL","data_id":"1","mall_code":"HK01"}"""
        bridge.handleJSCallback(link)
        shadowOf(Looper.getMainLooper()).idle()
        // Sent from the site the screen loaded, the message starts GeneralContentActivity.
        assertEquals(GeneralContentActivity::class.java.name, shadowOf(page).nextStartedActivity?.component?.className)
        // the user follows a link to another site, whose page calls the bridge
        page.contentView.loadUrl("https://elsewhere.example/")
        bridge.handleJSCallback(link)
        shadowOf(Looper.getMainLooper()).idle()
        // After the WebView moves to another host, the same message starts nothing.
        assertNull(shadowOf(page).nextStartedActivity)
    }

    @Test
    fun aYearRoundOfferPassedInShowsItsDetail() {
        // the privilege list hands the offer it shows to the detail screen
        val offer = Gson().fromJson("""{"id":7,"logo":"https://mall.example/logo.png","description":"10% off","terms":"Terms"}""", PrivilegeMerchant::class.java)
        val host = host()
        // The offer goes in as the year_round_offer extra. It is parsed by Gson from JSON, so only
        // the fields named there are set.
        val screen = StartApp.open(host, Intent(host, YearRoundOfferDetailActivity::class.java).putExtra("year_round_offer", offer))
        shadowOf(Looper.getMainLooper()).idle()
        // A visible scroll view is what the test takes as the detail shown.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.privilegeYearRoundOfferDetailScrollView).visibility)
    }

    @Test
    fun termsArrivingAfterASwipeGoToThePageThatAskedForThem() {
        val host = host()
        // the screen is in no manifest, so it gets the theme the app's screens have
        val controller = Robolectric.buildActivity(TermsActivity::class.java, Intent(host, TermsActivity::class.java))
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val screen = controller.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val pager = screen.findViewById<ViewPager>(R.id.termsViewPager)
        // the user swipes to the second page before the first page's terms come in
        pager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        // The reply for page 0 arrives while page 1 is current, and it must land in page 0's
        // WebView, not the current one.
        screen.onComplete(0, "K11 terms")
        val pages = (pager.adapter as ViewPagerAdapter).fragments
        // lastLoadDataWithBaseURL holds what each WebView was last given; page 1's may be null if
        // nothing was loaded.
        val first = shadowOf((pages[0] as WebViewFragment).binding.webView).lastLoadDataWithBaseURL
        val second = shadowOf((pages[1] as WebViewFragment).binding.webView).lastLoadDataWithBaseURL
        assertTrue(first.data.contains("K11 terms"))
        // The null-safe chain lets a page 1 that loaded nothing pass too.
        assertFalse(second?.data?.contains("K11 terms") == true)
    }

    @Test
    fun theOldMemberCodesOpenTheMemberClubTab() {
        signIn()
        for (code in listOf("MEMBER-CENTER", "MEM001")) {
            val screen = route(AnyPageAppBundle(code, null, "HK01"))
            assertOpens(HomeActivity::class.java, screen)
            // The member codes land on HomeActivity. The club tab counts only when its fragment
            // has a view, that is, it was shown and not just added.
            assertTrue(code, (screen as HomeActivity).supportFragmentManager.fragments.any { it is MemberClubFragment && it.view != null })
        }
    }

    /** The registered-spending code opens the transaction record on its spending page, not on the summary. */
    @Test
    fun theRegisteredSpendingCodeOpensTheSpendingPage() {
        signIn()
        val host = host()
        shadowOf(host).clearNextStartedActivities()
        // Calls AppFlowController.openPage directly with the spending page code, with no routine
        // in between.
        AppFlowController.openPage(host, Constants.PAGE_CODE_TRANSACTION_RECORD_SPENDING, null, "HK01")
        val screen = StartApp.open(host, shadowOf(host).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idle()
        val pager = screen.findViewById<ViewPager>(R.id.transactionsListViewPager)
        // The adapter's fragment at the pager's current index must be the spending list.
        assertTrue((pager.adapter as TransactionRecordAdapter).mFragments[pager.currentItem] is SpendingListFragment)
    }

    @Test
    fun anEventIdThatIsNoNumberOpensNothing() {
        // The check-in event code with the id abc starts nothing, so route returns null.
        assertNull(route(PageCode.K11_CHECK_IN_EVENT, "abc"))
    }

    @Test
    fun thePromotionFilterGivesBackTheSavedMallAndCategoryIds() {
        // mall 1 and category 2 chosen at an earlier filtering; showing the result writes them back
        PromotionListFilterDataHolder.selectedMallIds = listOf(1)
        PromotionListFilterDataHolder.selectedCategoryIds = listOf(2)
        // The holder is shared state, so the finally block resets it whatever the outcome and
        // keeps these ids out of later tests.
        try {
            val host = host()
            val screen = StartApp.open(host, Intent(host, PromotionFilterActivity::class.java))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // taps count after 600 ms
            screen.findViewById<View>(com.valmera.projectsea.R.id.filterViewResultButton).performClick()
            // Showing the result with nothing changed must write back the same ids the screen
            // started with.
            assertEquals(listOf(1), PromotionListFilterDataHolder.selectedMallIds)
            assertEquals(listOf(2), PromotionListFilterDataHolder.selectedCategoryIds)
        } finally {
            PromotionListFilterDataHolder.reset()
        }
    }

    @Test
    fun theImagePreviewsBackButtonTakesTheTap() {
        val host = host()
        // The screen opens with no extras; only its back button's listener is checked.
        val screen = StartApp.open(host, Intent(host, ImagePreviewActivity::class.java))
        // the tap closes the screen through clickBack; performClick is false when no listener is bound
        assertTrue(screen.findViewById<View>(R.id.ib_toolbar_default_back).performClick())
    }

    @Test
    fun theGlobalSearchOpens() {
        assertOpens(GlobalSearchActivity::class.java, route(PageCode.K11_GLOBAL_SEARCH), text = true)
    }

    @Test
    fun aSearchResultArrivingAfterTheFieldIsClearedShowsNothing() {
        // The cast fails the test if the route opens any other screen.
        val screen = route(PageCode.K11_GLOBAL_SEARCH) as GlobalSearchActivity
        // the user types a keyword and clears the field; the keyword's result comes in late
        screen.findViewById<EditText>(R.id.searchEditText).setText("shoes")
        screen.clearSearchKeyword()
        // The result names the keyword it answers. With the field already cleared, the list must
        // stay empty and the empty text must show.
        screen.onSearchResult("shoes", listOf(GlobalSearchViewModel("Shops", true, false, "shop", listOf("HK01"),
            "Shoe shop", "", "", "", "", "", "", "")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, screen.findViewById<RecyclerView>(R.id.globalSearchRecyclerView).adapter!!.itemCount)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.globalSearchEmptyTextView).visibility)
    }

    @Test
    fun aMembersRecordsOpenOnlyWhenSignedIn() {
        // Signed out, the food order status route opens nothing; after signIn the same route opens
        // its screen.
        assertNull(route(PageCode.K11_MY_FOOD_ORDER_STATUS, "5"))
        signIn()
        assertOpens(MyTableQueuingTicketDetailActivity::class.java, route(PageCode.K11_MY_TABLE_QUEUING_TICKET_DETAIL, "5"))
        assertOpens(MyTableReservationDetailActivity::class.java, route(PageCode.K11_MY_TABLE_RESERVATION_DETAIL, "R-5"))
        assertOpens(FOOrderStatusActivity::class.java, route(PageCode.K11_MY_FOOD_ORDER_STATUS, "5"))
        assertOpens(ConciergeQueuingRecordDetailActivity::class.java, route(PageCode.K11_MY_CONCIERGE_QUEUING_TICKET_DETAIL, "5"))
        // The register spending code takes no data id.
        assertOpens(ScanSpendingInfoActivity::class.java, route(PageCode.K11_REGISTER_SPENDING, null))
    }

    @Test
    fun anOrderDetailWhoseOrderHasNotArrivedSurvivesAReturn() {
        signIn()
        val host = host()
        shadowOf(host).clearNextStartedActivities()
        APPRoutine().routeToPage(host, AnyPageAppBundle("FOOD-ORDER-DETAIL", "1", "HK01"))
        // Built from the routed intent, so the pause and resume below drive this same screen.
        val controller = Robolectric.buildActivity(MyOrderDetailActivity::class.java, shadowOf(host).nextStartedActivity!!).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // the stand-in backend answers no order, so the user leaves and comes back without one
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        // The screen must still be open after the return, though no order ever came.
        assertFalse(controller.get().isFinishing)
    }

    @Test
    fun theAtelierAndKls83RegistrationsAndAboutKls83Open() {
        // The registration screens are routed from an AtelierBundle, which carries its own mall
        // code, page code, endpoint and enter style.
        assertOpens(RegisterAtelierActivity::class.java, route(AtelierBundle(AppStyle.K11, MallCode.ATELIER_VD, PageCode.K11_REGISTER_ATELIER,
            AtelierEndPoint.Office(AtelierOffice.VD), NavigationEnterStyle.DownInDownOut)), text = true)
        assertOpens(RegisterKLS83Activity::class.java, route(AtelierBundle(AppStyle.K11, MallCode.KLS83, PageCode.K11_REGISTER_KLS83,
            AtelierEndPoint.Kls83, NavigationEnterStyle.DownInDownOut)))
        assertOpens(KLS83StaticPageActivity::class.java, route(PageCode.K11_ABOUT_KLS83, null, "KLS83"))
    }

    @Test
    fun theOldCarParkPagesOpenFromOneParking() {
        // The one-parking pages are routed from bundles naming the style, the mall code and the
        // parking mall, with no data id.
        assertOpens(CardlessEntryInfoActivity::class.java, route(OneParkingCardlessEntryInfoBundle(AppStyle.K11, MallCode.ART_MALL, OneParkingMall.ART_MALL)), text = true)
        assertOpens(CardlessEntryListActivity::class.java, route(OneParkingCardlessEntryListBundle(AppStyle.K11, MallCode.ART_MALL, OneParkingMall.ART_MALL)))
        assertOpens(CarParkReservationInfoActivity::class.java, route(OneParkingReservationInfoBundle(AppStyle.K11, MallCode.ART_MALL, OneParkingMall.ART_MALL)), text = true)
    }

    @Test
    fun aPromoCodeSheetDueToCloseWhileTheAppIsAwayClosesOnReturn() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val host = controller.setup().get()
        // The sheet is shown on a bare host under the tag promo, the name used to find it
        // afterwards.
        StoreCheckoutPromoCodeFragment().show(host.supportFragmentManager, "promo")
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = host.supportFragmentManager.findFragmentByTag("promo") as StoreCheckoutPromoCodeFragment
        // the code is accepted, and the user leaves the app before the sheet closes 2 s later
        sheet.onComplete(null)
        // After stop and a saved state, a plain dismiss would throw for state loss, which is the
        // case this test covers.
        controller.pause().stop().saveInstanceState(Bundle())
        // The 2 s pass while the host is stopped, so the closing falls due before the return.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        controller.restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
        // After restart and resume, the sheet must be gone from the fragment manager.
        assertNull(host.supportFragmentManager.findFragmentByTag("promo"))
    }

    @Test
    fun theDeductKDollarSheetAndTheStoreLandingOpen() {
        // the K Dollar sheet the app's pages take from APPRoutine, and home's store tab
        val host = host()
        // The sheet comes from APPRoutine with the arguments parking, 20f and null.
        APPRoutine().getUseKDPBottomSheetFragment("parking", 20f, null).show(host.supportFragmentManager, "deduct")
        // The store landing is added into the content frame under the tag store, as a tab host
        // would hold it.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, StoreLandingFragmentProvider(), "store").commit()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(host.supportFragmentManager.findFragmentByTag("deduct")?.view)
        // A view on each fragment means both inflated their layouts without throwing.
        assertNotNull(host.supportFragmentManager.findFragmentByTag("store")?.view)
    }
}
