/*
 * Runs the app's main screen: a bottom tab bar switches one container among a feed, a store and a
 * membership fragment, while the K Dollar and access key buttons open other pages instead. The
 * fragments are created lazily, added once and afterwards only shown or hidden, so each keeps its
 * state between tab switches. Data fetching goes through MainInteractor, which is given a
 * MainPresenter bound to this activity, and results come back through the MainView overrides such
 * as onGetHome, setAccessKeyButton and onFail. Refresh requests that arrive while a tab is hidden
 * are stored as pending flags and carried out when that tab is next shown. A local broadcast
 * receiver and an EventBus subscription, both set up in onCreate and released in onDestroy, feed
 * login, mall, ticket and badge changes into this flow.
 */
package com.valmera.projectsea.core.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.valmera.projectsea.R
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.GlobalData
import com.valmera.projectsea.common.content.MySharedPreferences
import com.valmera.projectsea.common.content.ToastType
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.event.AccessKeyActivatedEvent
import com.valmera.projectsea.common.event.BindFnbWebTicketEvent
import com.valmera.projectsea.common.event.KDollarIconEvent
import com.valmera.projectsea.common.event.MainHomePageSwitchTabEvent
import com.valmera.projectsea.common.event.MallChangeEvent
import com.valmera.projectsea.common.event.NotificationUnreadCountEvent
import com.valmera.projectsea.common.event.QrCodeLoginSuccessEvent
import com.valmera.projectsea.common.event.ShoppingCartItemCountEvent
import com.valmera.projectsea.common.event.SwitchToAkCardFaceEvent
import com.valmera.projectsea.common.event.SwitchToAtelierCardFaceEvent
import com.valmera.projectsea.common.event.SwitchToUKlubCardFaceEvent
import com.valmera.projectsea.common.model.Advertisement
import com.valmera.projectsea.common.model.AlertMessage
import com.valmera.projectsea.common.model.FoodOrder
import com.valmera.projectsea.common.model.Home
import com.valmera.projectsea.common.model.HomeFeedCategory
import com.valmera.projectsea.common.model.HomeIcon
import com.valmera.projectsea.api.api.k11.model.Reservation
import com.valmera.projectsea.common.model.Ticket
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.image.BadgeIconView
import com.valmera.projectsea.common.view.layout.LoadingView
import com.valmera.projectsea.common.view.layout.ToastView
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.analytics.AnalyticsTracker
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.core.feed.FeedFragment
import com.valmera.projectsea.core.membership.MembershipFragment
import com.valmera.projectsea.core.store.landing.StoreLandingFragment
import com.bramerel.positioning.positioning.MainRouter

