/*
 * Runs the home screen: a ViewPager2 of tab pages that cannot be swiped, a bottom navigation bar
 * with a Key button, and a crazy-ad overlay, all driven by a HomeViewModel that Koin builds with
 * the HomeBundle taken from the launching Intent. setupLayout reads that bundle before its own
 * first use of viewModel, because the lazy delegate takes homeBundle as its parameter only on
 * first access. observe connects view-model events to page switches and routeToPage calls, and
 * also follows global login, language, badge and key-access sources. Deep-link end points are
 * handled in setupLayout for the first Intent and through scheduleDeepLinkHandling for
 * onNewIntent. The EventBus registration made in onCreate and the login subscriptions are released
 * in onDestroy.
 */
package com.valmera.projectsea.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.valmera.projectsea.api.api.oneApp.error.BeforeApiCallException
import com.valmera.projectsea.base.appflow.AppFlowDialogManager
import com.valmera.projectsea.base.appflow.model.OneAppModule
import com.valmera.projectsea.base.appflow.model.OneAppScreen
import com.valmera.projectsea.base.appflow.refreshlogic.kdp.RefreshKDPPointBalanceManager
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.general.cardapp.propertyselector.CardAppPropertySelectorBottomBundle
import com.valmera.projectsea.base.bundle.general.cardapp.propertyselector.CardAppPropertySelectorBottomResultBundle
import com.valmera.projectsea.base.bundle.general.cardapp.propertyselector.CardAppPropertySelectorEndPoint
import com.valmera.projectsea.base.bundle.general.qrcode.KDPQRCodeBundle
import com.valmera.projectsea.base.bundle.general.qrcode.KDPQRCodeEndPoint
import com.valmera.projectsea.base.bundle.home.HomeBundle
import com.valmera.projectsea.base.bundle.home.HomeEndPoint
import com.valmera.projectsea.base.bundle.home.model.HomePageType
import com.valmera.projectsea.base.bundle.key_app.KeyBundle
import com.valmera.projectsea.base.bundle.key_app.KeyEndPoint
import com.valmera.projectsea.base.bundle.redeem.RedeemBundle
import com.valmera.projectsea.base.bundle.redeem.RedeemEndPoint
import com.valmera.projectsea.base.bundle.registerspending.RegisterSpendingBundle
import com.valmera.projectsea.base.bundle.registerspending.RegisterSpendingEndPoint
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.content.GlobalConstants
import com.valmera.projectsea.base.content.GlobalK11Data
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.content.key.ALKeyAppDataManager
import com.valmera.projectsea.base.content.key.KeyAppDataManager
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.event.general.OneAppCardAppBottomEvent
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.OneAppQRCodeEntryPoint
import com.valmera.projectsea.base.model.OneAppQRCodeSelectedType
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.gotoAppStore
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.home.al.home.DetailsItemType
import com.valmera.projectsea.home.databinding.ActivityHomeBinding
import com.valmera.projectsea.home.ui.home.CrazyAdType
import com.valmera.projectsea.home.ui.home.CrazyAdView
import com.valmera.projectsea.home.ui.home.hide
import com.valmera.projectsea.home.ui.home.bottomnav.HomeBottomKeyIcon
import com.valmera.projectsea.home.ui.home.bottomnav.HomeBottomKeyIconAdapter
import com.valmera.projectsea.home.ui.home.bottomnav.HomeBottomKeyIconListType
import com.valmera.projectsea.home.ui.home.bottomnav.HomeBottomKeyIconType
import com.valmera.projectsea.home.ui.home.bottomnav.HomeBottomNavView
import com.valmera.projectsea.webviewprefetch.WebViewPrefetchManager
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class HomeActivity : BaseBindingActivity<ActivityHomeBinding>() {
    /**
     * Holds the HomeBundle read from the current Intent in setupLayout, and is replaced in
     * onNewIntent. It supplies the mall code, the deep-link end point and the Koin parameter, and
     * it is null when the Intent carries no HomeBundle extra.
     */
    var homeBundle: HomeBundle? = null

    /**
     * The parametersOf lambda runs only when viewModel is first read, so the view model gets
     * whatever homeBundle holds at that moment. Assigning a new value to homeBundle later, as
     * onNewIntent does, does not rebuild the view model.
     */
    val viewModel: HomeViewModel by viewModel { parametersOf(homeBundle) }

    /*
     * composite disposable
     */
    private val disposables = CompositeDisposable()

    override fun layout(): Int = R.layout.activity_home

    /**
     * EventBus calls this on the main thread only while the activity is registered, from onCreate
     * to onDestroy. The event's contents are never read, so a null event opens the selector just
     * the same.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun gotoCardAppPropertySelectorBottom(event: OneAppCardAppBottomEvent?) {
        // launchWhenResumed suspends until the activity is resumed, so an event posted while
        // another screen covers home waits until home is back in front. The route then follows 200
        // ms later.
        lifecycleScope.launchWhenResumed {
            delay(200)
            // The CardApp end point makes the selector's result come back through
            // handleCardAppPropertyResult as a card-app access route with the BLE flag set to
            // true.
            routeToPage(
                CardAppPropertySelectorBottomBundle(
                    endPoint = CardAppPropertySelectorEndPoint.CardApp
                )
            )
        }
    }

    /**
     * Gives the base class the mall code of the current homeBundle. It is null when no bundle was
     * read; the maintenance dialog below then falls back to the application style.
     */
    override fun getCurMallCode(): MallCode? {
        return homeBundle?.mallCode
    }

    /**
     * On the Home, Residence and NeWork page types, this replaces the base handling with an
     * app-update dialog. Each of its three buttons runs popupDismissAction and then opens the
     * location switcher; the two link buttons open the store first.
     */
    override fun handleBeforeApiCallExceptionModuleHome(
        appStyle: AppStyle,
        apiModules: List<OneAppModule>,
        exception: BeforeApiCallException.Module,
        dialogActionCallback: (() -> Unit)?,
        popupDismissAction: () -> Unit
    ) {
        // curHomePageType.value can be null before its first value is set, and null goes to the
        // else branch. Home is matched by equality, while Residence and NeWork are matched by
        // type, so any instance of them counts.
        when (viewModel.curHomePageType.value) {
            HomePageType.Home,
            is HomePageType.Residence,
            is HomePageType.NeWork -> {
                AppFlowDialogManager.showAppUpdateDialog(
                    appStyle = appStyle,
                    dialogManager = dialogManager(),
                    message = getAppString("v4_force_update_popup_forceUpdate_module_msg"),
                    updateLink = exception.updateLink,
                    updateLinkButtonAction = {
                        gotoAppStore(this, exception.updateLink ?: "")
                        popupDismissAction()
                        openLocationSwitcher()
                    },
                    androidDownloadLink = exception.androidDownloadLink,
                    androidDownloadLinkButtonAction = {
                        gotoAppStore(this, exception.androidDownloadLink ?: "")
                        popupDismissAction()
                        openLocationSwitcher()
                    },
                    buttonText = getAppString("v4_app_update_popup_opt_not_now"),
                    buttonAction = {
                        popupDismissAction()
                        openLocationSwitcher()
                    }
                )
            }

            else -> {
                // Every other page type, including null, keeps the base class behaviour unchanged.
                super.handleBeforeApiCallExceptionModuleHome(
                    appStyle,
                    apiModules,
                    exception,
                    dialogActionCallback,
                    popupDismissAction
                )
            }
        }
    }

    /**
     * This is the mirror of the handler above: only Home uses the base handling. Any other page
     * type, or null, gets a bypassable dialog whose button runs the caller's buttonAction and then
     * opens the location switcher.
     */
    override fun handleMaintenaceApiTimeoutStateHomeCheckModule(dialogStyle: AppStyle, buttonAction: (() -> Unit)) {
        when (viewModel.curHomePageType.value) {
            HomePageType.Home -> {
                super.handleMaintenaceApiTimeoutStateHomeCheckModule(dialogStyle, buttonAction)
            }

            else -> {
                dialogManager()?.showSingleButtonDialogWithByPass(
                    appStyle = getCurMallCode()?.appStyleByMallCode
                        ?: AppStyle.Companion.getStyleByAppApplication(),
                    message = getAppString("v4_maintenance_mode_popup_module_msg"),
                    buttonText = getAppString(
                        "v4_maintenance_mode_popup_opt_back_to_home"
                    ),
                    buttonAction = {
                        buttonAction()
                        openLocationSwitcher()
                    },
                    enableGesture = true
                )
            }
        }
    }

    /**
     * Passes the Key button's margins and visibility, as reported by the bottom navigation view,
     * to the crazy-ad layout so its own Key button stays at the same spot and in the same state.
     */
    private val keyButtonUIUpdateListener = object : HomeBottomNavView.KeyButtonUIUpdateListener {
        override fun updateLocation(marginStart: Int, marginTop: Int) {
            bindings.crazyAdLayout.updateKeyButtonLocation(marginStart, marginTop)
        }

        override fun updateVisibility(isShow: Boolean) {
            bindings.crazyAdLayout.updateKeyButtonVisibility(isShow)
        }
    }

    /**
     * Handles a tap on the crazy-ad layout's Key button. It hides the ad layer first and then runs
     * the bottom bar's own Key click handling, so the tap behaves as if it hit the real button.
     */
    private val keyButtonClickListener = View.OnClickListener {
        // trigger on click Key button
        bindings.crazyAdLayout.hide()
        bindings.vHomeBottomNav.triggerOnClickKeyButton()
    }

    override val screenType: OneAppScreen get() = OneAppScreen.Home

    /**
     * Sets up the fragment-result hook, the point refresh and EventBus before the base class goes
     * on to layout and observation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key string here must match the one checked in handleCardAppPropertyResult. The
        // listener is tied to this activity's lifecycle, so results are delivered only while the
        // activity is at least started.
        supportFragmentManager.setFragmentResultListener("REQUEST_CARD_APP_PROPERTY", this) { requestKey, bundle ->
            handleCardAppPropertyResult(requestKey, bundle)
        }
        // Requests a point-balance refresh each time the activity is created, including after it
        // is recreated.
        RefreshKDPPointBalanceManager.onHomeUpdatePointBalance()
        // Registration needs at least one @Subscribe method, which
        // gotoCardAppPropertySelectorBottom provides. onDestroy unregisters it.
        EventBus.getDefault().register(this)
    }

    /**
     * Binds the view model, theme and loading model, connects the Key button listeners, and builds
     * the pager for the first Intent's deep link.
     */
    override fun setupLayout() {
        super.setupLayout()

        // This must run before the first read of viewModel below, or the view model would be built
        // with a null bundle.
        homeBundle = getBundle(intent)

        bindings.vm = viewModel
        // The theme and loading model both follow the view model's bundle style, not homeBundle.
        bindings.theme = HomeThemeModel.getTheme(viewModel.bundle.appStyle)
        bindings.loadingModel = OneAppLoadingDisplayModel.homeActivityLoadingModel(viewModel.bundle.appStyle)

        // set key button listener
        bindings.vHomeBottomNav.keyButtonUIUpdateListener = keyButtonUIUpdateListener
        // The crazy-ad Key button reuses the bottom bar's click path through
        // keyButtonClickListener.
        bindings.crazyAdLayout.setOnClickKeyButtonListener(keyButtonClickListener)

        // set up view
        viewModel.init()

        // The pager is driven only through setCurrentItem calls from view-model events, since user
        // swiping is turned off.
        bindings.fcContainer.apply {
            // disable swiping
            isUserInputEnabled = false

            // The default limit leaves the keeping of off-screen pages to ViewPager2's own caching
            // instead of creating neighbouring pages ahead of time. The adapter then builds pages
            // from the view model's default bottom-nav items, so the tab positions used in this
            // file index into that list.
            offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT

            // init view pager
            adapter = HomePageAdapter(
                supportFragmentManager,
                lifecycle,
                homeBundle,
                viewModel.getDefaultBottomNavItems().homeBottomNavItems
            )

            // This runs once, on first setup and synchronously. For GotoTabMemberClub it jumps
            // straight to the default member tab and ignores targetMemberClub, whereas
            // scheduleDeepLinkHandling passes targetMemberClub to the view model.
            when (val endPoint = homeBundle?.endPoint) {
                is HomeEndPoint.Default -> {
                    // nothing required
                }

                is HomeEndPoint.GotoTab -> {
                    viewModel.onClickAnyTabFromDeepLink(endPoint.type)
                }

                is HomeEndPoint.GotoTabMemberClub -> {
                    val memberTabPosition = viewModel.getDefaultTabMemberPosition()
                    // Passing false switches pages without the scroll animation, as every tab
                    // switch in this file does.
                    setCurrentItem(memberTabPosition, false)
                    viewModel.turnOffOther(memberTabPosition)
                }

                is HomeEndPoint.GotoHomeCategories -> {
                    viewModel.onClickHomeCategoriesFromDeepLink(endPoint.categoriesEndPoint)
                }

                is HomeEndPoint.GotoHomeQRCode -> {
                    viewModel.onClickHomeQRCodeFromDeepLink(endPoint.selectQRCodeType)
                }
                // A null end point means the Intent had no HomeBundle, and then no tab change is
                // made.
                null -> {}
            }
        }
    }

    /**
     * Only the crazy-ad AL-login request code is handled here. resultCode is ignored; the current
     * AL login state decides whether to continue.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // AL login
            GlobalConstants.REQUEST_CODE_ONE_LOGIN_AL_FROM_CRAZY_AD -> {
                // The page was stored in this activity's Intent by the AL branch of the banner
                // click handler before the login was opened.
                val pageBundle = getALLoginRedirectionPage(intent)
                // If the user is still logged out, the stored page stays in the Intent and is
                // tried again on the next result for the same request code.
                if (ALUserManager.isLogin() && pageBundle != null) {
                    routeToPage(pageBundle)
                    // Clearing the stored page after routing keeps a later result from opening the
                    // same page twice.
                    setALLoginRedirectionPage(intent, null)
                }
            }
        }
    }

    /**
     * Connects view-model events, global data sources and login streams to this activity, all
     * scoped to its lifecycle or its disposables.
     */
    override fun observe() {
        super.observe()

        // Prefetch the cached web pages once the home API has been loaded
        val appDataManager = GlobalOneAppData
        // The combined value is the home-API-loaded flag. The filter lets only true pass from that
        // flow, and distinctUntilChanged drops repeated equal values before the observer runs.
        appDataManager.appLifecycleLiveData.combine(
            viewModel.isFragmentHomeAPILoaded.filter { it }.asLiveData()
        ) { _, isLoaded -> isLoaded }.distinctUntilChanged()
            .observe(this) {
                // The equals-true test treats null as not loaded. The isPrefetched check stops a
                // second round once the prefetch manager reports that it has prefetched.
                if (it == true && !WebViewPrefetchManager.isPrefetched) {
                    // cachedWebList is split on commas, and each entry is used as it is, without
                    // trimming. A null system variable or a null list skips the prefetch entirely.
                    appDataManager.oneAppSystemVariable?.cachedWebList?.split(",")
                        ?.let { listUrl ->
                            val concurrentLimit = appDataManager.oneAppSystemVariable?.maxWebviewConcurrency?.toInt() ?: 1
                            // The concurrency limit comes from maxWebviewConcurrency and falls
                            // back to 1 when the system variable or that value is null.
                            for (url in listUrl) {
                                // Any entry containing ".pdf" anywhere is skipped. For example,
                                // "a.html,b.pdf?v=2" enqueues only "a.html".
                                if (!url.contains(".pdf")) {
                                    // Pages load into prefetchWebviewContainer in this layout, and
                                    // the completion callback does nothing.
                                    WebViewPrefetchManager.enqueueUrl(bindings.prefetchWebviewContainer, url, concurrentLimit) { }
                                }
                            }
                        }
                }
            }

        /**
         * Handle start local update language observer
         */
        val languageUpdateObserver = OneAppLanguageManager.onLanguageUpdateSubject.subscribe {
            // Refreshes the Key icons and the bottom-nav labels whenever the language manager
            // emits.
            onLanguageUpdate()
        }
        // Goes into the inherited compositeDisposable, not into disposables, so it is not released
        // by this class's onDestroy.
        compositeDisposable.add(languageUpdateObserver)

        // Each of these tab events carries the pager index to show, and the page changes without
        // animation.
        viewModel.onClickHomeEvent.observe(this) {
            bindings.fcContainer.setCurrentItem(it, false)
        }

        // Deep-link tab choices made by the view model come through here the same way as taps.
        viewModel.gotoHomeDeepLinkEvent.observe(this) {
            bindings.fcContainer.setCurrentItem(it, false)
        }

        viewModel.onClickStoreEvent.observe(this) {
            bindings.fcContainer.setCurrentItem(it, false)
        }

        viewModel.onClickMeEvent.observe(this) {
            bindings.fcContainer.setCurrentItem(it, false)
        }

        viewModel.onClickResidenceEvent.observe(this) {
            bindings.fcContainer.setCurrentItem(it, false)
        }

        viewModel.onClickNeWorkEvent.observe(this) {
            bindings.fcContainer.setCurrentItem(it, false)
        }

        // Earn is a flow collected through launchCollect. It always opens spending registration in
        // the K11 style, using the current location mall code from global data rather than the
        // bundle's.
        viewModel.onClickEarnEvent.launchCollect(this) {
            routeToPage(
                bundle = RegisterSpendingBundle(
                    appStyle = AppStyle.K11,
                    mallCode = GlobalOneAppData.curLocationMallCode,
                    endPoint = RegisterSpendingEndPoint.Main()
                )
            )
        }

        // Every Key tap logs an analytics event first.
        viewModel.onClickAccessKeyEvent.observe(this) {
            analyticsTracker.logEvent("menu_bar_click") { }
            // If the user has card-app access only, the icon list is refreshed and shown in place.
            // Otherwise the full Key access page opens.
            val hasCardAppDataKeyAccessRight = KeyAppDataManager.hasCardAppOnly()
            if (hasCardAppDataKeyAccessRight) {
                // Update Card App UI
                updateKeyIcons(hasKeyAccessRight = KeyAppDataManager.hasKeyAccessRight())
                // Show Key Bottom UI
                bindings.vHomeBottomNav.showKeyIconList()
            } else {
                routeToPage(
                    bundle = KeyBundle(
                        appStyle = viewModel.bundle.appStyle,
                        mallCode = viewModel.bundle.mallCode,
                        pageCode = PageCode.KEY_ACCESS_KEY_PAGE,
                        enterStyle = NavigationEnterStyle.LeftInLeftOut,
                        endPoint = KeyEndPoint.AccessKeyPageFromHomePage()
                    )
                )
            }
        }

        // The error dialog has only a title and a close button, and its action adds nothing beyond
        // the dialog's own handling.
        viewModel.generalErrorEvent.observe(this) {
            dialogManager.showSingleButtonDialog(
                appStyle = viewModel.bundle.appStyle,
                title = getAppString("v4_general_popup_default_title"),
                buttonText = getAppString("v4_maintenance_mode_popup_opt_close"),
                action = { }
            )
        }

        // Runs on every emission; the emitted value is not checked.
        viewModel.isShowHomeSurveyLiveData.observe(this) {
            bindings.crazyAdLayout.loadedHomeSurvey()
        }

        // Only the AL style shows a dialog, one that offers to open the AL app. K11 and every
        // other style do nothing.
        viewModel.isNotInstalledActionEvent.observe(this) { it ->
            when (it) {
                AppStyle.K11 -> {
                    // do nothing
                }

                AppStyle.AL -> {
                    dialogManager.showDoubleButtonDialog(
                        appStyle = AppStyle.AL,
                        title = getAppString("v4_general_popup_default_title"),
                        content = getAppString("v4_gen_popup_alNotReadyFunc_msg"),
                        buttonText = getAppString("v4_gen_popup_alNotReadyFunc_opt_openALApp"),
                        action = {
                            HomeRoutine.openALApp(this@HomeActivity)
                        },
                        secondButtonText = getAppString("v4_gen_popup_alNotReadyFunc_opt_cancel")
                    )
                }

                else -> {}
            }
        }

        // When Home becomes the page type, a prepared crazy-ad model is published again unless a
        // banner has already been shown. Any other page type hides the ad layer. The inner it is
        // the ad model and shadows the page type.
        viewModel.curHomePageType.observe(this) {
            if (it == HomePageType.Home) {
                viewModel.crazyAdDisplayModel?.let {
                    if (!CrazyAdView.isAlreadyShowBanner.get()) {
                        viewModel.crazyAdLiveData.value = it
                    }
                }
            } else {
                // hide CrazyAD Animation if available
                bindings.crazyAdLayout.hide()
            }
        }

        // Observe Bottom Nav Badge
        appDataManager.unreadCountLiveData.observe(this) {
            // Passes each unread count from global data to the view model to update the bottom-nav
            // badge.
            viewModel.updateUnreadCountBottomNav(it)
        }

        GlobalK11Data.eshopShoppingCartBadgeLiveData.observe(this) {
            // Passes the shopping-cart badge value to the view model in the same way as the unread
            // count.
            viewModel.updateK11EShopBadgeBottomNav(it)
        }

        /**
         * Observe Login status
         */
        disposables.add(
            K11UserManager.onLoginStatusChangeEvent.subscribe {
                // Launched on lifecycleScope, so a profile update still running when the activity
                // is destroyed is cancelled.
                lifecycleScope.launch {
                    kdpProfileUpdate(this@HomeActivity)
                }
            }
        )

        disposables.add(
            ALUserManager.onLoginStatusChangeEvent.subscribe {
                // Works the same way as the K11 subscription above, but updates the AL profile.
                lifecycleScope.launch {
                    alProfileUpdate(this@HomeActivity)
                }
            }
        )

        /**
         * Key data observations
         */
        KeyAppDataManager.hasKeyAccessRight.observe(this) {
            // A null value is skipped, so the icons are only rebuilt once a real access value is
            // known.
            if (it == null) return@observe
            updateKeyIcons(hasKeyAccessRight = it)
        }
    }

    override fun afterObserve() {
        super.afterObserve()
    }

    /**
     * Installs the crazy-ad banner click handler, which routes by the business style passed as bu.
     */
    override fun afterView() {
        super.afterView()

        // The click handler always hides the ad layer before routing. The cases where it does not
        // route (the K11 case with no target, the design store without a matching link) leave the
        // layer visible.
        bindings.crazyAdLayout.onBannerClickListener = { destinationId, dataId, targetLink, isOverlapOption, bu ->
            Timber.d("onBannerClickListener")
            when (bu) {
                // A feature id takes priority over a link. If both are empty, the click does
                // nothing.
                AppStyle.K11, AppStyle.ELEVEN_SKIES -> {
                    if (!destinationId.isNullOrEmpty()) {
                        // hide CA layout
                        bindings.crazyAdLayout.visibility = View.GONE
                        routeToPage(
                            AnyPageAppBundle(
                                destinationFeatureId = destinationId,
                                destinationDataId = dataId,
                                fromBundle = viewModel.bundle
                            )
                        )
                    } else if (targetLink.isNotEmpty()
                    ) {
                        // hide CA layout
                        bindings.crazyAdLayout.visibility = View.GONE
                        // The link opens in a web view with a controller and header, themed for
                        // the bundle's style.
                        val type = WebViewType.WITH_CONTROLLER_AND_HEADER
                        routeToPage(
                            WebViewBundle(
                                appStyle = viewModel.bundle.appStyle,
                                mallCode = viewModel.bundle.mallCode,
                                pageCode = PageCode.WEBVIEW,
                                fragmentArgument = WebViewFragmentArgument(
                                    type = type,
                                    theme = getWebViewTheme(
                                        appStyle = viewModel.bundle.appStyle,
                                        type = type
                                    ),
                                    enterStyle = NavigationEnterStyle.LeftInLeftOut,
                                    value = targetLink
                                )
                            )
                        )
                    }
                }

                // A logged-out user on an overlap banner gets a login prompt and the target is
                // stored. Otherwise routing depends on the current ad's type.
                AppStyle.AL -> {
                    if (!ALUserManager.isLogin() && isOverlapOption == true) {
                        // Require login to jump on CrazyAD
                        val loginAction = {
                            HomeRoutine.gotoALLogin(this)
                        }

                        // The gamification landing page gets a two-button login dialog. Every
                        // other destination gets a single-button one.
                        when (destinationId) {
                            PageCode.AL_GAMIFICATION_LANDING_PAGE.jsonKey -> {
                                dialogManager.showDoubleButtonDialog(
                                    appStyle = AppStyle.AL,
                                    title = getAppString("v5_al_gamification_landing_page_dialog_title"),
                                    content = getAppString("v5_al_gamification_landing_page_login_dialog_msg"),
                                    buttonText = getAppString("v5_al_gamification_landing_page_login_dialog_btn_name"),
                                    action = loginAction,
                                    secondButtonText = getAppString("v4_al_home_tab_promotions_popup_login_opt_dismiss")
                                )
                            }
                            else -> {
                                dialogManager.showSingleButtonDialog(
                                    appStyle = AppStyle.AL,
                                    title = getAppString("v4_general_popup_default_title"),
                                    content = getAppString("v4_al_home_crazyAd_popup_login_msg"),
                                    buttonText = getAppString("v4_al_home_crazyAd_popup_login_opt_login"),
                                    action = loginAction
                                )
                            }
                        }
                        // The target is stored in this activity's Intent whatever button is
                        // pressed, without fromBundle, and onActivityResult reads it back when the
                        // crazy-ad login returns.
                        setALLoginRedirectionPage(
                            intent,
                            AnyPageAppBundle(
                                destinationFeatureId = destinationId,
                                destinationDataId = dataId
                            )
                        )
                    } else {
                        // The ad type comes from the view model's current ad, not from the click
                        // arguments. A null ad falls to the else branch.
                        val crazyAd = viewModel.crazyAdLiveData.value
                        when (crazyAd?.type) {
                            CrazyAdType.K11_DESIGN_STORE -> {
                                // A design-store ad acts only when its link contains "stayindex".
                                // Otherwise nothing happens.
                                if (targetLink.contains("stayindex")) {
                                    // hide CA layout
                                    bindings.crazyAdLayout.visibility = View.GONE
                                    val type = WebViewType.WITH_CONTROLLER_AND_HEADER
                                    routeToPage(
                                        WebViewBundle(
                                            appStyle = viewModel.bundle.appStyle,
                                            mallCode = viewModel.bundle.mallCode,
                                            pageCode = PageCode.WEBVIEW,
                                            fragmentArgument = WebViewFragmentArgument(
                                                type = type,
                                                theme = getWebViewTheme(
                                                    appStyle = viewModel.bundle.appStyle,
                                                    type = type
                                                ),
                                                enterStyle = NavigationEnterStyle.LeftInLeftOut,
                                                value = targetLink
                                            )
                                        )
                                    )
                                }
                            }

                            // crazyAd cannot be null here, because its type matched.
                            CrazyAdType.ADVERTISEMENT -> {
                                crazyAd.let { ad ->
                                    // hide CA layout
                                    bindings.crazyAdLayout.visibility = View.GONE
                                    // The details item type is looked up by its key, and a null
                                    // details item gives whatever the lookup returns for null.
                                    val detailsItemType =
                                        DetailsItemType.getDetailsItemTypeByKey(ad.detailsItem?.detailsItemType)
                                    // For the dial type, the description is both the dialog text
                                    // and the number. A description of "12345" opens the dialer
                                    // with "tel:12345". ACTION_DIAL only fills in the dialer and
                                    // does not place the call.
                                    if (DetailsItemType.OS_DIAL == detailsItemType) {
                                        dialogManager.showSingleButtonDialog(
                                            appStyle = AppStyle.AL,
                                            content = ad.detailsItem?.description ?: "",
                                            buttonText = getAppString("v4_al_home_crazyAd_popup_contactCS_opt_call"),
                                            action = {
                                                startActivity(
                                                    Intent(
                                                        Intent.ACTION_DIAL,
                                                        Uri.parse("tel:" + (ad.detailsItem?.description ?: ""))
                                                    )
                                                )
                                            }
                                        )
                                    } else if (DetailsItemType.WEBVIEW_TARGET_CONTENT == detailsItemType) {
                                        // This web-view branch and the final else branch build the
                                        // same bundle from targetLink.
                                        val type = WebViewType.WITH_CONTROLLER_AND_HEADER
                                        routeToPage(
                                            WebViewBundle(
                                                appStyle = viewModel.bundle.appStyle,
                                                mallCode = viewModel.bundle.mallCode,
                                                pageCode = PageCode.WEBVIEW,
                                                fragmentArgument = WebViewFragmentArgument(
                                                    type = type,
                                                    theme = getWebViewTheme(
                                                        appStyle = viewModel.bundle.appStyle,
                                                        type = type
                                                    ),
                                                    enterStyle = NavigationEnterStyle.LeftInLeftOut,
                                                    value = targetLink
                                                )
                                            )
                                        )
                                    } else {
                                        val type = WebViewType.WITH_CONTROLLER_AND_HEADER
                                        routeToPage(
                                            WebViewBundle(
                                                appStyle = viewModel.bundle.appStyle,
                                                mallCode = viewModel.bundle.mallCode,
                                                pageCode = PageCode.WEBVIEW,
                                                fragmentArgument = WebViewFragmentArgument(
                                                    type = type,
                                                    theme = getWebViewTheme(
                                                        appStyle = viewModel.bundle.appStyle,
                                                        type = type
                                                    ),
                                                    enterStyle = NavigationEnterStyle.LeftInLeftOut,
                                                    value = targetLink
                                                )
                                            )
                                        )
                                    }
                                }
                            }

                            // A null dataId becomes an empty string. This branch passes 1 as the
                            // last argument, where the promotion-offer branch passes 3.
                            CrazyAdType.BIRTHDAY_OFFER -> {
                                // hide CA layout
                                bindings.crazyAdLayout.visibility = View.GONE
                                routeToPage(
                                    bundle = RedeemBundle(
                                        appStyle = viewModel.bundle.appStyle,
                                        mallCode = viewModel.bundle.mallCode,
                                        pageCode = PageCode.AL_REDEEMABLE_LANDING,
                                        endPoint = RedeemEndPoint.RedeemLanding(dataId ?: "", "", 1),
                                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                                    )
                                )
                            }

                            CrazyAdType.PROMOTION_OFFER -> {
                                // hide CA layout
                                bindings.crazyAdLayout.visibility = View.GONE
                                routeToPage(
                                    bundle = RedeemBundle(
                                        appStyle = viewModel.bundle.appStyle,
                                        mallCode = viewModel.bundle.mallCode,
                                        pageCode = PageCode.AL_REDEEMABLE_LANDING,
                                        endPoint = RedeemEndPoint.RedeemLanding(dataId ?: "", "", 3),
                                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                                    )
                                )
                            }

                            // Opens the redeemable list page by page code alone, without the
                            // click's ids.
                            CrazyAdType.PROMOTION_LIST -> {
                                // hide CA layout
                                bindings.crazyAdLayout.visibility = View.GONE
                                routeToPage(
                                    AnyPageAppBundle(
                                        pageCode = PageCode.AL_REDEEMABLE_LIST
                                    )
                                )
                            }

                            else -> {
                                // hide CA layout
                                bindings.crazyAdLayout.visibility = View.GONE
                                // Any other ad type, or a null ad, falls back to generic feature
                                // routing using the click's ids.
                                routeToPage(
                                    AnyPageAppBundle(
                                        destinationFeatureId = destinationId,
                                        destinationDataId = dataId,
                                        fromBundle = viewModel.bundle
                                    )
                                )
                            }
                        }
                    }
                }

                // A banner click carrying any of these four styles throws an Exception from inside
                // the click handler.
                AppStyle.KDP,
                AppStyle.HUMANSA,
                AppStyle.FOREST,
                AppStyle.KLS83 -> {
                    throw Exception("not appstyle")
                }
            }
        }
    }

    /**
     * This function is used to process the deep link end point of the home bundle
     */
    fun scheduleDeepLinkHandling() {
        // Posting to the pager's message queue delays the handling until the current message and
        // any pending layout have run. onNewIntent relies on this after it replaces homeBundle.
        bindings.fcContainer.post {
            when (val endPoint = homeBundle?.endPoint) {
                is HomeEndPoint.Default -> {
                    // nothing required
                }

                is HomeEndPoint.GotoTab -> {
                    viewModel.onClickAnyTabFromDeepLink(endPoint.type)
                }

                is HomeEndPoint.GotoTabMemberClub -> {
                    // Unlike the first setup in setupLayout, this hands the target member club to
                    // the view model instead of jumping to the default member tab.
                    viewModel.onClickMemberTabFromDeepLink(endPoint.targetMemberClub)
                }

                is HomeEndPoint.GotoHomeCategories -> {
                    viewModel.onClickHomeCategoriesFromDeepLink(endPoint.categoriesEndPoint)
                }

                is HomeEndPoint.GotoHomeQRCode -> {
                    viewModel.onClickHomeQRCodeFromDeepLink(endPoint.selectQRCodeType)
                }
                null -> {}
            }
        }
    }

    /**
     * onLanguageUpdate
     */
    fun onLanguageUpdate() {
        // Reads the current access right directly instead of waiting for the LiveData, so the
        // icons follow the new language straight away.
        updateKeyIcons(hasKeyAccessRight = KeyAppDataManager.hasKeyAccessRight())

        viewModel.updateBottomNavItemsLanguage()
    }

    /**
     * KEY BUTTON
     */
    fun updateKeyIcons(hasKeyAccessRight: Boolean) {
        Timber.d("[DEBUG]: hasKeyAccessRight $hasKeyAccessRight")
        viewModel.showHomeKeyButton(hasKeyAccessRight)

        // Setup Key icon list and its listener
        bindings.vHomeBottomNav.updateKeyIconList(
            HomeBottomKeyIconListType.AL_CARDAPP,
            object : HomeBottomKeyIconAdapter.ItemListener {
                override fun onClick(item: HomeBottomKeyIcon) {
                    when (item.type) {
                        HomeBottomKeyIconType.CardAppQRCode -> {
                            // disappear Key animation when it's clicked
                            bindings.vHomeBottomNav.hideKeyIconList()
                            // check properties
                            val multipleProperties = ALKeyAppDataManager.multipleProperties
                            // With more than one property, the selector opens with the ECard end
                            // point, and its result returns through handleCardAppPropertyResult to
                            // routeToCardAppECard. With exactly one property it routes directly.
                            // With none, it only hides the list.
                            if (multipleProperties.size > 1) {
                                // let the user pick a property
                                val bundle = CardAppPropertySelectorBottomBundle(
                                    endPoint = CardAppPropertySelectorEndPoint.ECard
                                )
                                routeToPage(bundle)
                            } else if (multipleProperties.size == 1) {
                                // single property
                                multipleProperties.firstOrNull()?.estateCode?.let { routeToCardAppECard(it) }
                            }
                        }

                        // Bluetooth always uses the first property and passes the BLE flag as
                        // false. With no property or no estate code, only the list is hidden.
                        HomeBottomKeyIconType.CardAppBluetooth -> {
                            // disappear Key animation when it's clicked
                            bindings.vHomeBottomNav.hideKeyIconList()
                            // clicked BLE
                            ALKeyAppDataManager.multipleProperties.firstOrNull()?.estateCode
                                ?.let { routeToCardAppAccess(propertyCardAppCode = it, isCheckedBLE = false) }
                        }

                        // Back only closes the icon list.
                        HomeBottomKeyIconType.Back -> bindings.vHomeBottomNav.hideKeyIconList()

                        else -> {}
                    }
                }
            }
        )
    }

    /**
     * The BLE flag is true when the route comes from the property selector result and false when
     * it comes from the Bluetooth icon.
     */
    fun routeToCardAppAccess(propertyCardAppCode: String, isCheckedBLE: Boolean) {
        routeToPage(
            bundle = KeyBundle(
                appStyle = viewModel.bundle.appStyle,
                mallCode = viewModel.bundle.mallCode,
                pageCode = PageCode.KEY_CARD_APP_ACCESS_HOME_PAGE,
                enterStyle = NavigationEnterStyle.LeftInLeftOut,
                endPoint = KeyEndPoint.CardAppAccess(propertyCardAppCode, isCheckedBLE)
            )
        )
    }

    fun routeToCardAppECard(propertyCardAppCode: String) {
        routeToPage(
            bundle = KeyBundle(
                appStyle = viewModel.bundle.appStyle,
                mallCode = viewModel.bundle.mallCode,
                pageCode = PageCode.KEY_CARD_APP_ECARD_PAGE,
                enterStyle = NavigationEnterStyle.LeftInLeftOut,
                endPoint = KeyEndPoint.CardAppECardPage(propertyCardAppCode)
            )
        )
    }

    /**
     * The entry point is AL only for the AL style. K11 and every other style use K11.
     */
    fun openKDPQRCodeDialog(oneAppQRCodeSelectedType: OneAppQRCodeSelectedType?) {
        routeToPage(
            bundle = KDPQRCodeBundle(
                appStyle = viewModel.bundle.appStyle,
                mallCode = viewModel.bundle.mallCode,
                pageCode = PageCode.MEMBER_QR_CODE,
                endPoint = KDPQRCodeEndPoint.QRSwitcher(
                    itemType = when (viewModel.bundle.appStyle) {
                        // K11 and the fallback else branch give the same entry point.
                        AppStyle.K11 -> OneAppQRCodeEntryPoint.K11
                        AppStyle.AL -> OneAppQRCodeEntryPoint.AL
                        else -> OneAppQRCodeEntryPoint.K11
                    },
                    selectQRCodeType = oneAppQRCodeSelectedType
                )
            )
        )
    }

    /**
     * Every "not now" or "back to home" button in the dialogs above ends up here, and it uses the
     * view model's bundle style and mall code.
     */
    override fun openLocationSwitcher() {
        HomeRoutine.showLocationSwitcher(
            this,
            AnyPageAppBundle(
                viewModel.bundle.appStyle,
                viewModel.bundle.mallCode,
                PageCode.LOCATION_SWITCHER
            )
        )
    }

    /**
     * onResume
     */
    override fun onResume() {
        super.onResume()
    }

    /**
     * Back does not run the default finish; HomeRoutine.gotoClose decides what happens.
     */
    override fun onBackPressed() {
        HomeRoutine.gotoClose(this)
    }

    /**
     * Unregisters from EventBus and releases the login subscriptions before the base teardown
     * runs.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        disposables.dispose()
        super.onDestroy()
    }

    /**
     * The new Intent's bundle replaces homeBundle, but the existing view model keeps the bundle it
     * was built with. A missing bundle makes the deep-link step do nothing.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Timber.d("QWERT: onNewIntent")
        homeBundle = getBundle(intent)
        scheduleDeepLinkHandling()
    }

    /**
     * Tags are tracked by the view model, so each showLoading should be matched by a hideLoading
     * with the same tag.
     */
    fun hideLoading(tag: String) {
        viewModel.removeLoading(tag)
    }

    fun showLoading(tag: String) {
        viewModel.addLoading(tag)
    }

    /**
     * This function is used to handle the callback from Property Selection
     */
    private fun handleCardAppPropertyResult(
        requestKey: String,
        bundle: Bundle
    ) {
        // Handles results from both selector paths: the EventBus event uses CardApp and the Key
        // icon list uses ECard.
        Timber.d(requestKey)

        when (requestKey) {
            "REQUEST_CARD_APP_PROPERTY" -> {
                // If no result bundle can be read, nothing happens.
                val bottomResultBundle = CardAppPropertySelectorBottomResultBundle.getBundle(bundle)
                bottomResultBundle?.let {
                    when (it.endPoint) {
                        // A CardApp result opens card-app access with the BLE flag set to true. An
                        // ECard result opens the e-card page, and any other end point is ignored.
                        CardAppPropertySelectorEndPoint.CardApp -> routeToCardAppAccess(it.propertyCardAppCode, true)
                        CardAppPropertySelectorEndPoint.ECard -> routeToCardAppECard(it.propertyCardAppCode)
                        else -> {}
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Extra key shared by getIntent and getBundle.
         */
        private const val BUNDLE_HOME = "BUNDLE_HOME"

        // this is used for keeping deeplink page before redirecting to AL Login page
        private const val AL_LOGIN_REDIRECTION_PAGE_BUNDLE = "AL_LOGIN_REDIRECTION_PAGE_BUNDLE"

        /**
         * Puts the HomeBundle under BUNDLE_HOME so that getBundle can read it back in setupLayout
         * and onNewIntent.
         */
        fun getIntent(context: Context, bundle: HomeBundle): Intent {
            return Intent(context, HomeActivity::class.java)
                .apply {
                    putExtras(
                        Bundle().apply {
                            putParcelable(BUNDLE_HOME, bundle)
                        }
                    )
                }
        }

        fun getBundle(intent: Intent): HomeBundle? {
            // The safe cast gives null when the extra is missing or holds some other Parcelable
            // type.
            return intent.getParcelableExtra<Parcelable>(BUNDLE_HOME) as? HomeBundle
        }

        fun getALLoginRedirectionPage(intent: Intent): AnyPageAppBundle? {
            // Returns the page stored by setALLoginRedirectionPage, or null when none is stored or
            // it has been cleared.
            return intent.getParcelableExtra<Parcelable>(AL_LOGIN_REDIRECTION_PAGE_BUNDLE) as? AnyPageAppBundle
        }

        fun setALLoginRedirectionPage(intent: Intent, anyPageAppBundle: AnyPageAppBundle?) {
            // Writes into the Intent passed in, which in this file is always the activity's own
            // Intent. Passing null stores null, so the getter then returns null.
            intent.putExtra(AL_LOGIN_REDIRECTION_PAGE_BUNDLE, anyPageAppBundle)
        }
    }
}
