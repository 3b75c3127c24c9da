/*
 * Checks small home screen helpers one at a time under Robolectric, mostly without opening a full
 * page. The member card layout manager is driven by a bare RecyclerView with three fixed-size
 * items, and the test reads the scale and alpha it gives the cards. The feed pager adapter's
 * scrollToTop is checked against a fragment added under the pager's tag before the adapter exists.
 * Other tests cover bottom nav row rebinding, crazy ad close colours, the empty dining check,
 * FilterFlow, and shop card mapping from a feed item with only a title and a data id.
 */
package com.valmera.projectsea.home

import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.valmera.projectsea.api.api.k11.model.HomeFeedData
import com.valmera.projectsea.api.api.k11.response.DiningResponse
import com.valmera.projectsea.api.api.oneApp.model.Advertisement
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.home.model.HomePageType
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.badge.BadgeIconDisplayModel
import com.valmera.projectsea.base.ui.badge.BadgeIconDisplayType
import com.valmera.projectsea.home.al.home.HomeFeedContentALAdapter
import com.valmera.projectsea.home.al.home.IHomeFeedContentAL
import com.valmera.projectsea.home.al.home.TAB_ARTICLES_AL
import com.valmera.projectsea.home.k11.home.EmptyDiningCheck
import com.valmera.projectsea.home.memberclub.card.MemberCardLayoutManager
import com.valmera.projectsea.home.ui.home.CrazyAdDisplayModel
import com.valmera.projectsea.home.ui.home.bottomnav.BottomNavItemDisplayModel
import com.valmera.projectsea.home.ui.home.bottomnav.HomeBottomNavAdapter
import com.valmera.projectsea.home.ui.home.bottomnav.HomeBottomNavThemeModel
import com.valmera.projectsea.home.ui.home.feed.HomeFeedNewFragment
import com.valmera.projectsea.home.ui.home.feed.HomeFeedTabsItem
import com.valmera.projectsea.home.ui.home.feed.shops.model.HomeShopData
import com.valmera.projectsea.home.ui.home.feed.shops.model.HomeShopType
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Rules of the home screens' helpers that compile so far. */
@RunWith(RobolectricTestRunner::class)
class HomeRulesTest {

