/*
 * Drives the Humansa home screen, where an app bar sits over a ViewPager2 of feed tabs. Click
 * events from HomeHumansaViewModel and the host activity's view model become page routes and
 * analytics logs. The feed reloads when the user, language, login id or global refresh events
 * change. observe() ties LiveData observers, Rx subscriptions and coroutines to the view
 * lifecycle, and afterView sets up the clip outline, the pager and tab listeners, then calls
 * homeViewModel.init(). The observers, the page callback and the tab listener share the selected
 * page, the app bar state and a one-shot flag that suppresses tab analytics. The offset listener
 * is only attached between onResume and onPause.
 */
package com.valmera.projectsea.home.humansa.home

import android.content.Intent
import android.graphics.Outline
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.core.view.doOnLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.valmera.projectsea.base.appflow.refreshlogic.kdp.RefreshKDPPointBalanceManager
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.general.qrcode.KDPQRCodeBundle
import com.valmera.projectsea.base.bundle.general.qrcode.KDPQRCodeEndPoint
import com.valmera.projectsea.base.bundle.home.model.HomePageType
import com.valmera.projectsea.base.bundle.onelogin.OneLoginBundle
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEndPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEntryPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.bundle.scanqrcode.ScanQRCodeBundle
import com.valmera.projectsea.base.appflow.pipl.OneAppPrivacyConsentManager
import com.valmera.projectsea.base.content.GlobalConstants
import com.valmera.projectsea.base.content.GlobalKDPData
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.content.user.model.ALUser
import com.valmera.projectsea.base.content.user.model.K11User
import com.valmera.projectsea.base.content.user.model.KDPUserPointBalance
import com.valmera.projectsea.base.event.k11.K11HomeEvent
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.OneAppQRCodeEntryPoint
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.test.TestActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.navigateEnterAnimation
import com.valmera.projectsea.base.utils.mall.OneAppUtil
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.home.HomeActivity
import com.valmera.projectsea.home.HomeRoutine
import com.valmera.projectsea.home.R
import com.valmera.projectsea.home.base.BaseHomeFragment
import com.valmera.projectsea.home.databinding.FragmentHomeHumansaBinding
import com.valmera.projectsea.home.ui.home.feed.HomeFeedTabsDisplayModel
import com.valmera.projectsea.home.ui.home.feed.HomeFeedTabsItem
import com.valmera.projectsea.home.ui.home.feed.HomeFeedTabsNewAdapter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppHomeIconDetail
import com.valmera.projectsea.base.content.GlobalOneAppData
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take

/**
 * Implements the app bar offset listener itself, so it can be added and removed as this in
 * onResume and onPause.
 */
class HomeHumansaFragment : BaseHomeFragment<FragmentHomeHumansaBinding>(), AppBarLayout.OnOffsetChangedListener {

    companion object {
        fun create() = HomeHumansaFragment()
    }

    /**
     * Koin-provided view model scoped to this fragment; it holds the feed data and emits the click
     * events that observe() routes.
     */
    val homeViewModel: HomeHumansaViewModel by viewModel()
    private val disposables = CompositeDisposable()
    /**
     * Stays true until the first onResume finishes. The first resume skips the tab refresh, and AL
     * user updates are ignored until then. This is a fragment field, so it is not reset when the
     * view is recreated.
     */
    private var isFirstResume = true
    /**
     * Set to false before a programmatic page change so that the resulting tab selection is not
     * logged as a user click; tabSelectedListener sets it back to true.
     */
    private var shouldTrackTabClick = true
    /**
     * Mirrors whether the app bar is fully expanded. It is only updated while resumed, because the
     * offset listener is attached in onResume and removed in onPause.
     */
    private var isAppBarExpanded = false
    /**
     * Last selected pager page. It restores the page when a new adapter is built and picks which
     * tab to refresh or scroll.
     */
    private var currentPosition = 0

