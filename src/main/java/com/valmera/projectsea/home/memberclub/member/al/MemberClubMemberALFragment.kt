/*
 * Shows the member-club page for the AL app style: a horizontally snapping strip of member cards
 * above a scrollable list of content for the card in view. The fragment wires each click event
 * from MemberClubMemberALViewModel to a route, usually logging the click to analytics first. It
 * also forwards user, login and language changes back into that view model. The buyer flow goes
 * through a second view model, GotoBuyerViewModel: a click asks it for the transaction list, and
 * the returned purchase list decides which buyer page opens. The card strip and the content list
 * share currentCardIndex. A settled swipe updates that index, then refreshContentForCard reloads
 * the content for that card.
 */
package com.valmera.projectsea.home.memberclub.member.al

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.appflow.buyer.al.ALBuyerSharedPrefHelper
import com.valmera.projectsea.base.appflow.gotobuyer.GotoBuyerViewModel
import com.valmera.projectsea.base.bundle.alcoupon.AlCouponActivityBundle
import com.valmera.projectsea.base.bundle.alcoupon.AlCouponEndPoint
import com.valmera.projectsea.base.bundle.aleshop.ALEshopBundle
import com.valmera.projectsea.base.bundle.aleshop.ALEshopEndPoint
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.buyer.BuyerBundle
import com.valmera.projectsea.base.bundle.buyer.BuyerEndPoint
import com.valmera.projectsea.base.bundle.buyer.BuyerTncAndPurchaseListEndPoint
import com.valmera.projectsea.base.bundle.general.manageproperty.ManagePropertyALBundle
import com.valmera.projectsea.base.bundle.general.officeaddress.OfficeAddressALBundle
import com.valmera.projectsea.base.bundle.general.qrcode.KDPQRCodeBundle
import com.valmera.projectsea.base.bundle.general.qrcode.KDPQRCodeEndPoint
import com.valmera.projectsea.base.bundle.home.MemberClubEndPointAL
import com.valmera.projectsea.base.bundle.home.model.HomePageType
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.bundle.loginregister.RegisterTierEntryPoint
import com.valmera.projectsea.base.bundle.loginregister.RegisterVIVADiamondEntryPoint
import com.valmera.projectsea.base.bundle.membership.MembershipBundle
import com.valmera.projectsea.base.bundle.membership.MembershipEndPoint
import com.valmera.projectsea.base.bundle.membership.MembershipEntryPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginBundle
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEndPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEntryPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.bundle.privileges.model.ALPrivilegesBundle
import com.valmera.projectsea.base.bundle.privileges.model.ALPrivilegesEndPoint
import com.valmera.projectsea.base.bundle.privileges.model.ALPrivilegesMemberShip
import com.valmera.projectsea.base.bundle.uploaddocument.UploadDocumentBundle
import com.valmera.projectsea.base.bundle.uploaddocument.UploadDocumentEndPoint
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.content.user.model.ALMember
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.OneAppQRCodeEntryPoint
import com.valmera.projectsea.base.model.OneAppQRCodeSelectedType
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.home.R
import com.valmera.projectsea.home.base.BaseHomeFragment
import com.valmera.projectsea.home.databinding.FragmentMemberClubMemberAlBinding
import com.valmera.projectsea.home.memberclub.card.MemberCard
import com.valmera.projectsea.home.memberclub.card.MemberCardAdapter
import com.valmera.projectsea.home.memberclub.card.MemberCardLayoutManager
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * Binds FragmentMemberClubMemberAlBinding through BaseHomeFragment. That base class supplies
 * binding, activityViewModel, analyticsTracker, compositeDisposable and routeToPage, which are
 * used throughout.
 */
class MemberClubMemberALFragment : BaseHomeFragment<FragmentMemberClubMemberAlBinding>() {

    /**
     * Built lazily by Koin with the theme read at creation time, so the view model starts with
     * whatever theme MemberClubMemberALThemeModel holds when this property is first read.
     */
    val memberViewModel: MemberClubMemberALViewModel by viewModel {
        parametersOf(getTheme())
    }

    /**
     * Used only for the buyer flow. Its loading state is copied into memberViewModel so the page's
     * own loading indicator covers buyer requests too.
     */
    private val buyerViewModel: GotoBuyerViewModel by viewModel()

