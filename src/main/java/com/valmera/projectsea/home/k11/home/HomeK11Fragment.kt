/*
 * Drives the home screen shared by several malls. The mall code in the activity bundle picks the
 * theme, the analytics names and the view model's parameter. Click and data events from
 * HomeK11ViewModel and the activity view model are turned into routeToPage calls or adapter
 * updates, and a tab list rebuilds the ViewPager2 adapter and tab strip each time it arrives.
 * Polling and refreshes start in onResume, except on the first resume, and stop in onPause. Two
 * flags, isTabSelectedByUser and hasRoutedFromResume, keep programmatic tab changes out of
 * analytics and let each resume trigger at most one automatic route.
 */
package com.valmera.projectsea.home.k11.home

import android.content.Intent
import android.graphics.Outline
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.core.view.doOnLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.valmera.projectsea.base.appflow.home.HomeOnResumeJobManager
import com.valmera.projectsea.base.appflow.home.HomeOnResumeJobResult
import com.valmera.projectsea.base.appflow.refreshlogic.k11.RefreshKDollarK11Manager
import com.valmera.projectsea.base.appflow.refreshlogic.kdp.RefreshKDPPointBalanceManager
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.general.qrcode.KDPQRCodeBundle
import com.valmera.projectsea.base.bundle.general.qrcode.KDPQRCodeEndPoint
import com.valmera.projectsea.base.bundle.home.GlobalSearchFromBundle
import com.valmera.projectsea.base.bundle.home.HomeCategoriesEndPoint
import com.valmera.projectsea.base.bundle.home.model.GlobalSearchFrom
import com.valmera.projectsea.base.bundle.home.model.HomePageType
import com.valmera.projectsea.base.bundle.onelogin.OneLoginBundle
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEndPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEntryPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.bundle.scanqrcode.ScanQRCodeBundle
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.content.GlobalConstants
import com.valmera.projectsea.base.content.GlobalKDPData
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.event.k11.K11HomeEvent
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.OneAppQRCodeEntryPoint
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.ui.test.TestActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.navigateEnterAnimation
import com.valmera.projectsea.base.utils.mall.OneAppUtil
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.home.HomeActivity
import com.valmera.projectsea.home.HomeRoutine
import com.valmera.projectsea.home.R
import com.valmera.projectsea.home.base.BaseHomeFragment
import com.valmera.projectsea.home.databinding.FragmentHomeK11Binding
import com.valmera.projectsea.home.entity.HomeLiveStoryBundle
import com.valmera.projectsea.home.ui.home.feed.HomeFeedItem
import com.valmera.projectsea.home.ui.home.feed.HomeFeedTabsDisplayModel
import com.valmera.projectsea.home.ui.home.feed.HomeFeedTabsItem
import com.valmera.projectsea.home.ui.home.feed.HomeFeedTabsNewAdapter
import com.valmera.projectsea.home.ui.home.livestories.adapter.GreetingLiveStoryAdapter
import com.valmera.projectsea.home.ui.home.livestories.model.GreetingLiveStoriesItem
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * Registers itself as the AppBarLayout offset listener in onResume and removes it in onPause. It
 * is added as a lifecycle observer in onCreateView and removed in onDestroy.
 */
class HomeK11Fragment : BaseHomeFragment<FragmentHomeK11Binding>(), AppBarLayout.OnOffsetChangedListener, LifecycleObserver {

    companion object {
        fun create(): HomeK11Fragment = HomeK11Fragment()
    }

    /**
     * Index of the visible pager page, updated by onPageSelected. It is reapplied when the tab
     * adapter is rebuilt and used by refreshCurrentTab and scroll-to-top, so it starts at the
     * first page, 0.
     */
    private var currentPageIndex = 0
    /**
     * True only while the app bar offset is exactly 0. The home-tap handler reads it to choose
     * between refreshing and scrolling to the top.
     */
    private var appBarExpanded = false
    /**
     * Category key that arrived before a matching tab existed. The tab-list observer consumes it
     * and then clears it, even when no tab matches.
     */
    private var pendingTabKey: String? = null
    /**
     * The mall code from the activity bundle is passed as the Koin parameter, so each mall's data
     * comes from one view model instance per fragment.
     */
    val homeK11ViewModel: HomeK11ViewModel by viewModel { parametersOf(activityViewModel.bundle.mallCode) }
    /**
     * Stays true until the end of the first onResume. That first resume skips the refresh and
     * polling block, and the AL user observer ignores emissions until it has passed.
     */
    private var isFirstResume = true
    /**
     * Set to false just before a programmatic setCurrentItem so that the next tab selection is not
     * logged as tab_click. Only the listener sets it back to true, and only when the selected item
     * is a HomeFeedTabsItem.Tab.
     */
    private var isTabSelectedByUser = true

