/*
 * Drives a member club screen that shows a K Dollar balance, a near-expiry notice, feature
 * shortcuts and a row of partner logos. init() attaches the two userLiveData sources, then starts
 * the Rx profile request, the feature-flag refresh, the coroutine logo load and the top-up history
 * check. A successful profile fetch writes into KDPUserManager and flips isUserApiSuccessLiveData.
 * The mediator then republishes the manager's user, sometimes only after an IO check for
 * instant-earn cards. Balance data goes through the shared KDPUserManager.pointBalanceLiveData,
 * and updateLayoutPoint turns it into display text and the loading state.
 */
package com.valmera.projectsea.home.memberclub.member.kdp

import android.app.Application
import android.content.Context
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.appflow.refreshlogic.kdp.RefreshKDPPointBalanceManager
import com.valmera.projectsea.base.content.GlobalKDPData
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.content.user.kdp.MemberPointBalance
import com.valmera.projectsea.base.content.user.kdp.UpdatePointBalanceScope
import com.valmera.projectsea.base.content.user.kdp.UpdateUserScope
import com.valmera.projectsea.base.content.user.model.KDPUser
import com.valmera.projectsea.base.content.user.model.KDPUserPointBalance
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.utils.convertToCurrencyString
import com.valmera.projectsea.base.utils.getCurrentDate
import com.valmera.projectsea.base.utils.getDayCompare
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.toDate
import com.valmera.projectsea.base.utils.toDateStr
import com.valmera.projectsea.base.utils.toHighlightedSpannableString
import com.valmera.projectsea.home.R
import com.valmera.projectsea.home.memberclub.member.kdp.model.KDPKDollarBalanceItem
import com.valmera.projectsea.home.memberclub.member.kdp.usecase.MemberClubMemberKDPUseCase
import com.valmera.projectsea.home.memberclub.member.model.OnClickMemberClubButtonEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.Calendar
import java.util.TimeZone

/**
 * theme provides the starting loading model and the shortcut icons, so it must be ready before any
 * LiveData field is initialised.
 */