    /**
     * Target page saved before an AL login. It lives in the fragment arguments, so it stays with
     * the fragment state across recreation, and onFragmentActivityResult reads it back.
     */
    private val loginRedirectBundle: AnyPageAppBundle?
        get() = arguments?.getParcelable("HUMANSA_LOGIN_REDIRECTION_PAGE_BUNDLE")

    override fun layout() = R.layout.fragment_home_humansa

    override fun afterView() {
        super.afterView()
        setupClippedContainer()
        setupViews()
    }

    override fun observe() {
        super.observe()

        // Handles a tap on Home while Home is shown. If changedToHomePage is true, an expanded app
        // bar reloads the list and point balance, and a collapsed one scrolls to the top. If the
        // flag is false, the tap only posts setting it, so the same tap never sees it as true.
        activityViewModel.onClickHomeEvent.observe(viewLifecycleOwner) {
            //checking only home page
            if (activityViewModel.curHomePageType.value is HomePageType.Home) {
                Timber.d("[DEBUG]: onClickHomeEvent DP")
                if (activityViewModel.changedToHomePage && isAppBarExpanded) {
                    homeViewModel.refreshList()
                    RefreshKDPPointBalanceManager.onHomeUpdatePointBalance()
                } else if (activityViewModel.changedToHomePage) {
                    homeViewModel.scrollToTop()
                }
                binding.root.post { activityViewModel.changedToHomePage = true }
            }
        }

        // A deep link to Home scrolls and reloads without any checks, then marks Home as current
        // so later taps follow the rules above.
        activityViewModel.gotoHomeDeepLinkEvent.observe(viewLifecycleOwner) {
            homeViewModel.scrollToTop()
            homeViewModel.refreshList()
            binding.root.post {
                activityViewModel.changedToHomePage = true
            }
        }

        // Switches the pager to the tab whose key the activity asks for. The lookup is posted to
        // the pager; a null category or key returns from the post block, and an unknown key leaves
        // the page unchanged.
        activityViewModel.targetCategoriesFromEndPoint.observe(viewLifecycleOwner) { categoriesItem ->
            binding.viewpager.post {
                homeViewModel.getTabItem(categoriesItem?.key ?: return@post)?.let {
                    // Programmatic animated switch, so the flag is cleared and tabSelectedListener
                    // does not log it as a tab_click.
                    shouldTrackTabClick = false
                    binding.viewpager.setCurrentItem(it.position, true)
                }
            }
        }

        // Deeplink: check QR code
        activityViewModel.onClickQRCodeFromDeepLink.observe(viewLifecycleOwner) { qrCodeType ->
            binding.root.doOnLayout {
                // doOnLayout runs at once if the root is already laid out, otherwise after the
                // next layout, so the view model is only triggered once the home view has a size.
                homeViewModel.triggerOnClickQRCode(qrCodeType)
            }
        }

        // repeatOnLifecycle runs this block each time the view reaches RESUMED and cancels it when
        // the view drops below that, so the checks repeat on every return to the screen.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // One-shot request flag, cleared before the fetches start so a later resume does
                // not repeat them. Each fetch runs in its own child coroutine, so they proceed in
                // parallel and are cancelled if the screen pauses first.
                if (activityViewModel.updateAlUserInfo) {
                    activityViewModel.updateAlUserInfo = false
                    launch {
                        OneAppPrivacyConsentManager.action.getALUserProfile()
                    }

                    if (GlobalKDPData.isKDPMode) {
                        launch {
                            OneAppPrivacyConsentManager.action.getKDPUserProfile()
                        }
                    }
                }

                activityViewModel.birthdayAnimationEvent.publishEventIfNeeded()

            }
        }

        observeUserChanges()

        // A true value scrolls the list of the tab at currentPosition and then expands the app bar
        // with animation. Before the first tab list arrives, the adapter cast gives null and the
        // list part does nothing.
        homeViewModel.scrollToTopEvent.observe(viewLifecycleOwner) {
            if (it) {
                (binding.viewpager.adapter as? HomeFeedTabsNewAdapter)?.scrollToTop(currentPosition)
                binding.ablHome.post {
                    binding.ablHome.setExpanded(true, true)
                }
            }
        }

        // Logs a home icon tap with its destination, data id and mall code, then routes by
        // destination key with the activity's bundle attached.
        homeViewModel.onClickHomeIconEvent.observe(viewLifecycleOwner) {
            analyticsTracker.logEvent("home_icon_click", HomeIconLogEvent(it))
            routeToPage(
                AnyPageAppBundle(
                    destinationKey = it.destinationId,
                    dataID = it.data_id,
                    apiMallCode = it.apiMallCode,
                    homeBundle = activityViewModel.bundle
                )
            )
        }

        // Opens the location switcher only when hosted in HomeActivity; under any other activity
        // the cast fails and nothing happens.
        homeViewModel.onClickLogoEvent.observe(viewLifecycleOwner) {
            if (it) {
                (activity as? HomeActivity)?.let { homeActivity ->
                    HomeRoutine.showLocationSwitcher(
                        homeActivity,
                        AnyPageAppBundle(
                            appStyle = activityViewModel.bundle.appStyle,
                            mallCode = activityViewModel.bundle.mallCode,
                            pageCode = PageCode.LOCATION_SWITCHER,
                        )
                    )
                }
            }
        }

        homeViewModel.onClickCameraEvent.observe(viewLifecycleOwner) {
            if (it) {
                routeToPage(
                    bundle = ScanQRCodeBundle(
                        appStyle = activityViewModel.bundle.appStyle,
                        mallCode = activityViewModel.bundle.mallCode,
                    ),
                )
            }
        }

        // Unlike the boolean events, this value is a QR code type, passed on as the preselected
        // type of the member QR switcher.
        homeViewModel.onClickQRCodeEvent.observe(viewLifecycleOwner) {
            routeToPage(
                bundle = KDPQRCodeBundle(
                    appStyle = activityViewModel.bundle.appStyle,
                    mallCode = activityViewModel.bundle.mallCode,
                    pageCode = PageCode.MEMBER_QR_CODE,
                    endPoint = KDPQRCodeEndPoint.QRSwitcher(itemType = OneAppQRCodeEntryPoint.K11, selectQRCodeType = it)
                ),
            )
        }

        homeViewModel.onClickKDollarEvent.observe(viewLifecycleOwner) {
            if (it) {
                routeToPage(
                    AnyPageAppBundle(
                        appStyle = activityViewModel.bundle.appStyle,
                        mallCode = activityViewModel.bundle.mallCode,
                        pageCode = PageCode.K11_MY_KLUB_POINT
                    )
                )
            }
        }

        // Logs the attempt, then chooses the KDP or the K11 use-K-dollar page by the current KDP
        // mode.
        homeViewModel.onClickUseKDollarEvent.observe(viewLifecycleOwner) {
            if (it) {
                analyticsTracker.logEvent("use_kdollar_attempt") { }
                if (GlobalKDPData.isKDPMode) {
                    routeToPage(
                        AnyPageAppBundle(
                            appStyle = activityViewModel.bundle.appStyle,
                            mallCode = activityViewModel.bundle.mallCode,
                            pageCode = PageCode.KDP_USE_K_DOLLAR
                        )
                    )
                } else {
                    routeToPage(
                        AnyPageAppBundle(
                            appStyle = activityViewModel.bundle.appStyle,
                            mallCode = activityViewModel.bundle.mallCode,
                            pageCode = PageCode.K11_USE_K_DOLLAR
                        )
                    )
                }
            }
        }

        // Opens the same KDP binding login flow as onClickToBindKDPFlowEvent below, but only for a
        // true value and without the kdp_home_join_click log.
        homeViewModel.onClickLoginEvent.observe(viewLifecycleOwner) {
            if (it) {
                routeToPage(
                    OneLoginBundle(
                        appStyle = AppStyle.K11,
                        mallCode = MallCode.getMallCodeByAppApplication(),
                        pageCode = PageCode.ONE_LOGIN_KDP_BINDING_FLOW,
                        entryPoint = OneLoginEntryPoint.Normal(),
                        endPoint = OneLoginEndPoint.KDPBindingFlow(OneLoginPurpose.K11)
                    )
                )
            }
        }

        homeViewModel.onClickToKDPIntroduceEvent.observe(viewLifecycleOwner) {
            if (it) {
                (activity as? HomeActivity)?.routeToKDPIntroductionPage(null)
            }
        }

        homeViewModel.onClickKDPQRCodeEvent.observe(viewLifecycleOwner) {
            (activity as? HomeActivity)?.openKDPQRCodeDialog(oneAppQRCodeSelectedType = it)
        }

        homeViewModel.onClickToBindKDPFlowEvent.observe(viewLifecycleOwner) {
            analyticsTracker.logEvent("kdp_home_join_click") { }
            routeToPage(
                OneLoginBundle(
                    appStyle = AppStyle.K11,
                    mallCode = MallCode.getMallCodeByAppApplication(),
                    pageCode = PageCode.ONE_LOGIN_KDP_BINDING_FLOW,
                    entryPoint = OneLoginEntryPoint.Normal(),
                    endPoint = OneLoginEndPoint.KDPBindingFlow(OneLoginPurpose.K11)
                )
            )
        }

        // This route sets only a destination key, not the style and mall code that the other
        // routes take from the activity bundle.
        homeViewModel.onClickToKDPKDollarBalanceEvent.observe(viewLifecycleOwner) {
            if (it) {
                routeToPage(
                    AnyPageAppBundle(
                        destinationKey = PageCode.KDP_MEMBER_CENTER.jsonKey
                    )
                )
            }
        }

        // Each new tab list replaces the whole adapter, whose child fragments go through
        // childFragmentManager and the fragment lifecycle. The saved page is restored without
        // animation and with tab tracking suppressed; ViewPager2 clamps it to the new range, so
        // position 3 in a two-tab list selects page 1. offscreenPageLimit 1 keeps one neighbour
        // page alive on each side.
        homeViewModel.getHomeNewFeedTabLiveData().observe(viewLifecycleOwner) {
            binding.viewpager.apply {
                adapter = HomeFeedTabsNewAdapter(
                    fragmentManager = childFragmentManager,
                    lifecycle = lifecycle,
                    defaultBundleList = it!!,
                    fragmentListener = HomeHumansaFeedListener(this@HomeHumansaFragment),
                    contentItemListener = HomeHumansaContentItemListener(this@HomeHumansaFragment)
                )
                shouldTrackTabClick = false
                setCurrentItem(currentPosition, false)
                offscreenPageLimit = 1
            }
            // Binds the tab strip to the pager from each entry's tabItem, after the adapter is in
            // place.
            binding.tabsLayout.setupTabsView(
                binding.viewpager,
                HomeFeedTabsDisplayModel(it.map { it.tabItem }),
                activityViewModel.bundle.appStyle,
            )
        }

        // Feed contents arrive separately as a triple and go to the current adapter; emissions
        // that come before any adapter exists are dropped by the safe cast.
        homeViewModel.getHomeNewFeedLiveData().observe(viewLifecycleOwner) {
            (binding.viewpager.adapter as? HomeFeedTabsNewAdapter)?.updateItemList(
                it.first,
                it.second,
                it.third
            )
        }

        homeViewModel.getErrorLiveData().observe(
            viewLifecycleOwner,
            resolve(
                activityViewModel.bundle.appStyle,
            ) { }
        )

        // These subscriptions are held until onDestroyView.
        disposables.add(OneAppLanguageManager.onLanguageUpdateSubject.subscribe { languageCode ->
            onLanguageUpdate()
        })
        // Any global refresh-home event reloads the list while the view exists.
        disposables.add(K11HomeEvent.onRefreshHomeApiEvent.subscribe {
            homeViewModel.refreshList()
        })

        // Reloads the feed each time the logged-in K11 user id changes; collection ends when the
        // view lifecycle scope is cancelled.
        viewLifecycleOwner.lifecycleScope.launch {
            K11UserManager.onLoginUserIdChanged.collect {
                homeViewModel.refreshList()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class creates the binding in super.onCreateView, so the layout variables can
        // only be set after that call returns.
        return (super.onCreateView(inflater, container, savedInstanceState)).also {
            binding.homevm = activityViewModel
            binding.vm = homeViewModel
            binding.theme = HomeHumansaThemeModel()
        }
    }

    override fun onDestroy() {
        // dispose() makes the container unusable for good, so it is only called once the fragment
        // itself is destroyed; onDestroyView has already cleared it by then.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() disposes the current subscriptions but keeps the container usable, so observe()
        // can add new ones when the view is recreated. The page callback unregistered next pairs
        // with its registration in setupViews.
        disposables.clear()
        binding.viewpager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun onFragmentActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentActivityResult(requestCode, resultCode, data)
        // Handles only the AL login started by routeToLoginWithRedirect. If the user is now logged
        // in and a target was saved, it opens the target and clears it so it is not opened twice.
        // If the user is still logged out, the saved bundle stays.
        if (requestCode == GlobalConstants.REQUEST_CODE_ONE_LOGIN_AL_FROM_HUMANSA_HOME) {
            val appBundle = loginRedirectBundle
            if (ALUserManager.isLogin() && appBundle != null) {
                routeToPage(appBundle)
                saveLoginRedirectBundle(null)
            }
        }
    }

    override val screenName: String get() {
        return "HUM-Home"
    }

    override val screenCategoryPageId: String get() {
        return "HUM-Home"
    }

    override val screenLocation: String get() {
        return AppStyle.HUMANSA.screenLocation
    }

    fun onLanguageUpdate() {
        homeViewModel.onLanguageUpdate()
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // An offset of 0 means fully expanded; any negative offset counts as collapsed.
        setAppBarExpanded(verticalOffset == 0)

        // Shows the sticky header once its placeholder reaches or passes the top of the content.
        // Both Y values are screen coordinates read through one reused array. Example: content top
        // at 400 and placeholder at 520 gives INVISIBLE; after a scroll puts the placeholder at
        // 380, it becomes VISIBLE.
        val locationInfo = intArrayOf(0, 0)
        binding.rlContent.getLocationOnScreen(locationInfo)
        val rlContentPositionY = locationInfo[1]
        binding.flStickyHeaderPosition.getLocationOnScreen(locationInfo)
        val stickyHeaderPositionY = locationInfo[1]
        val stickyHeaderTargetVisibility = if (stickyHeaderPositionY > rlContentPositionY) View.INVISIBLE else View.VISIBLE
        // Writes only on a change, because this runs on every offset step.
        if (binding.flStickyHeader.visibility != stickyHeaderTargetVisibility) {
            binding.flStickyHeader.visibility = stickyHeaderTargetVisibility
        }
    }

    override fun onPause() {
        // Paired with the add in onResume, so isAppBarExpanded and the sticky header only track
        // the bar while resumed.
        binding.ablHome.removeOnOffsetChangedListener(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.ablHome.addOnOffsetChangedListener(this)
        // block first call
        if (!isFirstResume) {
            // On each return to the screen, refreshes KDP points in KDP mode and reruns the
            // current tab's refresh logic. The flag is cleared after this check, so the first
            // resume skips both.
            if (GlobalKDPData.isKDPMode) {
                RefreshKDPPointBalanceManager.onResumeFromHome()
            }
            refreshCurrentTab()
        }
        isFirstResume = false
    }

    override fun onStart() {
        super.onStart()
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Stores the page before refreshing, because refreshCurrentTab reads currentPosition.
            currentPosition = position
            refreshCurrentTab()
            Timber.d("onPageSelected:" + position)
        }
    }

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // Finds the entry at the tab's position in the latest tab list. A missing list, a
            // position out of range or a non-Tab entry returns before logging and before the flag
            // is reset.
            val currentTabItem = homeViewModel.getHomeNewFeedTabLiveData().value?.getOrNull(tab.position)?.tabItem
            if (currentTabItem !is HomeFeedTabsItem.Tab) return
            if (shouldTrackTabClick) {
                analyticsTracker.logEvent("tab_click", HomeTabLogEvent(currentTabItem))
            }
            // Reset track value
            shouldTrackTabClick = true
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
            // do nothing
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            // do nothing
        }
    }

    private fun refreshCurrentTab() {
        // Does nothing when getTabItem returns null for currentPosition.
        homeViewModel.getTabItem(currentPosition)?.run {
            homeViewModel.onResumeRefreshLogic(this)
        }
    }

    private fun setupClippedContainer() {
        val clippedContainer = binding.clClippedContainer

        clippedContainer.run {
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View?, outline: Outline?) {
                    view ?: return

                    val topOffset = 0
                    val leftOffset = 0
                    val rightOffset = view.width
                    val bottomOffset = view.height
                    val cornerRadiusInDp = 40f
                    val cornerRadiusInPx = dpToPx(cornerRadiusInDp, requireContext())
                    // The rectangle is extended by the radius to the right and bottom, which
                    // pushes three rounded corners outside the view, so with clipToOutline only
                    // the top-left corner shows rounded. Example: a 1080x1500 px view at 3x
                    // density gets a 120 px radius and the outline (0,0)-(1200,1620).
                    val widthExtension = cornerRadiusInPx
                    val heightExtension = cornerRadiusInPx

                    outline?.setRoundRect(
                        leftOffset,
                        topOffset,
                        rightOffset + widthExtension,
                        bottomOffset + heightExtension,
                        cornerRadiusInPx.toFloat(),
                    )
                }
            }
            clipToOutline = true
        }
    }

    private fun setAppBarExpanded(isExpanded: Boolean) {
        isAppBarExpanded = isExpanded
    }

    private fun saveLoginRedirectBundle(appBundle: AnyPageAppBundle?) {
        // Reuses the existing arguments or creates a bundle; passing null stores null, which
        // clears the redirect.
        val arguments = arguments ?: Bundle()
        arguments.putParcelable("HUMANSA_LOGIN_REDIRECTION_PAGE_BUNDLE", appBundle)
        this.arguments = arguments
    }

    // Keeps the target page so it can be opened once the login result comes back
    fun routeToLoginWithRedirect(appBundle: AnyPageAppBundle?) {
        saveLoginRedirectBundle(appBundle)
        // The request code passed here sends the login result to onFragmentActivityResult, which
        // opens the saved bundle.
        routeToPage(
            OneLoginBundle(
                activityViewModel.bundle.appStyle,
                activityViewModel.bundle.mallCode,
                PageCode.ONE_LOGIN_AL_LOGIN_PHONE,
                OneLoginEntryPoint.Normal(),
                OneLoginEndPoint.LoginPhone(
                    OneLoginPurpose.getOneLoginPurpose(activityViewModel.bundle.appStyle),
                    true
                ),
                GlobalConstants.REQUEST_CODE_ONE_LOGIN_AL_FROM_HUMANSA_HOME
            )
        )
    }

    /**
     * The KDP-only observers are registered only if KDP mode is on when this runs. LiveData
     * replays a value it already holds on registration, so a handler can run right away.
     */
    private fun observeUserChanges() {
        fun handleKUserUpdate(kUser: K11User?) {
            viewLifecycleOwner.lifecycleScope.launch {
                homeViewModel.resolveKDollarStateAndHomeIcons()
            }

            // Outside KDP mode the K11 user point is refreshed here; in KDP mode the balance comes
            // from the KDPUserManager observer below.
            if (!GlobalKDPData.isKDPMode) {
                homeViewModel.updateUserPoint()
            }

            homeViewModel.updateGreetingMessage(kUser!!)
        }

        fun handleAlUserUpdate(alUser: ALUser?) {
            // Ignores AL user updates until the first onResume completes, including a value
            // replayed on registration.
            if (!isFirstResume) {
                viewLifecycleOwner.lifecycleScope.launch {
                    homeViewModel.resolveKDollarStateAndHomeIcons()
                }
            }
        }

        fun handleKDPUserPointBalanceUpdate(pointBalance: KDPUserPointBalance?) {
            viewLifecycleOwner.lifecycleScope.launch {
                homeViewModel.updateKDPKDollarPoint(pointBalance)
            }
        }

        K11UserManager.getUserLiveData().observe(viewLifecycleOwner) { kUser ->
            handleKUserUpdate(kUser)
        }

        if (GlobalKDPData.isKDPMode) {
            ALUserManager.getUserLiveData().observe(viewLifecycleOwner) { alUser ->
                handleAlUserUpdate(alUser)
            }

            KDPUserManager.getPointBalanceLiveData()
                .observe(viewLifecycleOwner) { pointBalance ->
                    handleKDPUserPointBalanceUpdate(pointBalance)
                }
        }
    }

    private fun setupViews() {
        binding.rlContent.isEnabled = false
        // Registered here and unregistered in onDestroyView; the tab listener and this callback
        // are in place before homeViewModel.init() runs.
        binding.viewpager.registerOnPageChangeCallback(pageChangeCallback)
        binding.tabsLayout.setupListener(tabSelectedListener)
        homeViewModel.init()

        // Humansa debug code
        if (OneAppUtil.isSupportTestDeeplink()) {
            // Long-pressing the sticky header placeholder opens the test screen, but only when
            // test deep links are supported.
            binding.flStickyHeaderPosition.setOnLongClickListener {
                activity?.startActivity(Intent(context, TestActivity::class.java))
                activity?.navigateEnterAnimation(NavigationEnterStyle.LeftInLeftOut)
                true
            }
        }
    }


    private suspend fun observeHomeApiReady() {
        homeViewModel.isHomeApiReady.filter { it }.take(1).collectLatest {
            homeViewModel.resolveKDollarStateAndHomeIcons()
        }
    }

    private suspend fun resolveStateAfterDelay() {
        delay(200)
        homeViewModel.resolveKDollarStateAndHomeIcons()
    }

    private suspend fun resolveStateAfterDelayRetry() {
        delay(200L)
        homeViewModel.resolveKDollarStateAndHomeIcons()
    }

    private suspend fun updatePointAfterDelay(userPointBalance: KDPUserPointBalance) {
        delay(200)
        homeViewModel.resolveKDollarStateAndHomeIcons()
        homeViewModel.updateKDPKDollarPoint(userPointBalance)
    }

    /**
     * Fills the tab_click analytics parameters. item must be a HomeFeedTabsItem.Tab or the cast
     * throws; tabSelectedListener checks this before building it. section_name is always sent
     * empty.
     */
    private class HomeTabLogEvent(private val item: HomeFeedTabsItem) : (Bundle) -> Unit {

        override fun invoke(bundle: Bundle) {
            bundle.putString("section_tab", (item as HomeFeedTabsItem.Tab).title)
            bundle.putString("section_name", "")
            bundle.putString("screen_location", AppStyle.HUMANSA.screenLocation)
            bundle.putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
        }
    }

    /**
     * Fills the home_icon_click parameters from the tapped icon. The app location is read from
     * GlobalOneAppData when the bundle is filled, not when the event is created.
     */
    private class HomeIconLogEvent(private val detail: OneAppHomeIconDetail) : (Bundle) -> Unit {

        override fun invoke(bundle: Bundle) {
            bundle.putString("home_icon", detail.displayName)
            bundle.putString("home_icon_en", detail.name_en)
            bundle.putString("screen_location", AppStyle.HUMANSA.screenLocation)
            bundle.putString(
                "current_app_location",
                GlobalOneAppData.curLocationMallCode.subLocation
            )
            bundle.putString("destination_id", detail.destinationId)
            bundle.putString("data_id", detail.data_id)
            bundle.putString("mall_code", detail.apiMallCode)
        }
    }
}
