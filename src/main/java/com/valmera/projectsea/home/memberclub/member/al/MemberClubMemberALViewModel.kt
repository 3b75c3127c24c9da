/*
 * Holds the state of the AL member page: the card list built from the stored AL user, the rows for
 * the centred card, and one-shot click events that the fragment observes. init first draws from
 * the user ALUserManager already holds, then starts two lookups: a coroutine e-shop order check
 * and an Rx user fetch. The fetch writes into ALUserManager and never touches the page directly.
 * updateLayout picks which card stays centred and hands it to updateContentByScrollingCard, which
 * rebuilds the rows. buildContentItems reads filteredPropertyList, hasEshopOrders and
 * showingMemberCard, so those must be set before it runs, and the order check rebuilds the rows
 * once its answer arrives. One-login and KDP state are read again through updateCIAMUser on resume
 * and after a tab change.
 */
package com.valmera.projectsea.home.memberclub.member.al

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.content.user.model.ALMember
import com.valmera.projectsea.base.content.user.model.ALUser
import com.valmera.projectsea.base.content.user.model.ALUserProperty
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.home.memberclub.card.MemberCard
import com.valmera.projectsea.home.memberclub.member.helper.MemberClubHelper
import com.valmera.projectsea.home.memberclub.member.k11.OneLoginStatusTextMapper
import com.valmera.projectsea.home.memberclub.member.model.OnClickMemberClubButtonEvent
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * AL member page: the member's cards (NWC tier, Resident, Nework) and the rows of the centred card.
 * Row clicks only raise events; the fragment routes. Written from MemberClubMemberALFragment and its
 * bindings.
 */
class MemberClubMemberALViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val theme: MemberClubMemberALThemeModel,
    val useCase: MemberClubMemberALUseCase
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Starts as an empty list, so observers never see null; updateLayout replaces it in the fixed
     * order NWC, Resident, Nework.
     */
    private val memberCards = MutableLiveData<List<MemberCard>>(listOf())
    val memberCardLiveData: LiveData<List<MemberCard>>
        get() = memberCards
    private val contentItems = MutableLiveData<List<MemberClubMemberContentALItem>>(listOf())
    val contentItemsLiveData: LiveData<List<MemberClubMemberContentALItem>>
        get() = contentItems
    /** Set by the fragment from the buyer check's loading state; the page's loading view reads it. */
    val loadingLiveData = MutableLiveData(false)
    private val expanded = MutableLiveData(false)
    val isExpanded: LiveData<Boolean>
        get() = expanded
    /**
     * Read once at construction; later login changes only reach the page when updateCIAMUser runs.
     */
    private val loginedOneLogin = MutableLiveData(OneLoginUserManager.isLogin())
    val isLoginedOneLogin: LiveData<Boolean>
        get() = loginedOneLogin
    /**
     * Re-evaluated through OneLoginStatusTextMapper every time loginedOneLogin changes.
     */
    val statusString: LiveData<String> = loginedOneLogin.map(OneLoginStatusTextMapper)
    private val showKDPLayout = MutableLiveData(MemberClubHelper.checkIsShowConnectKDPLayout(AppStyle.AL))
    val isShowKDPLayout: LiveData<Boolean>
        get() = showKDPLayout
    /**
     * Set once and never replaced. The expand lambda treats null as false, so the first tap sets
     * expanded to true and the next sets it back to false.
     */
    val kDollarLiveData: LiveData<MemberClubMemberALKDollarDisplayModel> = MutableLiveData(
        MemberClubMemberALKDollarDisplayModel(
            onClickExpand = { expanded.value = expanded.value != true },
            onClickBind = { onClickBindEvent.value = Unit }
        )
    )

    /**
     * Each row click raises exactly one of these events. The Pair events also carry the card that
     * was centred when the rows were built, which can be null.
     */
    val onClickMyGiftEvent = SingleLiveData<OnClickMemberClubButtonEvent>()
    val onClickMyPrivilegesEvent = SingleLiveData<Pair<MemberCard.AL?, OnClickMemberClubButtonEvent>>()
    val onClickOfficeAddressEvent = SingleLiveData<OnClickMemberClubButtonEvent>()
    val onClickManagePropertytEvent = SingleLiveData<OnClickMemberClubButtonEvent>()
    val onClickUploadDocumentsResidentEvent = SingleLiveData<OnClickMemberClubButtonEvent>()
    val onClickUploadDocumentsNeworkEvent = SingleLiveData<OnClickMemberClubButtonEvent>()
    val onClickEditProfileEvent = SingleLiveData<OnClickMemberClubButtonEvent>()
    val onClickUpGradeAccountEvent = SingleLiveData<Pair<MemberCard.AL?, OnClickMemberClubButtonEvent>>()
    val onClickBuyerEvent = SingleLiveData<Unit>()
    val onClickOrderHistoryEvent = SingleLiveData<Unit>()
    val onClickBindEvent = SingleLiveData<Unit>()
    val onClickOneLoginEvent = SingleLiveData<Unit>()

    /** Bound to the one-login status button. */
    val onClickOneLogin: () -> Unit = { onClickOneLoginEvent.value = Unit }

    /** The card the list last came to rest on; null before the first card is shown. */
    var showingMemberCard: MemberCard.AL? = null
        private set

    /**
     * The member's non-functional properties whose documents are not uploaded yet: the upload page
     * opens straight on the property when there is one, else on the list.
     */
    var filteredPropertyList: List<ALUserProperty> = listOf()
        private set

    /**
     * Stays false until loadEshopOrders finishes, so the order-history row is hidden at first and
     * may appear a moment later.
     */
    private var hasEshopOrders = false
    /**
     * Keeps the running fetch so that getUserApi can skip starting a second one while this
     * Disposable reports it is not disposed.
     */
    private var userApi: Disposable? = null
    /** Set when the profile editor opens, so the user is fetched again when the page resumes. */
    private var refreshUserOnResume = false

    fun init() {
        // Draws from the cached user straight away, so the page is not empty while the network
        // fetch runs.
        ALUserManager.userLiveData.value?.let { updateLayout(it) }
        loadEshopOrders()
        getUserApi()
    }

    /** Fetches the member again; the stored user then reaches updateLayout through userLiveData. */
    private fun getUserApi() {
        // A null userApi makes the check null == false, which is false, so the first call goes
        // ahead; later calls go ahead only once the previous Disposable reports it is disposed.
        if (!ALUserManager.isLogin() || userApi?.isDisposed == false) return
        userApi = useCase.getALUser()
            .compose(applySingleSchedulers())
            .subscribe({ ALUserManager.updateUserData(it) }, { Timber.e(it) })
        // Adds the subscription to the view model's compositeDisposable alongside its other
        // subscriptions.
        userApi?.let { compositeDisposable.add(it) }
    }

    /** The order-history row shows only for a member with e-shop orders. */
    private fun loadEshopOrders() {
        viewModelScope.launch {
            // Any result that is not an OnSuccess whose data is exactly true, including a failure,
            // leaves the flag false.
            hasEshopOrders = (useCase.hasAlEshopOrders() as? Result.OnSuccess)?.data == true
            // Rebuilds only when a card is already centred; if none is, the flag is read later,
            // when the first card is shown.
            showingMemberCard?.let { contentItems.value = buildContentItems(it.member) }
        }
    }

    /** Rebuilds the cards (NWC tier, Resident, Nework) and keeps the centred card when still there. */
    fun updateLayout(user: ALUser) {
        // A null isNonFunctional leaves a property out, while a null isUploadedDocument counts as
        // not uploaded. For example, (true, null) is kept and (null, false) is dropped.
        filteredPropertyList = user.propertyList.filter { it.isNonFunctional == true && it.isUploadedDocument != true }
        // listOfNotNull drops the memberships the user lacks, so a user with only a Nework
        // membership gets one card.
        val cards = listOfNotNull(user.nwcMember, user.residentMember, user.neworkMember).map { member ->
            MemberCard.AL(
                member = member,
                cardName = member.name,
                cardDesc = member.desc,
                cardTitle = member.title,
                cardSubTitle = member.subTitle,
                cardNo = member.displayCardNo,
                cardImgLink = member.cardImgLink,
                colorCode = member.color,
                showQrButton = member !is ALMember.Nework
            )
        }
        memberCards.value = cards
        // Matches on the member's class, so a Resident card stays centred after a refresh even
        // though it is a new object. With no card shown yet the target class is null, nothing
        // matches, and the first card is used.
        val showing = cards.firstOrNull { it.member::class == showingMemberCard?.member?.let { m -> m::class } } ?: cards.firstOrNull()
        // With no cards at all, nothing is selected and the previous rows stay on screen.
        showing?.let { updateContentByScrollingCard(it) }
    }

    fun updateIsShowKDPLayout() {
        showKDPLayout.value = MemberClubHelper.checkIsShowConnectKDPLayout(AppStyle.AL)
    }

    fun updateCIAMUser() {
        loginedOneLogin.value = OneLoginUserManager.isLogin()
        updateIsShowKDPLayout()
    }

    fun updateContentByScrollingCard(card: MemberCard) {
        // Cards of any other kind are ignored and leave the rows unchanged.
        if (card !is MemberCard.AL) return
        // Must be set before the rows are built, because buildContentItems puts this card into the
        // privilege and upgrade events.
        showingMemberCard = card
        contentItems.value = buildContentItems(card.member)
    }

    fun onClickBottomMe() {
        getUserApi()
    }

    fun openEditProfile() {
        // Only sets the flag; the fetch itself happens in onViewResume.
        refreshUserOnResume = true
    }

    fun onLanguageUpdate() {
        // Rebuilding the cards also rebuilds the rows, which resolves their titles again through
        // getAppString in the new language.
        ALUserManager.userLiveData.value?.let { updateLayout(it) }
    }

    fun afterChangedTab() {
        updateCIAMUser()
        getUserApi()
    }

    fun onViewPause() {
        // Collapses the expanded K Dollar panel whenever the page pauses.
        expanded.value = false
    }

    fun onViewResume() {
        updateCIAMUser()
        if (refreshUserOnResume) {
            // Cleared before the fetch, so one trip to the profile editor causes at most one fetch
            // on resume.
            refreshUserOnResume = false
            getUserApi()
        }
    }

    private fun buildContentItems(member: ALMember): List<MemberClubMemberContentALItem> {
        // Captured once per build, so every event raised by these rows carries the card as it was
        // at build time.
        val card = showingMemberCard
        val items = mutableListOf<MemberClubMemberContentALItem>()
        when (member) {
            is ALMember.Resident -> {
                items.add(item("my_privileges", "v4_al_member_home_myPrivileges") { onClickMyPrivilegesEvent.value = card to it })
                items.add(item("manage_property", "v4_al_member_home_manageProperty") { onClickManagePropertytEvent.value = it })
                // Resident shows its upload row only while some property still needs documents;
                // Nework shows its upload row unconditionally.
                if (filteredPropertyList.isNotEmpty()) {
                    items.add(item("upload_documents", "v4_al_member_home_uploadDocuments") { onClickUploadDocumentsResidentEvent.value = it })
                }
            }
            is ALMember.Nework -> {
                items.add(item("my_privileges", "v4_al_member_home_myPrivileges") { onClickMyPrivilegesEvent.value = card to it })
                items.add(item("office_address", "v4_al_member_home_officeAddress") { onClickOfficeAddressEvent.value = it })
                items.add(item("upload_documents", "v4_al_member_home_uploadDocuments") { onClickUploadDocumentsNeworkEvent.value = it })
            }
            else -> {
                items.add(item("my_gift", "v4_al_member_home_myGift") { onClickMyGiftEvent.value = it })
                items.add(item("my_privileges", "v4_al_member_home_myPrivileges") { onClickMyPrivilegesEvent.value = card to it })
                if (member !is ALMember.Diamond) {
                    items.add(item("upgrade_account", "v4_al_member_home_upgradeAccount") { onClickUpGradeAccountEvent.value = card to it })
                }
                items.add(item("buyer", "v4_al_member_home_buyer") { onClickBuyerEvent.value = Unit })
                if (hasEshopOrders) {
                    items.add(item("order_history", "v4_al_member_home_orderHistory") { onClickOrderHistoryEvent.value = Unit })
                }
            }
        }
        // Added after every branch, so edit profile is always the last row, whatever the member
        // kind.
        items.add(item("edit_profile", "v4_al_member_home_editProfile") { onClickEditProfileEvent.value = it })
        return items
    }

    /** A row whose click passes an event carrying the row's title as the logged button name. */
    private fun item(
        iconName: String,
        titleKey: String,
        onClick: (OnClickMemberClubButtonEvent) -> Unit
    ): MemberClubMemberContentALItem {
        // Resolved once and used both for the shown text and for the event, so the logged button
        // name matches what the user saw.
        val title = getAppString(titleKey)
        // For iconName "my_gift" this gives the image "K11oneapp_al_member_my_gift" and the
        // description "view_alMember_my_gift".
        return MemberClubMemberContentALItem(
            icon = AssetFile.Image("K11oneapp_al_member_$iconName"),
            title = title,
            onClick = { onClick(OnClickMemberClubButtonEvent(title)) },
            contentDescription = "view_alMember_$iconName"
        )
    }
}
