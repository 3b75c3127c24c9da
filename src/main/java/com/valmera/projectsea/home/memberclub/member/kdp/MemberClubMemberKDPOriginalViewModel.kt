/*
 * Drives the K Dollar member club screen: it loads the member profile, point balance and merchant
 * logos, and turns them into LiveData for the member card, the K Dollar summary, the menu tiles
 * and the partner strip. The expected order is init, which wires the user mediator, starts the
 * profile request and loads the partner logos. A successful profile request feeds KDPUserManager
 * and then userLiveData, possibly after the instant-earn card check. The view then calls
 * updateLayout and updateLayoutPoint with the data it observes. Menu tiles and the K Dollar text
 * raise click events through the SingleLiveData fields, which the view observes to navigate.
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

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.appflow.refreshlogic.kdp.RefreshKDPPointBalanceManager
import com.valmera.projectsea.base.content.GlobalKDPData
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.content.user.kdp.MemberPointBalance
import com.valmera.projectsea.base.content.user.kdp.UpdatePointBalanceScope
import com.valmera.projectsea.base.content.user.kdp.UpdateUserScope
import com.valmera.projectsea.base.content.user.model.KDPMember
import com.valmera.projectsea.base.content.user.model.KDPUser
import com.valmera.projectsea.base.content.user.model.KDPUserPointBalance
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.AppApplication
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.utils.convertToCurrencyString
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getCurrentDate
import com.valmera.projectsea.base.utils.getDayCompare
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.toDate
import com.valmera.projectsea.base.utils.toDateStr
import com.valmera.projectsea.base.utils.toHighlightedSpannableString
import com.valmera.projectsea.home.R
import com.valmera.projectsea.home.memberclub.card.MemberCard
import com.valmera.projectsea.home.memberclub.member.kdp.model.KDPKDollarBalanceItem
import com.valmera.projectsea.home.memberclub.member.kdp.usecase.MemberClubMemberKDPUseCase
import com.valmera.projectsea.home.memberclub.member.model.OnClickMemberClubButtonEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class MemberClubMemberKDPOriginalViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val useCase: MemberClubMemberKDPUseCase,
    val theme: MemberClubMemberKDPThemeModel
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Nothing in this class writes to this LiveData.
     */
    val errorLiveData = MutableLiveData<Result<Unit>>()
    /**
     * Starts from the theme's loading model; later updates copy it with only isShow changed, so a
     * null initial model would keep it null.
     */
    private val kDollarLoading = MutableLiveData<OneAppLoadingDisplayModel>(theme.kDollarLoadingModel)
    val kDollarLoadingLiveData: LiveData<OneAppLoadingDisplayModel>
        get() = kDollarLoading
    private val memberCards = MutableLiveData<List<MemberCard>>(listOf())
    val memberCardLiveData: LiveData<List<MemberCard>>
        get() = memberCards
    private val kDollar = MutableLiveData<MemberClubMemberKDPOriginalKDollarDisplayModel>()
    val kDollarLiveData: LiveData<MemberClubMemberKDPOriginalKDollarDisplayModel>
        get() = kDollar
    /**
     * Posted true when a KDP card is scrolled into view, but nothing in this class reads it.
     */
    private val cardScrolledLiveData = MutableLiveData(false)
    /**
     * Set true only by a successful profile request; setMediatorLiveData listens to it to publish
     * the user.
     */
    val isUserApiSuccessLiveData = MutableLiveData(false)
    private val kDollarBalance = MutableLiveData<KDPKDollarBalanceItem>()
    val kDollarBalanceLiveData: LiveData<KDPKDollarBalanceItem>
        get() = kDollarBalance
    /**
     * Stays unset until loadHasInstantEarnCards runs, so buildContentItems treats the unknown
     * state as false.
     */
    private val hasInstantEarnCardsLiveData = MutableLiveData<Boolean>()
    /**
     * Re-emits KDPUserManager's current user when the profile request succeeds or the instant-earn
     * card check finishes; see setMediatorLiveData.
     */
    val userLiveData = MediatorLiveData<KDPUser>()
    val onClickKDollarEvent = SingleLiveData<Unit>()
    val onClickUseKDollarEvent = SingleLiveData<Unit>()
    val onClickTopUpKDollarEvent = SingleLiveData<Unit>()
    val onClickPointConversion = SingleLiveData<OnClickMemberClubButtonEvent>()
    val onClickRedemptionCodeEvent = SingleLiveData<OnClickMemberClubButtonEvent>()
    val onClickOffersEvent = SingleLiveData<OnClickMemberClubButtonEvent>()
    val onClickKDolldarHistoryEvent = SingleLiveData<OnClickMemberClubButtonEvent>()
    val onClickMyWalletEvent = SingleLiveData<OnClickMemberClubButtonEvent>()
    val onClickLinkedMembershipEvent = SingleLiveData<OnClickMemberClubButtonEvent>()
    val onClickInstantEarnCards = SingleLiveData<OnClickMemberClubButtonEvent>()
    val onClickKDollarEshop = SingleLiveData<OnClickMemberClubButtonEvent>()
    val onClickKDollarEshopMyCoupon = SingleLiveData<OnClickMemberClubButtonEvent>()
    val onClickKDollarTopUpHistory = SingleLiveData<OnClickMemberClubButtonEvent>()
    val onClickAboutKDollar = SingleLiveData<OnClickMemberClubButtonEvent>()
    private val contentItems = MutableLiveData<List<MemberClubMemberContentKDPItem>>(listOf())
    val contentItemsLiveData: LiveData<List<MemberClubMemberContentKDPItem>>
        get() = contentItems
    private val partnerItems = MutableLiveData<List<MemberClubMemberPartnerKDPItem>>(listOf())
    val partnerItemsLiveData: LiveData<List<MemberClubMemberPartnerKDPItem>>
        get() = partnerItems
    /**
     * Read once when the view model is built, so later changes to the global flag do not reach
     * this instance.
     */
    private val whatsappButtonEnabled = GlobalOneAppData.isKDPWhatsappButtonEnabled

    fun isKDPWhatsappButtonEnabled() = whatsappButtonEnabled

    /**
     * Each access builds a new mapped LiveData, so observers need to keep the instance they get.
     * For example, isShow false maps to VISIBLE, while true or null maps to GONE.
     */
    val kDollarTextVisibilityLiveData: LiveData<Int>
        get() = kDollarLoading.map {
            if (it.isShow == false) View.VISIBLE else View.GONE
        }

    /**
     * Holds only KDP cards, because non-KDP cards are ignored by updateCurShowingMemberCard.
     */
    private var currentMemberCard: MemberCard.KDP? = null
    /**
     * Set true when the request is subscribed and false in doFinally, which runs on success, error
     * or disposal; nothing in this class reads it.
     */
    private var userApiLoading = false
    /**
     * Fetches the member profile. On success it stores the profile in KDPUserManager before
     * posting the success flag, so the mediator finds the new user when it reads KDPUserManager.
     * Errors are only logged and leave the flag unchanged.
     */
    private fun getUserApi() {
        useCase.getKDPMemberProfile(UpdateUserScope.KDPMemberClub)
            .compose(applySingleSchedulers())
            .doOnSubscribe { userApiLoading = true }
            .doFinally { clearUserApiLoading() }
            .subscribe({
                KDPUserManager.updateUserData(it)
                // postValue can be called from any thread, but the mediator only sees the update
                // on the main thread afterwards.
                isUserApiSuccessLiveData.postValue(true)
            },{
                Timber.e(it)
            }).addToDisposable()
    }

    private fun clearUserApiLoading() {
        userApiLoading = false
    }


    /**
     * Unlike updateContentItem, this waits for a fresh instant-earn card check when instant earn
     * is not globally enabled, so the Visa tile reflects the latest answer before the list is
     * rebuilt.
     */
    fun forceUpdateContentItem() {
        viewModelScope.launch {
            if(!GlobalOneAppData.kdpInstantEarnEnabled) {
                loadHasInstantEarnCards()
            }
            contentItems.value = buildContentItems()
        }
    }

    /**
     * Shows the K Dollar loading state on subscribe. On success it stores the balance in
     * KDPUserManager under the MemberCenter scope and publishes it, but leaves loading on;
     * updateLayoutPoint later clears it once a display value exists. On error, loading is turned
     * off here.
     */
    fun getMemberPointBalanceApi() {
        useCase.getMemberPointBalance()
            .compose(applySingleSchedulers())
            .doOnSubscribe {
                kDollarLoading.value = kDollarLoading.value?.copy(isShow = true)
            }
            .subscribe({ result ->
                KDPUserManager.updateUserPointBalance(
                    KDPUserPointBalance.toModel(
                        UpdatePointBalanceScope.MemberCenter,
                        MemberPointBalance(
                            result.kPointExpiryList,
                            result.currentKPoint
                        )
                    )
                )
                kDollarBalance.value = result
            }, {
                kDollarLoading.value = kDollarLoading.value?.copy(isShow = false)
            }).addToDisposable()
    }

    /**
     * Must run once: setMediatorLiveData adds sources to userLiveData, and a second call would
     * register the same sources with new observers, which MediatorLiveData rejects.
     */
    fun init() {
        setMediatorLiveData()
        getUserApi()
        updatePartnerItem()
    }

    /**
     * Runs the card lookup on the IO dispatcher and then sets the result on viewModelScope's main
     * dispatcher. When there is no member number, an empty string is passed.
     */
    suspend fun loadHasInstantEarnCards() {
        val hasInstantEarnCards = withContext(Dispatchers.IO) {
            useCase.hasKdpInstantEarnCards(KDPUserManager.getKDPMemberNumber() ?: "")
        }
        hasInstantEarnCardsLiveData.value = hasInstantEarnCards
    }

    /**
     * The order of checks fixes the tile order. For example, with no feature flags set on an app
     * that is neither K11 nor AL, the list is Offers, K Dollar history, redemption code and About
     * K Dollar, four tiles.
     */
    private fun buildContentItems(): List<MemberClubMemberContentKDPItem> {
        val items = mutableListOf<MemberClubMemberContentKDPItem>()

        // The Visa tile appears when instant earn is globally enabled or when the per-member check
        // has returned true.
        if (GlobalOneAppData.kdpInstantEarnEnabled || hasInstantEarnCardsLiveData.value == true) {
            items.add(createKDPVisaItem())
        }
        if (GlobalOneAppData.oneAppSystemVariable?.isKdEshopEnabled() == true) {
            items.add(createKDollarEshopItem())
        }
        if (GlobalOneAppData.oneAppSystemVariable?.kdp_citi_pts_conversion_enabled == "1") {
            items.add(createPointConversionItem())
        }

        items.add(createOffersItem())
        items.add(createKDollarHistoryItem())

        // The same eshop flag also gates the Flash Deal tile above, so both tiles appear together
        // or not at all.
        if (GlobalOneAppData.oneAppSystemVariable?.isKdEshopEnabled() == true) {
            items.add(createMyCouponItem())
        }

        if (GlobalOneAppData.oneAppSystemVariable?.isKdTopUpEnabled() == true) {
            items.add(createTopUpHistoryItem())
        }

        items.add(createRedemptionCodeItem())

        // Each bundle has its own hide flag for the linked membership tile; other apps never get
        // the tile.
        when (GlobalOneAppData.appApplicationDetail.appApplication) {
            AppApplication.K11 -> if (!GlobalOneAppData.hideAlInK11Bundle) items.add(
                createLinkedMembershipItem()
            )
            AppApplication.AL -> if (!GlobalOneAppData.hideK11InAlBundle) items.add(
                createLinkedMembershipItem()
            )
            else -> {}
        }

        items.add(createAboutKDollarItem())

        return items
    }

    private fun createAboutKDollarItem(): MemberClubMemberContentKDPItem {
        return MemberClubMemberContentKDPItem(
            icon = AssetFile.Image("K11oneapp_k11_kdollar"),
            label = getAppString("v5_kdp_member_home_about_k_doller_button"),
            onClick = {
                onClickAboutKDollar.value =
                    OnClickMemberClubButtonEvent(
                        getAppString("v5_kdp_member_home_about_k_doller_button"),
                        null
                    )
            },
            analyticsName = "button_kdpMemberCentre_topUpHistory"
        )
    }

    private fun createKDPVisaItem(): MemberClubMemberContentKDPItem {
        return MemberClubMemberContentKDPItem(
            icon = AssetFile.Image("K11oneapp_kdp_credit_card_style2"),
            label = getAppString("v4_kdp_member_home_kdp_visa"),
            onClick = {
                onClickInstantEarnCards.value =
                    OnClickMemberClubButtonEvent(
                        getAppString("v4_kdp_member_home_kdp_visa"),
                        null
                    )
            },
            analyticsName = "button_kdpMemberCentre_kdpVisa",
            tags = ArrayList<MemberClubMemberContentKDPItem.Tag>().apply {
                // Tags are added in a fixed order, Master, Visa, Octopus, and the list stays empty
                // when all three flags are off.
                if (GlobalOneAppData.kdpInstantEarnMasterEnabled) {
                    add(MemberClubMemberContentKDPItem.Tag.Master)
                }
                if (GlobalOneAppData.kdpInstantEarnVisaEnabled) {
                    add(MemberClubMemberContentKDPItem.Tag.Visa)
                }
                if (GlobalOneAppData.kdpInstantEarnOctopusEnabled) {
                    add(MemberClubMemberContentKDPItem.Tag.Octopus)
                }
            }
        )
    }

    private fun createKDollarEshopItem(): MemberClubMemberContentKDPItem {
        return MemberClubMemberContentKDPItem(
            icon = AssetFile.Image("K11oneapp_kdp_gifts"),
            label = getAppString("v4_kdp_member_home_kdollar_flash_deal_button"),
            onClick = {
                onClickKDollarEshop.value =
                    OnClickMemberClubButtonEvent(
                        getAppString("v4_kdp_member_home_kdollar_flash_deal_button"),
                        "K Dollar Flash Deal"
                    )
            },
            analyticsName = "button_kdpMemberCentre_kDEshop"
        )
    }

    private fun createMyCouponItem(): MemberClubMemberContentKDPItem {
        return MemberClubMemberContentKDPItem(
            icon = AssetFile.Image("K11oneapp_kdp_coupon"),
            label = getAppString("v4_kdp_member_home_my_coupon_button"),
            onClick = {
                onClickKDollarEshopMyCoupon.value =
                    OnClickMemberClubButtonEvent(
                        getAppString("v4_kdp_member_home_my_coupon_button"),
                        "My Coupons"
                    )
            },
            analyticsName = "button_kdpMemberCentre_myCoupon",
        )
    }

    /**
     * Hands resume handling to RefreshKDPPointBalanceManager; this class does no refreshing of its
     * own.
     */
    fun onViewResume() {
        RefreshKDPPointBalanceManager.onResumeFromMemberClub()
    }
    private fun createTopUpHistoryItem(): MemberClubMemberContentKDPItem {
        return MemberClubMemberContentKDPItem(
            icon = AssetFile.Image("K11oneapp_kdp_top_up"),
            label = getAppString("v4_kdp_member_home_top_up_history_button"),
            onClick = {
                onClickKDollarTopUpHistory.value =
                    OnClickMemberClubButtonEvent(getAppString("v4_kdp_member_home_top_up_history_button"), "Top Up History")
            },
            analyticsName = "button_kdpMemberCentre_topUpHistory",
        )
    }

    private fun createKDollarHistoryItem(): MemberClubMemberContentKDPItem {
        return MemberClubMemberContentKDPItem(
            icon = AssetFile.Image("K11oneapp_kdp_k_dollars_history"),
            label = getAppString("v4_kdp_member_home_kDollarsHistory_btn"),
            onClick = {
                onClickKDolldarHistoryEvent.value =
                    OnClickMemberClubButtonEvent(getAppString("v4_kdp_member_home_kDollarsHistory_btn"), null)
            },
        )
    }


    private fun createLinkedMembershipItem(): MemberClubMemberContentKDPItem {
        return MemberClubMemberContentKDPItem(
            icon = AssetFile.Image("K11oneapp_kdp_linked_memberships"),
            label = getAppString("v4_kdp_member_home_linkedMemberships_btn"),
            onClick = {
                onClickLinkedMembershipEvent.value =
                    OnClickMemberClubButtonEvent(getAppString("v4_kdp_member_home_linkedMemberships_btn"), null)
            },
        )
    }

    private fun createOffersItem(): MemberClubMemberContentKDPItem {
        return MemberClubMemberContentKDPItem(
            icon = AssetFile.Image("K11oneapp_k11_discount"),
            label = getAppString("v5_kdp_member_home_offer_button"),
            onClick = {
                onClickOffersEvent.value =
                    OnClickMemberClubButtonEvent(getAppString("v5_kdp_member_home_offer_button"), null)
            },
        )
    }


    /**
     * When instant earn is globally enabled, the user is published directly once the profile
     * request succeeds. Otherwise the card check runs first, and its result, through the second
     * source, publishes the user, so buildContentItems sees the card answer when the view
     * rebuilds. In both paths nothing is emitted if KDPUserManager has no user yet.
     */
    fun setMediatorLiveData() {
        userLiveData.addSource(isUserApiSuccessLiveData) {
            if (it == true) {
                if (GlobalOneAppData.kdpInstantEarnEnabled) {
                    KDPUserManager.userLiveData.value?.let { user ->
                        userLiveData.value = user
                    }
                }else {
                    viewModelScope.launch {
                        loadHasInstantEarnCards()
                    }
                }
            }
        }
        // Fires for any value, true or false, because the user must be published once the check
        // has finished in either case.
        userLiveData.addSource(hasInstantEarnCardsLiveData) {
            KDPUserManager.userLiveData.value?.let { user ->
                userLiveData.value = user
            }
        }
    }

    private fun createPointConversionItem(): MemberClubMemberContentKDPItem {
        return MemberClubMemberContentKDPItem(
            icon = AssetFile.Image("K11oneapp_kdp_points_conversion"),
            label = getAppString("v4_kdp_member_home_points_conversion"),
            onClick = {
                onClickPointConversion.value =
                    OnClickMemberClubButtonEvent(
                        getAppString("v4_kdp_member_home_points_conversion"),
                        null
                    )
            },
            analyticsName = "button_kdpcentre_pointsConversion",
        )
    }

    private fun createRedemptionCodeItem(): MemberClubMemberContentKDPItem {
        return MemberClubMemberContentKDPItem(
            icon = AssetFile.Image("K11oneapp_kdp_scan"),
            label = getAppString("v4_kdp_member_home_redemption_code_button"),
            onClick = {
                onClickRedemptionCodeEvent.value =
                    OnClickMemberClubButtonEvent(
                        getAppString("v4_kdp_member_home_redemption_code_button"),
                        null
                    )
            },
            analyticsName = "button_kdpMemberCentre_applyCouponCode"
        )
    }

    /**
     * Records the card and flags the scroll only for KDP cards; other card types are ignored.
     */
    fun updateContentByScrollingCard(memberCard: MemberCard) {
        if (memberCard is MemberCard.KDP) {
            updateCurShowingMemberCard(memberCard)
            cardScrolledLiveData.postValue(true)
        }
    }

    /**
     * Uses the instant-earn answer already cached and does not start a new check.
     */
    fun updateContentItem() {
        contentItems.value = buildContentItems()
    }

    fun updateCurShowingMemberCard(memberCard: MemberCard) {
        if (memberCard is MemberCard.KDP) {
            currentMemberCard = memberCard
        }
    }

    /**
     * Rebuilds the member card before the tiles; each rebuild replaces the whole list.
     */
    fun updateLayout(user: KDPUser) {
        buildMemberCard(user)
        updateContentItem()
    }

    /**
     * Updates the K Dollar display from the stored point balance. An expiry notice is shown
     * when the first expiring points make at least one K Dollar and expire within 30 days.
     */
    fun updateLayoutPoint(context: Context) {
        // Reads the balance that KDPUserManager holds, so the result depends on
        // getMemberPointBalanceApi or another caller having stored it.
        val kDollarFundsTransferInfo = KDPUserManager.pointBalanceLiveData.value
        val displayUsePoint = kDollarFundsTransferInfo?.displayUsePoint
        val kPointExpiryList = kDollarFundsTransferInfo?.kPointExpiryList
        val currDate = getCurrentDate()
        // Every failed condition gives an empty string, which later hides the expiry line. Only
        // the first entry of the expiry list is checked.
        val kDollars = if (kPointExpiryList.isNullOrEmpty()) {
            ""
        } else {
            val data = kPointExpiryList[0]
            val expiryDate: Date? = data?.expiryDate?.toDate("yyyy-MM-dd")
            // Missing points count as 0 and give no notice.
            val kPoints = data?.points?.toInt() ?: 0
            if (kPoints <= 0) {
                ""
            } else {
                val expiryDateStr = expiryDate?.toDateStr(getAppString("v4_kdp_member_home_kdollar_expiring_on_format"))
                    ?: ""
                val calendar = Calendar.getInstance()
                // Integer division drops the fraction, and it needs kDollarToBonus to be nonzero.
                // For example, 500 points with a rate of 100 give 5 K Dollars, while 50 points
                // give 0, and no notice is shown.
                val kDollar = kPoints / GlobalKDPData.kDollarToBonus.toInt()
                if (kDollar < 1) {
                    ""
                } else {
                    val kDollarStr = kDollar.convertToCurrencyString()
                    // Sets the Hong Kong time zone on the current date before comparing days with
                    // the expiry calendar.
                    currDate.timeZone = TimeZone.getTimeZone("Asia/Hong_Kong")
                    if (expiryDate == null) {
                        ""
                    } else {
                        calendar.time = expiryDate
                        val dayComp = currDate.getDayCompare(calendar)
                        // For example, a day difference of 20 passes and shows the message with
                        // the expiry date highlighted in gold, while 45 gives an empty string.
                        if (dayComp <= 30) {
                            String.format(getAppString("v4_kdp_member_home_kdollar_expiring_on"), kDollarStr, expiryDateStr)
                                .toHighlightedSpannableString(
                                    expiryDateStr,
                                    ForegroundColorSpan(getResColor(context, R.color.kdp_gold_3))
                                )
                        } else ""
                    }
                }
            }
        }

        // A missing display value keeps the loading state on; once a value exists, loading is
        // turned off and the K Dollar text becomes visible through kDollarTextVisibilityLiveData.
        if (displayUsePoint == null) {
            kDollarLoading.value = kDollarLoading.value?.copy(isShow = true)
        } else {
            kDollarLoading.value = kDollarLoading.value?.copy(isShow = false)
        }

        // Posted rather than set, so the update arrives on the main thread even if this method is
        // called from elsewhere.
        kDollar.postValue(
            MemberClubMemberKDPOriginalKDollarDisplayModel(
                visibleShowExpDate = kDollars.isNotEmpty(),
                visibleShowTopUpButton = GlobalOneAppData.oneAppSystemVariable?.isKdTopUpEnabled() == true,
                point = displayUsePoint ?: "",
                kDollarExpDate = kDollars,
                onClickDollarText = { onClickKDollarEvent.value = Unit },
                onClickUseButton = { onClickUseKDollarEvent.value = Unit },
                onClickTopUpButton = { onClickTopUpKDollarEvent.value = Unit }
                )
        )
    }

    /**
     * Shows four placeholders until the merchant logos are loaded; at most 10 logos are shown.
     */
    fun updatePartnerItem() {
        viewModelScope.launch {
            val resultlist = mutableListOf<MemberClubMemberPartnerKDPItem>()
            val placeHolderList = mutableListOf<MemberClubMemberPartnerKDPItem>()

            // Four empty-URL items act as placeholders while the request runs and whenever it
            // gives no usable logos.
            for (i in 0 until 4) {
                placeHolderList.add(MemberClubMemberPartnerKDPItem(logoUrl = ""))
            }
            partnerItems.value = placeHolderList

            // This call suspends inside viewModelScope, so the placeholders set above are visible
            // while it runs.
            val result = useCase.getMerchantLogo()
            when (result) {
                is Result.OnSuccess -> {
                    resultlist.addAll(result.data ?: listOf())
                    // For example, 12 logos show only the first 10, 3 logos show all 3, and an
                    // empty or null list falls back to the placeholders. subList returns a view
                    // backed by resultlist.
                    if (resultlist.size > 10) {
                        partnerItems.value = resultlist.subList(0, 10)
                    } else if (resultlist.isEmpty()) {
                        partnerItems.value = placeHolderList
                    } else {
                        partnerItems.value = resultlist
                    }
                }
                is Result.OnError -> {
                    partnerItems.value = placeHolderList

                }
                else -> {}
            }
        }
    }

    /**
     * Always publishes a one-card list. The name is the trimmed English first name, a space, then
     * the last name; a missing part becomes an empty string, so a user with no name gives a single
     * space.
     */
    private fun buildMemberCard(user: KDPUser) {
        val memberCard = mutableListOf<MemberCard>()
        memberCard += MemberCard.KDP(
            KDPMember.getKDPMember(user.apiUser),
            "${user.apiUser?.name?.en?.firstName?.trim() ?: ""} ${user.apiUser?.name?.en?.lastName ?: ""}",
            "",
            cardNo = user.apiUser?.kdpMemberNumber ?: ""
        )
        memberCards.value = memberCard
    }

}
