/*
 * Holds the state of the K11 member page: the card list built from the stored K11 user, and, for
 * the centred card, its K Dollar panel, spending bar, birthday flag and content rows, plus
 * one-shot click events for the fragment. init first draws from the cached user, then checks for
 * instant-earn cards in a coroutine and fetches the user by account number over Rx into
 * K11UserManager. updateLayout chooses which card stays centred. updateContentByScrollingCard then
 * reads the stored user again to build the K Dollar, spending and row models. Because
 * buildContentItems reads hasInstantEarnCards, refreshInstantEarnRow rebuilds the rows once its
 * answer arrives. isKlub11Tier and isAK decide the QR button, spending visibility, birthday
 * background and which rows appear.
 */
package com.valmera.projectsea.home.memberclub.member.k11

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.content.user.model.K11Member
import com.valmera.projectsea.base.content.user.model.K11User
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.home.memberclub.card.MemberCard
import com.valmera.projectsea.home.memberclub.member.helper.MemberClubHelper
import com.valmera.projectsea.home.memberclub.member.model.OnClickMemberClubButtonEvent
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.launch
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * K11 member page: the member's cards (KLUB 11 tier, AK, Gentry Club, Atelier, KLS83) and, for the
 * card in the centre, its K Dollar row, spending bar and content rows. Row clicks only raise events;
 * the fragment routes. Written from MemberClubMemberK11Fragment and its bindings.
 */