    @Test
    fun memberCardsShrinkAndFadeWithTheirDistanceFromTheCentre() {
        val context = RuntimeEnvironment.getApplication()
        val list = RecyclerView(context)
        // Each item is 540 px wide in a 1080 px list, so two cards fill the width and a scroll of
        // 270 px moves the second card's centre onto the list's centre.
        list.layoutManager = MemberCardLayoutManager(context)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(540, 100)
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
            override fun getItemCount() = 3
        }
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 100)
        // The scroll is what triggers the layout manager to set scale and alpha on the children it
        // lays out.
        list.scrollBy(270, 0)

        // After 270 px the second card is centred; the first sits 540 px (a quarter range) away.
        val centred = list.getChildAt(1)
        // The centred card keeps full size and full opacity.
        assertEquals(1f, centred.scaleX, 0.001f)
        assertEquals(1f, centred.alpha, 0.001f)
        val first = list.getChildAt(0)
        // The card 540 px off-centre is shrunk to 0.85 and faded to 0.5.
        assertEquals(0.85f, first.scaleX, 0.001f)
        assertEquals(0.5f, first.alpha, 0.001f)
    }

    /** A feed tab's page that counts the times it is scrolled to the top. */
    class ScrollCountingFragment : Fragment(), IHomeFeedContentAL {
        /**
         * Counts calls to scrollToTop, so the test can see whether the adapter reached this exact
         * instance.
         */
        var scrolls = 0

        override fun scrollToTop() {
            scrolls++
        }
    }

    @Test
    fun alFeedTabPageThePagerRestoredIsStillScrolledToTop() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // the pager puts a saved page back under its tag, "f" and the item id, without createFragment
        val restored = ScrollCountingFragment()
        // commitNow adds the fragment at once under "f0", the tag for item id 0, before the
        // adapter is created.
        activity.supportFragmentManager.beginTransaction().add(restored, "f0").commitNow()
        val adapter = HomeFeedContentALAdapter(
            fragmentManager = activity.supportFragmentManager,
            lifecycle = activity.lifecycle,
            defaultTabList = listOf(HomeFeedTabsItem.Tab(position = 0, title = "", mallCode = MallCode.AL_HOME, key = TAB_ARTICLES_AL)),
            homeFeedListener = object : HomeFeedNewFragment.HomeFeedListener {
                override fun onFragmentCreate(tabItem: HomeFeedTabsItem.Tab, page: Int, pageSize: Int) = Unit
                override fun onLoadMore(tabItem: HomeFeedTabsItem.Tab, page: Int, pageSize: Int) = Unit
                override fun onScrollToTop() = Unit
            },
            feedListener = object : HomeFeedContentALAdapter.HomeFeedContentALItemListener {
                override fun scrollToTopByRefreshLogic() = Unit
                override fun routeToALLoginPage(routeAfterLogin: AnyPageAppBundle) = Unit
            }
        )

        // Position 0 is the only tab; the adapter has to find the fragment by its tag, because
        // createFragment never ran for it.
        adapter.scrollToTop(0)
        // One scroll shows that the restored fragment was found and scrolled exactly once.
        assertEquals(1, restored.scrolls)
    }

    @Test
    fun bottomNavRowBoundToAnotherItemTakesThatItemsTapAndBadge() {
        val adapter = HomeBottomNavAdapter()
        adapter.setThemModel(HomeBottomNavThemeModel.getTheme(AppStyle.K11))
        val taps = mutableListOf<HomePageType>()
        // Every item sits at position 0 with the same icons and theme, so only the page type, the
        // badge and the click action differ between the two lists.
        fun item(type: HomePageType, badge: BadgeIconDisplayType) = BottomNavItemDisplayModel(
            type = type, position = 0, iconOn = AssetFile.Image("on"), iconOff = AssetFile.Image("off"), title = "",
            badgeIconDisplayModel = BadgeIconDisplayModel(badge),
            badgeIconThemeModel = BottomNavItemDisplayModel.getBadgeIconHome(AppStyle.K11),
            isOn = false, onClickAction = { _, tapped -> taps += tapped }
        )
        // The row holder is created once and then bound twice, the way a recycled row is reused.
        val row = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.setList(listOf(item(HomePageType.Home, BadgeIconDisplayType.Home)))
        adapter.onBindViewHolder(row, 0)
        // a new list puts another item in the row's place; the style stays the same
        adapter.setList(listOf(item(HomePageType.EShop, BadgeIconDisplayType.HomeEShop)))
        // Rebinding the same holder after setList checks that both the badge and the click action
        // follow the newly bound item.
        adapter.onBindViewHolder(row, 0)

        // The binding holds the EShop badge, not the Home badge it was first bound with.
        assertEquals(BadgeIconDisplayModel(BadgeIconDisplayType.HomeEShop), row.binding.badgeModel)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // taps under 600 ms are dropped
        row.itemView.performClick()
        // The tap reports EShop alone, so the action set during the first binding did not also
        // fire.
        assertEquals(listOf(HomePageType.EShop), taps)
    }

    @Test
    fun crazyAdCloseColoursAreColoursWhetherTheAdOrTheThemeGivesThem() {
        val context = RuntimeEnvironment.getApplication()
        // An Advertisement with no colours set falls back to the K11 theme's brown and gold colour
        // resources.
        val themed = CrazyAdDisplayModel.toModel(Advertisement(), AppStyle.K11)
        assertEquals(ContextCompat.getColor(context, R.color.k11_brown_4), themed.getCloseBgColor(context, AppStyle.K11))
        assertEquals(ContextCompat.getColor(context, R.color.k11_gold_4), themed.getImageIconCloseColor(context, AppStyle.K11))
        val own = CrazyAdDisplayModel.toModel(Advertisement(flagColor = "#FF0000", crossColor = "#00FF00"), AppStyle.K11)
        // The ad's own hex strings win over the theme: "#FF0000" is expected as opaque Color.RED
        // and "#00FF00" as Color.GREEN.
        assertEquals(Color.RED, own.getCloseBgColor(context, AppStyle.K11))
        assertEquals(Color.GREEN, own.getImageIconCloseColor(context, AppStyle.K11))
    }

    @Test
    fun diningResponseIsEmptyOnlyWhenBothListsAreThereAndHoldNothing() {
        val gson = Gson()
        // A tickets list holding only a null counts as holding nothing, so with restaurants empty
        // the response is empty.
        assertTrue(EmptyDiningCheck(gson.fromJson("""{"tickets":[null],"restaurants":[]}""", DiningResponse::class.java)))
        // Without a tickets list at all the response is not treated as empty, even though
        // restaurants is empty.
        assertFalse(EmptyDiningCheck(gson.fromJson("""{"restaurants":[]}""", DiningResponse::class.java)))
        // One restaurant object, even with no fields, makes the response non-empty.
        assertFalse(EmptyDiningCheck(gson.fromJson("""{"tickets":[],"restaurants":[{}]}""", DiningResponse::class.java)))
    }

    @Test
    fun filterFlowPassesOnlyTrue() = runBlocking {
        // Of the four values, only the two true ones are passed on, in order.
        assertEquals(listOf(true, true), FilterFlow(flowOf(false, true, false, true)).toList())
    }

    @Test
    fun shopCardFromAFeedItemWithoutFieldsGetsEmptyTextsAndIdMinusOne() {
        val feed = Gson().fromJson("""{"title":"Cafe","data_id":"7"}""", HomeFeedData::class.java)
        val shop = HomeShopData.toModelWithShop(feed, "dining")
        // The feed item has data_id "7", yet the shop id comes out as -1L.
        assertEquals(-1L, shop.id)
        assertEquals("Cafe", shop.title)
        assertEquals("", shop.logoUrl)
        assertEquals(null, shop.destinationId)
        // The "dining" argument still gives HomeShopType.Shop from toModelWithShop.
        assertEquals(HomeShopType.Shop, shop.shopType)
        // Two cards match on the id alone.
        assertTrue(shop.compare(HomeShopData.toModelWithRestaurantSmall(feed, "other")))
    }
}