    /**
     * Index in the card adapter of the card whose content is shown. It starts at 0 and is only
     * ever set to a non-negative position, from the scroll listener once a swipe comes to rest.
     */
    private var currentCardIndex: Int = 0

    /** 語言變更後呼叫 */
    private fun onLanguageUpdate() {
        // The theme is read again because it may change with the language. Then the view model
        // rebuilds its text before the current card's content is refreshed.
        binding.theme = getTheme()

        memberViewModel.onLanguageUpdate()

        // 更新當前卡片的內容
        refreshContentForCard()
    }

    /**
     * 從其他 tab 切回到此 tab
     */
    fun afterChangedTab() {
        // Called by the host when the user returns to this tab. The content fades in again from
        // transparent and the view model does its own tab-return work.
        fadeInContent()
        memberViewModel.afterChangedTab()
    }

    /**
     * A getter, so the login state is checked on every read. The name used for analytics and
     * passed to the One Login overview always matches the login state at that moment.
     */
    override val screenName: String get() =
        if (OneLoginUserManager.isLogin())
            "AL-Member-NWC-One-Login"
        else
            "AL-Member-NWC"

    override val screenLocation get() = AppStyle.AL.screenLocation

    /**
     * Follows the same login check as screenName, so the two always switch together.
     */
    override val screenCategoryPageId: String get() =
        if (OneLoginUserManager.isLogin())
            "AL-Member-One-Login"
        else
            "AL-Member"

    /**
     * Takes no action for any endpoint type.
     */
    fun onActionFromEndPoint(type: MemberClubEndPointAL) = Unit

