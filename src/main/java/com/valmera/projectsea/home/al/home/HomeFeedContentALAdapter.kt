/*
 * Supplies the fragments for a ViewPager2 home feed, building one page per entry of a fixed tab
 * list according to the tab's key and handing each page the listener it needs. Each created page
 * is remembered against its tab item, so the host can later reach it to scroll it to the top or
 * push new feed items into it. Pages the pager restored itself are found through the fragment
 * manager instead. Calls made before a tab's page exists, or aimed at a page of the wrong type, do
 * nothing.
 */
package com.valmera.projectsea.home.al.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.home.al.home.articles.HomeArticlesALFragment
import com.valmera.projectsea.home.al.home.happening.HomeHappeningALFragment
import com.valmera.projectsea.home.al.home.moma.HomeMoMaDesignStoreFragment
import com.valmera.projectsea.home.al.home.privileges.HomePrivilegeALFragment
import com.valmera.projectsea.home.al.home.promotion.HomePromotionALFragment
import com.valmera.projectsea.home.al.home.whatsnew.HomeWhatsNewALFragment
import com.valmera.projectsea.home.ui.home.feed.HomeFeedItem
import com.valmera.projectsea.home.ui.home.feed.HomeFeedNewBundle
import com.valmera.projectsea.home.ui.home.feed.HomeFeedNewFragment
import com.valmera.projectsea.home.ui.home.feed.HomeFeedTabsItem
import com.valmera.projectsea.home.ui.home.feed.HomeFeedUpdateItemAction
import com.valmera.projectsea.home.ui.home.feed.content.HomeContentItemAdapter

/**
 * contentItemListener may be null; in that case the recommendation page only receives
 * homeFeedListener.
 */
