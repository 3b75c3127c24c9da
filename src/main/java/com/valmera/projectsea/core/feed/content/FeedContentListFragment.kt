/*
 * Shows a vertical list of feed content for one category inside a parent FeedFragment, wiring a
 * router, presenter and interactor by hand instead of injecting them. The category, its display
 * name and the ticket, reservation and food-order lists arrive as fragment arguments in
 * onCreateView. Once the view exists, initViews builds the components and the interactor is asked
 * for content. This fragment is handed to the presenter as its FeedContentListView, overriding
 * setFeedContents, onFail and onAppUpdate. Scrolling down to the end requests content again with
 * the same inputs, and item taps log an analytics event before opening a page through
 * AppFlowController or the router.
 */
package com.valmera.projectsea.core.feed.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.R
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.MySharedPreferences
import com.valmera.projectsea.base.model.TicketType
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.model.FoodOrder
import com.valmera.projectsea.api.api.k11.model.Reservation
import com.valmera.projectsea.common.model.Ticket
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.DataUtil
import com.valmera.projectsea.core.analytics.AnalyticsTracker
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.core.feed.FeedFragment
import kotlinx.android.synthetic.main.feed_content_list.*

class FeedContentListFragment : Fragment(), FeedContentListView {
    // Argument keys read in onCreateView; the two string keys are read with getString, and the
    // three list keys must hold Serializable ArrayLists of the matching element type.
    companion object {
        const val EXTRA_KEY_CATEGORY = "category"
        const val EXTRA_KEY_CATEGORY_NAME = "category_name"
        const val EXTRA_KEY_TICKETS = "tickets"
        const val EXTRA_KEY_RESERVATIONS = "reservations"
        const val EXTRA_KEY_FOOD_ORDERS = "food_orders"
    }

    private lateinit var adapter : FeedContentListAdapter
    // Null until initViews runs, so every call goes through a safe call and does nothing before
    // the view is built.
    private var interactor : FeedContentListInteractor? = null

    private lateinit var category : String
    private lateinit var categoryName : String
    // Replaced by setTickets, so scroll-triggered loads always send the latest lists rather than
    // the ones from the arguments.
    private lateinit var tickets : ArrayList<Ticket>
    private lateinit var reservations : ArrayList<Reservation>
    private lateinit var foodOrders : ArrayList<FoodOrder>

    // Set from parentFragment in onCreateView and used to toggle the parent's pull-to-refresh when
    // scrolling stops.
    private var feedFragment : FeedFragment? = null
    // Stays null until initViews, which is why the scroll helpers near the end use safe calls.
    private var layoutManager : LinearLayoutManager? = null
    private lateinit var router : FeedContentListRouter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The cast is unchecked against null or other types, so this fragment must be added as a
        // child of a FeedFragment.
        feedFragment = parentFragment as FeedFragment

        // A missing arguments bundle or a missing key falls back to an empty string here and to
        // empty lists below, so the lateinit fields are always set before onViewCreated.
        category = arguments?.getString(EXTRA_KEY_CATEGORY) ?: ""
        categoryName = arguments?.getString(EXTRA_KEY_CATEGORY_NAME) ?: ""
        tickets = arguments?.getSerializable(EXTRA_KEY_TICKETS) as ArrayList<Ticket>? ?: ArrayList()
        reservations = arguments?.getSerializable(EXTRA_KEY_RESERVATIONS) as ArrayList<Reservation>? ?: ArrayList()
        foodOrders = arguments?.getSerializable(EXTRA_KEY_FOOD_ORDERS) as ArrayList<FoodOrder>? ?: ArrayList()

