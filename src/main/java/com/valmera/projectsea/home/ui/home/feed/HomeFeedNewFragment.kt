/*
 * Shows one feed tab's items in a RecyclerView and passes paging on to the host. The host sets the
 * listeners first: the item listeners are copied once, when the adapter is built, while the feed
 * listener is read at each call. afterView shows the bundle's items, adds a scroll listener that
 * asks for more at the bottom and starts the first API call through the view model. The host then
 * pushes results back through setItemsList, updateItemsList, updateTicketList and
 * updateLoadMoreState, each of which goes straight to the adapter or the view model.
 */
package com.valmera.projectsea.home.ui.home.feed

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.home.R
import com.valmera.projectsea.home.base.BaseHomeFragment
import com.valmera.projectsea.home.databinding.FragmentHomeFeedNewBinding
import com.valmera.projectsea.home.ui.home.feed.content.HomeContentItemAdapter
import com.valmera.projectsea.home.ui.home.feed.product.ProductItemAdapter
import com.valmera.projectsea.home.ui.home.feed.restaurant.adapter.HomeFeedRestaurantAdapter
import com.valmera.projectsea.home.ui.home.feed.shops.adapter.HomeFeedShopAdapter
import com.valmera.projectsea.home.ui.home.feed.ticket.HomeTicketItemAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * One page of the home feed tabs: the tab's items in a list. The home screen fetches the items
 * through [HomeFeedListener] and hands them back with [setItemsList] / [updateItemsList]; the tabs
 * adapter picks the page by its tab, so the tab passed along is not checked again here.
 */
class HomeFeedNewFragment : BaseHomeFragment<FragmentHomeFeedNewBinding>() {

    /**
     * The fragment never calls these itself: it passes the listener to the view model's
     * callHomeFeedAPI and loadMore, which decide the page and page size.
     */
    interface HomeFeedListener {
        fun onFragmentCreate(tabItem: HomeFeedTabsItem.Tab, page: Int, pageSize: Int)
        fun onLoadMore(tabItem: HomeFeedTabsItem.Tab, page: Int, pageSize: Int)
        fun onScrollToTop()
    }

    companion object {
        /**
         * The one argument key: create writes the bundle under it and the bundle getter reads it
         * back.
         */
        private const val KEY_HOME_FEED_NEW_BUNDLE = "KEY_HOME_FEED_NEW_BUNDLE"

        fun create(param1: HomeFeedNewBundle) = HomeFeedNewFragment().apply {
            arguments = bundleOf(KEY_HOME_FEED_NEW_BUNDLE to param1)
        }
    }

    /**
     * Read from the arguments on each access; throws when the fragment was not made through create
     * or the parcelable is missing.
     */
    private val bundle: HomeFeedNewBundle
        get() = requireArguments().getParcelable(KEY_HOME_FEED_NEW_BUNDLE)!!

    /**
     * The bundle is the Koin parameter, taken when the view model is first used, so the arguments
     * must already be set by then.
     */
    private val viewModel: HomeFeedItemNewViewModel by viewModel { parametersOf(bundle) }

    private var feedListener: HomeFeedListener? = null
    private var contentItemListener: HomeContentItemAdapter.HomeContentItemListener? = null
    private var restaurantItemListener: HomeFeedRestaurantAdapter.HomeRestaurantItemListener? = null
    private var productItemListener: ProductItemAdapter.HomeProductItemListener? = null
    private var shopItemListener: HomeFeedShopAdapter.HomeShopItemListener? = null
    private var ticketItemListener: HomeTicketItemAdapter.TicketItemListener? = null

    fun setListener(listener: HomeFeedListener) {
        feedListener = listener
    }

    /**
     * The adapter copies this and the other item listeners when it is built, so a listener set
     * after that never reaches it.
     */
    fun setListener(listener: HomeContentItemAdapter.HomeContentItemListener) {
        contentItemListener = listener
    }

    fun setListener(listener: HomeFeedRestaurantAdapter.HomeRestaurantItemListener) {
        restaurantItemListener = listener
    }

    fun setListener(listener: ProductItemAdapter.HomeProductItemListener) {
        productItemListener = listener
    }

    fun setListener(listener: HomeFeedShopAdapter.HomeShopItemListener) {
        shopItemListener = listener
    }

    fun setListener(listener: HomeTicketItemAdapter.TicketItemListener) {
        ticketItemListener = listener
    }

    // Built on first use, after the listeners were set by the tabs adapter.
    private val itemAdapter by lazy {
        HomeFeedItemAdapter(
            RecyclerView.RecycledViewPool(),
            contentItemListener,
            restaurantItemListener,
            productItemListener,
            shopItemListener,
            ticketItemListener,
        )
    }

    override fun layout() = R.layout.fragment_home_feed_new

    override fun afterView() {
        super.afterView()
        // One app style picks both the page theme and the adapter's style.
        val appStyle = activityViewModel.bundle.appStyle
        binding.vm = viewModel
        binding.homevm = activityViewModel
        binding.theme = HomeFeedNewThemeModel.getTheme(appStyle)
        itemAdapter.setAppStyle(appStyle)
        binding.rvFeedList.adapter = itemAdapter
        // The bundle's items (skeletons on first show) stay until the first page arrives.
        itemAdapter.setList(bundle.itemList)
        binding.rvFeedList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // onScrolled also runs with dy 0 after layout changes; requiring dy > 0 keeps those
            // calls and upward scrolls from loading more.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The next page is asked for once the list cannot scroll further down.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    viewModel.loadMore(feedListener)
                }
            }
        })
        // The first load goes out after the adapter and scroll listener are in place, with
        // whatever feed listener is set by now.
        viewModel.callHomeFeedAPI(feedListener)
    }

    fun scrollToTop() {
        // The view is null before it is created and after it is destroyed, when there is no list
        // to scroll.
        if (view != null) binding.rvFeedList.scrollToPosition(0)
    }

    fun updateLoadMoreState(hasLoadMore: Boolean, loading: Boolean) {
        viewModel.updateLoadMoreState(hasLoadMore, loading)
    }

    fun updateItemsList(tabItem: HomeFeedTabsItem.Tab, itemList: List<HomeFeedItem>) {
        // Unlike setItemsList, this never scrolls the list.
        itemAdapter.updateList(itemList)
    }

    fun setItemsList(tabItem: HomeFeedTabsItem.Tab, itemList: List<HomeFeedItem>, isDiffScrollToTop: Boolean) {
        // With isDiffScrollToTop true, the new list is shown from position 0, provided the view
        // exists.
        itemAdapter.setList(itemList)
        if (isDiffScrollToTop) scrollToTop()
    }

    fun updateTicketList(ticket: HomeFeedItem.Ticket) {
        itemAdapter.updateTicketList(ticket)
    }
}