class HomeFeedContentALAdapter constructor(
    private val fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    defaultTabList: List<HomeFeedTabsItem>,
    private val homeFeedListener: HomeFeedNewFragment.HomeFeedListener,
    private val contentItemListener: HomeContentItemAdapter.HomeContentItemListener? = null,
    private val feedListener: HomeFeedContentALItemListener,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Passed to every tab page except the recommendation one, which uses homeFeedListener instead.
     */
    interface HomeFeedContentALItemListener {
        fun scrollToTopByRefreshLogic()
        fun routeToALLoginPage(routeAfterLogin: AnyPageAppBundle)
    }

    /**
     * Fixed when the adapter is built; the page count and positions come only from this list.
     */
    private val tabList: List<HomeFeedTabsItem> = defaultTabList

    /**
     * Keyed by tab item equality and overwritten whenever the pager recreates a page for the same
     * tab.
     */
    private val fragmentsByTab = mutableMapOf<HomeFeedTabsItem, Fragment>()

    // Pages the pager restored from saved state never pass through createFragment; they are found
    // under the tag the pager gives each page, "f" and its item id.
    private fun fragmentOf(tabItem: HomeFeedTabsItem): Fragment? =
        fragmentsByTab[tabItem] ?: fragmentManager.findFragmentByTag("f" + getItemId(tabList.indexOf(tabItem)))

    /**
     * The tab's key decides which fragment class is built; positions play no part beyond picking
     * the tab.
     */
    override fun createFragment(position: Int): Fragment {
        val tabItem = tabList[position]
        // Items that are not a Tab give a null key, which matches no branch and falls through to
        // the exception.
        when ((tabItem as? HomeFeedTabsItem.Tab)?.key) {
            TAB_ARTICLES_AL -> {
                val homeArticlesALFragment = HomeArticlesALFragment.create()
                homeArticlesALFragment.setFeedListener(feedListener)
                fragmentsByTab[tabItem] = homeArticlesALFragment
                return homeArticlesALFragment
            }

            TAB_MOMA_AL -> {
                val homeMoMaDesignStoreStore = HomeMoMaDesignStoreFragment.create()
                homeMoMaDesignStoreStore.setFeedListener(feedListener)
                fragmentsByTab[tabItem] = homeMoMaDesignStoreStore
                return homeMoMaDesignStoreStore
            }

            TAB_PRIVILEGE_AL -> {
                val homePrivilegeALFragment = HomePrivilegeALFragment.create()
                homePrivilegeALFragment.setFeedListener(feedListener)
                fragmentsByTab[tabItem] = homePrivilegeALFragment
                return homePrivilegeALFragment
            }

            TAB_WHATS_NEW_AL -> {
                val homeWhatsNew = HomeWhatsNewALFragment.create()
                homeWhatsNew.setFeedListener(feedListener)
                fragmentsByTab[tabItem] = homeWhatsNew
                return homeWhatsNew
            }

            TAB_PROMOTIONS_AL -> {
                val homePromotionALFragment = HomePromotionALFragment.create()
                homePromotionALFragment.setFeedListener(feedListener)
                fragmentsByTab[tabItem] = homePromotionALFragment
                return homePromotionALFragment
            }

            TAB_HAPPENINGS_REVAMPED_AL -> {
                val homeHappeningsALFragment = HomeHappeningALFragment.create()
                homeHappeningsALFragment.setFeedListener(feedListener)
                fragmentsByTab[tabItem] = homeHappeningsALFragment
                return homeHappeningsALFragment
            }

            // Starts with two skeleton stories as placeholders, which stay until updateItemList
            // replaces them.
            TAB_HOME_RECOMMENDATION -> {
                val myDefaultFragment = HomeFeedNewFragment.create(
                    param1 = HomeFeedNewBundle(
                        tabItem = tabItem,
                        itemList = listOf(
                            HomeFeedItem.StorySkeleton(),
                            HomeFeedItem.StorySkeleton(),
                        ),
                    )
                )
                myDefaultFragment.setListener(homeFeedListener)
                // The second listener is attached only when one was given to the constructor.
                contentItemListener?.let {
                    myDefaultFragment.setListener(it)
                }

                fragmentsByTab[tabItem] = myDefaultFragment
                return myDefaultFragment
            }
        }

        // Reached for non-Tab items and for keys that have no branch above.
        throw Exception("Fragment is not setup")
    }

    override fun getItemCount(): Int = tabList.size
    /**
     * Matches on the Tab's own position field, not on its index in tabList, and the first match
     * wins; if nothing matches, or the page does not implement IHomeFeedContentAL, the call does
     * nothing.
     */
    fun scrollToTop(currentTabPos: Int) {
        val fragmentKey = tabList.firstOrNull {
            (it as? HomeFeedTabsItem.Tab)?.position == currentTabPos
        }
        val fragment = fragmentKey?.let { fragmentOf(it) }
        (fragment as? IHomeFeedContentAL)?.scrollToTop()
    }

    fun updateItemList(
        action: HomeFeedUpdateItemAction,
        homeFeedTabsItem: HomeFeedTabsItem.Tab,
        itemList: List<HomeFeedItem>,
    ) {
        // A StopLoadMore marker anywhere counts as the end of data; for example [Story,
        // StopLoadMore] turns load-more off even though the list has an item.
        val isEmptyDataSource =
            itemList.isEmpty() || itemList.any { it is HomeFeedItem.StopLoadMore }
        // Only HomeFeedNewFragment pages react, so updates aimed at the other tabs are ignored.
        val fragment = fragmentOf(homeFeedTabsItem) as? HomeFeedNewFragment
        fragment?.updateLoadMoreState(!isEmptyDataSource, false)
        // Load-more results are appended, while any other action replaces the list and passes on
        // whether to scroll to the top.
        if (action.isLoadMore) {
            val fragment = fragmentOf(homeFeedTabsItem) as? HomeFeedNewFragment
            fragment?.updateItemsList(homeFeedTabsItem, itemList)
        } else {
            val fragment = fragmentOf(homeFeedTabsItem) as? HomeFeedNewFragment
            fragment?.setItemsList(homeFeedTabsItem, itemList, action.isDiffScrollToTop)
        }
    }
}