import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseAppCompatActivity(), MainView {

    /**
     * Created in init; every use except the change_mall branch of actionReceiver is null-safe, so
     * calls made before init do nothing.
     */
    private var router: MainRouter? = null
    /**
     * Built in init with a presenter already bound to this view; until then every interactor call
     * is skipped by the safe call.
     */
    private var interactor: MainInteractor? = null

    /**
     * The fragment last passed through showFragment; null until the first tab is shown. Its
     * runtime type decides whether an action refreshes the visible tab or sets a pending flag.
     */
    var currentFragment: Fragment? = null
    /**
     * One of "feed", "store" or "membership". showFragment uses it to find and hide the previous
     * tab, and updateTabIcons uses it to pick the highlighted tab.
     */
    private var currentTag: String? = null

    /**
     * These three are created on first use by showFeed, showStore and showMembership and then
     * reused, so the same instance is shown again on later switches.
     */
    private var feedFragment: FeedFragment? = null
    private var storeFragment: StoreLandingFragment? = null
    private var membershipFragment: MembershipFragment? = null

    /**
     * The seven home fields below are always replaced together from one Home object, in onCreate,
     * onGetHome and the change_mall broadcast. A null Home leaves the previous values in place.
     */
    var alertMessage: AlertMessage? = null
    var homeIcons: HashMap<String, ArrayList<HomeIcon>>? = null
    var homeFeedCategories: ArrayList<HomeFeedCategory>? = null
    var tickets: ArrayList<Ticket>? = null
    var reservations: ArrayList<Reservation>? = null
    var foodOrders: ArrayList<FoodOrder>? = null
    var advertisement: Advertisement? = null

    /**
     * Set by the registration and login broadcasts; the reload it stands for runs in the next
     * onResume, once the activity is in front again.
     */
    private var reloadAfterRegisteredOrLoggedIn = false

    /**
     * Set when home or store data should refresh while that tab is hidden; showFragment clears the
     * flag and does the refresh the next time the tab is re-shown.
     */
    private var pendingHomeReload = false
    private var pendingStoreReload = false

    /**
     * True between onPause and onResume. onResume reads it before clearing it, so the live stories
     * bar reloads only on a return from pause and not on the first resume.
     */
    var isPaused = false

    /**
     * Tab requested through MainHomePageSwitchTabEvent and applied in onResume. Only "store"
     * triggers a switch; any other value is cleared without effect.
     */
    var suspendedSwitch: String? = null

    /**
     * Ticket data from the last failed BindFnbWebTicketEvent. The bind_fnbs_web_ticket_from_home
     * broadcast sends it again, and it stays empty if no failure event has arrived.
     */
    private var fnbWebTicketData: String = ""

    /**
     * One listener is shared by all five buttons. It compares the clicked view's id with each
     * button's id in turn; the first match handles the click and returns, and a view matching none
     * does nothing.
     */
    private val tabClickListener: OnSingleClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(view: View?) {
            val clickId: Int? = view?.id

            val discoverButtonId: Int = this@MainActivity.findViewById<View>(R.id.mainDiscoverButton).id
            if (clickId != null && clickId == discoverButtonId) {
                AnalyticsTracker.logEvent("Navigation", "Navigation", "Click", "Home")
                // Tapping the tab that is already shown refreshes its content instead of
                // switching; the store tab below works the same way.
                if (currentFragment is FeedFragment) {
                    feedFragment?.pullToRefresh()
                } else {
                    showFeed()
                }
                return
            }

            val storeButtonId: Int = this@MainActivity.findViewById<View>(R.id.mainStoreButton).id
            if (clickId != null && clickId == storeButtonId) {
                AnalyticsTracker.logEvent("Navigation", "Navigation", "Click", "Eshop")
                if (currentFragment is StoreLandingFragment) {
                    storeFragment?.pullToRefresh()
                } else {
                    showStore()
                }
                return
            }

            val kDollarButtonId: Int =
                this@MainActivity.findViewById<View>(R.id.mainKDollarButton).id
            // K Dollar is not a tab: it opens a separate page and leaves currentFragment and the
            // tab colours unchanged.
            if (clickId != null && clickId == kDollarButtonId) {
                AppFlowController.openPage(this@MainActivity, Constants.PAGE_CODE_USE_K_DOLLAR,
                    null, null)
                return
            }

            val membershipButtonId: Int =
                this@MainActivity.findViewById<View>(R.id.mainMembershipButton).id
            if (clickId != null && clickId == membershipButtonId) {
                AnalyticsTracker.logEvent("Navigation", "Navigation", "Click", "Me")
                showMembership()
                return
            }

            val accessKeyButtonId: Int =
                this@MainActivity.findViewById<View>(R.id.mainAccessKeyButton).id
            if (clickId != null && clickId == accessKeyButtonId) {
                AnalyticsTracker.logEvent("Navigation", "Navigation", "Click", "Key")
                // Which access key page opens is decided by the interactor;
                // openAccessKeyIntroPage, openAccessKeyListPage and openAccessKeyRecoverPage below
                // are the MainView methods that route to those pages.
                interactor?.clickAccessKey()
                return
            }
        }
    }

    /**
     * Must run after setContentView, because every step looks up views. The router, presenter and
     * interactor are built first, so later steps and the calls after init in onCreate have objects
     * to work with. showFeed at the end makes feed the starting tab and sets its highlight.
     */
    fun init() {
        router = MainRouter(this)
        val presenter = MainPresenter()
        presenter.setView(this)
        interactor = MainInteractor(disposableManager, presenter)

        findViewById<View>(R.id.mainDiscoverButton).setOnClickListener(tabClickListener)
        (findViewById<View>(R.id.mainDiscoverTitleView) as TextView).text =
            ResUtil.getString("v3_main_tab_lbl_discover_title")

        findViewById<View>(R.id.mainStoreButton).setOnClickListener(tabClickListener)
        (findViewById<View>(R.id.mainStoreTitleView) as TextView).text =
            ResUtil.getString("v3_main_tab_lbl_store_title")

        findViewById<View>(R.id.mainKDollarButton).setOnClickListener(tabClickListener)
        (findViewById<View>(R.id.mainKDollarTitleView) as TextView).text =
            ResUtil.getString("v3_main_tab_lbl_k_dollar_title")

        findViewById<View>(R.id.mainMembershipButton).setOnClickListener(tabClickListener)
        (findViewById<View>(R.id.mainMembershipTitleView) as TextView).text =
            ResUtil.getString("v3_main_tab_lbl_membership_title")

        findViewById<View>(R.id.mainAccessKeyButton).setOnClickListener(tabClickListener)

        showFeed()

        AnalyticsTracker.logScreen(this, "MainActivity")
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.main_activity)

        // Marks the app as initialized for as long as this activity lives; onDestroy sets it back
        // to false.
        MySharedPreferences.setAppInitialized(true)

        // An optional Home passed by whoever launched the activity. Its fields are copied before
        // init and showAdBanner, so the banner call at the end of this setup can use the received
        // advertisement; without the extra, advertisement stays null.
        val receivedPushNotification = intent.getSerializableExtra("home") as Home?
        if (receivedPushNotification != null) {
            alertMessage = receivedPushNotification.alertMessage
            homeIcons = receivedPushNotification.homeIcons
            homeFeedCategories = receivedPushNotification.homeFeedCategories
            tickets = receivedPushNotification.tickets
            reservations = receivedPushNotification.reservations
            foodOrders = receivedPushNotification.foodOrders
            advertisement = receivedPushNotification.advertisement
        }

        // Missing extra reads as false, so the update dialog below can only appear when the
        // launcher asked for it.
        val showOptionalUpdate: Boolean =
            intent.getBooleanExtra("show_app_optional_update", false)

        // Must come before the interactor calls below, which would otherwise be skipped because
        // interactor is still null.
        init()

        interactor?.getShoppingCart()
        interactor?.handleAccessKey()

        interactor?.showAdBanner(this, advertisement)

        // Register receiver
        val intentFilter: IntentFilter = IntentFilter()
        // RECEIVER_NOT_EXPORTED keeps this receiver from getting broadcasts sent by other apps.
        // Every action added here is handled by a branch in actionReceiver.
        intentFilter.addAction("registered_successfully_filter")
        intentFilter.addAction("logged_in_successfully_filter")
        intentFilter.addAction("change_mall_filter")
        intentFilter.addAction("open_page_from_appsflyer_deep_link_filter")
        intentFilter.addAction("access_key_cleared_filter")
        intentFilter.addAction("take_dining_table_queuing_ticket_success_filter")
        intentFilter.addAction("make_table_reservation_success_filter")
        intentFilter.addAction("fo_check_out_success_filter")
        intentFilter.addAction("bind_fnbs_web_ticket_from_home_filter")
        intentFilter.addAction("register_atelier_success_filter")
        intentFilter.addAction("logged_in_to_register_as_atelier_vd_filter")
        intentFilter.addAction("logged_in_to_register_as_atelier_kr_filter")
        ContextCompat.registerReceiver(
            this,
            actionReceiver,
            intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // Only one branch of this chain runs, in priority order. Unaccepted terms also clear both
        // pending flags, so no stored push or deep link fires later. Example: with both
        // pushNotificationReceived and deepLinkClicked true, the push destination opens and
        // deepLinkClicked stays true.
        if (!MySharedPreferences.isStartAppTermsAgreed()) {
            GlobalData.pushNotificationReceived = false
            GlobalData.deepLinkClicked = false
            router?.openStartAppTermsPage()
        } else if (GlobalData.pushNotificationReceived) {
            GlobalData.pushNotificationReceived = false
            AppFlowController.openPage(
                this,
                MySharedPreferences.getPushNotificationDestinationId(),
                MySharedPreferences.getPushNotificationDataId(),
                MySharedPreferences.getPushNotificationMallCode()
            )
        } else if (GlobalData.deepLinkClicked) {
            GlobalData.deepLinkClicked = false
            AppFlowController.openPage(
                this,
                MySharedPreferences.getDeepLinkDestinationId(),
                MySharedPreferences.getDeepLinkDataId(),
                MySharedPreferences.getDeepLinkMallCode()
            )
        } else if (showOptionalUpdate && !GlobalData.appOptionalUpdateAlreadyShown) {
            // The flag is set before the dialog opens, so the optional update reminder appears at
            // most once while GlobalData keeps that value, even if onCreate runs again.
            GlobalData.appOptionalUpdateAlreadyShown = true
            AppFlowController.openReminderWithThreeActionsDialog(
                this,
                Constants.REMINDER_APP_OPTIONAL_UPDATE,
                ResUtil.getString("app_update_lbl_reminder_suggest_update_title"),
                ResUtil.getString("app_update_lbl_reminder_suggest_update_message"),
                ResUtil.getString("app_update_btn_reminder_suggest_update_open_app_store_android"),
                ResUtil.getString("app_update_btn_reminder_suggest_update_open_external_link"),
                ResUtil.getString("app_update_btn_reminder_suggest_update_not_now")
            )
        }

        // Registered last. Sticky subscribers such as the cart count, unread count and K Dollar
        // icon handlers receive the latest event already posted as soon as registration happens.
        EventBus.getDefault().register(this)
    }

    /**
     * Handles a new launch intent while the activity is reused. Nothing happens unless
     * destination_id is present, and the id is upper-cased with the default locale before it is
     * compared with the page codes.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        if (intent.hasExtra("destination_id")) {
            val destinationId: String? = intent.getStringExtra("destination_id")

            // The home destination always switches to feed first. Then at most one scan result
            // page opens, checking member_activity, then qr_code_login, then fnbs_web_ticket; a
            // null or blank value moves to the next check.
            if (destinationId?.uppercase(Locale.getDefault()) == Constants.PAGE_CODE_HOME) {
                showFeed()

                val targetMemberActivity: String? = intent.getStringExtra("member_activity")
                if (!(targetMemberActivity == null || targetMemberActivity.isBlank())) {
                    router?.openScanQrCodeResultPage(
                        Constants.SCAN_QR_CODE_TYPE.MEMBER_ACTIVITY,
                        intent.getStringExtra("member_activity")
                    )
                    return
                }

                val qrCodeToLogin: String? = intent.getStringExtra("qr_code_login")
                if (!(qrCodeToLogin == null || qrCodeToLogin.isBlank())) {
                    router?.openScanQrCodeResultPage(
                        Constants.SCAN_QR_CODE_TYPE.QR_CODE_LOGIN,
                        intent.getStringExtra("qr_code_login")
                    )
                    return
                }

                val fnbsWebTicket: String? = intent.getStringExtra("fnbs_web_ticket")
                if (!(fnbsWebTicket == null || fnbsWebTicket.isBlank())) {
                    router?.openScanQrCodeResultPage(
                        Constants.SCAN_QR_CODE_TYPE.BIND_FNBS_WEB_TICKET,
                        intent.getStringExtra("fnbs_web_ticket")
                    )
                    return
                }
            } else if (destinationId?.uppercase(Locale.getDefault()) == Constants.PAGE_CODE_MEMBERSHIP || destinationId?.uppercase(Locale.getDefault()) == Constants.PAGE_CODE_MEMBERSHIP_OLD) {
                showMembership()
            } else if (destinationId?.uppercase(Locale.getDefault()) == Constants.PAGE_CODE_MEMBERSHIP_AFTER_USE_K_DOLLAR_SUCCESS) {
                // If membership is already shown it reloads in place; otherwise showMembership
                // switches to it, and showFragment also reloads a membership fragment when it is
                // shown again.
                if (currentFragment is MembershipFragment) {
                    membershipFragment?.reload()
                } else {
                    showMembership()
                }
            } else if (destinationId?.uppercase(Locale.getDefault()) == Constants.PAGE_CODE_K11_STORE) {
                showStore()
            } else if (destinationId?.uppercase(Locale.getDefault()) == Constants.PAGE_CODE_K11_STORE_AFTER_CHECKOUT_SUCCESS) {
                // The store tab is selected first, so the order list page opens above it.
                showStore()
                router?.openStoreMyOrderListPage()
            } else if (destinationId?.uppercase(Locale.getDefault()) == Constants.PAGE_CODE_REGISTER_SPENDING) {
                showFeed()
                router?.openScanSpendingPage()
            } else if (destinationId?.uppercase(Locale.getDefault()) == Constants.PAGE_CODE_ATELIER_MEMBERSHIP) {
                // Posted as sticky before the tab is shown, so a MembershipFragment that registers
                // for it afterwards still receives the card face switch.
                EventBus.getDefault().postSticky(SwitchToAtelierCardFaceEvent())
                showMembership()
            } else if (destinationId?.uppercase(Locale.getDefault()) == Constants.PAGE_CODE_AK_MEMBERSHIP) {
                EventBus.getDefault().postSticky(SwitchToAkCardFaceEvent())
                showMembership()
            } else if (destinationId?.uppercase(Locale.getDefault()) == Constants.PAGE_CODE_UKLUB_MEMBERSHIP_AFTER_REGISTERED) {
                EventBus.getDefault().postSticky(SwitchToUKlubCardFaceEvent(true, false))
                showMembership()
            } else if (destinationId?.uppercase(Locale.getDefault()) == Constants.PAGE_CODE_UKLUB_MEMBERSHIP) {
                EventBus.getDefault().postSticky(SwitchToUKlubCardFaceEvent(false, false))
                showMembership()
            } else if (destinationId?.uppercase(Locale.getDefault()) == Constants.PAGE_CODE_UKLUB_MEMBERSHIP_AFTER_RESEND_VERIFICATION_EMAIL) {
                // Sends the same event arguments as the after-registered case.
                EventBus.getDefault().postSticky(SwitchToUKlubCardFaceEvent(true, false))
                showMembership()
            }
        }
    }

    /**
     * Does nothing for a null fragment or when tag is already current. A fragment not yet known by
     * tag or added is added with that tag; otherwise it is shown again, and only then do the
     * reload steps below run. The previous tab is hidden in the same transaction. Example: the
     * first switch from feed to store adds store, hides "feed" and sets currentTag to "store".
     */
    private fun showFragment(fragment: Fragment?, tag: String) {
        if (fragment != null) {
            val fragmentManager: FragmentManager = supportFragmentManager
            if (currentFragment == null || currentTag != tag) {
                val beginTransaction: FragmentTransaction = fragmentManager.beginTransaction()
                if (fragmentManager.findFragmentByTag(tag) == null && !fragment.isAdded) {
                    beginTransaction.add(R.id.mainFragmentContainer, fragment, tag)
                } else {
                    beginTransaction.show(fragment)
                    val isFeed: Boolean = fragment is FeedFragment
                    if (isFeed) {
                        // This branch only runs for the instance from showFeed, so feedFragment
                        // and fragment are the same object here.
                        feedFragment?.reloadLiveStoriesBar()
                    }
                    // A home refresh postponed by updateLocalizedRes or onResume is done now that
                    // feed is visible.
                    if (isFeed && pendingHomeReload) {
                        pendingHomeReload = false
                        showLoading()
                        interactor?.getHome()
                    }
                    if (fragment is StoreLandingFragment && pendingStoreReload) {
                        pendingStoreReload = false
                        fragment.reload()
                    }
                    // Membership has no pending flag because it reloads every time it is shown
                    // again.
                    if (fragment is MembershipFragment) {
                        fragment.reload()
                    }
                }
                // Hide the fragment of the previously shown tab
                val previousTag: String? = currentTag
                // On the very first call currentTag is null, so nothing is hidden.
                if (previousTag != null && fragmentManager.findFragmentByTag(previousTag) != null) {
                    val findFragmentByTag: Fragment? = fragmentManager.findFragmentByTag(currentTag)
                    beginTransaction.hide(findFragmentByTag!!)
                }
                // commit schedules the transaction, but currentFragment and currentTag change
                // right away, so later type checks already see the new tab.
                beginTransaction.commit()
                currentFragment = fragment
                currentTag = tag
                DIYDebug.log("Showing " + currentTag + " page...")
                updateTabIcons()
            }
        }
    }

    private fun showFeed() {
        if (feedFragment == null) {
            feedFragment = FeedFragment()
        }
        showFragment(feedFragment, "feed")
    }

    private fun showMembership() {
        if (membershipFragment == null) {
            membershipFragment = MembershipFragment()
        }
        showFragment(membershipFragment, "membership")
    }

    private fun showStore() {
        if (storeFragment == null) {
            storeFragment = StoreLandingFragment()
        }
        showFragment(storeFragment, "store")
    }

    /**
     * Highlights the current tab in gold and sets the other two to dark. The home icon is always
     * tinted, while inactive store and membership icons use their plain drawables. An unknown tag
     * changes nothing, and the K Dollar and access key buttons are never touched.
     */
    private fun updateTabIcons() {
        if (currentTag == "feed") {
            (findViewById<View>(R.id.mainDiscoverIconView) as BadgeIconView).setIcon(
                ResUtil.getDrawableWithColorChanged(
                    R.drawable.ic_home,
                    ResUtil.getColor(R.color.primary_gold100)
                )
            )
            (findViewById<View>(R.id.mainDiscoverTitleView) as TextView).setTextColor(
                ResUtil.getColor(R.color.primary_gold100)
            )

            (findViewById<View>(R.id.mainStoreIconView) as BadgeIconView).setIcon(R.drawable.ic_store)
            (findViewById<View>(R.id.mainStoreTitleView) as TextView).setTextColor(
                ResUtil.getColor(R.color.primary_dark100)
            )

            (findViewById<View>(R.id.mainMembershipIconView) as BadgeIconView).setIcon(R.drawable.ic_membership)
            (findViewById<View>(R.id.mainMembershipTitleView) as TextView).setTextColor(
                ResUtil.getColor(R.color.primary_dark100)
            )
        } else if (currentTag == "store") {
            (findViewById<View>(R.id.mainDiscoverIconView) as BadgeIconView).setIcon(
                ResUtil.getDrawableWithColorChanged(
                    R.drawable.ic_home,
                    ResUtil.getColor(R.color.primary_dark100)
                )
            )
            (findViewById<View>(R.id.mainDiscoverTitleView) as TextView).setTextColor(
                ResUtil.getColor(R.color.primary_dark100)
            )

            (findViewById<View>(R.id.mainStoreIconView) as BadgeIconView).setIcon(
                ResUtil.getDrawableWithColorChanged(
                    R.drawable.ic_store,
                    ResUtil.getColor(R.color.primary_gold100)
                )
            )
            (findViewById<View>(R.id.mainStoreTitleView) as TextView).setTextColor(
                ResUtil.getColor(R.color.primary_gold100)
            )

            (findViewById<View>(R.id.mainMembershipIconView) as BadgeIconView).setIcon(R.drawable.ic_membership)
            (findViewById<View>(R.id.mainMembershipTitleView) as TextView).setTextColor(
                ResUtil.getColor(R.color.primary_dark100)
            )
        } else if (currentTag == "membership") {
            (findViewById<View>(R.id.mainDiscoverIconView) as BadgeIconView).setIcon(
                ResUtil.getDrawableWithColorChanged(
                    R.drawable.ic_home,
                    ResUtil.getColor(R.color.primary_dark100)
                )
            )
            (findViewById<View>(R.id.mainDiscoverTitleView) as TextView).setTextColor(
                ResUtil.getColor(R.color.primary_dark100)
            )

            (findViewById<View>(R.id.mainStoreIconView) as BadgeIconView).setIcon(R.drawable.ic_store)
            (findViewById<View>(R.id.mainStoreTitleView) as TextView).setTextColor(
                ResUtil.getColor(R.color.primary_dark100)
            )

            (findViewById<View>(R.id.mainMembershipIconView) as BadgeIconView).setIcon(
                ResUtil.getDrawableWithColorChanged(
                    R.drawable.ic_membership,
                    ResUtil.getColor(R.color.primary_gold100)
                )
            )
            (findViewById<View>(R.id.mainMembershipTitleView) as TextView).setTextColor(
                ResUtil.getColor(R.color.primary_gold100)
            )
        }
    }

    /**
     * Reads the current visibility of the K Dollar and access key buttons, so it must run after
     * either one changes. Each main tab takes 62dp, K Dollar adds 6dp and access key 64dp; half
     * the space left, at most 24dp, becomes each side margin. Example, at 3 px per dp on a 1080 px
     * screen with both shown: 1080 − 4×186 − 18 − 192 = 126, so the margin is min(63, 72) = 63.
     */
    private fun updateTabMargins() {
        val showKDollar: Boolean =
            (findViewById<View>(R.id.mainKDollarButton) as LinearLayout).visibility ==
                View.VISIBLE
        val mainTabCount: Int = if (showKDollar) {
            4
        } else {
            3
        }
        val showAccessKey: Boolean =
            (findViewById<View>(R.id.mainAccessKeyButton) as CardView).visibility ==
                View.VISIBLE

        var spaceLeft: Int =
            LayoutUtil.getScreenWidth(this) - LayoutUtil.dpToPx(62f) * mainTabCount
        if (showKDollar) {
            spaceLeft -= LayoutUtil.dpToPx(6f)
        }
        if (showAccessKey) {
            spaceLeft -= LayoutUtil.dpToPx(64f)
        }

        DIYDebug.log("Tab bar space left: $spaceLeft")

        // A screen narrower than the tabs makes spaceLeft negative, and the margin then comes out
        // negative too.
        val margin: Int = Math.min(spaceLeft / 2, LayoutUtil.dpToPx(24f))

        DIYDebug.log("Tab bar margin: $margin")

        (findViewById<View>(R.id.mainTabLayout)
            .layoutParams as FrameLayout.LayoutParams).leftMargin = margin
        (findViewById<View>(R.id.mainTabLayout)
            .layoutParams as FrameLayout.LayoutParams).rightMargin = margin
    }

    /**
     * Resets the tab titles after a language change. The visible tab refreshes at once and the
     * hidden feed and store tabs get pending flags. Membership updates when it is current, or when
     * it is hidden but already added.
     */
    fun updateLocalizedRes() {
        (findViewById<View>(R.id.mainDiscoverTitleView) as TextView).text =
            ResUtil.getString("v3_main_tab_lbl_discover_title")
        (findViewById<View>(R.id.mainStoreTitleView) as TextView).text =
            ResUtil.getString("v3_main_tab_lbl_store_title")
        (findViewById<View>(R.id.mainKDollarTitleView) as TextView).text =
            ResUtil.getString("v3_main_tab_lbl_k_dollar_title")
        (findViewById<View>(R.id.mainMembershipTitleView) as TextView).text =
            ResUtil.getString("v3_main_tab_lbl_membership_title")

        if (currentFragment is FeedFragment) {
            showLoading()
            interactor?.getHome()
        } else {
            pendingHomeReload = true
        }

        if (currentFragment is StoreLandingFragment) {
            storeFragment?.reload()
        } else {
            pendingStoreReload = true
        }

        if (currentFragment is MembershipFragment) {
            membershipFragment?.updateLocalizedRes()
        } else {
            val mf: MembershipFragment? = membershipFragment
            if (mf != null && mf.isAdded) {
                membershipFragment?.updateLocalizedRes()
            }
        }
    }

    /**
     * Fetches home data without showing the loading view.
     */
    fun refreshHome() {
        interactor?.getHome()
    }

    override fun showLoading() {
        (findViewById<View>(R.id.mainLoadingView) as LoadingView?)?.show()
    }

    /**
     * Also ends the feed's pull-to-refresh state, so either kind of refresh indicator stops here.
     */
    override fun hideLoading() {
        (findViewById<View>(R.id.mainLoadingView) as LoadingView?)?.dismiss()
        feedFragment?.onRefreshEnd()
    }

    /**
     * Called with fetched home data. A null home keeps the previous fields. The feed is refreshed
     * only if it is the current tab; it first runs pull-to-refresh unless it reports being
     * expanded and scrolled to top, then reloads. Access key handling runs again in every case.
     */
    override fun onGetHome(home: Home?) {
        if (home != null) {
            alertMessage = home.alertMessage
            homeIcons = home.homeIcons
            homeFeedCategories = home.homeFeedCategories
            tickets = home.tickets
            reservations = home.reservations
            foodOrders = home.foodOrders
            advertisement = home.advertisement
        }

        if (currentFragment is FeedFragment) {
            if (feedFragment != null && !feedFragment!!.isContentExpandedAndScrolledToTop()) {
                feedFragment?.pullToRefresh()
            }
            feedFragment?.reload()
        }

        interactor?.handleAccessKey()
    }

    /**
     * Runs one branch per action registered in onCreate. A null action returns early, and an empty
     * or unknown action is ignored.
     */
    private val actionReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action: String = intent.action ?: return

            if (action.isNotEmpty()) {
                if (action == "registered_successfully_filter") {
                    // Only sets the flag; the reload happens in onResume, after the registration
                    // screen has closed.
                    reloadAfterRegisteredOrLoggedIn = true
                } else if (action == "logged_in_successfully_filter") {
                    reloadAfterRegisteredOrLoggedIn = true
                    interactor?.updateOneSignalPlayerId()
                } else if (action == "change_mall_filter") {
                    // The received Home, when present, replaces the stored fields. Then the router
                    // opens the main page with that Home, which may be null. The receiver is
                    // registered after init, so router is already set here.
                    val home: Home? = intent.getSerializableExtra("home") as Home?
                    if (home != null) {
                        alertMessage = home.alertMessage
                        homeIcons = home.homeIcons
                        homeFeedCategories = home.homeFeedCategories
                        tickets = home.tickets
                        reservations = home.reservations
                        foodOrders = home.foodOrders
                        advertisement = home.advertisement
                    }
                    router!!.openMain(home)
                } else if (action == "open_page_from_appsflyer_deep_link_filter") {
                    // The stored deep link opens only after the start terms are accepted;
                    // otherwise the broadcast is ignored.
                    if (MySharedPreferences.isStartAppTermsAgreed()) {
                        AppFlowController.openPage(
                            this@MainActivity,
                            MySharedPreferences.getDeepLinkDestinationId(),
                            MySharedPreferences.getDeepLinkDataId(),
                            MySharedPreferences.getDeepLinkMallCode()
                        )
                    }
                } else if (action == "access_key_cleared_filter") {
                    interactor?.setAccessKeyButton()
                } else if (action == "take_dining_table_queuing_ticket_success_filter" || action == "make_table_reservation_success_filter" || action == "fo_check_out_success_filter") {
                    interactor?.getHome()
                } else if (action == "bind_fnbs_web_ticket_from_home_filter") {
                    // Retries the bind with data stored by the last failed bind event, or an empty
                    // string if none arrived.
                    showLoading()
                    interactor?.bindFnbsWebTicket(fnbWebTicketData)
                } else if (action == "register_atelier_success_filter") {
                    router?.openAtelierMembershipPage()
                } else if (action == "logged_in_to_register_as_atelier_vd_filter") {
                    AppFlowController.openPage(
                        this@MainActivity,
                        Constants.PAGE_CODE_REGISTER_ATELIER_VD,
                        null, null
                    )
                } else if (action == "logged_in_to_register_as_atelier_kr_filter") {
                    AppFlowController.openPage(
                        this@MainActivity,
                        Constants.PAGE_CODE_REGISTER_ATELIER_KR,
                        null, null
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        DIYDebug.log("[DEBUG] Main Activity onResume")

        // Skipped on the first resume after onCreate, because isPaused starts as false.
        if (currentFragment is FeedFragment && isPaused) {
            feedFragment?.reloadLiveStoriesBar()
        }

        isPaused = false

        // Performs the refresh deferred from a registration or login broadcast: the cart is
        // refetched, then home and store refresh now or get pending flags. Membership refreshes
        // only if current, because showFragment reloads it whenever it is shown.
        if (reloadAfterRegisteredOrLoggedIn) {
            reloadAfterRegisteredOrLoggedIn = false

            interactor?.getShoppingCart()

            if (currentFragment is FeedFragment) {
                showLoading()
                interactor?.getHome()
            } else {
                pendingHomeReload = true
            }

            if (currentFragment is StoreLandingFragment) {
                storeFragment?.reload()
            } else {
                pendingStoreReload = true
            }

            if (currentFragment is MembershipFragment) {
                membershipFragment?.reload()
            }
        }

        // Applies a tab switch requested while the activity was in the background. The value is
        // cleared in every case, so it runs at most once.
        if (suspendedSwitch != null) {
            if (suspendedSwitch == "store") {
                showStore()
            }
            suspendedSwitch = null
        }
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    /**
     * Builds a success toast, shows it, and adds it to the toast container on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQrCodeLoginSuccessEvent(event: QrCodeLoginSuccessEvent?) {
        val toast: ToastView = ToastView(this)
        toast.set(
            ToastType.SUCCESS,
            ResUtil.getString("v3_scan_qr_code_login_success_reminder_lbl_message")
        )
        toast.show()
        (findViewById<View?>(R.id.mainToastLayout) as FrameLayout).addView(toast)
    }

    /**
     * Sticky, so the store icon badge is set from the latest count as soon as this activity
     * registers, not only on later posts.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onShoppingCartItemCountEvent(event: ShoppingCartItemCountEvent?) {
        DIYDebug.log("[DEBUG] ${MainActivity::class.java.simpleName} onShoppingCartItemCountEvent ${event?.itemCount}")
        if (event != null) {
            (findViewById<View>(R.id.mainStoreIconView) as BadgeIconView).setBadgeCount(event.itemCount)
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onNotificationUnreadCountEvent(event: NotificationUnreadCountEvent?) {
        if (event != null) {
            (findViewById<View>(R.id.mainMembershipIconView) as BadgeIconView).setRedDot(event.count)
        }
    }

    override fun openAccessKeyIntroPage() {
        router?.openAccessKeyIntroPage()
    }

    override fun openAccessKeyListPage() {
        router?.openAccessKeyListPage()
    }

    override fun openAccessKeyRecoverPage() {
        router?.openAccessKeyRecoverPage()
    }

    /**
     * Shows or removes the access key button, then recomputes the tab margins, which depend on
     * that visibility.
     */
    override fun setAccessKeyButton(enable: Boolean) {
        if (enable) {
            (findViewById<View>(R.id.mainAccessKeyButton) as CardView).visibility = View.VISIBLE
        } else {
            (findViewById<View>(R.id.mainAccessKeyButton) as CardView).visibility = View.GONE
        }
        updateTabMargins()
    }

    override fun showAdBanner(imagePath: String, advertisement: Advertisement) {
        router?.openAdBannerPage(imagePath, advertisement)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE?) {
        handleAppUpdate(this, appUpdate)
    }

    /**
     * Swaps the message for four known error codes for a localized text before the shared error
     * handling. Other codes keep their own message, and a null error is passed on unchanged.
     */
    override fun onFail(error: com.valmera.projectsea.base.model.Error?) {
        when (error?.code) {
            "FNBS002" -> error?.message = ResUtil.getString("fnbs_bind_ticket_lbl_ticket_not_found")
            "FNBS005" -> error?.message =
                ResUtil.getString("fnbs_bind_ticket_lbl_ticket_already_bound_to_another_user")
            "FNBS006" -> error?.message = ResUtil.getString("fnbs_bind_ticket_lbl_invalid_ticket")
            "TIC002" -> error?.message =
                ResUtil.getString("fnbs_bind_ticket_lbl_user_already_got_remote_ticket")
        }
        handleBasicError(this, error)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onKDollarIconEvent(event: KDollarIconEvent?) {
        if (event != null) {
            // show is compared with true, so a null value hides the button just like false.
            if (event.show == true) {
                (findViewById<View>(R.id.mainKDollarButton) as LinearLayout).visibility = View.VISIBLE
            } else {
                (findViewById<View>(R.id.mainKDollarButton) as LinearLayout).visibility = View.GONE
            }
            updateTabMargins()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainHomePageSwitchTabEvent(event: MainHomePageSwitchTabEvent?) {
        if (event != null) {
            // Only records the requested tab; onResume performs the switch.
            suspendedSwitch = event.tab
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccessKeyActivatedEvent(event: AccessKeyActivatedEvent?) {
        interactor?.setAccessKeyButton()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindFnbWebTicketEvent(event: BindFnbWebTicketEvent?) {
        if (event != null) {
            // A successful bind refetches home data. A failure keeps the event data so the bind
            // broadcast can resend it.
            if (event.success) {
                interactor?.getHome()
            } else {
                fnbWebTicketData = event.data
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMallChangeEvent(event: MallChangeEvent?) {
        if (event != null) {
            val mallCode: String? = event.mallCode
            // A null mall code is ignored; otherwise the loading view is shown while the
            // interactor changes the mall.
            if (mallCode != null) {
                showLoading()
                interactor?.changeMall(mallCode)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the initialized state set in onCreate.
        MySharedPreferences.setAppInitialized(false)
        try {
            // Wrapped because unregisterReceiver throws if the receiver is not registered; the
            // error is only printed so EventBus unregistration still runs.
            unregisterReceiver(actionReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        EventBus.getDefault().unregister(this)
    }
}
