/*
 * Drives the home feed screen: it fills a header (mall name, greeting, alert, menu shortcuts, live
 * stories bar) and a view pager with one content list per category, using data cached on the host
 * MainActivity. The fragment implements FeedView and hands itself to the FeedPresenter inside the
 * FeedInteractor, so the FeedView overrides here (setCategories, setStoriesBar, setTickets and
 * others) are where results come in. Three kinds of polling run on Handlers: queuing tickets,
 * reservations with food orders, and one poll per live stream kept in pollingTasks. Alarms set
 * through AlarmManager come back as broadcasts to actionReceiver, which starts a live stream poll.
 * onCreateView must run first to set mainActivity and register the receiver, onViewCreated creates
 * the interactor before any data step, and onDestroyView unregisters everything and stops every
 * poll.
 */
package com.valmera.projectsea.core.feed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.imageview.ShapeableImageView
import com.valmera.projectsea.R
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.content.AppPatchManager
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.LiveStoryType
import com.valmera.projectsea.common.content.LoggerManager
import com.valmera.projectsea.common.content.MySharedPreferences
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.event.HomeFeedSwitchCategoryEvent
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.model.FoodOrder
import com.valmera.projectsea.api.api.k11.model.Reservation
import com.valmera.projectsea.common.model.Ticket
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.DataUtil
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.applyCustomStyle
import com.valmera.projectsea.common.util.loadImage
import com.valmera.projectsea.common.util.onSingleClick
import com.valmera.projectsea.common.util.px
import com.valmera.projectsea.common.util.showOrHide
import com.valmera.projectsea.common.util.updateMargin
import com.valmera.projectsea.common.view.layout.AlertMessageView
import com.valmera.projectsea.base.ui.view.TouchSafeSwipeRefreshLayout
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.common.view.viewpager.ViewPagerAdapter
import com.valmera.projectsea.core.analytics.AnalyticsTracker
import com.valmera.projectsea.core.feed.content.FeedContentListFragment
import com.valmera.projectsea.core.main.MainActivity
import com.valmera.projectsea.core.mall.dialog.MallSelectionFragment
import com.valmera.projectsea.core.scan.spending.mall.MallSelectionDialog
import com.valmera.projectsea.home.k11.home.FOOD_RESERVATION_POLLING_DURATION
import com.valmera.projectsea.home.k11.home.QUEUING_POLLING_DURATION
import jp.wasabeef.glide.transformations.BlurTransformation
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import kotlin.math.min

class FeedFragment : Fragment(), AppBarLayout.OnOffsetChangedListener, FeedView {

    /**
     * Handed to the interactor created in initViews.
     */
    private val disposableManager = DisposableManager()
    /**
     * Set in onCreateView from the host activity. It supplies the cached tickets, reservations,
     * food orders, categories, icons and alert message that onViewCreated and reload copy into the
     * interactor, and it is the context for alarms, receivers and dialogs.
     */
    var mainActivity: MainActivity? = null
    /**
     * Null until initViews runs from onViewCreated, which is why most calls on it use the
     * safe-call operator.
     */
    var interactor: FeedInteractor? = null
    var router: FeedRouter? = null
    var pagerAdapter: ViewPagerAdapter? = null
    /**
     * One FeedContentListFragment per category, rebuilt by setCategories. The same list object is
     * given to pagerAdapter, so clearing and refilling it and then calling notifyDataSetChanged is
     * how the pager learns of new categories. Index 0 is the page that gets tickets, reservations
     * and food orders.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * True only while the AppBarLayout offset is 0, i.e. the header is fully expanded; kept
     * current by onOffsetChanged.
     */
    private var appBarAtTop = true
    /**
     * The selected pager page. It can point past the end of fragments (for example 0 with no
     * categories), so every use checks it against fragments.size first.
     */
    var currentPosition = 0
    /**
     * Created on the first startTicketStatusPolling call and kept afterwards;
     * stopTicketStatusPolling only removes the pending runnable, so a later start goes through the
     * reschedule branch.
     */
    var ticketStatusPollHandler: Handler? = null
    var ticketStatusPollRunnable: Runnable? = null
    /**
     * Same lifecycle as the ticket handler: created lazily on first start, never cleared by stop.
     */
    var reservationFoodOrderStatusPollHandler: Handler? = null
    var reservationFoodOrderStatusPollRunnable: Runnable? = null
    /**
     * Live stream id to a map holding its "handler" and "runnable". pollLiveStreamState stops any
     * earlier entry for an id before adding, so each id has at most one entry.
     */
    private val pollingTasks = linkedMapOf<Int, MutableMap<String, Any>>()

    /**
     * Set by actionReceiver when the mall selection request arrives while the fragment is not
     * resumed.
     */
    var openScanSpendingMallSelection = false