internal class MemberClubMemberKDPViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val useCase: MemberClubMemberKDPUseCase,
    val theme: MemberClubMemberKDPThemeModel
) : BaseViewModel(application, schedulerProvider) {

    val errorLiveData = MutableLiveData<Result<Unit>>()
    /**
     * Only the isShow flag changes after construction, via copy(); if the value were ever null,
     * those copy() calls would leave it null.
     */
    private val _kDollarLoadingLiveData = MutableLiveData(theme.kDollarLoadingModel)
    val kDollarLoadingLiveData: LiveData<OneAppLoadingDisplayModel>
        get() = _kDollarLoadingLiveData
    private val _kDollarLiveData = MutableLiveData<MemberClubMemberKDPKDollarDisplayModel>()
    val kDollarLiveData: LiveData<MemberClubMemberKDPKDollarDisplayModel>
        get() = _kDollarLiveData
    private val isApiLoadingLiveData = MutableLiveData(false)
    /**
     * Set to true only by a successful getUserApi call; it is the trigger source for userLiveData.
     */
    val isUserApiSuccessLiveData = MutableLiveData(false)
    private val _kDollarBalanceLiveData = MutableLiveData<KDPKDollarBalanceItem>()
    val kDollarBalanceLiveData: LiveData<KDPKDollarBalanceItem>
        get() = _kDollarBalanceLiveData
    /**
     * Stays null until updateInstantEarnCardsFlag finishes; refreshFeatureFlags reads null as
     * false through its == true check.
     */
    private val hasInstantEarnCardsLiveData = MutableLiveData<Boolean>()
    /**
     * Has no value of its own; it only re-emits KDPUserManager.userLiveData when either source
     * registered in setMediatorLiveData fires.
     */
    val userLiveData = MediatorLiveData<KDPUser>()

    val onClickAboutKDollarEvent = SingleLiveData<Unit>()
    val onClickQRCodeEvent = SingleLiveData<Unit>()
    val onClickPointConversion = SingleLiveData<OnClickMemberClubButtonEvent>()
    val onClickKDollarValidityEvent = SingleLiveData<OnClickMemberClubButtonEvent>()
    val onClickInstantEarnCards = SingleLiveData<OnClickMemberClubButtonEvent>()
    val onClickUseKDollarEvent = SingleLiveData<Unit>()
    /**
     * Only the exact string "1" enables conversion; a missing system variable or any other value
     * hides the shortcut. refreshFeatureFlags evaluates this again.
     */
    private val pointConversionEnabledLiveData = MutableLiveData(
        GlobalOneAppData.getOneAppSystemVariable()?.kdp_citi_pts_conversion_enabled == "1"
    )
    val pointConversionShortcutVisibility: LiveData<Int> =
        pointConversionEnabledLiveData.map { enabled ->
            if (enabled) View.VISIBLE else View.GONE
        }
    /**
     * Starts from the global flag alone; refreshFeatureFlags later ORs in whether the member has
     * instant-earn cards.
     */
    private val instantEarnEnabledLiveData = MutableLiveData(GlobalOneAppData.getKdpInstantEarnEnabled())
    val instantEarnShortcutVisibility: LiveData<Int> =
        instantEarnEnabledLiveData.map { enabled ->
            if (enabled) View.VISIBLE else View.GONE
        }
    /**
     * Defaults to false, so purchase history stays hidden until the check returns true, and after
     * an error.
     */
    private val topUpHistoryLiveData = MutableLiveData(false)
    val purchaseHistoryVisibility: LiveData<Int> =
        topUpHistoryLiveData.map { hasHistory ->
            if (hasHistory) View.VISIBLE else View.GONE
        }
    private val _partnerItemsLiveData = MutableLiveData<List<MemberClubMemberPartnerKDPItem>>(emptyList())
    val partnerItemsLiveData: LiveData<List<MemberClubMemberPartnerKDPItem>>
        get() = _partnerItemsLiveData
    val isKDPWhatsappButtonEnabled =
        GlobalOneAppData.isKDPWhatsappButtonEnabled

    /**
     * Each read of this getter builds a new mapped LiveData, so an observer should keep the
     * instance it got. Text shows only when isShow is exactly false; null isShow counts as hidden.
     */
    val kDollarTextVisibilityLiveData: LiveData<Int>
        get() = _kDollarLoadingLiveData.map {
            if (it.isShow == false) View.VISIBLE else View.GONE
        }
    /**
     * Each access builds a new item whose click emits an event carrying the localised title, for
     * example the validity string, and a null second field.
     */
    val shortcutValidity: MemberClubMemberKDPShortcutItem
        get() = MemberClubMemberKDPShortcutItem(
            icon = theme.iconShortcutValidity,
            titleKey = "v4_kdp_member_home_kdollar_validity",
            onClick = {
                onClickKDollarValidityEvent.value = OnClickMemberClubButtonEvent(
                    getAppString("v4_kdp_member_home_kdollar_validity"),
                    null
                )
            }
        )
    val shortcutPointConversion: MemberClubMemberKDPShortcutItem
        get() = MemberClubMemberKDPShortcutItem(
            icon = theme.iconShortcutPointConversion,
            titleKey = "v4_kdp_member_home_points_conversion",
            onClick = {
                onClickPointConversion.value = OnClickMemberClubButtonEvent(
                    getAppString("v4_kdp_member_home_points_conversion"),
                    null
                )
            }
        )
    val shortcutInstantEarn: MemberClubMemberKDPShortcutItem
        get() = MemberClubMemberKDPShortcutItem(
            icon = theme.iconShortcutInstantEarn,
            titleKey = "v4_kdp_member_home_kdp_visa",
            onClick = {
                onClickInstantEarnCards.value = OnClickMemberClubButtonEvent(
                    getAppString("v4_kdp_member_home_kdp_visa"),
                    null
                )
            }
        )

    private var isUserApiLoading = false

    /**
     * The profile is stored in KDPUserManager before the success flag is posted, so the mediator
     * reads the new user. On failure the error is only logged, the flag stays false and
     * userLiveData gets nothing from this path.
     */
    private fun getUserApi() {
        compositeDisposable.add(useCase.getKDPMemberProfile(
            UpdateUserScope.KDPMemberClub
        )
            .compose(applySingleSchedulers())
            .doOnSubscribe {
                isUserApiLoading = true
            }
            .doFinally {
                isUserApiLoading = false
            }
            .subscribe({
                KDPUserManager.updateUserData(it)
                isUserApiSuccessLiveData.postValue(true)
            }, {
                Timber.e(it)
            }))
    }

    /**
     * The member number falls back to an empty string when absent. The lookup runs on IO, but the
     * result is assigned after returning to the launching context, which sets the value and
     * triggers the mediator's second source.
     */
    private suspend fun updateInstantEarnCardsFlag() {
        val hasCards = withContext(Dispatchers.IO) {
            val memberNumber = KDPUserManager.getKDPMemberNumber().orEmpty()
            useCase.hasKdpInstantEarnCards(memberNumber)
        }
        hasInstantEarnCardsLiveData.value = hasCards
    }

    /**
     * Cards are rechecked only when the global flag is off, because with it on the shortcut is
     * already enabled. refreshFeatureFlags runs after the suspend call returns, so it sees the new
     * card result.
     */
    fun forceUpdateContentItem() {
        viewModelScope.launch {
            if (!GlobalOneAppData.getKdpInstantEarnEnabled()) {
                updateInstantEarnCardsFlag()
            }
            refreshFeatureFlags()
        }
    }

    /**
     * Loading is shown on subscribe and hidden here only on error. On success it stays visible
     * until updateLayoutPoint finds a non-null usePoint in the shared balance.
     */
    fun getMemberPointBalanceApi() {
        compositeDisposable.add(useCase.getMemberPointBalance()
            .compose(applySingleSchedulers())
            .doOnSubscribe {
                _kDollarLoadingLiveData.value = _kDollarLoadingLiveData.value?.copy(isShow = true)
            }
            .subscribe({
                // The shared balance is replaced, scoped as MemberCenter, using the expiry list
                // and current points from the response.
                KDPUserManager.updateUserPointBalance(
                    KDPUserPointBalance.toModel(
                        UpdatePointBalanceScope.MemberCenter,
                        MemberPointBalance(it.kPointExpiryList, it.currentKPoint)
                    )
                )
                _kDollarBalanceLiveData.value = it
            }, {
                _kDollarLoadingLiveData.value = _kDollarLoadingLiveData.value?.copy(isShow = false)
            }))
    }

    /**
     * The mediator sources are attached first. The first refreshFeatureFlags call sees no card
     * result, so instant earn depends only on the global flag until the check completes.
     */
    fun init() {
        setMediatorLiveData()
        getUserApi()
        refreshFeatureFlags()
        updatePartnerItem()
        loadTopUpHistory()
    }

    private fun loadTopUpHistory() {
        val disposable = useCase.hasKdpTopUpHistory()
            .compose(applyIOSingleSchedulers())
            .subscribe(
                { hasTopUpHistory ->
                    topUpHistoryLiveData.value = hasTopUpHistory
                },
                { throwable ->
                    Timber.e(throwable)
                    // A failed lookup is treated the same as having no history, which keeps the
                    // purchase history entry hidden.
                    topUpHistoryLiveData.value = false
                }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * Example: the global instant-earn flag is false and hasInstantEarnCardsLiveData is true, so
     * the shortcut is visible. If the card value is still null, the shortcut is hidden.
     */
    private fun refreshFeatureFlags() {
        val oneAppSystemVariable = GlobalOneAppData.getOneAppSystemVariable()
        pointConversionEnabledLiveData.value =
            oneAppSystemVariable?.kdp_citi_pts_conversion_enabled == "1"
        instantEarnEnabledLiveData.value =
            GlobalOneAppData.getKdpInstantEarnEnabled() || hasInstantEarnCardsLiveData.value == true
    }

    fun onClickAboutFromInfo() {
        onClickAboutKDollarEvent.value = Unit
    }

    fun onClickUseKDollar() {
        // Taps are ignored while the balance is loading; an unknown isShow lets the tap through.
        kDollarLoadingLiveData.value?.isShow?.let { if (it) return }
        onClickUseKDollarEvent.value = Unit
    }

    fun onQRCodeClick() {
        onClickQRCodeEvent.value = Unit
    }

    fun onViewResume() {
        RefreshKDPPointBalanceManager.onResumeFromMemberClub()
    }

    /**
     * MediatorLiveData throws if the same source is added again with a different observer. Each
     * call here passes new lambdas, so this should run once per instance, as init does.
     */
    fun setMediatorLiveData() {
        userLiveData.addSource(isUserApiSuccessLiveData) {
            if (it == true) {
                // With the global flag on, the user is pushed right away. Otherwise the card check
                // runs first, and its result reaches the second source, which pushes the user.
                // Nothing is emitted while KDPUserManager has no user.
                if (GlobalOneAppData.getKdpInstantEarnEnabled()) {
                    KDPUserManager.userLiveData.value?.let { user ->
                        userLiveData.value = user
                    }
                } else {
                    viewModelScope.launch {
                        updateInstantEarnCardsFlag()
                    }
                }
            }
        }
        // Fires on every card-flag update, including those from forceUpdateContentItem, so the
        // current user is republished each time.
        userLiveData.addSource(hasInstantEarnCardsLiveData) {
            KDPUserManager.userLiveData.value?.let { user ->
                userLiveData.value = user
            }
        }
    }

    /**
     * Only the feature flags are refreshed; the passed user is not read.
     */
    fun updateLayout(user: KDPUser) {
        refreshFeatureFlags()
    }

    /**
     * Only the first expiry entry is checked. The notice needs points that convert to at least one
     * whole K Dollar. With kDollarToBonus at 100, 250 points give 2 through integer division and
     * can show, while 50 points give 0 and show nothing.
     */
    fun updateLayoutPoint(context: Context) {
        val usePoint = KDPUserManager.pointBalanceLiveData.value?.displayUsePoint
        val expiryList = KDPUserManager.pointBalanceLiveData.value?.kPointExpiryList
        var expiryPoint: CharSequence = ""
        val currentDate = getCurrentDate()

        if (!expiryList.isNullOrEmpty()) {
            val date = expiryList[0].expiryDate?.toDate("yyyy-MM-dd")
            val point = expiryList[0].points?.toInt() ?: 0
            if (point > 0) {
                val dateDisplayStr = date?.toDateStr(
                    getAppString("v4_kdp_member_home_kdollar_expiring_on_format")
                ).orEmpty()

                val calendar = Calendar.getInstance()
                val kDollar = point / GlobalKDPData.kDollarToBonus.toInt()
                if (kDollar >= 1) {
                    val kc = kDollar.convertToCurrencyString()
                    // The current date is moved to the Asia/Hong_Kong zone before comparing. The
                    // notice is built only when getDayCompare against the expiry date returns 30
                    // or less.
                    currentDate.timeZone = TimeZone.getTimeZone("Asia/Hong_Kong")
                    if (date != null) {
                        calendar.time = date
                        if (currentDate.getDayCompare(calendar) <= 30) {
                            val str = String.format(
                                getAppString("v4_kdp_member_home_kdollar_expiring_on"),
                                kc,
                                dateDisplayStr
                            )
                            // Only the formatted date part of the sentence is coloured with
                            // kdp_gold_3.
                            expiryPoint = str.toHighlightedSpannableString(
                                dateDisplayStr,
                                ForegroundColorSpan(context.getResColor(R.color.kdp_gold_3))
                            )
                        }
                    }
                }
            }
        }
        // A null usePoint means the balance hasn't arrived yet, so the spinner stays up and the
        // amount text stays hidden through kDollarTextVisibilityLiveData.
        if (usePoint == null) {
            _kDollarLoadingLiveData.value = _kDollarLoadingLiveData.value?.copy(isShow = true)
        } else {
            _kDollarLoadingLiveData.value = _kDollarLoadingLiveData.value?.copy(isShow = false)
        }
        // The expiry line is visible only when the notice text was built; a missing point value
        // shows as an empty string.
        _kDollarLiveData.postValue(
            MemberClubMemberKDPKDollarDisplayModel(
                visibleShowExpDate = expiryPoint.isNotEmpty(),
                point = usePoint.orEmpty(),
                kDollarExpDate = expiryPoint
            )
        )
    }

    /**
     * Four placeholders with an empty logoUrl appear at once while getMerchantLogo runs. A success
     * with more than ten logos shows the first ten, so 12 logos show 10. An empty list, an error
     * or any other result keeps the placeholders.
     */
    fun updatePartnerItem() {
        viewModelScope.launch {
            val itemsInit = mutableListOf<MemberClubMemberPartnerKDPItem>()
            val itemsApi = mutableListOf<MemberClubMemberPartnerKDPItem>()
            // loading items when waiting for api result
            for (i in 0 until 4) {
                itemsInit.add(MemberClubMemberPartnerKDPItem(logoUrl = ""))
            }
            _partnerItemsLiveData.value = itemsInit
            // api result
            when (val result = useCase.getMerchantLogo()) {
                is Result.OnSuccess -> {
                    itemsApi.addAll(result.data ?: listOf())
                    if (itemsApi.size > 10) {
                        // subList returns a view over itemsApi; this works because itemsApi is
                        // local to this coroutine and is not modified afterwards.
                        _partnerItemsLiveData.value = itemsApi.subList(0, 10)
                    } else if (itemsApi.isEmpty()) {
                        _partnerItemsLiveData.value = itemsInit
                    } else {
                        _partnerItemsLiveData.value = itemsApi
                    }
                }
                is Result.OnError -> {
                    _partnerItemsLiveData.value = itemsInit
                }
                else -> {}
            }
        }
    }
}
