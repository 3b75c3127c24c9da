/*
 * Holds the member club screen's state and decides when to refresh the KDP point balance and when
 * to rebuild the header and point display. Lifecycle and click callbacks set flags, then call
 * refreshBalance, which waits 100 ms on IO. It then either fetches from the API, storing the
 * result in KDPUserManager, or hands off to RefreshKDPPointBalanceManager. Tab, style and balance
 * changes set dirty flags that refreshPointDisplay reads after its own 100 ms delay. The flags are
 * written on Main and read inside IO coroutines. The OneLogin banner state is mapped straight from
 * OneLoginBannerFlowManager.
 */
package com.valmera.projectsea.home.memberclub

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.appflow.onelogin.banner.OneLoginBannerFlowManager
import com.valmera.projectsea.base.appflow.refreshlogic.kdp.RefreshKDPPointBalanceManager
import com.valmera.projectsea.base.content.GlobalKDPData
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.content.user.kdp.UpdatePointBalanceScope
import com.valmera.projectsea.base.content.user.model.ALUser
import com.valmera.projectsea.base.content.user.model.K11User
import com.valmera.projectsea.base.content.user.model.KDPUserPointBalance
import com.valmera.projectsea.base.general.SingleUnitLiveData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.badge.BadgeIconDisplayModel
import com.valmera.projectsea.base.ui.badge.BadgeIconDisplayType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toStringOrEmpty
import com.valmera.projectsea.home.memberclub.tab.MemberClubTabItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class MemberClubViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val appStyle: AppStyle,
    private val useCase: MemberClubUseCase,
) : BaseViewModel(application, schedulerProvider) {

    /**
     * When either this flag or pendingBindRefresh is set, refreshBalance clears the cached balance
     * and fetches from the API instead of the resume refresh. Both are cleared only by a refresh
     * run that gets past its checks.
     */
    private var bottomMeClicked = false
    /**
     * A run that wakes after onViewPause returns before the flag reset, so a pending forced fetch
     * is kept for the next resume.
     */
    private var resumed = false
    private var pendingBindRefresh = false
    /**
     * Each refreshBalance call cancels the previous job, so calls less than 100 ms apart collapse
     * into one run that sees the latest flags.
     */
    var refreshJob: Job? = null
    var headerJob: Job? = null
    /**
     * Dirty flags read by refreshPointDisplay and cleared on Main once their update has been
     * queued.
     */
    private var tabChanged: Boolean = false
    private var appStyleChanged: Boolean = false
    private var balanceChanged: Boolean = false

    /**
     * refreshBalance returns early while this is true, so no second request starts during a fetch.
     */
    val isLoadingApiPointBalance = MutableLiveData<Boolean>(false)

    val badgeModel = BadgeIconDisplayModel(BadgeIconDisplayType.MemberClub)

    // Tab
    private val curSelectedTab = MutableLiveData<MemberClubTabItem?>(null)
    val curSelectedTabItem = curSelectedTab as LiveData<MemberClubTabItem?>

    // binding
    private var k11Bound = K11UserManager.isBindedKDPUser()
    private var aLBound = ALUserManager.isBindedKDPUser()

    // point balance bar
    val isShowLoadingKDPPointBalance = MutableLiveData(false)

    /**
     * The header LiveData is created on first use, and memberKdpHeaderLiveData exposes the same
     * instance, so values posted through headerData() reach its observers.
     */
    private val headerLazy = lazy { MutableLiveData<MemberKDPHeaderModel>() }
    private fun headerData() = headerLazy.value
    val memberKdpHeaderLiveData: LiveData<MemberKDPHeaderModel> by lazy { headerData() }

    /**
     * Starts with a default model so the copy in refreshPointDisplay always has a value to copy
     * from.
     */
    private val kdpKDollarPoint = MutableLiveData(MemberClubKDPKDollarDisplayModel())
    val kdpKDollarPointLiveData: LiveData<MemberClubKDPKDollarDisplayModel>
        get() = kdpKDollarPoint

    /**
     * One-shot navigation events, fired by the click lambdas that updateHeader puts in the header
     * model.
     */
    val gotoIntroductionEvent = SingleUnitLiveData()
    val gotoKDPMemberCenterEvent = SingleUnitLiveData()
    val gotoUseKDPKDollarEvent = SingleUnitLiveData()
    val gotoKDollarBalanceEvent = SingleUnitLiveData()

    fun init() {}

    /**
     * Example: onClickBottomMe followed by onViewResume within 100 ms cancels the first job. The
     * second run still sees bottomMeClicked set, so exactly one API fetch happens.
     */
    fun refreshBalance() {
        if (!GlobalKDPData.getIsKDPMode()) return

        if (isLoadingApiPointBalance.value == true) return

        refreshJob?.cancel()
        // Clearing the cached balance before a forced fetch means the display cannot keep showing
        // the old figure while the new one loads.
        if (bottomMeClicked || pendingBindRefresh) {
            KDPUserManager.clearUserPointBalance()
        }

        refreshJob = viewModelScope.launch(Dispatchers.IO) {
            delay(100)
            Timber.d("jobCallApiByAnyState: $bottomMeClicked $pendingBindRefresh $resumed")
            if (!resumed) return@launch
            // A forced fetch goes through the API. Otherwise the shared refresh manager decides
            // what to reload on resume.
            if (bottomMeClicked || pendingBindRefresh) {
                launch(Dispatchers.Main) { fetchPointBalance() }
            } else if (resumed) {
                launch(Dispatchers.Main) {
                    RefreshKDPPointBalanceManager.onResumeFromMemberClub()
                }
            }
            // Reset on the Main thread, after the Main work has been queued; a cancelled
            // job never runs this, so the flags carry over to the run that replaced it.
            launch(Dispatchers.Main) {
                bottomMeClicked = false
                pendingBindRefresh = false
            }
        }
    }

    fun refreshPointDisplay() {
        headerJob?.cancel()
        // The 100 ms delay merges tab, style and balance changes that arrive together into one
        // display update.
        headerJob = viewModelScope.launch(Dispatchers.IO) {
            delay(100)
            val _tab = curSelectedTab.value
            val newPoint = KDPUserManager.getKDPPointBalance()?.displayUsePoint

            val poDis = kdpKDollarPoint.value?.displayPoint
            val k11Logged = K11UserManager.isLogin()
            val alLogged = ALUserManager.isLogin()
            val k11BindedKDP = K11UserManager.isBindedKDPUser()
            val alBindedKDP = ALUserManager.isBindedKDPUser()
            // The displayed point changes only when it differs from the stored balance. If both
            // are null, nothing is copied and balanceChanged stays set until a later run sees a
            // difference.
            if ( newPoint != poDis && balanceChanged) {
                launch(Dispatchers.Main) {
                    kdpKDollarPoint.value =
                        kdpKDollarPoint.value?.copy(
                            point = newPoint,
                        )
                    balanceChanged = false
                }
            }

            if ((tabChanged || appStyleChanged) ) {
                // updateHeader runs here on an IO thread, which is why it uses postValue rather
                // than setting the value.
                updateHeader()
                launch(Dispatchers.Main) {
                    tabChanged = false
                    appStyleChanged = false
                }
            }
        }
    }

    /**
     * The fetched balance goes to KDPUserManager, not to this ViewModel's LiveData. The display is
     * updated only through updateLayoutPointBalanceBarByUserData.
     */
    private fun fetchPointBalance() {
        if (!GlobalKDPData.getIsKDPMode()) return

        compositeDisposable.add(
            useCase.getPointBalance()
                .compose(applySingleSchedulers())
                .doOnSubscribe { isLoadingApiPointBalance.value = true }
                .doFinally { isLoadingApiPointBalance.value = false }
                .subscribe({
                    // The response is tagged with the MemberCenter scope before it is stored.
                    val model = KDPUserPointBalance.toModel(UpdatePointBalanceScope.MemberCenter, it)
                    KDPUserManager.updateUserPointBalance(model)
                }, { Timber.e(it) })
        )
    }

    /**
     * Marks the style dirty so the next display refresh rebuilds the header.
     */
    fun onAppStyleUpdated(updateBU: AppStyle) {
        appStyleChanged = true
        refreshPointDisplay()
    }

    fun onViewPause() {
        resumed = false
    }

    fun onClickBottomMe() {
        bottomMeClicked = true

        refreshBalance()
    }

    fun onViewResume() {
        resumed = true

        refreshBalance()
    }

    fun onTabChanged(tabItem: MemberClubTabItem) {
        tabChanged = true
        refreshPointDisplay()
    }

    fun updateCurSelectedTabItem(tabItem: MemberClubTabItem) {
        curSelectedTab.value = tabItem
        onTabChanged(tabItem)
    }

    /**
     * Only a change from unbound to bound forces a fetch. Unbinding or a repeat update only
     * rebuilds the header through onAppStyleUpdated.
     */
    fun updateK11UserData(user: K11User){
        val curRefresh = K11UserManager.isBindedKDPUser()
        if (k11Bound != curRefresh && curRefresh) {
            pendingBindRefresh = true
            refreshBalance()
        }
        onAppStyleUpdated(AppStyle.K11)
        k11Bound = curRefresh
    }

    fun updateALUserData(user: ALUser) {
        val curRefresh = ALUserManager.isBindedKDPUser()
        if (aLBound != curRefresh && curRefresh) {
            pendingBindRefresh = true
            refreshBalance()
        }
        onAppStyleUpdated(AppStyle.AL)
        aLBound = curRefresh
    }

    /**
     * The loading bar shows while the display point is null and hides once a value is present.
     */
    fun updateLayoutPointBalanceBarByUserData(pointBalance: KDPUserPointBalance?) {
        isShowLoadingKDPPointBalance.value = pointBalance?.displayUsePoint == null
        balanceChanged = true
        refreshPointDisplay()
    }

    /**
     * Shows the guest header when neither account is bound, and both of its clicks open the
     * introduction. If either account is bound, the KDP header routes each click to its own event.
     */
    fun updateHeader() {
        val k11BindedKDP = K11UserManager.isBindedKDPUser()
        val alBindedKDP = ALUserManager.isBindedKDPUser()
        if (!alBindedKDP && !k11BindedKDP) {

            headerData().postValue(
                MemberKDPHeaderModel.GuestHeader(
                    onKDPCardClick = {
                        gotoIntroductionEvent.call()
                    },
                    onClickAreaClick = {
                        gotoIntroductionEvent.call()
                    },
                ),
            )
        } else {

            headerData().postValue(
                MemberKDPHeaderModel.KDPHeader(
                    onKDPCardClick = {

                        gotoKDPMemberCenterEvent.call()
                    },
                    onClickAreaClick = {

                        gotoKDollarBalanceEvent.call()
                    },
                    onKdpUseClick = {

                        gotoUseKDPKDollarEvent.call()
                    },
                ),
            )
        }
    }

    /**
     * Passes the manager's banner visibility through unchanged as a LiveData for the layout.
     */
    val isShowBanner: LiveData<Boolean> = OneLoginBannerFlowManager.isDisplayBanner.map {
        it
    }

    /**
     * A positive amount uses the earn template, zero or below uses the zero template, and null
     * gives an empty string. For example, 50 formats the earn template with "50".
     */
    val textBannerText: LiveData<String> =
        OneLoginBannerFlowManager.earnPointDisplay.map {
            if (it != null) {
                val template = getAppString(
                    if (it > 0) "v5_gen_member_complete_profile_earn_kd" else "v5_gen_member_complete_profile_zero_kd"
                )
                val kd_display = it.toStringOrEmpty()
                String.format(template, kd_display)
            } else {
                ""
            }
        }

    /**
     * Logs the reward amount and the current mall location before raising the route event.
     */
    val onClickBanner: () -> Unit = {

        val xRewardPoint = OneLoginBannerFlowManager.earnPointDisplay.value
        //Tracking
        analyticsTracker.logEvent("profile_banner_click") {
            putParamString("reward_kdp_kd", xRewardPoint.toStringOrEmpty())
            putParamString(
                "screen_location",
                GlobalOneAppData.curLocationMallCode.getAppStyleByMallCode().screenLocation
            )
            putParamString(
                "current_app_location",
                GlobalOneAppData.curLocationMallCode.subLocation
            )
        }
        routeToOneLoginOptionalFormEvent.call()
    }

    /**
     * Hides the banner through the manager, which isShowBanner mirrors.
     */
    val onClickBannerClose: () -> Unit = {
        OneLoginBannerFlowManager.updateDisplayBanner(isShow = false)
    }

    /**
     * Declared after onClickBanner, but that lambda reads it only when invoked, by which time it
     * is initialized.
     */
    val routeToOneLoginOptionalFormEvent = SingleUnitLiveData()
}
