/*
 * Creates one HomeFeedNewFragment per bundle for a ViewPager2 and passes each non-null listener
 * into it. It also keeps the fragment under that bundle's tab item. The public update methods find
 * a stored fragment by tab and forward the call to it. The map is filled only when createFragment
 * runs, so a call for a page the pager has not yet built does nothing.
 */
package com.valmera.projectsea.home.ui.home.feed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valmera.projectsea.home.ui.home.feed.content.HomeContentItemAdapter
import com.valmera.projectsea.home.ui.home.feed.product.ProductItemAdapter
import com.valmera.projectsea.home.ui.home.feed.restaurant.adapter.HomeFeedRestaurantAdapter
import com.valmera.projectsea.home.ui.home.feed.shops.adapter.HomeFeedShopAdapter
import com.valmera.projectsea.home.ui.home.feed.ticket.HomeTicketItemAdapter

internal class HomeFeedTabsNewAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val defaultBundleList: List<HomeFeedNewBundle>,
    private val fragmentListener: HomeFeedNewFragment.HomeFeedListener? = null,
    private val contentItemListener: HomeContentItemAdapter.HomeContentItemListener? = null,
    private val restaurantItemListener: HomeFeedRestaurantAdapter.HomeRestaurantItemListener? = null,
    private val productItemListener: ProductItemAdapter.HomeProductItemListener? = null,
    private val shopItemListener: HomeFeedShopAdapter.HomeShopItemListener? = null,
    private val ticketItemClickListener: HomeTicketItemAdapter.TicketItemListener? = null,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Entries are added only in createFragment and never removed here. A fragment that is created
     * again for the same tab item replaces the earlier entry.
     */
    private val fragmentsByTab = mutableMapOf<HomeFeedTabsItem, Fragment>()

    override fun getItemCount(): Int = defaultBundleList.size

    /**
     * The page count and each page's content come straight from defaultBundleList, so position
     * must be within that list.
     */
    override fun createFragment(position: Int): Fragment =
        defaultBundleList[position].run {
            HomeFeedNewFragment.create(this).also { fragment ->
                fragmentListener?.let(fragment::setListener)
                contentItemListener?.let(fragment::setListener)
                restaurantItemListener?.let(fragment::setListener)
                productItemListener?.let(fragment::setListener)
                shopItemListener?.let(fragment::setListener)
                ticketItemClickListener?.let(fragment::setListener)
                // This entry is what scrollToTop, updateItemList and updateTicketList look up
                // later. Without it their calls would reach no fragment.
                fragmentsByTab[tabItem] = fragment
            }
        }

    fun scrollToTop(currentTabPos: Int) {
        // Only Tab keys can match, so Skeleton entries are skipped. If no Tab has this position,
        // the call is ignored.
        fragmentsByTab.keys.find { it is HomeFeedTabsItem.Tab && it.position == currentTabPos }
            ?.let { (fragmentsByTab[it] as? HomeFeedNewFragment)?.scrollToTop() }
    }

    fun updateItemList(
        action: HomeFeedUpdateItemAction,
        homeFeedTabsItem: HomeFeedTabsItem.Tab,
        itemList: List<HomeFeedItem>
    ) {
        // An empty list, or one that holds a StopLoadMore item, counts as the last page. For
        // example, [StopLoadMore] gives isLastPage = true, so load-more is turned off before the
        // list is passed on.
        val isLastPage = itemList.isEmpty() || itemList.any { it is HomeFeedItem.StopLoadMore }
        (fragmentsByTab[homeFeedTabsItem] as? HomeFeedNewFragment)?.updateLoadMoreState(!isLastPage, false)
        // On load-more the items go to updateItemsList. Otherwise setItemsList gets them together
        // with the isDiffScrollToTop flag.
        if (action.isLoadMore) {
            (fragmentsByTab[homeFeedTabsItem] as? HomeFeedNewFragment)?.updateItemsList(
                homeFeedTabsItem,
                itemList
            )
        } else {
            (fragmentsByTab[homeFeedTabsItem] as? HomeFeedNewFragment)?.setItemsList(
                homeFeedTabsItem,
                itemList,
                action.isDiffScrollToTop
            )
        }
    }

    fun updateTicketList(ticket: HomeFeedItem.Ticket) {
        // Ticket updates always go to the Tab at position 0, whichever tab is showing.
        fragmentsByTab.keys.find { it is HomeFeedTabsItem.Tab && it.position == 0 }
            ?.let { (fragmentsByTab[it] as? HomeFeedNewFragment)?.updateTicketList(ticket) }
    }
}