    /**
     * Registers every observer for this view. LiveData observers are tied to viewLifecycleOwner.
     * The language subscription is instead held in compositeDisposable.
     */
    override fun observe() {
        super.observe()

        activityViewModel.onClickMeEvent.observe(viewLifecycleOwner) {
            // Reacts to the bottom "me" tap only while the member page is the current home page
            // and the host has not switched to the me page.
            if (activityViewModel.curHomePageType.value != HomePageType.Member) return@observe
            if (activityViewModel.changedToMePage) return@observe
            fadeInContent()
            memberViewModel.onClickBottomMe()
        }

        // A safe cast: if the content adapter is not attached yet, the list update is skipped and
        // only the scroll reset happens.
        memberViewModel.contentItemsLiveData.observe(viewLifecycleOwner) { items ->
            val adapter =
                binding.rvContentList.adapter as? MemberClubMemberContentALAdapter
            // After the new items are submitted, the outer scroll view jumps back to the top, so a
            // new card's content is never shown part-way down.
            adapter?.submitList(items)
            // 重置滚动位置到顶部
            binding.vScrollContent.scrollTo(0, 0)
        }

        // Cards go to the card adapter with setList. Adding or removing cards does not reset
        // currentCardIndex.
        memberViewModel.memberCardLiveData.observe(viewLifecycleOwner) { cards ->
            val adapter =
                binding.rvCardList.adapter as? MemberCardAdapter
            adapter?.setList(cards)
        }

        // Null emissions are ignored. A non-null K11 user only makes the view model re-check
        // whether the KDP layout should show.
        K11UserManager.userLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                memberViewModel.updateIsShowKDPLayout()
            }
        }

        // A non-null AL user rebuilds the layout before the KDP check, so the check sees the new
        // member data.
        ALUserManager.userLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                memberViewModel.updateLayout(it)
                memberViewModel.updateIsShowKDPLayout()
            }
        }

        // Each handler below logs the click first, using the button name from the event payload,
        // and then routes.
        memberViewModel.onClickMyGiftEvent.observe(viewLifecycleOwner) {
            logButtonClick(buttonName = it.logButtonName)

            // A global flag picks the target. When loyaltyPlusCrmEnable is set, the coupon landing
            // page opens under the app's mall code. Otherwise the redeemable list opens.
            if (GlobalOneAppData.loyaltyPlusCrmEnable) {
                routeToPage(
                    AlCouponActivityBundle(
                        appStyle = AppStyle.AL,
                        mallCode = MallCode.getMallCodeByAppApplication(),
                        pageCode = PageCode.NWC_MY_COUPON,
                        AlCouponEndPoint.Landing()
                    )
                )
            } else {
                routeToPage(
                    AnyPageAppBundle(
                        pageCode = PageCode.AL_REDEEMABLE_LIST
                    )
                )
            }

        }

        // The payload is a pair. First holds the optional card and second holds the button name.
        // Without a member the click is still logged, but no page opens.
        memberViewModel.onClickMyPrivilegesEvent.observe(viewLifecycleOwner) {
            val alMember = it.first?.member
            Timber.d("alMember:$alMember")

            logButtonClick(buttonName = it.second.logButtonName)

            alMember?.let {
                // The member subtype selects which privilege tab opens. Resident also passes its
                // residentName and cardType. Any subtype not listed falls back to Circle.
                routeToPage(
                    ALPrivilegesBundle(
                        appStyle = AppStyle.AL,
                        mallCode = activityViewModel.bundle.mallCode,
                        pageCode = PageCode.AL_PRIVILEGE_LANDING,
                        endPoint = ALPrivilegesEndPoint.Landing(
                            selectedPrivilegesMemberShip = when (alMember) {
                                is ALMember.Circle -> ALPrivilegesMemberShip.CirCle()
                                is ALMember.Viva -> ALPrivilegesMemberShip.VIVA()
                                is ALMember.Diamond -> ALPrivilegesMemberShip.Diamond()
                                is ALMember.Resident -> ALPrivilegesMemberShip
                                    .Resident(alMember.residentName, alMember.cardType)
                                is ALMember.Nework -> ALPrivilegesMemberShip.Nework()
                                else -> ALPrivilegesMemberShip.CirCle()
                            }
                        ),
                        enterStyle = NavigationEnterStyle.LeftInLeftOut
                    )
                )
            }
        }

        // Opens the office address page under the current location's mall code, sliding in from
        // the left.
        memberViewModel.onClickOfficeAddressEvent.observe(viewLifecycleOwner) {
            logButtonClick(buttonName = it.logButtonName)

            routeToPage(
                OfficeAddressALBundle(
                    appStyle = AppStyle.AL,
                    mallCode = GlobalOneAppData.curLocationMallCode,
                    pageCode = PageCode.AL_OFFICE_ADDRESS,
                    navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                )
            )
        }

        // Opens the manage property page in the same way as the office address page.
        memberViewModel.onClickManagePropertytEvent.observe(viewLifecycleOwner) {
            logButtonClick(buttonName = it.logButtonName)

            routeToPage(
                ManagePropertyALBundle(
                    appStyle = AppStyle.AL,
                    mallCode = GlobalOneAppData.curLocationMallCode,
                    pageCode = PageCode.AL_MANAGE_PROPERTY,
                    navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                )
            )
        }

        // The choice depends on memberViewModel.filteredPropertyList. With exactly one property,
        // its confirm page opens directly. With zero or several, the list page opens with the
        // whole list, even an empty one.
        memberViewModel.onClickUploadDocumentsResidentEvent.observe(viewLifecycleOwner) {
            logButtonClick(buttonName = it.logButtonName)

            if (memberViewModel.filteredPropertyList.size == 1) {
                val property = memberViewModel.filteredPropertyList.first()
                // If the single property has no addressId, nothing opens, although the click has
                // already been logged.
                property.addressId?.let { addressId ->
                    routeToPage(
                        UploadDocumentBundle(
                            appStyle = AppStyle.AL,
                            mallCode = MallCode.Empty,
                            pageCode = PageCode.AL_UPLOAD_DOCUMENT_RESIDENT,
                            endPoint = UploadDocumentEndPoint.ResidentConfirmPage(
                                addressId = addressId,
                                displayLocation = property.displayName.orEmpty(),
                                address = property.displayAddress.orEmpty(),
                                propertyType = property.propertyType.orEmpty()
                            )
                        )
                    )
                }
            } else {
                routeToPage(
                    UploadDocumentBundle(
                        appStyle = AppStyle.AL,
                        mallCode = MallCode.Empty,
                        pageCode = PageCode.AL_UPLOAD_DOCUMENT_RESIDENT,
                        endPoint = UploadDocumentEndPoint.ResidentListPage(memberViewModel.filteredPropertyList)
                    )
                )
            }

        }


        // The office details are read from the current AL user when the click happens. Any missing
        // numeric id is sent as -1 and any missing text as an empty string, so the confirm page
        // always gets every field.
        memberViewModel.onClickUploadDocumentsNeworkEvent.observe(viewLifecycleOwner) {
            val networkOffice = ALUserManager.userLiveData.value?.networkOffice

            logButtonClick(buttonName = it.logButtonName)

            routeToPage(
                UploadDocumentBundle(
                    appStyle = AppStyle.AL,
                    mallCode = MallCode.Empty,
                    pageCode = PageCode.AL_UPLOAD_DOCUMENT_NEWORK,
                    endPoint = UploadDocumentEndPoint.NeworkConfirmPage(
                        towerId = networkOffice?.towerId ?: -1,
                        towerCompanyId = networkOffice?.towerCompanyId ?: -1,
                        towerUnitId = networkOffice?.unitId ?: -1,
                        towerName = networkOffice?.towerName ?: "",
                        companyName = networkOffice?.companyName ?: "",
                        floor = networkOffice?.floor ?: "",
                        otherJobNature = networkOffice?.otherJobNature ?: "",
                        jobNatureName = networkOffice?.jobNatureName ?: "",
                        jobLevelName = networkOffice?.jobLevelName ?: ""
                    )
                )
            )
        }

        // The view model is told before the route, so its edit-profile work starts before the
        // membership page is pushed.
        memberViewModel.onClickEditProfileEvent.observe(viewLifecycleOwner) {
            logButtonClick(buttonName = it.logButtonName)

            memberViewModel.openEditProfile()
            routeToPage(
                MembershipBundle(
                    appStyle = AppStyle.AL,
                    mallCode = activityViewModel.bundle.mallCode,
                    endPoint = MembershipEndPoint.getMembershipEndPoint(AppStyle.AL),
                    entryPoint = MembershipEntryPoint.Normal(),
                    navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                )
            )
        }

        // Uses the same pair payload as the privileges event. Only Circle and Viva members have an
        // upgrade path. Every other subtype, or a missing card, logs the click and stops.
        memberViewModel.onClickUpGradeAccountEvent.observe(viewLifecycleOwner) {

            Timber.d("alMember:${it.first?.member}")

            logButtonClick(buttonName = it.second.logButtonName)

            val alMember = it.first?.member

            when (alMember) {
                is ALMember.Circle -> {
                    // Circle members go to tier selection, prefilled with the AL user's email, or
                    // an empty string if there is none. When registration finishes, the flow
                    // returns to the One Login upgrade page.
                    routeToPage(
                        bundle = LoginRegisterBundle(
                            appStyle = AppStyle.AL,
                            mallCode = activityViewModel.bundle.mallCode,
                            endPoint = LoginRegisterEndPoint.SelectTier(
                                email = ALUserManager.userLiveData.value?.email ?: "",
                                entryPoint = RegisterTierEntryPoint.MEMBER_CENTRE
                            ),
                            navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                            onRegisterCompleteBackToPage = PageCode.ONE_LOGIN_UPGRADE_AL_MEMBERSHIP
                        )
                    )
                }
                is ALMember.Viva -> {
                    // Viva members go straight to the Diamond registration step, with the same
                    // email fallback and the same return page.
                    routeToPage(
                        bundle = LoginRegisterBundle(
                            appStyle = AppStyle.AL,
                            mallCode = activityViewModel.bundle.mallCode,
                            endPoint = LoginRegisterEndPoint.Diamond(
                                email = ALUserManager.userLiveData.value?.email ?: "",
                                entryPoint = RegisterVIVADiamondEntryPoint.MEMBER_CENTRE
                            ),
                            navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                            onRegisterCompleteBackToPage = PageCode.ONE_LOGIN_UPGRADE_AL_MEMBERSHIP
                        )
                    )
                }
                else -> Unit
            }
        }

        // The click only starts the request. Navigation happens when the result arrives on
        // getPurchaseList below.
        memberViewModel.onClickBuyerEvent.observe(viewLifecycleOwner) {
            buyerViewModel.getTransactionList()
        }

        buyerViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            memberViewModel.loadingLiveData.value = it
        }

        // Errors from the buyer view model are resolved with the AL style, and the handler passed
        // in takes no further action.
        buyerViewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(AppStyle.AL) { }
        )

        // A non-empty purchase list opens the verification terms until ALBuyerSharedPrefHelper
        // records that they were accepted. After that, the purchase list opens directly. Both
        // receive the list and the member-club endpoint. An empty list opens the verification
        // landing page instead.
        buyerViewModel.getPurchaseList.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                if (!ALBuyerSharedPrefHelper.acceptedVerificationTnc) {
                    routeToPage(
                        bundle = BuyerBundle(
                            appStyle = AppStyle.AL,
                            mallCode = GlobalOneAppData.curLocationMallCode,
                            pageCode = PageCode.AL_BUYER,
                            endPoint = BuyerEndPoint.VerificationTnc(
                                purchaseList = it,
                                endpoint = BuyerTncAndPurchaseListEndPoint.MEMBER_CLUB
                            ),
                            navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                        )
                    )
                } else {
                    routeToPage(
                        bundle = BuyerBundle(
                            appStyle = AppStyle.AL,
                            mallCode = GlobalOneAppData.curLocationMallCode,
                            pageCode = PageCode.AL_BUYER,
                            endPoint = BuyerEndPoint.PurchaseList(
                                purchaseList = it,
                                endpoint = BuyerTncAndPurchaseListEndPoint.MEMBER_CLUB
                            ),
                            navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                        )
                    )
                }
            } else {
                routeToPage(
                    bundle = BuyerBundle(
                        appStyle = AppStyle.AL,
                        mallCode = GlobalOneAppData.curLocationMallCode,
                        pageCode = PageCode.AL_BUYER,
                        endPoint = BuyerEndPoint.VerificationLanding(),
                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                    )
                )
            }
        }

        // Opens e-shop order history on the processing-orders page. Null is passed to
        // OrderHistory.
        memberViewModel.onClickOrderHistoryEvent.observe(viewLifecycleOwner) {
            routeToPage(
                ALEshopBundle(
                    appStyle = AppStyle.AL,
                    mallCode = GlobalOneAppData.curLocationMallCode,
                    pageCode = PageCode.AL_ESHOP_ORDER_HISTORY_PROCESSING_ORDER,
                    endPoint = ALEshopEndPoint.OrderHistory(null)
                )
            )
        }

        // 監聽語言變更
        compositeDisposable.add(
            OneAppLanguageManager.onLanguageUpdateSubject.subscribe {
                // Runs on every language change for as long as the subscription stays in
                // compositeDisposable.
                onLanguageUpdate()
            }
        )

        // Logs the KDP connect click with NWC as the target and the current sub-location, then
        // starts the KDP binding flow for NWC.
        memberViewModel.onClickBindEvent.observe(viewLifecycleOwner) {
            analyticsTracker.logEvent("kdp_connect_bu_click") { val bundle = this
                bundle.putParamString(
                    "target_bu",
                    OneLoginPurpose.NWC.firebaseName
                )

                bundle.putParamString(
                    "screen_location",
                    AppStyle.AL.screenLocation
                )

                bundle.putParamString(
                    "current_app_location",
                    GlobalOneAppData.curLocationMallCode.subLocation
                )
            }

            routeToPage(
                bundle = OneLoginBundle(
                    appStyle = AppStyle.AL,
                    mallCode = MallCode.getMallCodeByAppApplication(),
                    pageCode = PageCode.ONE_LOGIN_KDP_BINDING_FLOW,
                    entryPoint = OneLoginEntryPoint.Normal(),
                    endPoint = OneLoginEndPoint.KDPBindingFlow(
                        targetBU = OneLoginPurpose.NWC
                    )
                )
            )
        }

        // Opens the One Login memberships overview for NWC with qualification checking turned off.
        // It passes the current screenName, which differs depending on whether the user is logged
        // in.
        memberViewModel.onClickOneLoginEvent.observe(viewLifecycleOwner) {
            routeToPage(
                bundle = OneLoginBundle(
                    appStyle = AppStyle.AL,
                    mallCode = MallCode.getMallCodeByAppApplication(),
                    pageCode = PageCode.ONE_LOGIN_MEMBER_CENTER_OVERVIEW,
                    entryPoint = OneLoginEntryPoint.Normal(),
                    endPoint = OneLoginEndPoint.MembershipsOverview(
                        targetBU = OneLoginPurpose.NWC,
                        needsNWCQualifyChecking = false,
                        screenName = screenName
                    )
                )
            )
        }

        // Unlike the user observers above, this one also runs on null emissions.
        OneLoginUserManager.ciamUserLiveData.observe(viewLifecycleOwner) {
            memberViewModel.updateCIAMUser()
        }
    }

    /**
     * The layout used by the base class to inflate the binding.
     */
    override fun layout() = R.layout.fragment_member_club_member_al

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates the view and creates binding. The data-binding variables must be
        // set after this call.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        binding.model = memberViewModel
        binding.theme = getTheme()

        // A fixed 72×72 light loading indicator for the layout's loading state.
        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light,
        )

        return view
    }

    override fun afterView() {
        super.afterView()
        // The view model is initialised before the views are built, so the adapters created in
        // setupViews can receive its first data through the observers.
        memberViewModel.init()

        setupViews()
    }

    override fun onResume() {
        super.onResume()
        // Resume and pause are passed straight through, so the view model can start or stop its
        // own work with the page.
        memberViewModel.onViewResume()
    }

    override fun onPause() {
        super.onPause()
        memberViewModel.onViewPause()
    }

    /**
     * Any running fade is cancelled first, so a fade-out still in progress cannot override this
     * one. Alpha is then reset to 0 and animated to 1 over 1000 ms.
     */
    private fun fadeInContent() {
        binding.layoutContent.apply {
            animate().cancel()
            alpha = 0f
            animate()
                .alpha(1f)
                .setDuration(1000)
                .start()
        }
    }

    /**
     * The reverse of fadeInContent: it starts from full opacity and reaches 0 over 500 ms. It is
     * used while the user drags the cards.
     */
    private fun fadeOutContent() {
        binding.layoutContent.apply {
            animate().cancel()
            alpha = 1f
            animate()
                .alpha(0f)
                .setDuration(500)
                .start()
        }
    }

    /**
     * Builds the card strip, with its layout manager, click handling, snapping and centering, and
     * the content list. The content fades in at the start.
     */
    private fun setupViews() {
        fadeInContent()

        binding.rvCardList.apply {
            layoutManager = MemberCardLayoutManager(
                context = context
            )

            adapter = MemberCardAdapter(
                onClickListener = object : MemberCardAdapter.OnClickListener {
                    // The info button opens the About New World Club page, only for AL cards.
                    // Other card types do nothing.
                    override fun onClickInfo(item: MemberCard) {
                        if (item is MemberCard.AL) {
                            routeToPage(
                                AnyPageAppBundle(
                                    appStyle = AppStyle.AL,
                                    mallCode = activityViewModel.bundle.mallCode,
                                    pageCode = PageCode.AL_ABOUT_NEW_WORLD_CLUB
                                )
                            )
                        }
                    }

                    // The QR button opens the QR switcher with the AL entry point. A Nework member
                    // preselects the Nework code and every other AL member the member code. The
                    // bundle uses the activity's own app style and mall code.
                    override fun onClickQRCode(item: MemberCard) {
                        when (item) {
                            is MemberCard.AL -> {
                                routeToPage(
                                    bundle = KDPQRCodeBundle(
                                        appStyle = activityViewModel.bundle.appStyle,
                                        mallCode = activityViewModel.bundle.mallCode,
                                        pageCode = PageCode.MEMBER_QR_CODE,
                                        endPoint = KDPQRCodeEndPoint.QRSwitcher(
                                            itemType = OneAppQRCodeEntryPoint.AL,
                                            selectQRCodeType = if (item.member is ALMember.Nework)
                                                OneAppQRCodeSelectedType.NEWORK
                                            else
                                                OneAppQRCodeSelectedType.MEMBER
                                        )
                                    )
                                )
                            }
                            else -> {}
                        }
                    }
                }
            )
            // Snapping settles a swipe on a single card, so the first completely visible position
            // at rest identifies the card to show.
            PagerSnapHelper().attachToRecyclerView(this)
            // The adapter's decoration keeps each card centred in the strip.
            addItemDecoration(MemberCardAdapter.ItemCenterDecoration())

            // 監聽滑動狀態
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Content changes only after a swipe. Dragging fades the content out, and coming
                // to rest picks the new card and fades it back in.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // 只有在有多個ITEM的情况下才需要处理滚動和內容更新
                    if ((binding.rvCardList.adapter as? MemberCardAdapter)?.itemCount ?: 0 <= 1) {
                        // With one card or none, or no card adapter, scrolling never changes the
                        // content, so the fade-out is skipped too.
                        return
                    }

                    // The safe cast gives -1 when the layout manager is not
                    // MemberCardLayoutManager. That value is then ignored in the idle branch.
                    val layoutManager = recyclerView.layoutManager as? MemberCardLayoutManager
                    val firstCompletelyVisibleItemPosition =
                        layoutManager?.findFirstCompletelyVisibleItemPosition() ?: -1

                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            // 滾动停止，更新內容
                            println("SCROLL_STATE_IDLE")
                            // A negative position, such as when no card is fully visible, leaves
                            // the current index and content unchanged. For example, resting fully
                            // on the second card sets currentCardIndex to 1.
                            if (firstCompletelyVisibleItemPosition >= 0) {
                                currentCardIndex = firstCompletelyVisibleItemPosition
                                refreshContentForCard()
                            }
                        }

                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            // 用戶開始拖動 - 淡出內容
                            println("SCROLL_STATE_DRAGGING")
                            // The fade-out is started at drag time, so the old content is fading
                            // while the cards move.
                            fadeOutContent()
                        }

                        // No action is taken here. Content is only refreshed once the state
                        // reaches idle.
                        RecyclerView.SCROLL_STATE_SETTLING -> {
                            // 滾動沉降中（手指離開後的惯性滾動）
                            println("SCROLL_STATE_SETTLING")
                        }
                    }

                }
            })
        }

        // Item animations are turned off, so list changes appear at once under the layout's own
        // fade.
        binding.rvContentList.apply {
            adapter = MemberClubMemberContentALAdapter()
            itemAnimator = null
        }
    }

    /**
     * Looks up the card at currentCardIndex in the card adapter. It always restarts the content
     * fade-in, even when no card is found. Only a found card is sent to the view model.
     */
    private fun refreshContentForCard() {
        if (currentCardIndex >= 0) {
            val cardAdapter = binding.rvCardList.adapter as? MemberCardAdapter
            // Null when the card adapter is not attached. In that case only the fade runs.
            val card = cardAdapter?.getItem(currentCardIndex)

            binding.layoutContent.apply {
                animate().cancel()
                alpha = 0f
                animate()
                    .alpha(1f)
                    .setDuration(1000)
                    .start()
            }

            // 更新內容
            card?.let { memberViewModel.updateContentByScrollingCard(it) }
        }
    }

    /**
     * 記錄按鈕點擊事件
     *
     * @param buttonName 按鈕名稱
     */
    fun logButtonClick(buttonName: String?) {
        // The estate id is sent only for a Resident card being shown, and the office id only for a
        // Nework card. Any other card, or no card, leaves both null.
        val estateId = when (val member = memberViewModel.showingMemberCard?.member) {
            is ALMember.Resident -> member.estateId
            else -> null
        }

        val officeId = when (val member = memberViewModel.showingMemberCard?.member) {
            is ALMember.Nework -> member.officeId
            else -> null
        }

        // Logged as gen_mbr_func_click with the NWC membership type, the card type name of the
        // card being shown and the given button name.
        analyticsTracker.logEvent("gen_mbr_func_click") { val bundle = this
            bundle.putParamString("screen_location", AppStyle.AL.screenLocation)

            bundle.putParamString(
                "current_app_location",
                GlobalOneAppData.curLocationMallCode.subLocation
            )

            bundle.putParamString("membership_type", "NWC")

            bundle.putParamString(
                "card_type",
                memberViewModel.showingMemberCard?.member?.firebaseCardTypeName
            )

            bundle.putParamString("card_face_button", buttonName)

            bundle.putParamString("estate_id", estateId)

            bundle.putParamString("office_id", officeId)

            // This key was already set to the sub-location above and is written again here with
            // appLocation.
            bundle.putParamString(
                "current_app_location",
                GlobalOneAppData.curLocationMallCode.appLocation
            )
        }
    }

    /**
     * Read fresh on each call, so language updates pick up the current theme.
     */
    private fun getTheme() = MemberClubMemberALThemeModel.theme


    companion object {
        /**
         * Creates a new fragment. No arguments are passed.
         */
        fun create() = MemberClubMemberALFragment()
    }

}