    /**
     * The swipe gesture asks the activity to refresh the home data; the spinner is turned off
     * later through hideLoading and onRefreshEnd.
     */
    private val onRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        DIYDebug.log("[DEBUG] on refresh")
        mainActivity?.refreshHome()
    }

    /**
     * Rebuilds the same PendingIntent that setLiveStreamPollingAlarms used: same action, request
     * code equal to the alarm id, same flags. Intent matching ignores extras, so the request code
     * is what tells alarms apart; with a matching PendingIntent, AlarmManager.cancel removes the
     * scheduled alarm.
     */
    override fun cancelLiveStreamPollingAlarms(alarmIds: List<Int>) {
        val alarmManager = mainActivity?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        for (alarmId in alarmIds) {
            val intent = Intent("live_stream_polling_start_filter")
            intent.putExtra("live_stream_id", alarmId)
            alarmManager.cancel(
                PendingIntent.getBroadcast(
                    mainActivity!!,
                    alarmId,
                    intent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                )
            )
        }
    }

    /**
     * Shared by the scan, search and mall views registered in initViews; it picks the action by
     * comparing the clicked view's id with each of those views' ids.
     */
    private val onSingleClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            val id = v?.id
            // A null id fails the first check and also compares unequal in the other two, so it
            // triggers nothing.
            if (id != null && id == requireView().findViewById<ImageButton>(R.id.feedScanQrCodeButton).id) {
                router?.openScanQrCodePage()
            } else if (id == requireView().findViewById<ImageButton>(R.id.feedSearchButton).id) {
                AnalyticsTracker.logEvent("Navigation", "Navigation", "Click", "Search")
                router?.openGlobalSearchPage()
            } else if (id == requireView().findViewById<LinearLayout>(R.id.feedMallLayout).id) {
                // Logs the current mall's name, then opens the mall picker as a child dialog of
                // this fragment.
                AnalyticsTracker.logEvent("Home", "Home", "Click", DataUtil.getMallName(MySharedPreferences.getCurrentMallCode()))
                MallSelectionFragment().show(childFragmentManager, "mall_list")
            }
        }
    }

    override fun showLoading() {
    }

    /**
     * Called when loading finishes; ends the swipe-refresh spinner started by a pull or by
     * pullToRefresh.
     */
    override fun hideLoading() {
        onRefreshEnd()
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE?) {
    }

    /**
     * Only code "401" is acted on, through the activity's basic error handling; a null error or
     * any other code is ignored.
     */
    override fun onFail(error: Error?) {
        error?.let {
            when (error.code) {
                "401" -> (mainActivity as MainActivity).handleBasicError(mainActivity, error)
                else -> {}
            }
        }
    }

    /**
     * Stops the poll for that stream, then refetches the stories. The new stories reach
     * setStoriesBar, which calls interactor.setLiveStreamPolling again.
     */
    override fun onLiveStreamStateChanged(liveStreamId: Int) {
        stopLiveStreamPolling(liveStreamId)
        reloadLiveStoriesBar()
    }

    /**
     * Any offset other than 0 (for example -10 after collapsing the header by 10 px) disables
     * pull-to-refresh; it is re-enabled only when the header is back at 0 and the current list is
     * at its top.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        appBarAtTop = verticalOffset == 0
        requireView().findViewById<TouchSafeSwipeRefreshLayout>(R.id.feedSwipeRefreshLayout)
            .isEnabled = isContentExpandedAndScrolledToTop()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with addOnOffsetChangedListener in onResume, so offset updates arrive only while
        // the fragment is resumed.
        requireView().findViewById<AppBarLayout>(R.id.feedAppBarLayout)
            .removeOnOffsetChangedListener(this)
    }

    fun onRefreshEnd() {
        // Reads the nullable view, so it does nothing when the view is already gone.
        view?.findViewById<TouchSafeSwipeRefreshLayout>(R.id.feedSwipeRefreshLayout)?.isRefreshing = false
    }

    override fun onResume() {
        super.onResume()

        requireView().findViewById<AppBarLayout>(R.id.feedAppBarLayout).addOnOffsetChangedListener(this)

        // The flag is set by the broadcast receiver while not resumed and acted on here, so the
        // dialog is shown only while resumed. It is cleared before showing so the dialog opens once
        // per request.
        if (openScanSpendingMallSelection) {
            openScanSpendingMallSelection = false
            MallSelectionDialog().apply {
                arguments = Bundle().apply {
                    putString(
                        "register_spending_source",
                        "register_spending_source_home_feed"
                    )
                }
            }.show(mainActivity!!.supportFragmentManager, "mall_list")
        }

        // A log send is triggered on every resume.
        LoggerManager().sendLog()
    }

    /**
     * Runs on the main thread because it changes the pager. It receives events only between the
     * register call in onViewCreated and the unregister call in onDestroyView.
     */
    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    /**
     * Matches the event's category against the third element of each category triple, the same key
     * passed as "category" to each content page. A null or blank category is ignored, and if
     * several triples match, the last matching index wins.
     */
    fun onSwitchCategoryEvent(event: HomeFeedSwitchCategoryEvent?) {
        event?.category?.let { category ->
            if (category.isNotBlank()) {
                interactor?.homeFeedCategories?.forEachIndexed { index, categoryInfoTriple ->
                    if (event.category == categoryInfoTriple.third) {
                        requireView().findViewById<ViewPager>(R.id.feedViewPager).currentItem = index
                    }
                }
            }
        }
    }

    /**
     * Order matters: initViews creates the interactor and router before the data steps use them.
     * The polling decisions follow the data copy. EventBus registration comes last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        // Missing activity data becomes an empty list, which the checks below treat as nothing to
        // poll.
        interactor?.tickets = mainActivity?.tickets ?: ArrayList()
        interactor?.reservations = mainActivity?.reservations ?: ArrayList()
        interactor?.foodOrders = mainActivity?.foodOrders ?: ArrayList()
        interactor?.setMallName()
        interactor?.setAlertMessage(mainActivity?.alertMessage)
        interactor?.setMenu(mainActivity?.homeIcons)
        interactor?.setGreetingMessage(LayoutUtil.getScreenWidth(context))
        interactor?.setCategories(mainActivity?.homeFeedCategories)
        interactor?.getHomeLiveStories()

        // Tickets alone decide ticket polling, while reservations and food orders share one poll
        // that runs if either list has entries.
        if (interactor?.tickets!!.isEmpty()) {
            stopTicketStatusPolling()
        } else {
            startTicketStatusPolling()
        }
        if (interactor?.reservations!!.isNotEmpty() || interactor?.foodOrders!!.isNotEmpty()) {
            startReservationFoodOrderPolling()
        } else {
            stopReservationFoodOrderPolling()
        }

        EventBus.getDefault().register(this)
    }

    fun initViews() {
        // The presenter gets this fragment as its view before it is handed to the interactor.
        interactor = FeedInteractor(disposableManager, FeedPresenter().also { it.setView(this) })
        router = FeedRouter(requireContext())

        requireView().findViewById<ImageButton>(R.id.feedScanQrCodeButton).setOnClickListener(onSingleClickListener)
        requireView().findViewById<ImageButton>(R.id.feedSearchButton).setOnClickListener(onSingleClickListener)
        requireView().findViewById<LinearLayout>(R.id.feedMallLayout).setOnClickListener(onSingleClickListener)
        requireView().findViewById<TouchSafeSwipeRefreshLayout>(R.id.feedSwipeRefreshLayout).setColorSchemeResources(R.color.primary_gold100)
        requireView().findViewById<TouchSafeSwipeRefreshLayout>(R.id.feedSwipeRefreshLayout).setOnRefreshListener(onRefreshListener)
        requireView().findViewById<CollapsingToolbarLayout>(R.id.feedCollapsingToolbarLayout).minimumHeight = LayoutUtil.dpToPx(48f)
        // Forwards all three pager callbacks to the MagicIndicator so the tab highlight follows
        // swipes and taps.
        requireView().findViewById<ViewPager>(R.id.feedViewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // While a page is being dragged or is settling, pull-to-refresh is off so a
                // sideways swipe cannot start a refresh. On idle it is turned back on only if the
                // header is expanded and the new page's list is at its top.
                togglePullToRefresh(state == ViewPager.SCROLL_STATE_IDLE && isContentExpandedAndScrolledToTop())
                requireView().findViewById<MagicIndicator>(R.id.feedCategoryLayout).onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                requireView().findViewById<MagicIndicator>(R.id.feedCategoryLayout).onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                currentPosition = position
                requireView().findViewById<MagicIndicator>(R.id.feedCategoryLayout).onPageSelected(position)
            }
        })
        // The adapter is built over the fragments list itself, which setCategories later refills
        // in place.
        pagerAdapter = ViewPagerAdapter(childFragmentManager, context, fragments)
        requireView().findViewById<ViewPager>(R.id.feedViewPager).adapter = pagerAdapter
    }

    /**
     * Needs all three: header fully expanded, a page at currentPosition, and that page's list
     * scrolled to its top. With no categories, currentPosition 0 is not below size 0, so the
     * result is false. The cast holds because setCategories only adds FeedContentListFragment
     * pages.
     */
    fun isContentExpandedAndScrolledToTop(): Boolean {
        if (appBarAtTop && currentPosition < fragments.size) {
            return (fragments[currentPosition] as FeedContentListFragment).isContentListScrolledToTop()
        }
        return false
    }

    /**
     * If the content is already at the top, this acts like a user pull: it shows the spinner and
     * runs the same refresh listener. Otherwise it expands the header, scrolls the current list up
     * and reloads the stories bar, so a later call, once the content is at the top, takes the
     * refresh branch.
     */
    fun pullToRefresh() {
        if (isContentExpandedAndScrolledToTop()) {
            requireView().findViewById<TouchSafeSwipeRefreshLayout>(R.id.feedSwipeRefreshLayout).isRefreshing = true
            onRefreshListener.onRefresh()
        } else {
            view?.findViewById<AppBarLayout>(R.id.feedAppBarLayout)?.setExpanded(true, true)
            if (currentPosition < fragments.size) {
                (fragments[currentPosition] as FeedContentListFragment).scrollContentListToTop()
            }
            reloadLiveStoriesBar()
        }
    }

    /**
     * Restarts rather than duplicates: an existing poll for the id is removed first. The runnable
     * is posted without delay, so the first check happens at once and later ones every 15 s. A
     * fetch is made only while the activity is not paused and its current fragment is a
     * FeedFragment. The loop ends when mainActivity is null, the activity is finishing or
     * destroyed, or the interactor says polling should stop.
     */
    fun pollLiveStreamState(liveStreamId: Int) {
        if (pollingTasks.containsKey(liveStreamId)) {
            stopLiveStreamPolling(liveStreamId)
        }

        DIYDebug.log("[DEBUG] pollLiveStreamState $liveStreamId")
        // The no-argument constructor binds to the calling thread's Looper; each stream gets its
        // own handler, stored with its runnable below.
        val handler = Handler()
        val runnable = object : Runnable {
            override fun run() {
                DIYDebug.log("[DEBUG] pollLiveStreamState runnable run $liveStreamId")
                mainActivity?.let {
                    if (!it.isFinishing && !it.isDestroyed) {
                        if (!it.isPaused) {
                            val currentFragment = it.currentFragment
                            if (currentFragment != null && currentFragment is FeedFragment) {
                                interactor?.getLiveStream(liveStreamId)
                            }
                        }
                        // Reschedules even while the activity is paused
                        if (interactor != null && interactor!!.isLiveStreamKeepPolling(liveStreamId)) {
                            // 15000 ms, i.e. 15 seconds between checks.
                            handler.postDelayed(this, 15000L)
                        }
                    }
                }
            }
        }
        handler.post(runnable)
        // Kept so stopLiveStreamPolling and stopAllLiveStreamStatePolling can remove this exact
        // runnable from this handler.
        pollingTasks[liveStreamId] = mutableMapOf(
            "handler" to handler,
            "runnable" to runnable
        )
    }

    /**
     * The first call creates the handler and a self-rescheduling runnable and posts its first run
     * after FOOD_RESERVATION_POLLING_DURATION() seconds; unlike live stream polling, there is no
     * immediate fetch. Later calls remove the pending run and post it again, so repeated calls
     * restart the wait instead of stacking copies. If the duration were 30, the delay would be 30
     * * 1000 = 30000 ms.
     */
    fun startReservationFoodOrderPolling() {
        if (reservationFoodOrderStatusPollHandler == null) {
            reservationFoodOrderStatusPollHandler = Handler()
            reservationFoodOrderStatusPollRunnable = object : Runnable {
                override fun run() {
                    mainActivity?.let {
                        if (!it.isFinishing && !it.isDestroyed) {
                            if (!it.isPaused) {
                                val currentFragment = it.currentFragment
                                if (currentFragment != null && currentFragment is FeedFragment) {
                                    interactor?.getMyTableReservationsAndFoodOrders()
                                }
                            }

                            // Reschedules while the activity is alive even when the fetch was
                            // skipped because the activity was paused or another fragment was
                            // shown, so polling resumes on its own. Once the activity is finishing
                            // or destroyed, the chain stops.
                            reservationFoodOrderStatusPollHandler?.postDelayed(
                                reservationFoodOrderStatusPollRunnable!!,
                                FOOD_RESERVATION_POLLING_DURATION() * 1000L
                            )
                        }
                    }
                }
            }
            reservationFoodOrderStatusPollHandler?.postDelayed(
                reservationFoodOrderStatusPollRunnable!!,
                FOOD_RESERVATION_POLLING_DURATION() * 1000L
            )
        } else {
            // Removing the queued run before posting keeps at most one copy pending on this
            // handler.
            reservationFoodOrderStatusPollHandler?.removeCallbacks(reservationFoodOrderStatusPollRunnable!!)
            reservationFoodOrderStatusPollHandler?.postDelayed(
                reservationFoodOrderStatusPollRunnable!!,
                FOOD_RESERVATION_POLLING_DURATION() * 1000L
            )
        }
    }

    /**
     * Repeats the data steps of onViewCreated without recreating the interactor or registering
     * with EventBus, so it relies on the interactor that onViewCreated created.
     */
    fun reload() {
        interactor?.tickets = mainActivity?.tickets ?: ArrayList()
        interactor?.reservations = mainActivity?.reservations ?: ArrayList()
        interactor?.foodOrders = mainActivity?.foodOrders ?: ArrayList()
        interactor?.setMallName()
        interactor?.setAlertMessage(mainActivity?.alertMessage)
        interactor?.setMenu(mainActivity?.homeIcons)
        interactor?.setGreetingMessage(LayoutUtil.getScreenWidth(context))
        interactor?.setCategories(mainActivity?.homeFeedCategories)
        interactor?.getHomeLiveStories()

        if (interactor?.tickets!!.isEmpty()) {
            stopTicketStatusPolling()
        } else {
            startTicketStatusPolling()
        }
        if (interactor?.reservations!!.isNotEmpty() || interactor?.foodOrders!!.isNotEmpty()) {
            startReservationFoodOrderPolling()
        } else {
            stopReservationFoodOrderPolling()
        }
    }

    fun reloadLiveStoriesBar() {
        // Fetches only when the lifecycle is at least STARTED, so broadcasts or state changes that
        // arrive while stopped do not trigger a fetch.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            DIYDebug.log("[DEBUG] Feed Fragment reloadLiveStoriesBar")
            interactor?.getHomeLiveStories()
        }
    }

    /**
     * Same scheme as startReservationFoodOrderPolling but for queuing tickets, with
     * QUEUING_POLLING_DURATION() seconds as the delay; repeated calls restart the wait rather than
     * adding runs.
     */
    fun startTicketStatusPolling() {
        if (ticketStatusPollHandler == null) {
            ticketStatusPollHandler = Handler()
            ticketStatusPollRunnable = object : Runnable {
                override fun run() {
                    mainActivity?.let {
                        if (!it.isFinishing && !it.isDestroyed) {
                            if (!it.isPaused) {
                                val currentFragment = it.currentFragment
                                if (currentFragment != null && currentFragment is FeedFragment) {
                                    interactor?.getMyTableQueuingTickets()
                                }
                            }

                            // Keeps the chain going while the activity lives, even when the fetch
                            // was skipped.
                            ticketStatusPollHandler?.postDelayed(
                                ticketStatusPollRunnable!!,
                                QUEUING_POLLING_DURATION() * 1000L
                            )
                        }
                    }
                }
            }
            ticketStatusPollHandler?.postDelayed(
                ticketStatusPollRunnable!!,
                QUEUING_POLLING_DURATION() * 1000L
            )
        } else {
            ticketStatusPollHandler?.removeCallbacks(ticketStatusPollRunnable!!)
            ticketStatusPollHandler?.postDelayed(
                ticketStatusPollRunnable!!,
                QUEUING_POLLING_DURATION() * 1000L
            )
        }
    }

    /**
     * Showing the alert adds 16dp of top padding to the top layout and a 24dp top margin above the
     * menu. Hiding it sets both back to 0 and removes the alert from layout with GONE.
     */
    override fun setAlertMessage(show: Boolean, message: Spanned) {
        val topLayout = requireView().findViewById<LinearLayout>(R.id.feedTopLayout)
        val menuScroll = requireView().findViewById<FrameLayout>(R.id.feedMenuScrollView)
        val alertView = requireView().findViewById<AlertMessageView>(R.id.feedAlertMessageView)

        if (show) {
            topLayout.setPadding(0, LayoutUtil.dpToPx(16f), 0, 0)
            (menuScroll.layoutParams as LinearLayout.LayoutParams).topMargin = LayoutUtil.dpToPx(24f)
            alertView.visibility = View.VISIBLE
            alertView.set(R.drawable.ic_warning_circle, message)
        } else {
            topLayout.setPadding(0, 0, 0, 0)
            (menuScroll.layoutParams as LinearLayout.LayoutParams).topMargin = 0
            alertView.visibility = View.GONE
        }
    }

    /**
     * Each triple is read as (tab title, category name, category key): the first is shown on the
     * tab, the second is passed as "category_name" and used for analytics, the third is passed as
     * "category" and matched by onSwitchCategoryEvent. The list is cleared and refilled in place,
     * then the shared adapter is notified.
     */
    override fun setCategories(categories: List<Triple<String, String, String>>) {
        fragments.clear()
        categories.forEach { category ->
            val fragment = FeedContentListFragment()
            val bundle = Bundle()
            bundle.putString("category_name", category.second)
            bundle.putString("category", category.third)
            // True only while building the first page, so only page 0 receives tickets,
            // reservations and food orders; setTickets later updates that same page.
            if (fragments.size == 0) {
                bundle.putSerializable("tickets", interactor?.tickets)
                bundle.putSerializable("reservations", interactor?.reservations)
                bundle.putSerializable("food_orders", interactor?.foodOrders)
            }
            fragment.arguments = bundle
            fragments.add(fragment)
        }
        pagerAdapter?.notifyDataSetChanged()

        // The navigator reads count and titles from the categories passed to this call, so each
        // call replaces the tabs with a new navigator.
        val navigator = CommonNavigator(mainActivity)
        navigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return categories.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    applyCustomStyle()
                }
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.text = categories[index].first
                simplePagerTitleView.applyCustomStyle()

                // A tab tap logs the category name and moves the pager; the pager listener then
                // updates currentPosition and the indicator.
                simplePagerTitleView.setOnClickListener {
                    AnalyticsTracker.logEvent("Home", "Home", "Click", categories[index].second)
                    requireView().findViewById<ViewPager>(R.id.feedViewPager).currentItem = index
                }
                return simplePagerTitleView
            }
        }
        requireView().findViewById<MagicIndicator>(R.id.feedCategoryLayout).navigator = navigator
        // Re-applies the current page to the new navigator so the highlighted tab matches the
        // pager after a rebuild.
        requireView().findViewById<MagicIndicator>(R.id.feedCategoryLayout).onPageSelected(currentPosition)
    }

    /**
     * Applies sizes the interactor computed from the screen width. The first title is hidden when
     * null or blank, and the caption margin and arrow visibility come from the view model.
     */
    override fun setGreetingMessage(viewModel: FeedGreetingMessageViewModel) {
        requireView().findViewById<LinearLayout>(R.id.feedGreetingMessageAndStoryLayout).layoutParams.height = viewModel.height
        requireView().findViewById<LinearLayout>(R.id.feedGreetingMessageLayout).layoutParams.width = viewModel.width
        requireView().findViewById<LinearLayout>(R.id.feedGreetingMessageLayout).setPadding(viewModel.paddingLeft, 0, 0, 0)
        if (viewModel.title1.isNullOrBlank()) {
            requireView().findViewById<TextView>(R.id.feedGreetingMessageTitle1View).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.feedGreetingMessageTitle1View).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.feedGreetingMessageTitle1View).text = viewModel.title1
        }
        requireView().findViewById<TextView>(R.id.feedGreetingMessageTitle2View).text = viewModel.title2
        (requireView().findViewById<TextView>(R.id.feedGreetingMessageCaptionView).layoutParams as LinearLayout.LayoutParams).topMargin = viewModel.captionTopMargin
        requireView().findViewById<TextView>(R.id.feedGreetingMessageCaptionView).text = viewModel.caption
        if (viewModel.displayArrow) {
            requireView().findViewById<ImageView>(R.id.feedGreetingMessageArrowView).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.feedGreetingMessageArrowView).visibility = View.GONE
        }
    }

    /**
     * Sets one exact RTC_WAKEUP alarm per start time, paired by index with alarmIds, so alarmIds
     * must have at least as many entries. Start times are wall-clock milliseconds. Each alarm
     * broadcasts "live_stream_polling_start_filter" with the stream id, which actionReceiver turns
     * into pollLiveStreamState. The request code is the alarm id, so alarms for different ids do
     * not replace each other, and setting one again with the same id replaces the earlier time.
     */
    override fun setLiveStreamPollingAlarms(alarmIds: List<Int>, pollingStartTimes: List<Long>) {
        DIYDebug.log("[DEBUG]  setLiveStreamPollingAlarms")
        val alarmManager = mainActivity?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        pollingStartTimes.forEachIndexed { index, pollingStartTime ->
            DIYDebug.log("[DEBUG]  setLiveStreamPollingAlarms alarmId ${alarmIds[index]} startTime $pollingStartTime")

            val intent = Intent("live_stream_polling_start_filter")
            intent.putExtra("live_stream_id", alarmIds[index])

            alarmManager.setExact(
                AlarmManager.RTC_WAKEUP,
                pollingStartTime,
                PendingIntent.getBroadcast(
                    mainActivity!!,
                    alarmIds[index],
                    intent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                )
            )
        }
    }

    /**
     * Measures the name in the mall typeface at 18dp and sets the view width to the smaller of
     * that text width and the screen width minus 205dp. At density 3 on a 1080 px screen the cap
     * is 1080 - 615 = 465 px, so a name measuring 600 px is given 465 px.
     */
    override fun setMallName(mallName: String) {
        val paint = Paint()
        val bounds = Rect()
        paint.typeface = ResUtil.getTypefaceFromRes(R.font.marcellus_regular)
        paint.textSize = LayoutUtil.dpToPx(18f).toFloat()
        paint.getTextBounds(mallName, 0, mallName.length, bounds)
        requireView().findViewById<TextView>(R.id.feedMallView).width = min(bounds.width(), LayoutUtil.getScreenWidth(mainActivity) - LayoutUtil.dpToPx(205f))
        requireView().findViewById<TextView>(R.id.feedMallView).text = mallName
    }

    /**
     * An empty list hides the menu strip. Otherwise the items are rebuilt from scratch on every
     * call.
     */
    override fun setMenu(viewModels: ArrayList<FeedMenuViewModel>) {
        if (viewModels.isEmpty()) {
            requireView().findViewById<FrameLayout>(R.id.feedMenuScrollView).visibility = View.GONE
        } else {
            requireView().findViewById<FrameLayout>(R.id.feedMenuScrollView).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.feedMenuLayout).removeAllViews()

            for (i in 0 until viewModels.size) {
                val c = viewModels[i]
                val view =
                    LayoutInflater.from(context).inflate(R.layout.feed_menu_item, requireView().findViewById<LinearLayout>(R.id.feedMenuLayout), false)
                // With 4 or fewer items they share the width equally: at density 3 on a 1080 px
                // screen, 3 items get (1080 - 120) / 3 = 320 px each and the overlay is hidden.
                if (viewModels.size <= 4) {
                    view.layoutParams.width = (LayoutUtil.getScreenWidth(context) - LayoutUtil.dpToPx(40f)) / viewModels.size
                    requireView().findViewById<View>(R.id.feedMenuOverlayView).visibility = View.GONE
                } else {
                    // With more than 4 items, each is one 4.5th of the screen minus 52dp, so four
                    // and a half fit and the rest scrolls: (1080 - 60 - 96) / 4.5 = 205 px at
                    // density 3. Every item after the first gets an 8dp start margin, and the
                    // overlay is shown.
                    view.layoutParams.width =
                        ((LayoutUtil.getScreenWidth(context) - LayoutUtil.dpToPx(20f) - LayoutUtil.dpToPx(32f)) / 4.5).toInt()
                    if (i > 0) {
                        (view.layoutParams as LinearLayout.LayoutParams).marginStart = LayoutUtil.dpToPx(8f)
                    }
                    requireView().findViewById<View>(R.id.feedMenuOverlayView).visibility = View.VISIBLE
                }

                // Logs the item's gaTitle, or an empty label when it is null, then opens its
                // destination with its data id and mall code.
                view.setOnClickListener(object : OnSingleClickListener() {
                    override fun onSingleClick(v: View?) {
                        AnalyticsTracker.logEvent("Menu", "Menu", "Click",
                            c.gaTitle ?: ""
                        )
                        AppFlowController.openPage(
                            mainActivity,
                            c.destinationId,
                            c.dataId,
                            c.mallCode
                        )
                    }
                })
                view.findViewById<TextView>(R.id.feedMenuTitleView).text = c.name
                // The icon is loaded only when ResUtil accepts the activity for Glide; otherwise
                // the item keeps the layout's default icon. The loaded drawable is tinted with
                // SRC_IN, keeping the icon's shape but replacing its colours with
                // primary_brown100. API 29+ uses BlendModeColorFilter, older versions the
                // PorterDuff overload.
                mainActivity?.let {
                    if (ResUtil.isValidContextForGlide(it)) {
                        Glide.with(it.applicationContext)
                            .load(AppPatchManager.getInstance().getImagePath(c.iconFileName))
                            .into(object : SimpleTarget<Drawable>() {
                                override fun onResourceReady(
                                    resource: Drawable,
                                    transition: Transition<in Drawable>?
                                ) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        resource.colorFilter = BlendModeColorFilter(ResUtil.getColor(R.color.primary_brown100), BlendMode.SRC_IN)
                                    } else {
                                        resource.setColorFilter(ResUtil.getColor(R.color.primary_brown100), PorterDuff.Mode.SRC_IN)
                                    }
                                    view.findViewById<ImageView>(R.id.feedMenuIconView).setImageDrawable(resource)
                                }
                            })
                    }
                }
                requireView().findViewById<LinearLayout>(R.id.feedMenuLayout).addView(view)
            }
        }
    }

    /**
     * Rebuilds the story cards only if the story layout exists, but always ends by asking the
     * interactor to set up live stream polling.
     */
    override fun setStoriesBar(viewModelLives: List<FeedLiveStoryViewModel>) {
        if (view?.findViewById<LinearLayout>(R.id.feedStoryLayout) != null) {
            requireView().findViewById<LinearLayout>(R.id.feedStoryLayout).removeAllViews()
            DIYDebug.log("[DEBUG] Feed Fragment setStoriesBar")
            for (i in viewModelLives.indices) {
                // Card width scales 108dp out of a 375dp-wide design to the real screen.
                // Multiplying before the integer division keeps precision: at density 3, 1080 *
                // 324 / 1125 = 311 px.
                val cWidth = (LayoutUtil.getScreenWidth(context)) * LayoutUtil.dpToPx(108f) / LayoutUtil.dpToPx(375f)
                val view = LayoutInflater.from(context).inflate(R.layout.feed_live_story_item, requireView().findViewById<LinearLayout>(R.id.feedStoryLayout), false)
                // A fixed 16dp-in-166dp share of 206dp, in whole pixels: at density 3, 618 * 48 /
                // 498 = 59 px.
                val bottomTextLayoutHeight = LayoutUtil.dpToPx(206f) * LayoutUtil.dpToPx(16f) / LayoutUtil.dpToPx(166f)
                requireView().findViewById<LinearLayout>(R.id.feedStoryLayout).setPadding(
                    29f.px(),
                    24f.px(),
                    requireView().findViewById<LinearLayout>(R.id.feedStoryLayout).paddingRight,
                    requireView().findViewById<LinearLayout>(R.id.feedStoryLayout).paddingBottom
                )
                (view.layoutParams as LinearLayout.LayoutParams).width = cWidth
                (view.findViewById<RelativeLayout>(R.id.feedStoryItemBottomTextLayout).layoutParams as ConstraintLayout.LayoutParams).height = bottomTextLayoutHeight
                // The logo ring shows for live stream items that are ongoing or ended. The LIVE
                // box depends only on the ongoing state, whatever the item type.
                view.findViewById<RelativeLayout>(R.id.feedStoryItemLogoBorderCircle).showOrHide(
                    viewModelLives[i].type == LiveStoryType.LIVE_STREAM && (viewModelLives[i].liveStreamState == Constants.LIVE_STREAM_STATE.ON_GOING || viewModelLives[i].liveStreamState == Constants.LIVE_STREAM_STATE.ENDED)
                )
                view.findViewById<RelativeLayout>(R.id.feedStoryItemLiveTextBoxLayout).showOrHide(
                    viewModelLives[i].liveStreamState == Constants.LIVE_STREAM_STATE.ON_GOING
                )
                view.findViewById<TextView>(R.id.feedStoryItemTitleTextView).text = viewModelLives[i].title
                // Bottom background and text are set only when a colour id is present; otherwise
                // the layout's defaults stay.
                if (viewModelLives[i].bottomBackgroundColorId != null) {
                    view.findViewById<RelativeLayout>(R.id.feedStoryItemBottomTextLayout).background = ResUtil.getDrawable(viewModelLives[i].bottomBackgroundColorId!!)
                    view.findViewById<TextView>(R.id.feedStoryItemBottomTextTextView).text = viewModelLives[i].bottomText
                }
                // An ongoing live stream shows the LIVE box instead of the bottom text strip.
                if (viewModelLives[i].type == LiveStoryType.LIVE_STREAM && viewModelLives[i].liveStreamState == Constants.LIVE_STREAM_STATE.ON_GOING) {
                    view.findViewById<RelativeLayout>(R.id.feedStoryItemBottomTextLayout).visibility = View.GONE
                }
                view.findViewById<ShapeableImageView>(R.id.feedStoryItemLogoImageView).loadImage(viewModelLives[i].logoImageUrl)
                view.findViewById<ImageView>(R.id.feedStoryItemBackgroundImageView).loadImage(
                    viewModelLives[i].backgroundImageUrl,
                    MultiTransformation(BlurTransformation(12))
                )
                view.findViewById<TextView>(R.id.feedStoryItemLiveTextView).text = ResUtil.getString("v3_home_story_lbl_live")
                view.updateMargin(top = 12f)
                // The loop index i serves both the analytics entry and the detail page, read from
                // interactor.liveStories, so the view models passed here must be in the same order
                // as that list.
                view.onSingleClick {
                    interactor?.liveStories?.let {
                        AnalyticsTracker.logEvent("Home", "Home", "Click", "LiveStory - ${it[i].id} - ${it[i].title ?: ""}")
                    }
                    router?.openLiveStoryDetailPage(interactor?.liveStories ?: emptyList(), i)
                }
                requireView().findViewById<LinearLayout>(R.id.feedStoryLayout).addView(view)
            }
        }

        // After each rebuild, the interactor decides which live streams to poll or schedule alarms
        // for.
        interactor?.setLiveStreamPolling()
    }

    /**
     * Forwards new data to page 0, the only page given tickets in setCategories. Empty lists stop
     * their polling here, while non-empty lists do not start it; starting happens in onViewCreated
     * and reload.
     */
    override fun setTickets(
        tickets: ArrayList<Ticket>,
        reservations: ArrayList<Reservation>,
        foodOrders: ArrayList<FoodOrder>
    ) {
        if (fragments.size > 0) {
            (fragments[0] as FeedContentListFragment).setTickets(tickets, reservations, foodOrders)
        }
        if (tickets.isEmpty()) {
            stopTicketStatusPolling()
        }
        if (reservations.isEmpty() && foodOrders.isEmpty()) {
            stopReservationFoodOrderPolling()
        }
    }

    /**
     * Any id already being polled is restarted rather than doubled, through pollLiveStreamState.
     */
    override fun startLiveStreamStatePollings(liveStreamIds: List<Int>) {
        liveStreamIds.forEach { liveStreamId ->
            pollLiveStreamState(liveStreamId)
        }
    }

    /**
     * Removes every pending live stream runnable and empties the map; iterator.remove lets entries
     * be dropped while iterating.
     */
    override fun stopAllLiveStreamStatePolling() {
        if (pollingTasks.isNotEmpty()) {
            val iterator = pollingTasks.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                val handler = entry.value["handler"] as Handler
                val runnable = entry.value["runnable"] as Runnable
                handler.removeCallbacks(runnable)
                iterator.remove()
            }
        }
    }

    /**
     * Removes only the given id's runnable and entry; an id with no entry changes nothing.
     */
    fun stopLiveStreamPolling(liveStreamId: Int) {
        if (pollingTasks.isNotEmpty()) {
            val iterator = pollingTasks.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                if (entry.key == liveStreamId) {
                    val handler = entry.value["handler"] as Handler
                    val runnable = entry.value["runnable"] as Runnable
                    handler.removeCallbacks(runnable)
                    iterator.remove()
                }
            }
        }
    }

    /**
     * Reads the nullable view, so it does nothing when the view is gone.
     */
    fun togglePullToRefresh(enabled: Boolean) {
        view?.findViewById<TouchSafeSwipeRefreshLayout>(R.id.feedSwipeRefreshLayout)?.isEnabled = enabled
    }

    /**
     * Only removes the pending run; the handler and runnable stay so a later start reuses them
     * through its reschedule branch.
     */
    fun stopReservationFoodOrderPolling() {
        reservationFoodOrderStatusPollRunnable?.let {
            reservationFoodOrderStatusPollHandler?.removeCallbacks(it)
        }
    }

    fun stopTicketStatusPolling() {
        ticketStatusPollRunnable?.let {
            ticketStatusPollHandler?.removeCallbacks(it)
        }
    }

    /**
     * Registered on the activity in onCreateView and unregistered in onDestroyView; each action is
     * handled by the branch of the same name.
     */
    private val actionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "open_scan_spending_mall_selection_from_home_feed_filter" -> {
                    // While resumed no later onResume comes to show it, so the dialog is shown at
                    // once. Otherwise the flag leaves it to onResume.
                    if (isResumed) {
                        MallSelectionDialog().apply {
                            arguments = Bundle().apply {
                                putString(
                                    "register_spending_source",
                                    "register_spending_source_home_feed"
                                )
                            }
                        }.show(mainActivity!!.supportFragmentManager, "mall_list")
                    } else {
                        openScanSpendingMallSelection = true
                    }
                }
                "select_mall_from_scan_spending_mall_selection_from_home_feed_filter" -> {
                    // The tutorial opens on the first use or when the user has not chosen to skip
                    // it again; otherwise the scanning page opens directly. Either way the mall
                    // code extra is passed as received, and it may be null.
                    if (MySharedPreferences.isFirstOpenScanSpendingTutorial() || !MySharedPreferences.isScanSpendingTutorialNotShowAgain()) {
                        router?.openScanSpendingTutorialPage(intent.getStringExtra("mall_code"))
                    } else {
                        router?.openScanSpendingPage(intent.getStringExtra("mall_code"))
                    }
                }
                "live_stream_ongoinged_filter" -> {
                    reloadLiveStoriesBar()
                }
                "live_stream_ended_filter" -> {
                    DIYDebug.log("[DEBUG] Receive Live Stream Ended ${intent.getIntExtra("live_stream_id", -1)} !!")
                    reloadLiveStoriesBar()
                }
                "live_stream_polling_start_filter" -> {
                    // -1 is used when the alarm intent carries no id.
                    val liveStreamId = intent.getIntExtra("live_stream_id", -1)
                    DIYDebug.log("[DEBUG] Live Stream Id $id Polling Start!")
                    pollLiveStreamState(liveStreamId)
                }
                "refresh_food_order_ticket_filter" -> {
                    interactor?.getMyTableReservationsAndFoodOrders()
                }
                "cancel_dining_table_queuing_ticket_success_filter" -> {
                    // -1 is passed when the ticket id extra is missing.
                    interactor?.removeCancelledTableQueuingTicket(intent.getIntExtra("ticket_id", -1))
                }
                "cancel_table_reservation_success_filter" -> {
                    // An empty string is passed when the reservation number extra is missing.
                    interactor?.removeCancelledTableReservation(intent.getStringExtra("reservation_number") ?: "")
                }
                else -> {}
            }
        }
    }

    /**
     * The cast requires the host to be a MainActivity. The receiver is registered as not exported,
     * so only broadcasts from this app reach it. Registering here pairs with unregistering in
     * onDestroyView.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mainActivity = (activity as MainActivity).also {
            ContextCompat.registerReceiver(
                it,
                actionReceiver,
                IntentFilter().apply {
                    addAction("open_scan_spending_mall_selection_from_home_feed_filter")
                    addAction("select_mall_from_scan_spending_mall_selection_from_home_feed_filter")
                    addAction("live_stream_ongoinged_filter")
                    addAction("live_stream_ended_filter")
                    addAction("live_stream_polling_start_filter")
                    addAction("refresh_food_order_ticket_filter")
                    addAction("cancel_dining_table_queuing_ticket_success_filter")
                    addAction("cancel_table_reservation_success_filter")
                },
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
        AnalyticsTracker.logScreen(requireActivity(), "Navigator - Home")
        return inflater.inflate(R.layout.feed, container, false)
    }

    /**
     * Undoes each registration and cancels every pending poll so no queued runnable fires after
     * the view is destroyed. The handlers and runnables are kept, so a new view's start calls
     * reuse them.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        mainActivity?.unregisterReceiver(actionReceiver)
        stopTicketStatusPolling()
        stopReservationFoodOrderPolling()
        stopAllLiveStreamStatePolling()
    }
}
