/*
 * Runs the AL home screen: a collapsing app bar over a tabbed feed pager, a horizontal "products
 * for you" strip and property shortcuts, all bound to HomeALViewModel and the shared activity view
 * model. observe() wires view-model events to navigation through routeToPage, refreshes and
 * analytics, while onResume reruns refresh checks and queued resume jobs through
 * RefreshHomeAllManager and HomeOnResumeJobManager. The flags skipResumeRefresh, innerTabSelected,
 * isAppBarExpand, currentTabIndex and isRefreshing are shared between lifecycle callbacks,
 * listeners and observers, and their set and reset order decides whether a refresh, an analytics
 * event or a navigation fires. A page that needs login is parked in the fragment arguments and
 * reopened when the login result comes back with the matching request code.
 */
package com.valmera.projectsea.home.al.home

import android.content.Intent
import android.graphics.Outline
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.core.view.doOnLayout
import androidx.core.view.isInvisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.valmera.projectsea.base.appflow.buyer.al.ALBuyerSharedPrefHelper
import com.valmera.projectsea.base.appflow.gotobuyer.GotoBuyerViewModel
import com.valmera.projectsea.base.appflow.home.HomeOnResumeJobManager
import com.valmera.projectsea.base.appflow.home.HomeOnResumeJobResult
import com.valmera.projectsea.base.appflow.refreshlogic.k11.RefreshHomeAllManager
import com.valmera.projectsea.base.appflow.refreshlogic.kdp.RefreshKDPPointBalanceManager
import com.valmera.projectsea.base.bundle.aleshop.ALEshopBundle
import com.valmera.projectsea.base.bundle.aleshop.ALEshopEndPoint
import com.valmera.projectsea.base.bundle.assetregister.AssetRegisterBundle
import com.valmera.projectsea.base.bundle.assetregister.AssetRegisterEndPoint
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.buyer.BuyerBundle
import com.valmera.projectsea.base.bundle.buyer.BuyerEndPoint
import com.valmera.projectsea.base.bundle.buyer.BuyerTncAndPurchaseListEndPoint
import com.valmera.projectsea.base.bundle.general.qrcode.KDPQRCodeBundle
import com.valmera.projectsea.base.bundle.general.qrcode.KDPQRCodeEndPoint
import com.valmera.projectsea.base.bundle.home.HomeBundle
import com.valmera.projectsea.base.bundle.home.HomeEndPoint
import com.valmera.projectsea.base.bundle.home.model.HomePageType
import com.valmera.projectsea.base.bundle.onelogin.OneLoginBundle
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEndPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEntryPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.bundle.scanqrcode.ScanQRCodeBundle
import com.valmera.projectsea.base.content.GlobalKDPData
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.OneAppQRCodeEntryPoint
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.eshop.HomeALProductForYouAdapter
import com.valmera.projectsea.base.ui.eshop.HomeALProductForYouItem
import com.valmera.projectsea.base.ui.eshop.ProductsForYouLayoutManager
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.ui.test.TestActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.gone
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.mall.OneAppUtil
import com.valmera.projectsea.base.utils.navigateEnterAnimation
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.home.HomeActivity
import com.valmera.projectsea.home.HomeRoutine
import com.valmera.projectsea.home.R
import com.valmera.projectsea.home.al.HomeALRoutine
import com.valmera.projectsea.home.al.home.happening.viewmodel.HomeHappeningALViewModel
import com.valmera.projectsea.home.al.home.promotion.HomePromotionALFragment
import com.valmera.projectsea.home.al.home.property.HomeALProperty
import com.valmera.projectsea.home.al.home.property.HomeALPropertyAdapter
import com.valmera.projectsea.home.al.home.property.HomeALPropertyType
import com.valmera.projectsea.home.al.home.whatsnew.viewmodel.HomeWhatsNewALViewModel
import com.valmera.projectsea.home.base.BaseHomeFragment
import com.valmera.projectsea.home.databinding.FragmentHomeAlBinding
import com.valmera.projectsea.home.ui.home.feed.HomeFeedTabsDisplayModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * Fragment for the AL home tab; it also listens to app bar offset changes to track expansion and
 * the sticky header, and handles clicks on property items.
 */
