/*
 * Hosts the membership tab: it shows a guest or member child fragment chosen by the interactor,
 * wires the setting, notification and search buttons to the router, and keeps the notification
 * badge current. onViewCreated builds the presenter and interactor before asking for the view type
 * and the user, and results come back through the MembershipView callbacks. A receiver that lives
 * with the view opens the mall selection dialog or the scan spending pages. Work that must wait
 * until the fragment is visible is parked in flags and done in onResume.
 */
package com.valmera.projectsea.core.membership

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.k11.membership.R
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.MySharedPreferences
import com.valmera.projectsea.common.event.AccessKeyActivatedEvent
import com.valmera.projectsea.common.event.NotificationUnreadCountEvent
import com.valmera.projectsea.common.event.RewardRedeemSuccessEvent
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.image.BadgeIconView
import com.valmera.projectsea.common.view.layout.LoadingView
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.analytics.AnalyticsTracker
import com.valmera.projectsea.core.main.MainActivity
import com.valmera.projectsea.core.membership.guest.GuestFragment
import com.valmera.projectsea.core.membership.member.MemberFragment
import com.valmera.projectsea.core.scan.spending.mall.MallSelectionDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MembershipFragment : Fragment(), MembershipView {

    /**
     * Cast from the host activity in onCreateView; the receiver, router, dialogs and error
     * handlers all go through it.
     */
    private var mainActivity: MainActivity? = null

    /**
     * Created with each view in setUpPresenterAndViews and handed to the interactor; disposed in
     * onDestroyView and again in onDestroy.
     */
    private var disposableManager: DisposableManager? = null

    private var router: MembershipRouter? = null

    private var interactor: MembershipInteractor? = null

    /**
     * Each child is created once and kept, so switching back and forth shows and hides the same
     * instances.
     */
    private var guestFragment: GuestFragment? = null

    private var memberFragment: MemberFragment? = null

    private var currentFragment: Fragment? = null

    /**
     * Tag of the child now shown, "guest" or "member", or null before the first switch;
     * setMemberView does nothing when it already matches.
     */
    private var currentTag: String? = null

    /**
     * Set by the receiver when an open-dialog broadcast arrives while the fragment is not resumed,
     * and consumed by onResume.
     */
    private var openScanSpendingMallSelection = false

    /**
     * Set by a reward redeem event and consumed by onResume, which reloads the member child with
     * the interactor's latest kDollarInfo.
     */
    private var pendingMemberReload = false

    // The push unread-count event already added to the badge of the current view.
    private var countedPushEvent: NotificationUnreadCountEvent? = null

    private val singleClickListener: OnSingleClickListener = object : OnSingleClickListener() {

        // Dispatches on view id: each known button logs a navigation click event, then routes, and
        // any other id does nothing.
        override fun onSingleClick(v: View?) {
            val id = v?.id
            if (id == R.id.membershipSettingBtn) {
                AnalyticsTracker.logEvent(
                    "Navigation",
                    "Navigation",
                    "Click",
                    "Setting"
                )
                router?.openSettingPage()
            } else if (id == R.id.membershipNotificationBtn) {
                AnalyticsTracker.logEvent(
                    "Navigation",
                    "Navigation",
                    "Click",
                    "Notification"
                )
                router?.openNotificationPage()
            } else if (id == R.id.membershipSearchBtn) {
                AnalyticsTracker.logEvent(
                    "Navigation",
                    "Navigation",
                    "Click",
                    "Search"
                )
                router?.openGlobalSearchPage()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The host must be a MainActivity; any other activity fails this cast.
        mainActivity = activity as MainActivity?
        val intentFilter = IntentFilter()
        intentFilter.addAction("open_scan_spending_mall_selection_from_membership_filter")
        intentFilter.addAction("select_mall_from_scan_spending_mall_selection_from_membership_filter")
        // The receiver is registered with the view and unregistered in onDestroyView, so
        // broadcasts still arrive while the fragment is stopped. It is not exported, so it only
        // gets broadcasts from within the app.
        ContextCompat.registerReceiver(
            mainActivity!!,
            mallSelectionReceiver,
            intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        return inflater.inflate(com.valmera.projectsea.R.layout.membership, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must come first because it creates the interactor; otherwise the safe calls below
        // would do nothing.
        setUpPresenterAndViews()
        interactor?.setMemberView()
        showLoading()
        interactor?.getUser()
    }

    override fun onStart() {
        super.onStart()
        // Registering replays the latest sticky unread-count event, so the badge is refreshed on
        // every start.
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        // The receiver sets this flag while not resumed, and the dialog is opened here so it is
        // never shown while the fragment is stopped. The flag is cleared first, so several
        // broadcasts before a resume open one dialog.
        if (openScanSpendingMallSelection) {
            openScanSpendingMallSelection = false
            val mallSelectionDialog = MallSelectionDialog()
            val bundle = Bundle()
            bundle.putString(
                "register_spending_source",
                "register_spending_source_membership"
            )
            mallSelectionDialog.arguments = bundle
            mallSelectionDialog.show(mainActivity?.supportFragmentManager!!, "mall_list")
        }
        if (pendingMemberReload) {
            pendingMemberReload = false
            // The redeem event only sets a flag, so the reload runs once here even after several
            // redeems.
            memberFragment?.reload(interactor?.kDollarInfo)
        }
    }

    override fun onStop() {
        super.onStop()
        // Events posted while stopped are missed. RewardRedeemSuccessEvent is not sticky, so a
        // redeem made while stopped does not set pendingMemberReload.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        // Released with the view; setUpPresenterAndViews makes a new manager when it is recreated.
        disposableManager?.dispose()
        // Cleared with the view so that the next view's badge adds the sticky push count again
        // when it is replayed.
        countedPushEvent = null
        super.onDestroyView()
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; here that is only logged.
        try {
            mainActivity?.unregisterReceiver(mallSelectionReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        // Also disposed when the fragment itself is destroyed.
        disposableManager?.dispose()
        super.onDestroy()
    }

    override fun showLoading() {
        val loadingView = view?.findViewById<LoadingView>(com.valmera.projectsea.R.id.membershipLoadingView)
        loadingView?.show()
    }

    override fun hideLoading() {
        val loadingView = view?.findViewById<LoadingView>(com.valmera.projectsea.R.id.membershipLoadingView)
        loadingView?.dismiss()
    }

    /**
     * The member child is reloaded only if it already exists; access key handling follows once the
     * user is loaded.
     */
    override fun onGetUser() {
        memberFragment?.reload(interactor?.kDollarInfo)
        interactor?.handleAccessKey()
    }

    override fun openAccessKeyIntroPage() {
        router?.openAccessKeyIntroPage()
    }

    override fun onRegisterAccessKeySuccess() {
        EventBus.getDefault().post(AccessKeyActivatedEvent())
    }

    /**
     * Guest mode clears the action bar background and member mode paints it with the background
     * color, then the matching child is swapped in. Trace: a first call with guest adds the guest
     * child and hides nothing. A member call then adds the member child and hides "guest". A guest
     * call again finds "guest" by tag, shows it and hides "member", and a repeat call with the
     * same mode changes nothing.
     */
    override fun setMemberView(guestView: Boolean) {
        if (guestView) {
            val actionBarLayout = view!!.findViewById<RelativeLayout>(com.valmera.projectsea.R.id.membershipActionBarLayout)
            actionBarLayout.background = null
        } else {
            val actionBarLayout = view!!.findViewById<RelativeLayout>(com.valmera.projectsea.R.id.membershipActionBarLayout)
            actionBarLayout.setBackgroundColor(ResUtil.getColor(com.valmera.projectsea.R.color.background))
        }
        val transaction = childFragmentManager.beginTransaction()
        currentFragment = if (guestView) {
            if (guestFragment == null) {
                guestFragment = GuestFragment()
            }
            guestFragment
        } else {
            if (memberFragment == null) {
                memberFragment = MemberFragment()
            }
            memberFragment
        }
        val tag = if (guestView) "guest" else "member"
        val fragment = currentFragment
        if (fragment != null && currentTag != tag) {
            // The child is added only when it is neither tagged in the manager nor already added,
            // so one instance is never added twice; otherwise it is shown again.
            if (childFragmentManager.findFragmentByTag(tag) == null && !fragment.isAdded) {
                transaction.add(com.valmera.projectsea.R.id.membershipContentLayout, fragment, tag)
            } else {
                transaction.show(fragment)
            }
            if (currentTag != null && tag != currentTag) {
                if (childFragmentManager.findFragmentByTag(currentTag) != null) {
                    transaction.hide(childFragmentManager.findFragmentByTag(currentTag)!!)
                }
            }
            // commit schedules the transaction rather than running it at once. currentTag is
            // updated right away, so a quick second call with the same mode is skipped.
            transaction.commit()
            currentTag = tag
        }
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        mainActivity?.handleAppUpdate(mainActivity!!, appUpdate)
    }

    override fun onFail(error: Error) {
        mainActivity?.handleBasicError(mainActivity!!, error)
    }

    private fun setUpPresenterAndViews() {
        // A new manager, router, presenter and interactor are built for each view; the presenter
        // holds this fragment as its view.
        disposableManager = DisposableManager()
        router = MembershipRouter(mainActivity as Context)
        val presenter = MembershipPresenter()
        presenter.setView(this)
        interactor = MembershipInteractor(disposableManager, presenter)
        val titleTextView = view!!.findViewById<TextView>(com.valmera.projectsea.R.id.membershipActionBarTitle)
        titleTextView.text = ResUtil.getString("v3_membership_lbl_title")
        val settingBtn = view!!.findViewById<ImageButton>(com.valmera.projectsea.R.id.membershipSettingBtn)
        settingBtn.setOnClickListener(singleClickListener)
        val notificationBtn = view!!.findViewById<BadgeIconView>(com.valmera.projectsea.R.id.membershipNotificationBtn)
        notificationBtn.setOnClickListener(singleClickListener)
        val searchBtn = view!!.findViewById<ImageButton>(com.valmera.projectsea.R.id.membershipSearchBtn)
        searchBtn.setOnClickListener(singleClickListener)
    }

    /**
     * Runs the same steps as onViewCreated without rebuilding the interactor. Before the view
     * exists, interactor is null, so only showLoading is attempted and it finds no view.
     */
    fun reload() {
        interactor?.setMemberView()
        showLoading()
        interactor?.getUser()
    }

    /**
     * Replaces the badge count outright, unlike push unread events, which add to it.
     */
    override fun setUnreadNotificationBadgeCount(count: Int) {
        val notificationBtn = view!!.findViewById<BadgeIconView>(com.valmera.projectsea.R.id.membershipNotificationBtn)
        notificationBtn.setBadgeCount(count)
    }

    /**
     * Relabels the title and passes the refresh to whichever child is current; the member child
     * also gets kDollarInfo to redraw with.
     */
    fun updateLocalizedRes() {
        val titleTextView = view!!.findViewById<TextView>(com.valmera.projectsea.R.id.membershipActionBarTitle)
        titleTextView.text = ResUtil.getString("v3_membership_lbl_title")
        if (currentFragment != null) {
            if (currentFragment is GuestFragment) {
                (currentFragment as GuestFragment).updateLocalizedRes()
            } else if (currentFragment is MemberFragment) {
                (currentFragment as MemberFragment).updateLocalizedRes(interactor?.kDollarInfo)
            }
        }
    }

    /**
     * Handles two actions: one opens the mall selection dialog, and the other routes to scan
     * spending for the mall code in the extras.
     */
    private val mallSelectionReceiver: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (null == action || action.isBlank()) {
                return
            }
            if (intent.action == "open_scan_spending_mall_selection_from_membership_filter") {
                // While resumed no later onResume comes to show it, so the dialog is shown at once.
                // Otherwise the flag leaves it to onResume.
                if (isResumed) {
                    val mallSelectionDialog = MallSelectionDialog()
                    val bundle = Bundle()
                    bundle.putString(
                        "register_spending_source",
                        "register_spending_source_membership"
                    )
                    mallSelectionDialog.arguments = bundle
                    mallSelectionDialog.show(mainActivity?.supportFragmentManager!!, "mall_list")
                } else {
                    openScanSpendingMallSelection = true
                }
            } else if (intent.action == "select_mall_from_scan_spending_mall_selection_from_membership_filter") {
                // The tutorial opens on first use, or whenever "not show again" is unset; only
                // when it has been seen and suppressed does the scan page open directly. The
                // mall_code extra is null if the sender left it out.
                if (MySharedPreferences.isFirstOpenScanSpendingTutorial() || !MySharedPreferences.isScanSpendingTutorialNotShowAgain()) {
                    router?.openScanSpendingTutorialPage(
                        intent.getStringExtra("mall_code")
                    )
                } else {
                    router?.openScanSpendingPage(intent.getStringExtra("mall_code"))
                }
            }
        }
    }

    /**
     * Sticky, so the latest event is replayed when the fragment registers in onStart. Counts from
     * push notifications add to the badge, and other counts replace it. A push count is added once
     * to the badge of a view, so its replay on a later register does not add it again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onNotificationUnreadCountEvent(event: NotificationUnreadCountEvent?) {
        // Example: a badge of 3 and a push event of count 2 give 5. The same event replayed on the
        // next onStart is skipped, so the badge stays 5, and a non-push event of count 4 then sets
        // it to 4.
        if (event != null) {
            if (event.fromPushNotification) {
                // The check compares by identity, so a new push event with an equal count still
                // adds.
                if (event === countedPushEvent) return
                countedPushEvent = event
                val notificationBtn = view!!.findViewById<BadgeIconView>(com.valmera.projectsea.R.id.membershipNotificationBtn)
                notificationBtn.setBadgeCount(
                    view!!.findViewById<BadgeIconView>(com.valmera.projectsea.R.id.membershipNotificationBtn).getBadgeCount() + event.count)
            } else {
                val notificationBtn = view!!.findViewById<BadgeIconView>(com.valmera.projectsea.R.id.membershipNotificationBtn)
                notificationBtn.setBadgeCount(event.count)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRewardRedeemSuccessEvent(event: RewardRedeemSuccessEvent?) {
        // Only flags the reload; onResume does it when the fragment is next resumed.
        pendingMemberReload = true
    }
}