    /**
     * The outline rect goes one radius past the view's right and bottom edges, so only the
     * top-left corner shows a rounded arc. Example: with a radius of 120 on a 1080x600 view, the
     * rect is 0,0,1200,720, and the top-right and bottom corners fall outside the view.
     */
    private fun applyRoundedClip() {
        binding.clClippedContainer.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                if (view == null) return
                val width = view.width
                val height = view.height
                val radius = dpToPx(40f, requireContext())
                outline?.setRoundRect(0, 0, width + radius, height + radius, radius.toFloat())
            }
        }
        binding.clClippedContainer.clipToOutline = true
    }

    private fun setAppBarExpanded(expanded: Boolean) {
        appBarExpanded = expanded
    }

    /**
     * Each K11 user emission re-resolves the home icons in the view's scope and, outside KDP mode,
     * refreshes the user points. The KDP-mode check is made once here, so the AL user and KDP
     * point observers exist only if KDP mode was on when observe ran.
     */
    private fun observeUserData() {
        K11UserManager.userLiveData.observe(viewLifecycleOwner) { userInfo ->
            viewLifecycleOwner.lifecycleScope.launch { resolveHomeIconsDelayed(this@HomeK11Fragment) }
            if (!GlobalKDPData.getIsKDPMode()) homeK11ViewModel.updateUserPoint()
        }

        if (GlobalKDPData.getIsKDPMode()) {
            ALUserManager.userLiveData.observe(viewLifecycleOwner) {
                if (!isFirstResume) {
                    viewLifecycleOwner.lifecycleScope.launch { resolveHomeIconsAgainDelayed(this@HomeK11Fragment) }
                }
            }
            KDPUserManager.pointBalanceLiveData.observe(viewLifecycleOwner) {
                viewLifecycleOwner.lifecycleScope.launch { updateKDollarPointDelayed(this@HomeK11Fragment, it) }
            }
        }
    }

    /**
     * Opens the live story page for the tapped item and passes along the view model's current live
     * story response.
     */
    private val listenerLiveStory = object : GreetingLiveStoryAdapter.HomeLiveStoryItemListener {
        override fun onClick(item: GreetingLiveStoriesItem.LiveStoryItem) {
            routeToPage(HomeLiveStoryBundle(activityViewModel.bundle.mallCode, PageCode.K11_LIVE_STORY, item, homeK11ViewModel.homeLiveStoryResponse))
        }
    }
    /**
     * Stored in the fragment arguments rather than a field, so the page waiting for login is read
     * back from the same Bundle in onFragmentActivityResult.
     */
    val loginRedirectBundle: AnyPageAppBundle?
        get() = arguments?.getParcelable("K11_LOGIN_REDIRECTION_PAGE_BUNDLE")

    /**
     * Reuses the existing arguments Bundle, or a new one, and writes it back with setArguments.
     * Passing null overwrites the key, so loginRedirectBundle then returns null.
     */
    fun setLoginRedirectBundle(bundle: AnyPageAppBundle?) {
        (arguments ?: Bundle()).also { bundle_ -> bundle_.putParcelable("K11_LOGIN_REDIRECTION_PAGE_BUNDLE", bundle) }.also(::setArguments)
    }

    // Keeps the page to open once the login flow returns with request code 1120
    internal fun routeToALLoginPage(redirectBundle: AnyPageAppBundle?) {
        // Must be saved before routing, because the login result comes back through
        // onFragmentActivityResult and the redirect is read from the arguments there.
        setLoginRedirectBundle(redirectBundle)
        routeToPage(
            OneLoginBundle(
                activityViewModel.bundle.appStyle,
                activityViewModel.bundle.mallCode,
                PageCode.ONE_LOGIN_AL_LOGIN_PHONE,
                OneLoginEntryPoint.Normal(),
                OneLoginEndPoint.LoginPhone(OneLoginPurpose.getOneLoginPurpose(activityViewModel.bundle.appStyle), true),
                GlobalConstants.REQUEST_CODE_ONE_LOGIN_AL_FROM_K11_HOME
            )
        )
    }

    private val isDataLoaded = AtomicBoolean(false)
    /**
     * Cleared on every onResume and set when handleResumeJob routes. This limits automatic routing
     * to one per resume, even though handleResumeJob also runs from showedFreeToRoamEvent.
     */
    private val hasRoutedFromResume = AtomicBoolean(false)
    /**
     * Cleared in onDestroyView, which keeps the container reusable for the next view's observe,
     * and disposed in onDestroy. After dispose, RxJava disposes anything added to it straight
     * away.
     */
    private val disposables = CompositeDisposable()

    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab) {}

        override fun onTabSelected(tab: TabLayout.Tab) {
            // Looks up the tab by position in the current tab list. An out-of-range position or a
            // missing list gives null, and nothing is logged.
            val tabItem = homeK11ViewModel.homeNewFeedTabLiveData.value?.getOrNull(tab.position)?.tabItem
            if (tabItem is HomeFeedTabsItem.Tab) {
                if (isTabSelectedByUser) {
                    analyticsTracker.logEvent("tab_click") {
                        HomeTabEventBundleFiller(this@HomeK11Fragment, tabItem)(this)
                    }
                }
                isTabSelectedByUser = true
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {}
    }

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Records the new page and runs the resume refresh logic for the tab that just became
        // visible, so a page is refreshed when swiped to as well as on resume.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            currentPageIndex = position
            refreshCurrentTab()
            Timber.d("onPageSelected:$position")
        }
    }

    override fun layout(): Int = R.layout.fragment_home_k11

    /**
     * Four-way mapping: Forest, Eleven Skies and KLS83 have their own screen locations, and every
     * other mall uses the K11 one.
     */
    override val screenLocation: String
        get() = when (activityViewModel.bundle.mallCode) {
            MallCode.THE_FOREST -> AppStyle.FOREST.screenLocation
            MallCode.ELEVEN_SKIES -> AppStyle.ELEVEN_SKIES.screenLocation
            MallCode.KLS83 -> AppStyle.KLS83.screenLocation
            else -> AppStyle.K11.screenLocation

        }

    /**
     * Unlike screenLocation, KLS83 has no case here and falls through to "K11-home". The same
     * holds for screenCategoryPageId.
     */
    override val screenName: String
        get() = when (activityViewModel.bundle.mallCode) {
            MallCode.THE_FOREST -> "forest-home"
            MallCode.ELEVEN_SKIES -> "k11-11skiesv5-home"
            else -> "K11-home"
        }

    override val screenCategoryPageId: String
        get() = when (activityViewModel.bundle.mallCode) {
            MallCode.THE_FOREST -> "forest-home"
            MallCode.ELEVEN_SKIES -> "k11-11skiesv5"
            else -> "K11-home"
        }

    override fun observe() {
        super.observe()
        // The survey is fetched only if the fragment is resumed when the back-from-background
        // event arrives. An emission while paused is dropped.
        GlobalOneAppData.backFromBackgroundEvent.observe(viewLifecycleOwner) { backFromBackground ->
            if (backFromBackground && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                homeK11ViewModel.getHomeSurveyApi()
            }
        }

        // Ignored unless the current page type is Home. When changedToHomePage is false, the tap
        // only arms the flag through the post. Example: a tap that switches to Home does nothing
        // else; a later tap with the app bar at offset 0 refreshes the list and KDP points, and
        // with the bar collapsed it scrolls to the top.
        activityViewModel.onClickHomeEvent.observe(viewLifecycleOwner) {
            if (activityViewModel.curHomePageType.value != HomePageType.Home) return@observe
            Timber.d("[DEBUG]: onClickHomeEvent K11")
            if (activityViewModel.changedToHomePage) {
                if (appBarExpanded) {
                    homeK11ViewModel.refreshList()
                    RefreshKDPPointBalanceManager.onHomeUpdatePointBalance()
                } else {
                    // Scroll to top
                    homeK11ViewModel.scrollToTop()
                }
            }
            binding.root.post { activityViewModel.changedToHomePage = true }
        }

        // A home deep link restarts data loading and both pollings regardless of isFirstResume. It
        // also arms changedToHomePage the same way the home tap does.
        activityViewModel.gotoHomeDeepLinkEvent.observe(viewLifecycleOwner) {
            homeK11ViewModel.scrollToTop()
            homeK11ViewModel.refreshList()
            homeK11ViewModel.getGreetingLiveStoryApi()
            homeK11ViewModel.startQueuingStatusPolling()
            homeK11ViewModel.startReservationAndFoodOrderPolling()
            binding.root.post { activityViewModel.changedToHomePage = true }
        }

        // Posting to the pager defers the lookup until after pending layout work. A null key
        // returns from the post without changes. If no tab matches yet, the key is parked in
        // pendingTabKey for the tab-list observer.
        activityViewModel.targetCategoriesFromEndPoint.observe(viewLifecycleOwner) { endPoint: HomeCategoriesEndPoint? ->
            binding.viewpager.post {
                homeK11ViewModel.getTabItem(endPoint?.key ?: return@post)?.let {
                    isTabSelectedByUser = false

                    binding.viewpager.setCurrentItem(it.position, true)
                } ?: run {
                    // Save key until the tabs are loaded
                    pendingTabKey = endPoint.key
                }
            }
        }

        activityViewModel.onClickQRCodeFromDeepLink.observe(viewLifecycleOwner) { type ->
            binding.root.doOnLayout {
                homeK11ViewModel.triggerOnClickQRCode(type)
            }
        }

        observeUserData()

        // Re-runs handleResumeJob. The hasRoutedFromResume flag keeps this from routing a second
        // time in the same resume cycle.
        homeK11ViewModel.showedFreeToRoamEvent.observe(viewLifecycleOwner) {
            lifecycleScope.launch {
                handleResumeJob()
            }
        }

        homeK11ViewModel.scrollToTopEvent.observe(viewLifecycleOwner) {
            // Only a true emission acts: it scrolls the visible page's list and then expands the
            // app bar. Nothing happens if the adapter has not been created yet.
            if (it) {
                (binding.viewpager.adapter as? HomeFeedTabsNewAdapter)?.scrollToTop(currentPageIndex)
                binding.ablHome.post { binding.ablHome.setExpanded(true, true) }
            }
        }

        // Logs the click, then routes using the icon's own API mall code, destination id and data
        // id, with the current home bundle attached.
        homeK11ViewModel.onClickHomeIconEvent.observe(viewLifecycleOwner) { iconDetail ->
            analyticsTracker.logEvent("home_icon_click") {
                HomeIconEventBundleFiller(this@HomeK11Fragment, iconDetail)(this)
            }
            routeToPage(
                AnyPageAppBundle(
                    apiMallCode = iconDetail.apiMallCode,
                    destinationKey = iconDetail.destinationId,
                    dataID = iconDetail.data_id,
                    homeBundle = activityViewModel.bundle
                )
            )
        }

        homeK11ViewModel.onClickLogoEvent.observe(viewLifecycleOwner) {
            if (it) (activity as? HomeActivity)?.let { homeActivity ->
                HomeRoutine.showLocationSwitcher(homeActivity, AnyPageAppBundle(activityViewModel.bundle.appStyle, activityViewModel.bundle.mallCode, PageCode.LOCATION_SWITCHER))
            }
        }

        homeK11ViewModel.onClickCameraEvent.observe(viewLifecycleOwner) {
            if (it) routeToPage(ScanQRCodeBundle(activityViewModel.bundle.appStyle, activityViewModel.bundle.mallCode))
        }

        homeK11ViewModel.onClickSearchEvent.observe(viewLifecycleOwner) {
            if (it) routeToPage(
                GlobalSearchFromBundle(
                    activityViewModel.bundle.appStyle,
                    activityViewModel.bundle.mallCode,
                    GlobalSearchFrom.GLOBAL
                )
            )
        }

        // The event value is passed unchanged into the QR switcher endpoint, which is tagged with
        // the K11 entry point.
        homeK11ViewModel.onClickQRCodeEvent.observe(viewLifecycleOwner) {
            routeToPage(
                KDPQRCodeBundle(
                    activityViewModel.bundle.appStyle,
                    activityViewModel.bundle.mallCode,
                    PageCode.MEMBER_QR_CODE,
                    KDPQRCodeEndPoint.QRSwitcher(OneAppQRCodeEntryPoint.K11, it)
                )
            )
        }

        homeK11ViewModel.onClickKDollarEvent.observe(viewLifecycleOwner) {
            if (it) routeToPage(AnyPageAppBundle(activityViewModel.bundle.appStyle, activityViewModel.bundle.mallCode, PageCode.K11_MY_KLUB_POINT))
        }

        homeK11ViewModel.onClickUseKDollarEvent.observe(viewLifecycleOwner) {
            if (it) {
                // Only Forest gets its own location here, so Eleven Skies and KLS83 log the K11
                // location, unlike the screenLocation property.
                val screenLocation = if (activityViewModel.bundle.appStyle == AppStyle.FOREST)
                    AppStyle.FOREST.screenLocation else AppStyle.K11.screenLocation

                analyticsTracker.logEvent("use_kdollar_attempt") { ScreenLocationLogger(screenLocation)(this) }
                // KDP mode is read at click time, so the same button opens the KDP or the K11
                // use-K-dollar page depending on the current mode.
                if (GlobalKDPData.getIsKDPMode()) {
                    routeToPage(AnyPageAppBundle(activityViewModel.bundle.appStyle, activityViewModel.bundle.mallCode, PageCode.KDP_USE_K_DOLLAR))
                } else {
                    routeToPage(AnyPageAppBundle(activityViewModel.bundle.appStyle, activityViewModel.bundle.mallCode, PageCode.K11_USE_K_DOLLAR))
                }
            }
        }

        homeK11ViewModel.onClickLoginEvent.observe(viewLifecycleOwner) {
            if (it) routeToPage(AnyPageAppBundle(pageCode = PageCode.ONE_LOGIN_K11_LOGIN_PHONE))
        }

        homeK11ViewModel.onClickRegisterEvent.observe(viewLifecycleOwner) {
            if (it) routeToPage(AnyPageAppBundle(pageCode = PageCode.ONE_LOGIN_K11_REG_INTRO))
        }

        homeK11ViewModel.onClickToKDPIntroduceEvent.observe(viewLifecycleOwner) {
            if (it) (activity as? HomeActivity)?.routeToKDPIntroductionPage(null)
        }

        homeK11ViewModel.onClickKDPQRCodeEvent.observe(viewLifecycleOwner) {
            (activity as? HomeActivity)?.openKDPQRCodeDialog(it)
        }

        homeK11ViewModel.onClickToBindKDPFlowEvent.observe(viewLifecycleOwner) {
            // The event is logged for every emission, including false, while routing happens only
            // on true. The binding flow always uses the K11 style and the application's mall code,
            // not the current bundle.
            analyticsTracker.logEvent("kdp_home_join_click") { K11EventLogger(this) }
            if (it) {
                routeToPage(
                    OneLoginBundle(
                        AppStyle.K11,
                        MallCode.getMallCodeByAppApplication(),
                        PageCode.ONE_LOGIN_KDP_BINDING_FLOW,
                        OneLoginEntryPoint.Normal(),
                        OneLoginEndPoint.KDPBindingFlow(OneLoginPurpose.K11)
                    )
                )
            }
        }

        homeK11ViewModel.onClickToKDPKDollarBalanceEvent.observe(viewLifecycleOwner) {
            if (it) {
                routeToPage(AnyPageAppBundle(destinationId = PageCode.KDP_MEMBER_CENTER.jsonKey))
            }
        }

        // Errors go through resolve for the current app style with an empty callback, so no
        // screen-specific step follows the error handling.
        homeK11ViewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(activityViewModel.bundle.appStyle) { }
        )

        // Each tab-list emission replaces the whole adapter, then restores currentPageIndex
        // without animation, marking the selection as programmatic. Example: a key parked before
        // the tabs loaded resolves to position 3, the pager smooth-scrolls there, and
        // pendingTabKey is cleared.
        homeK11ViewModel.homeNewFeedTabLiveData.observe(viewLifecycleOwner) { tabs ->
            binding.viewpager.adapter = HomeFeedTabsNewAdapter(
                childFragmentManager,
                this@HomeK11Fragment.lifecycle,
                defaultBundleList = tabs,
                fragmentListener = HomeFeedListenerImpl(this@HomeK11Fragment),
                contentItemListener = HomeContentClickListener(this@HomeK11Fragment),
                restaurantItemListener = HomeK11RestaurantListener(this@HomeK11Fragment),
                productItemListener = HomeK11ProductListener(this@HomeK11Fragment),
                shopItemListener = HomeK11ShopListener(this@HomeK11Fragment),
                ticketItemClickListener = HomeK11TicketListener(this@HomeK11Fragment),
            )
            isTabSelectedByUser = false
            binding.viewpager.setCurrentItem(currentPageIndex, false)
            binding.viewpager.offscreenPageLimit = 1

            binding.tabsLayout.setupTabsView(
                binding.viewpager,
                HomeFeedTabsDisplayModel(items = tabs.map { it.tabItem }),
                appStyle = activityViewModel.bundle.appStyle
            )
            pendingTabKey?.also {
                homeK11ViewModel.getTabItem(it)?.let {
                    isTabSelectedByUser = false
                    binding.viewpager.setCurrentItem(it.position, true)
                }
                pendingTabKey = null
            }
        }
        // The triple is passed to the current adapter. If no tab list has created an adapter yet,
        // the update is dropped.
        homeK11ViewModel.homeNewFeedLiveData.observe(viewLifecycleOwner) { newFeed ->
            (binding.viewpager.adapter as? HomeFeedTabsNewAdapter)?.updateItemList(newFeed.first, newFeed.second, newFeed.third)
        }
        // Tickets are forwarded only once a feed has been delivered. Tickets that arrive earlier
        // are not applied.
        homeK11ViewModel.homeTicketListLiveData.observe(viewLifecycleOwner) { tickets ->
            if (homeK11ViewModel.homeNewFeedLiveData.value != null) {
                (binding.viewpager.adapter as? HomeFeedTabsNewAdapter)?.updateTicketList(HomeFeedItem.Ticket(tickets))
            }
        }

        homeK11ViewModel.updateCrazyAdLiveData.observe(viewLifecycleOwner) { model ->
            activityViewModel.updateCrazyAdModel(model)
        }

        // Marks the survey as shown on the activity view model, then opens the URL in a web view
        // without controller or header, using the K11 theme whatever the mall.
        homeK11ViewModel.homeSurveyLiveData.observe(viewLifecycleOwner) { url ->
            activityViewModel.isShowHomeSurveyLiveData.value = true
            val webViewType = WebViewType.WITHOUT_CONTROLLER_AND_HEADER
            val theme = getWebViewTheme(AppStyle.K11, webViewType)
            val argument = WebViewFragmentArgument(
                theme,
                NavigationEnterStyle.DownInDownOut,
                url,
                webViewType = webViewType
            )
            routeToPage(
                WebViewBundle(
                    activityViewModel.bundle.appStyle,
                    activityViewModel.bundle.mallCode,
                    PageCode.WEBVIEW_NO_NAV_NO_BACK_NO_RFSH,
                    argument
                )
            )
        }

        // Every subscription below is added per view and ended by disposables.clear in
        // onDestroyView, so a recreated view subscribes afresh without doubling up.
        disposables.add(
            OneAppLanguageManager.onLanguageUpdateSubject.subscribe {
                onLanguageUpdate()
            }
        )

        // Successful queue tickets, reservations and food orders reload the whole list.
        // Cancellations remove just the one item through the view model.
        disposables.add(
            K11HomeEvent.onFnbQueuingTicketGetSuccessEvent.subscribe {
                homeK11ViewModel.refreshList()
            }
        )

        disposables.add(
            K11HomeEvent.onFnbQueuingTicketCancelSuccessEvent.subscribe {
                homeK11ViewModel.removeCancelledTableQueuingTicket(it)
            }
        )

        disposables.add(
            K11HomeEvent.onFnbReservationBookSuccessEvent.subscribe {
                homeK11ViewModel.refreshList()
            }
        )

        disposables.add(
            K11HomeEvent.onFnbReservationCancelSuccessEvent.subscribe {
                homeK11ViewModel.removeCancelledTableReservation(it)
            }
        )

        disposables.add(
            K11HomeEvent.onFnbFoodOrderingOrderSuccessEvent.subscribe {
                homeK11ViewModel.refreshList()
            }
        )

        // A food-ordering refresh reloads only the reservation and order statuses, not the full
        // list.
        disposables.add(
            K11HomeEvent.onFnbFoodOrderingRefreshEvent.subscribe {
                homeK11ViewModel.getReservationsAndFoodOrdersStatus()
            }
        )

        disposables.add(
            K11HomeEvent.onLiveStreamOngoingedEvent.subscribe {
                homeK11ViewModel.getGreetingLiveStoryApi()
            }
        )

        disposables.add(
            K11HomeEvent.onLiveStreamEndedEvent.subscribe {
                homeK11ViewModel.getGreetingLiveStoryApi()
            }
        )

        disposables.add(
            K11HomeEvent.onRefreshHomeApiEvent.subscribe {
                homeK11ViewModel.refreshList(false)
            }
        )

        // Collected in the view's lifecycle scope, so the collection stops when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            K11UserManager
                .onLoginUserIdChanged
                .collect(LoginChangeCollector(this@HomeK11Fragment))
        }

        // Re-consent state is watched for every mall except The Forest.
        if (activityViewModel.bundle.mallCode != MallCode.THE_FOREST) {
            observeReconsentState()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Runs on every view creation, but LifecycleRegistry ignores an observer that is already
        // registered. The observer is removed in onDestroy.
        lifecycle.addObserver(this)

        binding.apply {
            homevm = activityViewModel
            vm = homeK11ViewModel
            // Same mall-to-theme split as screenLocation: Forest, Eleven Skies and KLS83 have
            // their own themes, and all other malls use K11.
            theme = when (activityViewModel.bundle.mallCode) {
                MallCode.THE_FOREST -> HomeK11ThemeModel.Forest()
                MallCode.ELEVEN_SKIES -> HomeK11ThemeModel.ElevenSkies()
                MallCode.KLS83 -> HomeK11ThemeModel.KLS83()
                else -> HomeK11ThemeModel.K11()
            }
            appStyle = activityViewModel.bundle.appStyle
            listenerLiveStory = this@HomeK11Fragment.listenerLiveStory
        }

        return view
    }

    override fun afterView() {
        super.afterView()

        // The clip is set before the listeners, and setupListeners then calls
        // homeK11ViewModel.init once for each created view.
        applyRoundedClip()
        setupListeners()
    }

    override fun onDestroy() {
        lifecycle.removeObserver(this)
        // dispose is final here, unlike the clear in onDestroyView, because the fragment itself is
        // going away.
        disposables.dispose()
        super.onDestroy()
    }

    /**
     * Clearing here ends the Rx subscriptions added in observe together with the view, and the
     * page callback is unregistered from the pager that is being destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.viewpager.unregisterOnPageChangeCallback(onPageChangeCallback)
        disposables.clear()
    }

    override fun onFragmentActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The result code is not checked. Routing happens only if the AL user is logged in,
            // and the saved bundle is cleared after routing. If the user is not logged in, the
            // bundle stays in the arguments.
            GlobalConstants.REQUEST_CODE_ONE_LOGIN_AL_FROM_K11_HOME -> loginRedirectBundle?.also {
                if (ALUserManager.isLogin())
                    routeToPage(it).also {
                        setLoginRedirectBundle(null)
                    }
            }
        }
    }

    fun onLanguageUpdate() {
        homeK11ViewModel.onLanguageUpdate()
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // verticalOffset is 0 only when the bar is fully expanded. Any scroll gives a negative
        // offset and counts as collapsed.
        setAppBarExpanded(verticalOffset == 0)

        // One array is reused for both screen positions, and only the Y value at index 1 is read
        // each time.
        val location = IntArray(2)

        binding.rlContent.getLocationOnScreen(location)
        val contentTop = location[1]

        binding.flStickyHeaderPosition.getLocationOnScreen(location)
        val stickyTop = location[1]

        // The sticky header shows once its anchor's top reaches the content top. Example:
        // contentTop 300 and stickyTop 280 make it visible, while stickyTop 320 hides it.
        binding.flStickyHeader.visibility = if (stickyTop <= contentTop) View.VISIBLE else View.INVISIBLE
    }

    private fun setupListeners() {
        binding.rlContent.isEnabled = false
        // Registered once for each view and unregistered in onDestroyView, so a recreated view
        // does not fire onPageSelected twice.
        binding.viewpager.registerOnPageChangeCallback(onPageChangeCallback)
        binding.tabsLayout.setupListener(tabListener)
        homeK11ViewModel.init()

        // The long press that opens the test screen is attached only when test deep links are
        // supported.
        if (OneAppUtil.isSupportTestDeeplink())
            binding.flStickyHeaderPosition.setOnLongClickListener {
                val intent = Intent(context, TestActivity::class.java)
                val style = NavigationEnterStyle.LeftInLeftOut
                activity?.startActivity(intent)
                activity?.navigateEnterAnimation(style)
                true
            }
    }

    private fun refreshCurrentTab() {
        // getTabItem is called here with the page index. A null result, for example before tabs
        // load, skips the refresh.
        val tab = homeK11ViewModel.getTabItem(currentPageIndex)
        tab?.let { homeK11ViewModel.onResumeRefreshLogic(it) }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Removing before adding keeps exactly one registration, even if onPause did not run
        // before this resume.
        binding.ablHome.removeOnOffsetChangedListener(this)
        binding.ablHome.addOnOffsetChangedListener(this)

        // The first resume skips this block, and later resumes reload live stories, restart both
        // pollings, refresh points through the KDP or K11 manager depending on the current mode,
        // and refresh the visible tab.
        if (!isFirstResume) {
            // If not first time launching this page, always do the same refresh and polling
            homeK11ViewModel.getGreetingLiveStoryApi()
            homeK11ViewModel.startQueuingStatusPolling()
            homeK11ViewModel.startReservationAndFoodOrderPolling()
            if (GlobalKDPData.getIsKDPMode()) {
                RefreshKDPPointBalanceManager.onResumeFromHome()
            } else {
                RefreshKDollarK11Manager.onResumeFromK11Home(compositeDisposable)
            }

            refreshCurrentTab()
        }

        isFirstResume = false
        // Reset on each resume so that handleResumeJob may route once again in this new cycle.
        hasRoutedFromResume.set(false)

        handleResumeJob()
    }

    private fun handleResumeJob() {
        // Runs in the fragment's lifecycle scope rather than the view's. Only
        // RouteToPageTriggerFromHome leads to an action, and only while the Home page type is
        // shown and nothing has yet been routed in this resume.
        lifecycleScope.launch {
            val globalResult = HomeOnResumeJobManager
                .triggerOnResumeHomeJob(AppStyle.K11)

            if (globalResult is HomeOnResumeJobResult.NoAction) return@launch

            globalResult.let {
                when (globalResult) {
                    is HomeOnResumeJobResult.RouteToPageTriggerFromHome -> {
                        if (activityViewModel.curHomePageType.value != HomePageType.Home) return@let

                        if (hasRoutedFromResume.get()) return@let

                        Timber.d("RouteToPageTriggerFromHome")

                        hasRoutedFromResume.set(true)
                        routeToPage(globalResult.bundle)
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onPause() {
        // Each polling started in onResume is stopped here, and the offset listener is removed,
        // before the base onPause runs.
        binding.ablHome.removeOnOffsetChangedListener(this)

        homeK11ViewModel.cancelLiveStreamPollingAlarms()
        homeK11ViewModel.clearAllLiveStreamStatePolling()

        homeK11ViewModel.stopPollingQueuingStatus()
        homeK11ViewModel.stopPollingReservationAndFoodOrderPolling()

        super.onPause()
    }
}