class HomeALFragment : BaseHomeFragment<FragmentHomeAlBinding>(), AppBarLayout.OnOffsetChangedListener,
    HomeALPropertyAdapter.HomeALPropertyItemListener {
    /**
     * Scoped to this fragment and built with the mall code from the activity bundle, so it is
     * created only after activityViewModel can be read.
     */
    val homeALViewModel by viewModel<HomeALViewModel> {
        parametersOf(activityViewModel.bundle.mallCode)
    }

    /**
     * True only while the app bar is fully expanded (offset 0); set from onOffsetChanged, and read
     * when the home button is tapped again to choose between a full refresh and a scroll to top.
     */
    private var isAppBarExpand = false
    val privilegePromotionViewModel by viewModel<HomeALPrivilegePromotionMoMaViewModel> {
        parametersOf(activityViewModel.bundle)
    }
    /**
     * Starts true so the first onResume skips the refresh work, since data is loaded during view
     * setup; onResume clears it, and the K11 user observer also waits for it to be false.
     */
    private var skipResumeRefresh = true
    /**
     * False means the next tab selection comes from code rather than a tap and must not be logged;
     * onTabSelected sets it back to true, so only that one selection is skipped.
     */
    private var innerTabSelected = true
    val whatsNewViewModel by viewModel<HomeWhatsNewALViewModel>()
    val happeningViewModel by viewModel<HomeHappeningALViewModel>()
    private val fragmentDisposable = CompositeDisposable()

    private val adapterItemListener = object : HomeALProductForYouAdapter.ItemListener {
        override fun onClickItem(item: HomeALProductForYouItem.ProductForYouItem) {
            routeToPage(
                ALEshopBundle(
                    pageCode = PageCode.AL_ESHOP_PRODUCT_DETAIL,
                    endPoint = ALEshopEndPoint.ProductDetail(item.idProduct.toInt())
                )
            )
        }

    }
    /**
     * Scrolls the product strip back to the start whenever a non-empty range of items changes;
     * registered on each new view and removed in onDestroyView, since the adapter lives longer
     * than the view.
     */
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            super.onItemRangeChanged(positionStart, itemCount)
            if (itemCount > 0) {
                binding.productsForYouLayout.rvEShopProduct.smoothScrollToPosition(0)
            }
        }
    }

    /**
     * Held by the fragment, not the view, so the product list survives view recreation; the item
     * decoration is shared the same way.
     */
    private val adapterProduct = HomeALProductForYouAdapter(adapterItemListener)
    private val itemDecoration = HomeALProductForYouAdapter.ItemDecoration()
    /**
     * Guards triggerOnResumeJobs so that one resume routes at most once to a page queued for home;
     * onResume resets it to false.
     */
    private val isRefreshing = AtomicBoolean(false)

    /**
     * Keeps the page to open after login in the fragment arguments, creating them if absent, so it
     * is saved and restored with the fragment; passing null clears it.
     */
    fun setLoginRedirectBundle(bundle: AnyPageAppBundle?) {
        var argument = arguments
        if (argument == null) {
            argument = Bundle()
        }
        argument.putParcelable(BUNDLE_KEY_AL_NEED_LOGIN_REDIRECTION_PAGE, bundle)
        arguments = argument
    }

    fun setAppExpand(value: Boolean) {
        isAppBarExpand = value
    }

    fun getLoginRedirectBundle(): AnyPageAppBundle? {
        return arguments?.getParcelable<AnyPageAppBundle?>(BUNDLE_KEY_AL_NEED_LOGIN_REDIRECTION_PAGE)
    }

    private val gotoBuyerViewModel by viewModel<GotoBuyerViewModel>()
    /**
     * Index of the page shown in the view pager, kept current by pageChangeCallback; used to
     * restore the page when the adapter is rebuilt, to choose what to refresh and to scroll the
     * right list to the top.
     */
    private var currentTabIndex: Int = 0

    private val onTabSelectionListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // Positions with no tab item are ignored, and innerTabSelected is left unchanged in
            // that case.
            val tabItem = homeALViewModel.getTabItem(tab.position) ?: return
            if (innerTabSelected) {
                analyticsTracker.logEvent("tab_click") {
                    "tab_id" to tabItem.key
                    "tab_name" to tabItem.title
                }
            }
            innerTabSelected = true
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }

    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            currentTabIndex = position
            Timber.d("onPageSelected:$position")
        }
    }

    /**
     * Opens the test screen from a long press on the sticky header position; setupProductForYou
     * attaches it only when test deep links are supported.
     */
    private fun onDebugLongClick(v: View): Boolean {
        val intent = Intent(context, TestActivity::class.java)
        val enterStyle = NavigationEnterStyle.LeftInLeftOut
        activity?.startActivity(intent)
        activity?.navigateEnterAnimation(enterStyle)
        return true
    }

    override fun layout() = R.layout.fragment_home_al

    /**
     * The outline is set first, then the product strip, the pager callback, the tab listener and
     * the view model's init call are wired in setupProductForYou.
     */
    override fun afterView() {
        super.afterView()
        setupClippedOutline()
        setupProductForYou()
    }

    /**
     * Binds the shared activity view model and the AL view model to the layout so data-bound views
     * can read them.
     */
    private fun initNewHomeDate() {
        binding.homevm = activityViewModel
        binding.vm = homeALViewModel
    }

    override fun observe() {
        super.observe()
        // Handles a tap on the home button: refresh all when already on home with the app bar
        // expanded, otherwise scroll to top or set the mall code.
        activityViewModel.onClickHomeEvent.observe(viewLifecycleOwner) {
            if (activityViewModel.curHomePageType.value == HomePageType.Home) {
                Timber.d("[DEBUG]: onClickHomeEvent AL")
                // changedToHomePage is only set true in a posted block after this handler, so the
                // tap that first brings the user home does not count as a repeat tap and does not
                // refresh.
                if (activityViewModel.changedToHomePage && isAppBarExpand) {
                    homeALViewModel.refreshList()
                    homeALViewModel.getProductForYou()
                    RefreshKDPPointBalanceManager.onHomeUpdatePointBalance()
                    val currentTab = homeALViewModel.getTabItem(currentTabIndex)
                    // With no tab at currentTabIndex the key is empty and the else branch reloads
                    // promotions; for example, index 0 with key TAB_HOME_RECOMMENDATION reloads
                    // that story feed with forced refresh set to true.
                    val tabKey = currentTab?.key.orEmpty()
                    when (tabKey) {
                        TAB_HOME_RECOMMENDATION -> {
                            val tab = homeALViewModel.getTabItem(currentTabIndex)
                            if (tab != null) {
                                homeALViewModel.refreshALStoryFeed(tab, true)
                            }
                        }
                        TAB_HAPPENINGS -> {
                            happeningViewModel.getHappening()
                        }
                        TAB_WHATS_NEW -> {
                            whatsNewViewModel.getWhatsNew()
                        }
                        else -> {
                            privilegePromotionViewModel.notifyGetPromotionArticlesMoMaList()
                        }
                    }
                } else {
                    if (activityViewModel.changedToHomePage) {
                        homeALViewModel.scrollToTop()
                    } else if (!activityViewModel.changedToNeworkPage) {
                        GlobalOneAppData.updateCurrentMallCode(MallCode.AL_HOME)
                    }
                }
                // Posting delays the flag until after the current message, so later taps see
                // changedToHomePage as true.
                binding.root.post {
                    activityViewModel.changedToHomePage = true
                }
            }
        }
        activityViewModel.gotoHomeDeepLinkEvent.observe(viewLifecycleOwner) {
            homeALViewModel.scrollToTop()
            homeALViewModel.refreshList()
            binding.root.post {
                activityViewModel.changedToHomePage = true
            }
        }

        // Posted to the pager so tabs from the current adapter can be looked up; a null endpoint
        // or an unknown key does nothing, and a match is selected with animation but without
        // logging the tab click.
        activityViewModel.targetCategoriesFromEndPoint.observe(viewLifecycleOwner) { endPoint ->
            binding.viewpager.post {
                val tabItem =
                    homeALViewModel.getTabItem(endPoint?.key ?: return@post) ?: return@post
                innerTabSelected = false
                binding.viewpager.setCurrentItem(tabItem.position, true)
            }
        }
        activityViewModel.onClickQRCodeFromDeepLink.observe(viewLifecycleOwner) { type ->
            binding.root.doOnLayout {
                homeALViewModel.triggerOnClickQRCode(type)
            }
        }
        ALUserManager.userLiveData.observe(viewLifecycleOwner) {
            homeALViewModel.refreshUserData()
        }
        // When login succeeds after a promotion item was clicked, a loading view tagged with the
        // promotion fragment name is shown, then DelayedResumeDispatch runs once the fragment is
        // resumed.
        compositeDisposable.add(ALUserManager.onLoginStatusChangeEvent.subscribe {
            if (ALUserManager.isLogin() &&
                privilegePromotionViewModel.clickedItem != null
            ) {
                (requireActivity() as HomeActivity).showLoading(HomePromotionALFragment::class.java.simpleName)
                lifecycleScope.launchWhenResumed { DelayedResumeDispatch(this@HomeALFragment)() }
            }
        })
        // Collected in the view lifecycle scope, so the collector stops when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            ALUserManager.onLoginUserIdChanged.collect(LoginStatusCollector(this@HomeALFragment))
        }
        observeKdpUsers()
        // Scrolls the list on the current pager page to the top, then expands the app bar on the
        // next frame; false values are ignored.
        homeALViewModel.scrollToTopEvent.observe(viewLifecycleOwner) { scrollToTop ->
            if (scrollToTop) {
                val adapter = binding.viewpager.adapter
                (adapter as? HomeFeedContentALAdapter)?.scrollToTop(currentTabIndex)
                binding.ablHome.post {
                    binding.ablHome.setExpanded(true, true)
                }
            }
        }
        // A true value opens the location switcher with the current app style and mall code; it
        // needs the host to be a HomeActivity.
        homeALViewModel.onClickLogoEvent.observe(viewLifecycleOwner) { scrollToTop ->
            if (scrollToTop) {
                (activity as? HomeActivity)?.let { homeActivity ->
                    val bundle = AnyPageAppBundle(
                        appStyle = activityViewModel.bundle.appStyle,
                        mallCode = activityViewModel.bundle.mallCode,
                        currentPageCode = PageCode.LOCATION_SWITCHER
                    )
                    HomeRoutine.showLocationSwitcher(homeActivity, bundle)
                }
            }
        }
        homeALViewModel.onClickCameraEvent.observe(viewLifecycleOwner) {
            if (it) {
                routeToPage(
                    ScanQRCodeBundle(
                        appStyle = activityViewModel.bundle.appStyle,
                        mallCode = activityViewModel.bundle.mallCode,
                    ))
            }
        }
        // A buyer tap starts a transaction list request; the loading view follows
        // gotoBuyerViewModel's loading state.
        homeALViewModel.onClickBuyerEvent.observe(viewLifecycleOwner) { if (it) gotoBuyerViewModel.getTransactionList() }
        gotoBuyerViewModel.loadingLiveData.observe(viewLifecycleOwner) { if(it)binding.vLoading.show() else binding.vLoading.gone() }
        gotoBuyerViewModel.errorLiveData.observe(viewLifecycleOwner, resolve(appStyle = AppStyle.AL) {
        })
        // Route by purchase list: non-empty with verification terms not yet accepted goes to the
        // terms page, non-empty with terms accepted goes to the purchase list, and null or empty
        // goes to the verification landing page.
        gotoBuyerViewModel.getPurchaseList.observe(viewLifecycleOwner, { myList ->
            if(!myList.isNullOrEmpty()) {
                if(!ALBuyerSharedPrefHelper.acceptedVerificationTnc) {
                    val endpoint = BuyerEndPoint.VerificationTnc(myList, BuyerTncAndPurchaseListEndPoint.HOME)
                    routeToPage(
                        BuyerBundle(
                            AppStyle.AL,
                            GlobalOneAppData.curLocationMallCode,
                            PageCode.AL_BUYER,
                            endpoint,
                            NavigationEnterStyle.LeftInLeftOut
                        )
                    )
                } else {
                    val endpoint = BuyerEndPoint.PurchaseList(myList, BuyerTncAndPurchaseListEndPoint.HOME)
                    routeToPage(
                        BuyerBundle(
                            AppStyle.AL,
                            GlobalOneAppData.curLocationMallCode,
                            PageCode.AL_BUYER,
                            endpoint,
                            NavigationEnterStyle.LeftInLeftOut
                        )
                    )
                }
            } else {
                val endpoint = BuyerEndPoint.VerificationLanding()
                routeToPage(
                    BuyerBundle(
                        AppStyle.AL,
                        GlobalOneAppData.curLocationMallCode,
                        PageCode.AL_BUYER,
                        endpoint,
                        NavigationEnterStyle.LeftInLeftOut
                    )
                )
            }
        })

        homeALViewModel.onClickLoginEvent.observe(viewLifecycleOwner) {
            if (it) {
                routeToPage(AnyPageAppBundle(currentPageCode = PageCode.ONE_LOGIN_AL_LOGIN_PHONE))
            }
        }
        homeALViewModel.onClickRegisterEvent.observe(viewLifecycleOwner) {
            if (it) {
                routeToPage(AnyPageAppBundle(currentPageCode = PageCode.ONE_LOGIN_AL_REG_INTRO))
            }
        }
        homeALViewModel.updateCrazyAdLiveData.observe(viewLifecycleOwner) { crazyAdModel ->
            activityViewModel.updateCrazyAdModel(crazyAdModel)
        }
        homeALViewModel.onClickQRCodeEvent.observe(viewLifecycleOwner) {
            val bundle = KDPQRCodeBundle(
                appStyle = activityViewModel.bundle.appStyle,
                mallCode = activityViewModel.bundle.mallCode,
                pageCode = PageCode.MEMBER_QR_CODE,
                endPoint = KDPQRCodeEndPoint.QRSwitcher(OneAppQRCodeEntryPoint.AL, it)
            )
            routeToPage(bundle)
        }
        homeALViewModel.onClickKDPQRCodeEvent.observe(viewLifecycleOwner) {
            (activity as? HomeActivity)?.run {
                openKDPQRCodeDialog(it)
            }
        }
        homeALViewModel.onClickToKDPKDollarBalanceEvent.observe(viewLifecycleOwner) {
            if (it) {
                val bundle =
                    AnyPageAppBundle(pageJsonKey = PageCode.KDP_MEMBER_CENTER.jsonKey)
                routeToPage(bundle)
            }
        }
        // The page code depends on KDP mode: KDP_USE_K_DOLLAR in KDP mode, K11_USE_K_DOLLAR
        // otherwise, both with the current style and mall code.
        homeALViewModel.onClickUseKDollarEvent.observe(viewLifecycleOwner) {
            if (it) {
                if (GlobalKDPData.isKDPMode) {
                    val pageBundle = AnyPageAppBundle(
                        appStyle = activityViewModel.bundle.appStyle,
                        mallCode = activityViewModel.bundle.mallCode,
                        currentPageCode = PageCode.KDP_USE_K_DOLLAR
                    )
                    routeToPage(pageBundle)
                } else {
                    val pageBundle = AnyPageAppBundle(
                        appStyle = activityViewModel.bundle.appStyle,
                        mallCode = activityViewModel.bundle.mallCode,
                        currentPageCode = PageCode.K11_USE_K_DOLLAR
                    )
                    routeToPage(pageBundle)
                }
            }
        }
        homeALViewModel.onClickToBindKDPFlowEvent.observe(viewLifecycleOwner) {
            // The join click is logged on every emission, before the value is checked; only a true
            // value starts the binding flow.
            analyticsTracker.logEvent("kdp_home_join_click") { }
            if (it) {
                val bundle = OneLoginBundle(
                    appStyle = AppStyle.AL,
                    mallCode = MallCode.getMallCodeByAppApplication(),
                    pageCode = PageCode.ONE_LOGIN_KDP_BINDING_FLOW,
                    entryPoint = OneLoginEntryPoint.Normal(),
                    endPoint = OneLoginEndPoint.KDPBindingFlow(OneLoginPurpose.NWC),
                )
                routeToPage(bundle)
            }
        }
        homeALViewModel.onClickToKDPIntroduceEvent.observe(viewLifecycleOwner) {
            if (it) {
                (activity as? HomeActivity)?.run {
                    routeToKDPIntroductionPage(null)
                }
            }
        }
        // Errors from both view models go through resolve with the current app style and no extra
        // action afterward.
        homeALViewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(
                appStyle = activityViewModel.bundle.appStyle
            ) {
            })

        privilegePromotionViewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(
                appStyle = activityViewModel.bundle.appStyle
            ) {
            })
        homeALViewModel.apply {
            // Feed data reaches the pager only when its adapter is a HomeFeedContentALAdapter;
            // emissions before contentTabLiveData has built one are dropped.
            homeNewFeedLiveData.observe(viewLifecycleOwner) {
                (binding.viewpager.adapter as? HomeFeedContentALAdapter)?.updateItemList(it.first, it.second, it.third)
            }
            contentTabLiveData.observe(viewLifecycleOwner, {
                binding.viewpager.run {
                    // Each tab list emission replaces the pager adapter, built on
                    // childFragmentManager and the fragment lifecycle, with callbacks that point
                    // back to this fragment.
                    adapter = HomeFeedContentALAdapter(
                        fragmentManager = childFragmentManager,
                        lifecycle = lifecycle,
                        defaultTabList = it,
                        homeFeedListener = HomeFeedCallback(this@HomeALFragment),
                        contentItemListener = StoryClickListener(this@HomeALFragment),
                        feedListener = ALLoginRouteListener(this@HomeALFragment)
                    )
                    // Restoring the saved page is a code selection, so its tab click is not
                    // logged; the change is not animated and one page on each side of the current
                    // one is kept alive.
                    innerTabSelected = false
                    setCurrentItem(currentTabIndex, false)
                    offscreenPageLimit = 1
                }
                // The tabs are bound after the adapter so they reflect the new page count and
                // titles.
                binding.tabsLayout.setupTabsView(
                    viewPager = binding.viewpager,
                    displayModel = HomeFeedTabsDisplayModel(it),
                    appStyle = activityViewModel.bundle.appStyle
                )
            })
            productForYouItemLiveData.launchCollect(viewLifecycleOwner) {
                adapterProduct.submitList(it)
            }
            // Each product request records its time under PRODUCT_FOR_YOU_API_KEY, the same key
            // refreshProductForYou checks on resume.
            callProductForYouEvent.observe(viewLifecycleOwner) {
                updateProductForYouLastDate()
            }
        }
        compositeDisposable.add(
            OneAppLanguageManager.onLanguageUpdateSubject.subscribe {
                onLanguageUpdate()
            }
        )
        observeReconsentState()
        // ResumeStateCollector runs each time the view reaches RESUMED and is cancelled when it
        // drops below that state.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED){
                ResumeStateCollector(this@HomeALFragment)()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate with this fragment as owner so results from the bottom drawer
        // child are received across view recreation; both keys go to the same handler.
        childFragmentManager.setFragmentResultListener(
            REQUEST_GOTO_NEW_RESIDENCE,
            this
        ) { requestKey: String, bundle: Bundle -> updateResultFromBottomDrawer(requestKey, bundle) }
        childFragmentManager.setFragmentResultListener(
            REQUEST_GOTO_NEW_NEWORK,
            this
        ) { requestKey: String, bundle: Bundle -> updateResultFromBottomDrawer(requestKey, bundle) }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Touch the lazy view models so they are created together with the view.
        privilegePromotionViewModel
        whatsNewViewModel
        happeningViewModel
        // The view models must be bound before the theme and loading model so the layout has its
        // data when it first binds.
        initNewHomeDate()
        binding.theme = HomeALThemeModel()
        // This fragment receives property item and add-item clicks through its
        // HomeALPropertyItemListener overrides.
        binding.listenerPropertyItem = this
        binding.loadingModel = OneAppLoadingDisplayModel(size = OneAppLoadingSize.size72x72, type = OneAppLoadingType.Light)
        return view
    }

    /**
     * Registers K-Dollar observers only in KDP mode; each change runs its handler in a new
     * coroutine in the view lifecycle scope.
     */
    private fun observeKdpUsers() {
        if (GlobalKDPData.isKDPMode) {
            ALUserManager.userLiveData.observe(viewLifecycleOwner) {
                viewLifecycleOwner.lifecycleScope.launch {
                    DelayedResolveKDollarState(this@HomeALFragment)()
                }
            }
        }
        if (GlobalKDPData.isKDPMode) {
            K11UserManager.userLiveData.observe(this.viewLifecycleOwner) {
                // K11 user changes are ignored until the first onResume has finished, while
                // skipResumeRefresh is still true.
                if (!skipResumeRefresh) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        DelayedResolveKDollarStateAlt(this@HomeALFragment)()
                    }
                }
            }
            KDPUserManager.pointBalanceLiveData.observe(this.viewLifecycleOwner) {
                viewLifecycleOwner.lifecycleScope.launch {
                    DelayedKDollarPointUpdate(this@HomeALFragment, it)()
                }
            }
        }
    }

    /**
     * Maps a bottom drawer result key to an asset registration flow with an empty mall code; any
     * other key is only logged.
     */
    private fun updateResultFromBottomDrawer(requestKey: String, bundle: Bundle) {
        Timber.d(requestKey)
        if(requestKey == REQUEST_GOTO_NEW_RESIDENCE) {
            val bundle = AssetRegisterBundle(
                AppStyle.AL,
                MallCode.Empty,
                PageCode.AL_ADD_ASSET_RESIDENT_STEP,
                AssetRegisterEndPoint.NewResident(),
                NavigationEnterStyle.LeftInLeftOut
            )
            routeToPage(bundle)
        } else if (requestKey == REQUEST_GOTO_NEW_NEWORK) {
            val bundle = AssetRegisterBundle(
                AppStyle.AL,
                MallCode.Empty,
                PageCode.AL_ADD_ASSET_NEWORK_STEP,
                AssetRegisterEndPoint.NeworkWorkSpaceSetup,
                NavigationEnterStyle.LeftInLeftOut
            )
            routeToPage(bundle)
        }
    }

    /**
     * Property items open the residence tab for that item's id, NWC items open the nework tab, and
     * other types do nothing.
     */
    override fun onClick(item: HomeALProperty.Item) {
        when (item.type) {
            HomeALPropertyType.Property -> {
                val bundle = HomeBundle(
                    appStyle = AppStyle.AL,
                    mallCode = activityViewModel.bundle.mallCode,
                    pageCode = PageCode.AL_RESIDENCE,
                    endPoint = HomeEndPoint.GotoTab(HomePageType.Residence(item.id))
                )
                routeToPage(bundle)
            }
            HomeALPropertyType.NWC -> {
                val bundle = HomeBundle(
                    appStyle = AppStyle.AL,
                    mallCode = activityViewModel.bundle.mallCode,
                    pageCode = PageCode.AL_NEWORK,
                    endPoint = HomeEndPoint.GotoTab(HomePageType.NeWork())
                )
                routeToPage(bundle)
            }
            else -> {}
        }
    }

    /**
     * Needs the host to be a HomeActivity; nothing happens otherwise.
     */
    override fun onClick(item: HomeALProperty.AddItem) {
        (activity as? HomeActivity)?.let { HomeALRoutine.gotoALAddProperty(it, this) }
    }

    override val screenCategoryPageId get() = "AL-Home"
    override val screenName get() = "AL-Home"
    override val screenLocation get() = AppStyle.AL.screenLocation

    /**
     * Rounds only the top-left corner: the round rect extends one radius past the right and bottom
     * edges, so those corners fall outside the view. For example, with width 360 px and a radius
     * of 80 px the rect spans 0 to 440, and the top-right curve lies between 360 and 440, off the
     * view.
     */
    private fun setupClippedOutline() {
        binding.clClippedContainer.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                view?.apply {
                    val rectSize = width
                    val radius = 40f.dpToPx(requireContext())
                    outline?.setRoundRect(
                        0,
                        0,
                        rectSize + radius,
                        height + radius,
                        radius.toFloat()
                    )
                }
            }
        }

        // Without clipToOutline the outline only affects shadows, not drawing.
        binding.clClippedContainer.apply {
            clipToOutline = true
        }

    }

    /**
     * rlContent is disabled, so it does not act on touch input while enabled is false.
     */
    private fun setupProductForYou() {
       binding.apply {
            rlContent.isEnabled = false
            viewpager.registerOnPageChangeCallback(pageChangeCallback)
            productsForYouLayout.rvEShopProduct.apply {
                val screenWidth = GlobalOneAppData.getOneAppScreenWidth(this.context)
                // The layout manager gets the screen width in whole pixels to size the product
                // cards.
                layoutManager =
                    ProductsForYouLayoutManager(this.context, screenWidth.toInt())
                adapter = adapterProduct
                // Removing first keeps the shared decoration from being added twice when the view
                // is recreated, which would apply its spacing twice.
                removeItemDecoration(itemDecoration)
                addItemDecoration(itemDecoration)
                // Registered on the adapter that was just set; removed again in onDestroyView.
                adapter?.registerAdapterDataObserver(dataObserver)
            }

           productsForYouLayout.tvTitleGoToEShop.onSingleClick {
               val bundle = AnyPageAppBundle(
                   currentPageCode = PageCode.AL_ESHOP_LANDING,
                   mallCode = GlobalOneAppData.getLastMallCode(AppStyle.AL)
               )
               routeToPage(bundle)
           }
            // homeALViewModel.init() runs here on each view creation, after the product strip has
            // its adapter.
            homeALViewModel.init()
            tabsLayout.setupListener(onTabSelectionListener)
            if (OneAppUtil.isSupportTestDeeplink()) {
                flStickyHeaderPosition.run {
                    setOnLongClickListener { onDebugLongClick(it) }
                }
            }
        }
    }

    /**
     * Undoes the registrations made in setupProductForYou so the long-lived callback and observer
     * do not keep the old views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.viewpager.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.productsForYouLayout.rvEShopProduct.adapter?.unregisterAdapterDataObserver(dataObserver)
    }

    private fun updateProductForYouLastDate() {
        RefreshHomeAllManager.updateLastDate(
            AppStyle.AL,
            PRODUCT_FOR_YOU_API_KEY
        )
    }

    /**
     * Adds the offset listener removed in onPause. After the first resume it refreshes products,
     * KDP points in KDP mode, and either the recommendation feed through the refresh manager or
     * the home API state for any other tab.
     */
    override fun onResume() {
        super.onResume()
        binding.ablHome.addOnOffsetChangedListener(this@HomeALFragment)
        if (!skipResumeRefresh) {
            refreshProductForYou()
            if (GlobalKDPData.isKDPMode) {
                RefreshKDPPointBalanceManager.onResumeFromHome()
            }
            val currentTab = homeALViewModel.getTabItem(currentTabIndex)
            if (currentTab?.key == TAB_HOME_RECOMMENDATION) {
                // RefreshHomeAllManager decides, per tab key, whether to call the lambda that
                // reloads the AI recommendation feed.
                val tab = homeALViewModel.getTabItem(currentTabIndex)
                if (tab != null) {
                    RefreshHomeAllManager.onResumeFromHome(
                        appStyle = AppStyle.AL,
                        apiKey = tab.key
                    ) {
                        Timber.e("callApiByRefreshLogic: ${tab.key}")
                        homeALViewModel.getAIRecommendationHomeFeed(tab)
                    }
                }
            } else {
                activityViewModel.updateFragmentHomeAPIState(true)
            }
        }
        // Cleared after the checks so the first resume skips them and every later one runs them;
        // isRefreshing is reset so resume jobs can route again.
        skipResumeRefresh = false
        isRefreshing.set(false)
        triggerOnResumeJobs()
    }

    override fun onPause() {
        binding.ablHome.removeOnOffsetChangedListener(this)
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }


    /**
     * fragmentDisposable belongs to the fragment, not the view, so it is released here rather than
     * in onDestroyView.
     */
    override fun onDestroy() {
        fragmentDisposable.dispose()
        super.onDestroy()
    }

    /**
     * For the login result with code 1115, the saved page opens only if the user is now logged in,
     * and it is then cleared; if login failed the page stays stored.
     */
    override fun onFragmentActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentActivityResult(requestCode, resultCode, data)
        if (requestCode == LOGIN_REQUEST_CODE_FOR_REDIRECTION) {
            val redirectionBundle = getLoginRedirectBundle()
            if (ALUserManager.isLogin() && redirectionBundle != null) {
                routeToPage(redirectionBundle)
                setLoginRedirectBundle(null)
            }
        }
    }

    /**
     * Rebinds every product cell for the new language, lets the view model update, and forces a
     * promotion reload without scrolling.
     */
    private fun onLanguageUpdate() {
        adapterProduct.notifyDataSetChanged()
        homeALViewModel.onLanguageUpdate()
        privilegePromotionViewModel.getPromotionArticlesMoMaList(scrollToTop = false, forceUpdate = true)
    }

    /**
     * An offset of 0 means fully expanded. The sticky header is hidden while its placeholder's top
     * is below the content's top: placeholder at y 900 and content at y 600 hides it, at y 500 it
     * shows. isInvisible keeps its layout space.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        setAppExpand(verticalOffset == 0)
        val contentViewLocation = IntArray(2)
        binding.rlContent.getLocationOnScreen(contentViewLocation)
        val maxViewY = contentViewLocation[1]
        val tabViewLocation = IntArray(2)
        binding.flStickyHeaderPosition.getLocationOnScreen(tabViewLocation)
        val tabViewTopY = tabViewLocation[1]
        binding.flStickyHeader.isInvisible = tabViewTopY > maxViewY
    }

    /**
     * The manager checks the last time stored under PRODUCT_FOR_YOU_API_KEY and runs the lambda
     * only when it decides to reload.
     */
    fun refreshProductForYou() {
        RefreshHomeAllManager.onResumeFromHome(
            appStyle = AppStyle.AL,
            apiKey = PRODUCT_FOR_YOU_API_KEY
        ) {
            Timber.e("callApiByRefreshLogic: $PRODUCT_FOR_YOU_API_KEY")
            homeALViewModel.callApiByRefreshLogicProductForYou()
        }
    }

    /**
     * Stores the target page before opening phone login with code 1115, which
     * onFragmentActivityResult matches to reopen that page.
     */
    fun routeToLoginForResult(appBundle: AnyPageAppBundle) {
        setLoginRedirectBundle(appBundle)
        val bundle = OneLoginBundle(
            appStyle = activityViewModel.bundle.appStyle,
            mallCode = activityViewModel.bundle.mallCode,
            pageCode = PageCode.ONE_LOGIN_AL_LOGIN_PHONE,
            entryPoint = OneLoginEntryPoint.Normal(),
            endPoint = OneLoginEndPoint.LoginPhone(OneLoginPurpose.getOneLoginPurpose(activityViewModel.bundle.appStyle), canShowIntroPage = true),
            requestCode = LOGIN_REQUEST_CODE_FOR_REDIRECTION
        )
        routeToPage(bundle)
    }

    companion object {
        fun create(): HomeALFragment {
            return HomeALFragment()
        }

        private const val BUNDLE_KEY_AL_NEED_LOGIN_REDIRECTION_PAGE = "AL_LOGIN_REDIRECTION_PAGE_BUNDLE"
        private const val REQUEST_GOTO_NEW_RESIDENCE = "REQUEST_GOTO_NEW_RESIDENCE"
        private const val REQUEST_GOTO_NEW_NEWORK = "REQUEST_GOTO_NEW_NEWORK"
        /**
         * Must match between routeToLoginForResult and onFragmentActivityResult.
         */
        private const val LOGIN_REQUEST_CODE_FOR_REDIRECTION = 1115
        private const val PRODUCT_FOR_YOU_API_KEY = "ProductForYou"
        /**
         * Tab keys compared against tab item keys when choosing which content to refresh.
         */
        private const val TAB_HOME_RECOMMENDATION = "TAB_HOME_RECOMMENDATION"
        private const val TAB_HAPPENINGS = "TAB_HAPPENINGS_REVAMPED_AL"
        private const val TAB_WHATS_NEW = "TAB_WHATS_NEW_AL"
    }

    /**
     * Runs in the fragment lifecycle scope. A page queued for home opens only while the Home page
     * is shown and no route has been taken since the last resume; NoAction does nothing.
     */
    private fun triggerOnResumeJobs() {
        lifecycleScope.launch {
            when (val result = HomeOnResumeJobManager.triggerOnResumeHomeJob(AppStyle.AL)) {
                is HomeOnResumeJobResult.NoAction -> {}
                is HomeOnResumeJobResult.RouteToPageTriggerFromHome -> {
                    if (activityViewModel.curHomePageType.value == HomePageType.Home && !isRefreshing.get()) {
                        Timber.d("RouteToPageTriggerFromHome")
                        // Set before routing so later triggers in the same resume skip it until
                        // onResume resets the flag.
                        isRefreshing.set(true)
                        routeToPage(result.bundle)
                    }
                }
            }
        }

    }
}