class MemberClubMemberK11ViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val theme: MemberClubMemberK11ThemeModel,
    val useCase: MemberClubMemberK11UseCase
) : BaseViewModel(application, schedulerProvider) {

    private val memberCards = MutableLiveData<List<MemberCard>>(listOf())
    val memberCardLiveData: LiveData<List<MemberCard>>
        get() = memberCards
    private val contentItems = MutableLiveData<List<MemberClubMemberContentK11Item>>(listOf())
    val contentItemsLiveData: LiveData<List<MemberClubMemberContentK11Item>>
        get() = contentItems
    /** Raised when the user's member details change, so the fragment rebuilds the centred card. */
    val isChangedMemberDetail = SingleLiveData<Unit>()

    /**
     * Has no initial value; it is set only when a stored user exists while a card is being shown.
     */
    private val k11KDollar = MutableLiveData<MemberClubMemberK11KDollarDisplayModel>()
    val k11KDollarLiveData: LiveData<MemberClubMemberK11KDollarDisplayModel>
        get() = k11KDollar
    /**
     * Toggled by the K Dollar panel's expand lambda, where null counts as false, and reset to
     * false in onViewPause.
     */
    private val expanded = MutableLiveData(false)
    val isExpanded: LiveData<Boolean>
        get() = expanded
    private val k11Spending = MutableLiveData<MemberClubMemberK11SpendingDisplayModel>()
    val k11SpendingLiveData: LiveData<MemberClubMemberK11SpendingDisplayModel>
        get() = k11Spending
    /**
     * Emits nothing until the first spending model is posted, after which it follows isShow
     * through SpendingBarVisibilityMapper.
     */
    val isShowSpendingLiveData: LiveData<Boolean> = k11Spending.map { SpendingBarVisibilityMapper(it.isShow) }
    private val showBirthday = SingleLiveData<Boolean>()
    val isShowBirthdayLiveData: LiveData<Boolean>
        get() = showBirthday
    private val loginedOneLogin = MutableLiveData(OneLoginUserManager.isLogin())
    val isLoginedOneLogin: LiveData<Boolean>
        get() = loginedOneLogin
    val statusString: LiveData<String> = loginedOneLogin.map(OneLoginStatusTextMapper)
    private val showKDPLayout = MutableLiveData(MemberClubHelper.checkIsShowConnectKDPLayout(AppStyle.K11))
    val isShowKDPLayout: LiveData<Boolean>
        get() = showKDPLayout
    /**
     * Stays false until refreshInstantEarnRow completes, so the instant-earn row appears only
     * after that.
     */
    private val hasInstantEarnCards = MutableLiveData(false)

    /**
     * Each row click or panel tap raises exactly one of these events, and the fragment decides
     * where to go.
     */
    val onClickKDollarEvent = SingleLiveData<Unit>()
    val onClickUseKDollarEvent = SingleLiveData<Unit>()
    val onClickSpendingEvent = SingleLiveData<Unit>()
    val onClickBindEvent = SingleLiveData<Unit>()
    val onClickOneLoginEvent = SingleLiveData<Unit>()
    val onClickScanReceiptsEvent = SingleLiveData<OnClickMemberClubButtonEvent>()
    val onClickMyWalletEvent = SingleLiveData<OnClickMemberClubButtonEvent>()
    val onClickInstantEarnCards = SingleLiveData<OnClickMemberClubButtonEvent>()
    val onClickRewardsEvent = SingleLiveData<OnClickMemberClubButtonEvent>()
    val onClickKLUBPrivilegesEvent = SingleLiveData<OnClickMemberClubButtonEvent>()
    val onClickKlsPrivilegesEvent = SingleLiveData<OnClickMemberClubButtonEvent>()
    val onClickTransactionHistoryEvent = SingleLiveData<OnClickMemberClubButtonEvent>()
    val onClickBookmarksEvent = SingleLiveData<OnClickMemberClubButtonEvent>()
    val onClickEditProfileEvent = SingleLiveData<OnClickMemberClubButtonEvent>()
    val onClickGentryClubPrivilegesEvent = SingleLiveData<OnClickMemberClubButtonEvent>()
    val onClickTheLoungeEvent = SingleLiveData<OnClickMemberClubButtonEvent>()
    val onClickK11AtelierPrivilegesEvent = SingleLiveData<OnClickMemberClubButtonEvent>()
    val onClickK11AtelierAcademyEvent = SingleLiveData<OnClickMemberClubButtonEvent>()
    val onClickK11ArtistKlubPrivilegesEvent = SingleLiveData<OnClickMemberClubButtonEvent>()
    val onClickKULTURE11Event = SingleLiveData<OnClickMemberClubButtonEvent>()
    val onClickWorkshopsEvent = SingleLiveData<OnClickMemberClubButtonEvent>()
    val onClickArtHappeningsEvent = SingleLiveData<OnClickMemberClubButtonEvent>()
    val onClickApplyPromoCode = SingleLiveData<OnClickMemberClubButtonEvent>()

    /** Bound to the one-login status button. */
    val onClickOneLogin: () -> Unit = { onClickOneLoginEvent.value = Unit }

    /** The card the list last came to rest on; null before the first card is shown. */
    var showingMemberCard: MemberCard.K11? = null
        private set

    /**
     * Keeps the running fetch so that a second one is not started while this Disposable reports it
     * is not disposed.
     */
    private var userApi: Disposable? = null
    /** Set when the profile editor opens, so the user is fetched again when the page resumes. */
    private var refreshUserOnResume = false

    fun init() {
        // Draws from the cached user straight away, before any network call.
        K11UserManager.getUserData()?.let { updateLayout(it) }
        refreshInstantEarnRow()
        getUserApi()
    }

    /** Fetches the member again; the stored user then reaches updateLayout through userLiveData. */
    private fun getUserApi() {
        val userId = K11UserManager.getUserAccountNo()
        // Without an account number there is nothing to fetch. A null userApi lets the first call
        // through, and later calls wait until the previous Disposable reports it is disposed.
        if (userId.isNullOrEmpty() || userApi?.isDisposed == false) return
        userApi = useCase.getK11User(userId)
            .compose(applySingleSchedulers())
            .subscribe({ K11UserManager.updateUserData(it) }, ErrorLogConsumer)
        userApi?.let { compositeDisposable.add(it) }
    }

    /**
     * Rebuilds the cards from the user's memberships (tier card first, then Gentry Club, Atelier,
     * KLS83) and keeps the centred card when it is still there.
     */
    fun updateLayout(user: K11User) {
        val cards = listOfNotNull(user.member, user.gentryClubMember, user.atelierMember, user.kls83Member)
            .map { member ->
                MemberCard.K11(
                    member = member,
                    cardName = member.name,
                    cardDesc = member.desc,
                    cardTitle = member.title,
                    showQrButton = isKlub11Tier(member) || isAK(member)
                )
            }
        memberCards.value = cards
        // Matches on the member's class, so the same kind of card stays centred after a refresh.
        // With none shown yet, the target class is null and the first card is used.
        val showing = cards.firstOrNull { it.member::class == showingMemberCard?.member?.let { m -> m::class } } ?: cards.firstOrNull()
        showing?.let { updateContentByScrollingCard(it) }
        // Raised on every call, even when the card list is unchanged or empty.
        isChangedMemberDetail.value = Unit
    }

    fun updateIsShowKDPLayout() {
        showKDPLayout.value = MemberClubHelper.checkIsShowConnectKDPLayout(AppStyle.K11)
    }

    fun updateCIAMUser() {
        loginedOneLogin.value = OneLoginUserManager.isLogin()
        updateIsShowKDPLayout()
    }

    /** Shows the K Dollar row, spending bar, birthday background and rows of the centred card. */
    fun updateContentByScrollingCard(card: MemberCard) {
        if (card !is MemberCard.K11) return
        showingMemberCard = card
        // Reads the stored user afresh rather than the user given to updateLayout, so it reflects
        // whatever K11UserManager holds at this moment.
        val user = K11UserManager.getUserData()
        val tier = isKlub11Tier(card.member)
        // A null user or a non-tier card gives false, so the birthday background never shows on
        // Gentry Club, Atelier, AK or KLS83 cards.
        showBirthday.value = tier && user?.isBirthInMonth() == true
        // When there is no stored user, the previous K Dollar model stays on screen.
        user?.let { k11KDollar.value = buildKDollar(it) }
        // Built even with no stored user; the totals then fall back to zero and the date to an
        // empty string.
        k11Spending.value = buildSpending(card.member, user)
        contentItems.value = buildContentItems(card.member)
    }

    fun onClickBottomMe() {
        getUserApi()
    }

    fun openEditProfile() {
        refreshUserOnResume = true
    }

    fun onLanguageUpdate() {
        K11UserManager.getUserData()?.let { updateLayout(it) }
    }

    fun afterChangedTab() {
        updateCIAMUser()
        getUserApi()
    }

    fun onViewPause() {
        expanded.value = false
    }

    fun onViewResume() {
        updateCIAMUser()
        if (refreshUserOnResume) {
            refreshUserOnResume = false
            getUserApi()
        }
    }

    /** Asks again whether the KDP member holds instant-earn cards and rebuilds the rows. */
    fun refreshInstantEarnRow() {
        viewModelScope.launch {
            // The answer is stored first and the rows are rebuilt afterwards, so buildContentItems
            // sees the new value.
            hasInstantEarnCards.value = HasInstantEarnCardsSuspendLambda(this@MemberClubMemberK11ViewModel).invoke()
            showingMemberCard?.let { contentItems.value = buildContentItems(it.member) }
        }
    }

    private fun buildKDollar(user: K11User): MemberClubMemberK11KDollarDisplayModel {
        // A missing expiring amount counts as 0, which hides the expiry line.
        val expiring = user.upcomingExpiryPoint ?: 0
        val expiryDate = user.upcomingKlubPointExpiryDate
        return MemberClubMemberK11KDollarDisplayModel(
            visibleShowExpDate = if (expiring > 0 && expiryDate != null) View.VISIBLE else View.GONE,
            point = NumberFormat.getNumberInstance(Locale.US).format(user.kDollarPoint ?: 0),
            kDollarExpDate = if (expiryDate == null) "" else String.format(
                getAppString("v4_k11_member_klub11_kDollars_expiry_format"),
                NumberFormat.getNumberInstance(Locale.US).format(expiring),
                SimpleDateFormat("yyyy-MM-dd", Locale.US).format(expiryDate)
            ),
            onClick = { onClickKDollarEvent.value = Unit },
            onClickUse = { onClickUseKDollarEvent.value = Unit },
            onClickExpand = { expanded.value = expanded.value != true },
            onClickBind = { onClickBindEvent.value = Unit }
        )
    }

    /** Spending towards the next tier; only tier cards show it. */
    private fun buildSpending(member: K11Member, user: K11User?): MemberClubMemberK11SpendingDisplayModel {
        // With a null user, or null amounts, both the total and the target become 0.
        val total = user?.spendingTotalAmount ?: 0
        val target = user?.spendingTargetAmount ?: 0
        val format = NumberFormat.getNumberInstance(Locale.US)
        return MemberClubMemberK11SpendingDisplayModel(
            isShow = isKlub11Tier(member),
            isShowBV = member is K11Member.Member_BV,
            isShowStatusMessage = false,
            tierRevampEnabled = false,
            title = getAppString("v4_k11_member_klub11_spending_title"),
            pointDisplay = "HK$" + format.format(total),
            upgradeDesc = null,
            memberSinceDate = user?.currentTierStartDate.orEmpty(),
            nextCard = null,
            nextCardText = "",
            barProgress = total.coerceAtMost(target.coerceAtLeast(0)),
            barMax = target.coerceAtLeast(0),
            onClick = { onClickSpendingEvent.value = Unit }
        )
    }

    private fun buildContentItems(member: K11Member): List<MemberClubMemberContentK11Item> {
        val items = mutableListOf<MemberClubMemberContentK11Item>()
        // The first matching branch wins and the tier check comes first; a member that matches no
        // branch gets an empty row list.
        when {
            isKlub11Tier(member) -> {
                items.add(item("scan_receipts", "v4_k11_member_klub11_scanReceipts", onClickScanReceiptsEvent))
                items.add(item("my_wallet", "v4_k11_member_klub11_myWallet", onClickMyWalletEvent))
                // Added only once refreshInstantEarnRow has stored true, and carries the Visa,
                // Master and Octopus tags.
                if (hasInstantEarnCards.value == true) {
                    items.add(
                        item("instant_earn", "v4_k11_member_klub11_instantEarn", onClickInstantEarnCards)
                            .copy(tags = listOf(MemberClubMemberContentK11Item.Tag.Visa, MemberClubMemberContentK11Item.Tag.Master, MemberClubMemberContentK11Item.Tag.Octopus))
                    )
                }
                items.add(item("rewards", "v4_k11_member_klub11_rewards", onClickRewardsEvent))
                items.add(item("klub_privileges", "v4_k11_member_klub11_klubPrivileges", onClickKLUBPrivilegesEvent))
                items.add(item("transaction_history", "v4_k11_member_klub11_transactionHistory", onClickTransactionHistoryEvent))
                items.add(item("bookmarks", "v4_k11_member_klub11_bookmarks", onClickBookmarksEvent))
                items.add(item("promo_code", "v4_k11_member_klub11_applyPromoCode", onClickApplyPromoCode))
                // Edit profile appears only on tier cards; the other branches do not add it.
                items.add(item("edit_profile", "v4_k11_member_klub11_editProfile", onClickEditProfileEvent))
            }
            member is K11Member.GentryClub -> {
                items.add(item("gentry_club_privileges", "v4_k11_member_gc_privileges", onClickGentryClubPrivilegesEvent))
                items.add(item("the_lounge", "v4_k11_member_gc_theLounge", onClickTheLoungeEvent))
            }
            member is K11Member.Atelier -> {
                items.add(item("atelier_privileges", "v4_k11_member_atelier_privileges", onClickK11AtelierPrivilegesEvent))
                items.add(item("atelier_academy", "v4_k11_member_atelier_academy", onClickK11AtelierAcademyEvent))
            }
            isAK(member) -> {
                items.add(item("ak_privileges", "v4_k11_member_ak_privileges", onClickK11ArtistKlubPrivilegesEvent))
                items.add(item("kulture11", "v4_k11_member_ak_kulture11", onClickKULTURE11Event))
                items.add(item("workshops", "v4_k11_member_ak_workshops", onClickWorkshopsEvent))
                items.add(item("art_happenings", "v4_k11_member_ak_artHappenings", onClickArtHappeningsEvent))
            }
            member is K11Member.KLS83 -> {
                items.add(item("kls_privileges", "v4_k11_member_kls83_privileges", onClickKlsPrivilegesEvent))
            }
        }
        return items
    }

    /** A row whose click raises [event] with the row's title as the logged button name. */
    private fun item(
        iconName: String,
        titleKey: String,
        event: SingleLiveData<OnClickMemberClubButtonEvent>
    ): MemberClubMemberContentK11Item {
        // Resolved once and used both for the shown text and for the event, so the logged name
        // matches what the user saw in the current language.
        val title = getAppString(titleKey)
        // For iconName "my_wallet" this gives the image "K11oneapp_member_my_wallet" and the
        // description "view_k11Member_my_wallet".
        return MemberClubMemberContentK11Item(
            icon = AssetFile.Image("K11oneapp_member_$iconName"),
            title = title,
            onClick = { event.value = OnClickMemberClubButtonEvent(title) },
            contentDescription = "view_k11Member_$iconName"
        )
    }

    /**
     * Exactly these five member kinds count as the tier; this decides QR, spending bar, birthday
     * and the tier rows.
     */
    private fun isKlub11Tier(member: K11Member): Boolean = when (member) {
        is K11Member.Member_GENERAL,
        is K11Member.Member_GOLD,
        is K11Member.Member_PLATINUM,
        is K11Member.Member_BLACK,
        is K11Member.Member_BV -> true
        else -> false
    }

    /**
     * Exactly these three AK kinds get the QR button and the AK rows.
     */
    private fun isAK(member: K11Member): Boolean = when (member) {
        is K11Member.AK_FREE,
        is K11Member.AK_INDIVIDUAL,
        is K11Member.AK_STUDENT -> true
        else -> false
    }
}