        return inflater.inflate(R.layout.feed_content_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Must come after initViews, because the interactor is created there; called earlier, the
        // safe call would skip the first load.
        interactor?.getFeedContentList(category, tickets, reservations, foodOrders)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initViews() {
        // Router
        router = FeedContentListRouter(requireContext())

        // Presenter
        val presenter = FeedContentListPresenter()
        // Registers this fragment as the presenter's view, giving it a path back to
        // setFeedContents, onFail and onAppUpdate.
        presenter.setView(this)

        // Interactor
        val activity = activity as BaseAppCompatActivity
        // The interactor takes the activity's disposableManager, so the activity must be a
        // BaseAppCompatActivity or this cast throws.
        interactor = FeedContentListInteractor(activity.disposableManager, presenter)

        // RecyclerView
        layoutManager = LinearLayoutManager(context)
        feedContentListRecyclerView.layoutManager = layoutManager

        // RecyclerView Adapter
        adapter = FeedContentListAdapter(emptyList())
        feedContentListRecyclerView.adapter = adapter

        feedContentListRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This reads the listener's own layoutManager, cast to LinearLayoutManager,
                // separately from the field of the same name.
                val layoutManager = feedContentListRecyclerView.layoutManager as LinearLayoutManager

                // Load more data when reach at bottom.
                if (feedContentListRecyclerView.layoutManager != null && dy > 0) {
                    val visibleItemCount = layoutManager.childCount
                    val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                    val totalItemCount = layoutManager.itemCount
                    if (dy > 0) {
                        // The end is reached when the last child on screen is the last item.
                        // Example: 5 children shown from position 15 with 20 items gives 5 + 15 =
                        // 20 >= 20, so a load runs; from position 14 it gives 19 and nothing
                        // happens.
                        if (visibleItemCount + firstVisibleItem >= totalItemCount) {
                            DIYDebug.log("Load more...")
                            // The request passes the same category and lists as the first load,
                            // taken from the fields that setTickets may have replaced.
                            interactor?.getFeedContentList(category, tickets, reservations, foodOrders)
                        }
                    }
                }
            }
        })

        // RecyclerView ItemDecoration
        val decoration = object : RecyclerView.ItemDecoration() {}
        feedContentListRecyclerView.addItemDecoration(decoration)

        feedContentListRecyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                when (newState) {
                    // When scroll action completed.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // On each return to idle, the parent decides from its own expanded and
                        // scrolled-to-top state whether pull-to-refresh should be allowed.
                        feedFragment?.togglePullToRefresh(feedFragment?.isContentExpandedAndScrolledToTop() ?: true)
                    }
                }
            }
        })

        // Runs last, after the adapter field has been assigned a few lines earlier.
        bindAdapterListeners()
    }

    // Each listener logs an analytics event first and then navigates; like, share and most other
    // secondary buttons only write a debug log.
    private fun bindAdapterListeners() {
        // Adapter
        adapter.onStoryClickListener = (object: FeedContentListAdapter.FeedContentListStoryItemViewHolder.OnStoryClickListener {
            override fun onStoryItemClick(item: FeedContentListItemDataViewModel.FeedContentListItemStoryDataViewModel) {
                AnalyticsTracker.logEvent(
                    "Home",
                    categoryName,
                    "Click",
                    "${item.tag} - ${item.dataId} - ${item.title}"
                )
                // A null destinationId is sent as an empty string; the current mall code from
                // shared preferences is passed along with the story id.
                AppFlowController.openPage(activity, item.destinationId ?: "", item.dataId.toString(), MySharedPreferences.getCurrentMallCode())
            }

            override fun onLikeButtonClick(
                item: FeedContentListItemDataViewModel.FeedContentListItemStoryDataViewModel,
                view: View
            ) {
                DIYDebug.log("[DEBUG] onStoryLikeButtonClick $item")
            }

            override fun onShareButtonClick(item: FeedContentListItemDataViewModel.FeedContentListItemStoryDataViewModel) {
                DIYDebug.log("[DEBUG] onStoryShareButtonClick $item")
            }
        })
        adapter.onProductClickListener = (object : FeedContentListAdapter.FeedContentListProductItemViewHolder.OnProductClickListener {
            override fun onProductItemClick(item: FeedContentListItemDataViewModel.FeedContentListItemProductDataViewModel) {
                AnalyticsTracker.logEvent(
                    "Hottest",
                    "For You",
                    "Click",
                    "Hottest - ${item.tag} - ${item.title} - ${item.dataId}"
                )
                AppFlowController.openPage(activity, item.destinationId, item.dataId.toString(), MySharedPreferences.getCurrentMallCode())
            }

            override fun onLikeButtonClick(
                item: FeedContentListItemDataViewModel.FeedContentListItemProductDataViewModel,
                view: View
            ) {
                DIYDebug.log("[DEBUG] onProductLikeButtonClick $item")
            }

            override fun onShareButtonClick(item: FeedContentListItemDataViewModel.FeedContentListItemProductDataViewModel) {
                DIYDebug.log("[DEBUG] onProductShareButtonClick $item")
            }

            override fun onLastItemClick() {
                AnalyticsTracker.logEvent(
                    "Hottest",
                    "For You",
                    "Click",
                    "Hottest Go To Example ESHOP"
                )
                // Opens the store page by its page code with no id and no mall code.
                AppFlowController.openPage(activity, Constants.PAGE_CODE_K11_STORE, null, null)
            }

        })
        adapter.onRestaurantClickListener = (object : FeedContentListAdapter.FeedContentListRestaurantItemViewHolder.OnRestaurantClickListener {
            override fun onRestaurantItemClick(item: FeedContentListItemDataViewModel.FeedContentListItemRestaurantDataViewModel) {
                AnalyticsTracker.logEvent(
                    "Taste",
                    "For You",
                    "Click",
                    "Taste - ${item.location ?: ""} - ${item.tag} - ${item.title} - ${item.id ?: ""}"
                )
                // A null restaurant id becomes -1 before reaching the router; the same fallback is
                // used for every router call that takes an id here.
                router.openRestaurantDetailPage(item.id?.toInt() ?: -1)
            }

            override fun onLikeButtonClick(
                item: FeedContentListItemDataViewModel.FeedContentListItemRestaurantDataViewModel,
                view: View
            ) {
                DIYDebug.log("[DEBUG] onRestaurantLikeButtonClick $item")
            }

            override fun onShareButtonClick(item: FeedContentListItemDataViewModel.FeedContentListItemRestaurantDataViewModel) {
                DIYDebug.log("[DEBUG] onRestaurantShareButtonClick $item")
            }

            override fun onActionButtonClick(item: FeedContentListItemDataViewModel.FeedContentListItemRestaurantDataViewModel) {
                // Reservation wins over queuing when both flags are true; a flag that is null or
                // false counts as unavailable. With neither flag set, the detail page opens
                // instead. Only the queuing branch logs an event.
                if (item.reservationAvailable == true) {
                    router.openRestaurantReservationPage(item.id?.toInt() ?: -1, -1)
                } else if (item.queuingAvailable == true) {
                    AnalyticsTracker.logEvent(
                        "Taste",
                        "For You",
                        "Click",
                        "Taste - ${item.location ?: ""} - ${item.tag} - ${item.title} - ${item.id ?: ""} Queue"
                    )
                    router.openRestaurantQueuingPage(item.id?.toInt() ?: -1)
                } else {
                    router.openRestaurantDetailPage(item.id?.toInt() ?: -1)
                }
            }

            override fun onLastItemClick() {
                AnalyticsTracker.logEvent(
                    "Taste",
                    "For You",
                    "Click",
                    "Taste - See More"
                )
                router.openRestaurantListPage()
            }
        })
        adapter.onShopClickListener = (object : FeedContentListAdapter.FeedContentListShopItemViewHolder.OnShopClickListener {
            override fun onShopItemClick(item: FeedContentListItemDataViewModel.FeedContentListItemShopDataViewModel) {
                AnalyticsTracker.logEvent(
                    "Shop",
                    "For You",
                    "Click",
                    "Shop - ${DataUtil.getMallName(MySharedPreferences.getCurrentMallCode())} - ${item.tag} - ${item.title} - ${item.id ?: ""}"
                )
                // The mall name in the event above comes from the current mall code, so it follows
                // whichever mall is selected in preferences.
                router.openShopDetailPage(item.id?.toInt() ?: -1)
            }

            override fun onSeeMoreButtonClick() {
                AnalyticsTracker.logEvent(
                    "Shop",
                    "For You",
                    "Click",
                    "Shop - See More"
                )
                router.openShoppingListPage()
            }

        })
        adapter.onTicketClickListener = (object : FeedContentListAdapter.FeedContentListTicketItemViewHolder.OnTicketClickListener {
            override fun onTicketItemClick(item: FeedContentListItemDataViewModel.FeedContentListItemTicketDataViewModel) {
                // Both queuing ticket types open the same table-queuing detail page and differ
                // only in their analytics label. Reservation passes the id unchanged, while the
                // other types convert it with toInt.
                when (item.ticketType) {
                    TicketType.TABLE_QUEUING -> {
                        AnalyticsTracker.logEvent(
                            "Home",
                            "Ticketing",
                            "Click",
                            "Table Queuing - ${item.restaurantName}"
                        )
                        router.openMyTableQueuingTicketDetailPage(item.id.toInt())
                    }
                    TicketType.KONCIERGE_QUEUING -> {
                        AnalyticsTracker.logEvent(
                            "Home",
                            "Ticketing",
                            "Click",
                            "Koncierge Queuing - ${item.restaurantName}"
                        )
                        router.openMyTableQueuingTicketDetailPage(item.id.toInt())
                    }
                    TicketType.RESERVATION -> {
                        AnalyticsTracker.logEvent(
                            "Home",
                            "Ticketing",
                            "Click",
                            "Reservation - ${item.restaurantName}"
                        )
                        router.openMyTableReservationDetailPage(item.id)
                    }
                    TicketType.FOOD_ORDER -> {
                        AnalyticsTracker.logEvent(
                            "Home",
                            "Ticketing",
                            "Click",
                            "Takeaway - ${item.restaurantName}"
                        )
                        router.openFOOrderStatusPage(item.id.toInt())
                    }
                }
            }
        })
    }

    fun scrollContentListToTop() {
        // Smoothly scrolls to position 0; before initViews the null layoutManager makes this a
        // no-op.
        layoutManager?.smoothScrollToPosition(feedContentListRecyclerView, null, 0)
    }

    fun isContentListScrolledToTop() : Boolean {
        // findFirstCompletelyVisibleItemPosition gives 0 at the top and -1 when no item is fully
        // visible, and a null layoutManager counts as 0, so all three read as top. Example: a
        // first fully visible position of 3 returns false.
        return (layoutManager?.findFirstCompletelyVisibleItemPosition() ?: 0) <= 0
    }

    override fun setFeedContents(viewModels: List<FeedContentListViewModel>) {
        // The adapter's whole list is swapped and fully rebound rather than diffed, so item
        // animations and partial updates do not apply.
        adapter.dataList = viewModels
        adapter.notifyDataSetChanged()
    }

    fun setTickets(
        tickets: ArrayList<Ticket>,
        reservations: ArrayList<Reservation>,
        foodOrders: ArrayList<FoodOrder>
    ) {
        // The fields keep the new lists as well, so later load-more calls pass the current
        // tickets, reservations and food orders.
        this.tickets = tickets
        this.reservations = reservations
        this.foodOrders = foodOrders
        // The interactor reloads with the same three lists just stored; if the view is not yet
        // built, the fields still change but no reload happens.
        interactor?.reloadFeedContents(tickets, reservations, foodOrders)
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    // Error handling is delegated to the hosting activity, which must be a BaseAppCompatActivity
    // for the cast to succeed.
    override fun onFail(error: Error?) {
        (activity as BaseAppCompatActivity).handleBasicError(context, error)
    }

    // App-update handling is delegated to the hosting activity in the same way, with the same cast
    // requirement.
    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE?) {
        (activity as BaseAppCompatActivity).handleAppUpdate(context, appUpdate)
    }
}
