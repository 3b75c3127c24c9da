/*
 * Shows the member-club tab: a snapping, horizontally scrolling list of member cards above a
 * content list. The card the user settles on decides what the content list shows. setupCardList
 * builds the card list, and its scroll listener records the settled card in scrollPosition and
 * passes that card to the view model through updateCurrentCard. observe connects the view model's
 * LiveData and click events to the adapters, analytics and page routes. afterView calls
 * viewModel.init and then setupCardList, so the adapters exist only after that point. An observer
 * that finds no adapter ignores the update.
 */
package com.valmera.projectsea.home.memberclub.member.k11

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.general.qrcode.KDPQRCodeBundle
import com.valmera.projectsea.base.bundle.general.qrcode.KDPQRCodeEndPoint
import com.valmera.projectsea.base.bundle.home.MemberClubEndPointK11
import com.valmera.projectsea.base.bundle.home.model.HomePageType
import com.valmera.projectsea.base.bundle.k11coupon.K11CouponActivityBundle
import com.valmera.projectsea.base.bundle.kdpinstantearn.KdpInstantEarnBundle
import com.valmera.projectsea.base.bundle.kdpinstantearn.KdpInstantEarnEndPoint
import com.valmera.projectsea.base.bundle.kdpinstantearn.KdpInstantEarnEntryPoint
import com.valmera.projectsea.base.bundle.membership.MembershipBundle
import com.valmera.projectsea.base.bundle.membership.MembershipEndPoint
import com.valmera.projectsea.base.bundle.membership.MembershipEntryPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginBundle
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEndPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEntryPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.bundle.registerspending.RegisterSpendingBundle
import com.valmera.projectsea.base.bundle.registerspending.RegisterSpendingEndPoint
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.GlobalWebsite
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.OneAppQRCodeEntryPoint
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.home.R
import com.valmera.projectsea.home.base.BaseHomeFragment
import com.valmera.projectsea.home.databinding.FragmentMemberClubMemberK11Binding
import com.valmera.projectsea.home.memberclub.card.MemberCard
import com.valmera.projectsea.home.memberclub.card.MemberCardAdapter
import com.valmera.projectsea.home.memberclub.card.MemberCardLayoutManager
import com.valmera.projectsea.base.content.user.model.K11Member
import io.reactivex.rxjava3.disposables.Disposable
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The companion holds a factory and a scroll helper that take the fragment as an argument, so a
 * delayed callback can reach its binding and viewModel.
 */
class MemberClubMemberK11Fragment : BaseHomeFragment<FragmentMemberClubMemberK11Binding>() {

    companion object {
        fun create(): MemberClubMemberK11Fragment {
            return MemberClubMemberK11Fragment()
        }

        /**
         * Scans the current card list and smooth-scrolls to the last K11 card whose member matches
         * the endpoint, because a later match overwrites an earlier one. If no card matches, or
         * the card list is empty, it scrolls to 0. Example: cards [GENERAL, AK_FREE, AK_STUDENT]
         * with type AK match indices 1 and 2, so it scrolls to 2.
         */
        private fun scrollToCardType(fragment: MemberClubMemberK11Fragment, type: MemberClubEndPointK11) {
            val cardList = fragment.binding.rvCardList
            var position = 0
            // Reads the LiveData value once; orEmpty turns a null value into an empty list, so the
            // scan finds nothing and the list scrolls to position 0.
            fragment.viewModel.memberCardLiveData.value.orEmpty().also { cards ->
                cards.forEachIndexed { index, card ->
                    if (card is MemberCard.K11) {
                        when (type) {
                            MemberClubEndPointK11.GENERAL -> {
                                // All five Member_ tiers count as the GENERAL card, so any one of
                                // them can be the target.
                                when (card.member) {
                                    is K11Member.Member_GENERAL,
                                    is K11Member.Member_GOLD,
                                    is K11Member.Member_PLATINUM,
                                    is K11Member.Member_BLACK,
                                    is K11Member.Member_BV -> {
                                        position = index
                                    }
                                    else -> {}
                                }
                            }
                            MemberClubEndPointK11.AK -> {
                                when (card.member) {
                                    is K11Member.AK_FREE,
                                    is K11Member.AK_INDIVIDUAL,
                                    is K11Member.AK_STUDENT -> {
                                        position = index
                                    }
                                    else -> {}
                                }
                            }
                            MemberClubEndPointK11.KLS83 -> {
                                if (card.member is K11Member.KLS83) {
                                    position = index
                                }
                            }
                            MemberClubEndPointK11.GENTRY_CLUB -> {
                                if (card.member is K11Member.GentryClub) {
                                    position = index
                                }
                            }
                            MemberClubEndPointK11.ATELIER -> {
                                if (card.member is K11Member.Atelier) {
                                    position = index
                                }
                            }
                            else -> {}
                        }
                    }
                }
            }
            cardList.smoothScrollToPosition(position)
        }
    }

    /**
     * Index of the card that last came fully into view when scrolling stopped. Only the scroll
     * listener writes it, and only with a value of 0 or more. updateCurrentCard and
     * fadeInBirthdayBg read it to pick the current card.
     */
    var scrollPosition = 0

    /**
     * Read fresh from MemberClubMemberK11ThemeModel on every access, so onLanguageUpdate picks up
     * the current theme. The view model receives the value once, when Koin creates it through
     * parametersOf.
     */
    private val theme: MemberClubMemberK11ThemeModel
        get() = MemberClubMemberK11ThemeModel.theme
    val viewModel by viewModel<MemberClubMemberK11ViewModel> { parametersOf(this.theme) }

    /**
     * Checked again on every read, so the analytics page id follows the login state at the time of
     * the read.
     */
    override val screenCategoryPageId: String
        get() = if (OneLoginUserManager.isLogin()) "K11-Member-One-Login" else "K11-Member"

    override val screenName: String
        get() = if (OneLoginUserManager.isLogin()) "K11-Member-KLUB11-One-Login" else "K11-Member-KLUB11"

    override val screenLocation: String
        get() = AppStyle.K11.screenLocation

    override fun layout(): Int {
        return R.layout.fragment_member_club_member_k11
    }

    /**
     * binding is used only after super.onCreateView returns. The data-binding variables model and
     * theme are set before the view is handed back.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.model = viewModel
        binding.theme = theme
        return view
    }

    override fun observe() {
        super.observe()
        // Reacts only while the home page type is Member and changedToMePage is false; in every
        // other case the tap is ignored.
        activityViewModel.onClickMeEvent.observe(viewLifecycleOwner) {
            if (activityViewModel.curHomePageType.value != HomePageType.Member) return@observe
            if (activityViewModel.changedToMePage) return@observe
            fadeInLayoutContent()
            viewModel.onClickBottomMe()
        }
        viewModel.contentItemsLiveData.observe(viewLifecycleOwner) {
            // If the content adapter is not installed yet, the list is ignored rather than stored.
            // Any later emission sets the list again.
            val adapter = binding.rvContentList.adapter as? MemberClubMemberContentK11Adapter ?: return@observe
            adapter.setList(it)
        }
        viewModel.memberCardLiveData.observe(viewLifecycleOwner) { cards ->
            val adapter = binding.rvCardList.adapter as? MemberCardAdapter ?: return@observe
            adapter.setList(cards)
        }
        // A change to the member detail rebuilds the content for the card at scrollPosition.
        viewModel.isChangedMemberDetail.observe(viewLifecycleOwner) {
            updateCurrentCard()
        }
        // Null user values are skipped, so logging out does not clear the layout through this
        // path.
        K11UserManager.userLiveData.observe(viewLifecycleOwner) { user ->
            if (user == null) return@observe
            viewModel.updateLayout(user)
        }
        ALUserManager.userLiveData.observe(viewLifecycleOwner) { user ->
            if (user == null) return@observe
            viewModel.updateIsShowKDPLayout()
        }
        viewModel.onClickKDollarEvent.observe(viewLifecycleOwner) {
            // Most routes below use AppStyle.K11 together with the mall code of the activity
            // bundle.
            routeToPage(AnyPageAppBundle(AppStyle.K11, activityViewModel.bundle.mallCode, PageCode.K11_MY_KLUB_POINT))
        }
        viewModel.onClickUseKDollarEvent.observe(viewLifecycleOwner) {
            analyticsTracker.logEvent("use_kdollar_attempt", UseKDollarLogParams)
            routeToPage(AnyPageAppBundle(AppStyle.K11, activityViewModel.bundle.mallCode, PageCode.K11_USE_K_DOLLAR))
        }
        viewModel.onClickSpendingEvent.observe(viewLifecycleOwner) {
            routeToPage(AnyPageAppBundle(AppStyle.K11, activityViewModel.bundle.mallCode, PageCode.K11_MY_HISTORY_TRANSACTION_RECORD))
        }
        viewModel.onClickScanReceiptsEvent.observe(viewLifecycleOwner) { model ->
            logFunctionClick(model.logButtonName)
            routeToPage(
                RegisterSpendingBundle(
                    AppStyle.K11,
                    activityViewModel.bundle.mallCode,
                    RegisterSpendingEndPoint.Main()
                )
            )
        }
        viewModel.onClickMyWalletEvent.observe(viewLifecycleOwner) { model ->
            logFunctionClick(model.logButtonName)
            // This global flag chooses between two destinations: the coupon activity or the
            // redemption page of the wallet.
            if (GlobalOneAppData.loyaltyPlusCrmEnable) {
                routeToPage(
                    K11CouponActivityBundle(
                        AppStyle.K11,
                        activityViewModel.bundle.mallCode,
                        PageCode.K11_MY_COUPON
                    )
                )
            } else {
                routeToPage(
                    AnyPageAppBundle(
                        AppStyle.K11,
                        activityViewModel.bundle.mallCode,
                        PageCode.K11_MY_WALLET_MY_REDEMPTION
                    )
                )
            }
        }
        // This route uses AppStyle.KDP and the application's own mall code, not the activity
        // bundle's. It passes requestCode 1041, which onActivityResult matches to refresh the
        // instant-earn row.
        viewModel.onClickInstantEarnCards.observe(viewLifecycleOwner) { model ->
            logFunctionClick(model.logButtonName)
            routeToPage(
                KdpInstantEarnBundle(
                    AppStyle.KDP,
                    MallCode.getMallCodeByAppApplication(),
                    PageCode.KDP_INSTANT_EARN,
                    KdpInstantEarnEntryPoint.KdpMemberHome,
                    KdpInstantEarnEndPoint.Preloading,
                    requestCode = 1041
                )
            )
        }
        viewModel.onClickRewardsEvent.observe(viewLifecycleOwner) { model ->
            logFunctionClick(model.logButtonName)
            routeToPage(AnyPageAppBundle(AppStyle.K11, activityViewModel.bundle.mallCode, PageCode.K11_KLUB_REWARD_LIST))
        }
        viewModel.onClickKLUBPrivilegesEvent.observe(viewLifecycleOwner) { model ->
            logFunctionClick(model.logButtonName)
            routeToPage(AnyPageAppBundle(AppStyle.K11, activityViewModel.bundle.mallCode, PageCode.K11_KLUB_PRIVILEGES))
        }
        viewModel.onClickKlsPrivilegesEvent.observe(viewLifecycleOwner) { model ->
            logFunctionClick(model.logButtonName)
            routeToPage(AnyPageAppBundle(AppStyle.KLS83, activityViewModel.bundle.mallCode, PageCode.KLS83_STAFF_PRIVILEGE))
        }
        viewModel.onClickTransactionHistoryEvent.observe(viewLifecycleOwner) { model ->
            logFunctionClick(model.logButtonName)
            routeToPage(AnyPageAppBundle(AppStyle.K11, activityViewModel.bundle.mallCode, PageCode.K11_MY_HISTORY_TRANSACTION_RECORD))
        }
        viewModel.onClickBookmarksEvent.observe(viewLifecycleOwner) { model ->
            logFunctionClick(model.logButtonName)
            routeToPage(AnyPageAppBundle(AppStyle.K11, activityViewModel.bundle.mallCode, PageCode.K11_BOOKMARK_LIST))
        }
        viewModel.onClickEditProfileEvent.observe(viewLifecycleOwner) { model ->
            logFunctionClick(model.logButtonName)
            // The view model is told before the navigation starts.
            viewModel.openEditProfile()
            routeToPage(
                bundle = MembershipBundle(
                    appStyle = AppStyle.K11,
                    mallCode = activityViewModel.bundle.mallCode,
                    endPoint = MembershipEndPoint.getMembershipEndPoint(AppStyle.K11),
                    entryPoint = MembershipEntryPoint.Normal(),
                    navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                )
            )
        }
        viewModel.onClickGentryClubPrivilegesEvent.observe(viewLifecycleOwner) { model ->
            logFunctionClick(model.logButtonName)
            routeToPage(
                AnyPageAppBundle(
                    AppStyle.K11,
                    activityViewModel.bundle.mallCode,
                    PageCode.K11_GENTRY_CLUB_PRIVILEGE_LIST
                )
            )
        }
        viewModel.onClickTheLoungeEvent.observe(viewLifecycleOwner) { model ->
            logFunctionClick(model.logButtonName)
            routeToPage(
                AnyPageAppBundle(
                    AppStyle.K11,
                    activityViewModel.bundle.mallCode,
                    PageCode.K11_GENTRY_CLUB_FACILITY_LIST
                )
            )
        }
        viewModel.onClickK11AtelierPrivilegesEvent.observe(viewLifecycleOwner) { model ->
            logFunctionClick(model.logButtonName)
            routeToPage(
                AnyPageAppBundle(
                    AppStyle.K11,
                    activityViewModel.bundle.mallCode,
                    PageCode.K11_ATELIER_TENANT_PRIVILEGE_LIST
                )
            )
        }
        // The web-view routes for the Academy, KULTURE11 and workshops events differ only in
        // initLink. Each one builds the web-view theme from the same style and type it passes as
        // type.
        viewModel.onClickK11AtelierAcademyEvent.observe(viewLifecycleOwner) { model ->
            logFunctionClick(model.logButtonName)
            val appStyle = AppStyle.K11
            val type = WebViewType.WITH_CONTROLLER_AND_HEADER
            routeToPage(
                WebViewBundle(
                    appStyle = appStyle,
                    mallCode = activityViewModel.bundle.mallCode,
                    pageCode = PageCode.WEBVIEW,
                    args = WebViewFragmentArgument(
                        theme = getWebViewTheme(appStyle, type),
                        enterStyle = NavigationEnterStyle.LeftInLeftOut,
                        initLink = GlobalWebsite.k11AtelierAcademy,
                        type = type
                    )
                )
            )
        }
        viewModel.onClickK11ArtistKlubPrivilegesEvent.observe(viewLifecycleOwner) { model ->
            logFunctionClick(model.logButtonName)
            routeToPage(AnyPageAppBundle(AppStyle.K11, activityViewModel.bundle.mallCode, PageCode.K11_AK_PRIVILEGES))
        }
        viewModel.onClickKULTURE11Event.observe(viewLifecycleOwner) { model ->
            logFunctionClick(model.logButtonName)
            val appStyle = AppStyle.K11
            val type = WebViewType.WITH_CONTROLLER_AND_HEADER
            routeToPage(
                WebViewBundle(
                    appStyle = appStyle,
                    mallCode = activityViewModel.bundle.mallCode,
                    pageCode = PageCode.WEBVIEW,
                    args = WebViewFragmentArgument(
                        theme = getWebViewTheme(appStyle, type),
                        enterStyle = NavigationEnterStyle.LeftInLeftOut,
                        initLink = GlobalWebsite.KULTURE11,
                        type = type
                    )
                )
            )
        }
        viewModel.onClickWorkshopsEvent.observe(viewLifecycleOwner) { model ->
            logFunctionClick(model.logButtonName)
            val appStyle = AppStyle.K11
            val type = WebViewType.WITH_CONTROLLER_AND_HEADER
            routeToPage(
                WebViewBundle(
                    appStyle = appStyle,
                    mallCode = activityViewModel.bundle.mallCode,
                    pageCode = PageCode.WEBVIEW,
                    args = WebViewFragmentArgument(
                        theme = getWebViewTheme(appStyle, type),
                        enterStyle = NavigationEnterStyle.LeftInLeftOut,
                        initLink = GlobalWebsite.workshops,
                        type = type
                    )
                )
            )
        }
        viewModel.onClickArtHappeningsEvent.observe(viewLifecycleOwner) { model ->
            logFunctionClick(model.logButtonName)
            routeToPage(AnyPageAppBundle(AppStyle.K11, activityViewModel.bundle.mallCode, PageCode.K11_AK_ART_HAPPENINGS))
        }
        viewModel.onClickApplyPromoCode.observe(viewLifecycleOwner) { model ->
            logFunctionClick(model.logButtonName)
            routeToPage(AnyPageAppBundle(AppStyle.K11, activityViewModel.bundle.mallCode, PageCode.K11_PROMOTION_CODE_APPLY))
        }
        // Unlike the LiveData observers, this subscription is not tied to viewLifecycleOwner. It
        // is kept in compositeDisposable instead.
        val disposable: Disposable = OneAppLanguageManager.onLanguageUpdateSubject
            .subscribe { onLanguageUpdate() }
        compositeDisposable.add(disposable)
        viewModel.onClickBindEvent.observe(viewLifecycleOwner) {
            analyticsTracker.logEvent("kdp_connect_bu_click", OneLoginBindLogParams)
            routeToPage(
                OneLoginBundle(
                    AppStyle.K11,
                    MallCode.getMallCodeByAppApplication(),
                    PageCode.ONE_LOGIN_KDP_BINDING_FLOW,
                    entryPoint = OneLoginEntryPoint.Normal(),
                    OneLoginEndPoint.KDPBindingFlow(
                        OneLoginPurpose.K11
                    )
                )
            )
        }
        viewModel.onClickOneLoginEvent.observe(viewLifecycleOwner) {
            routeToPage(
                OneLoginBundle(
                    AppStyle.K11,
                    MallCode.getMallCodeByAppApplication(),
                    PageCode.ONE_LOGIN_MEMBER_CENTER_OVERVIEW,
                    entryPoint = OneLoginEntryPoint.Normal(),
                    OneLoginEndPoint.MembershipsOverview(OneLoginPurpose.K11, false)
                )
            )
        }
        // Any change to the CIAM user, including null, asks the view model to update.
        OneLoginUserManager.ciamUserLiveData.observe(viewLifecycleOwner) {
            viewModel.updateCIAMUser()
        }
    }

    /**
     * Sets up the card list: adapter, layout manager, page snapping, centring decoration and a
     * scroll listener. It also installs the content adapter that the observers in observe look
     * for.
     */
    private fun setupCardList() {
        fadeInLayoutContent()
        binding.rvCardList.apply {
            layoutManager = MemberCardLayoutManager(context)
            adapter = MemberCardAdapter(object : MemberCardAdapter.OnClickListener {
                // Only K11 cards open an about page. Because the when below is an expression on
                // the member, Kotlin makes it cover every member type, so a new type must be
                // mapped here before the code compiles.
                override fun onClickInfo(memberCard: MemberCard) {
                    if (memberCard is MemberCard.K11) {
                        routeToPage(
                            AnyPageAppBundle(
                                AppStyle.K11,
                                activityViewModel.bundle.mallCode,
                                when (memberCard.member) {
                                    is K11Member.Member_GENERAL,
                                    is K11Member.Member_GOLD,
                                    is K11Member.Member_PLATINUM,
                                    is K11Member.Member_BLACK,
                                    is K11Member.Member_BV -> {
                                        PageCode.K11_ABOUT_KLUB11
                                    }
                                    is K11Member.GentryClub -> {
                                        PageCode.K11_ABOUT_GENTRY_CLUB
                                    }
                                    is K11Member.Atelier -> {
                                        PageCode.K11_ABOUT_ATELIER
                                    }
                                    is K11Member.AK_FREE,
                                    is K11Member.AK_INDIVIDUAL,
                                    is K11Member.AK_STUDENT -> {
                                        PageCode.K11_ABOUT_AK
                                    }
                                    is K11Member.KLS83 -> {
                                        PageCode.K11_ABOUT_KLS83
                                    }
                                }
                            )
                        )
                    }
                }

                // Opens the QR switcher with the activity bundle's app style, not a fixed K11
                // style, whatever card was tapped.
                override fun onClickQRCode(memberCard: MemberCard) {
                    routeToPage(
                        KDPQRCodeBundle(
                            activityViewModel.bundle.appStyle,
                            activityViewModel.bundle.mallCode,
                            PageCode.MEMBER_QR_CODE,
                            KDPQRCodeEndPoint.QRSwitcher(
                                OneAppQRCodeEntryPoint.K11
                            )
                        )
                    )
                }
            })
            // PagerSnapHelper makes each fling settle on a single card, so one card is fully
            // visible when scrolling stops.
            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(this)
            addItemDecoration(MemberCardAdapter.ItemCenterDecoration())
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val adapter = binding.rvCardList.adapter as? MemberCardAdapter ?: return
                    // With zero or one card, scrolling never changes the content or starts the
                    // fades.
                    if (adapter.itemCount <= 1) return
                    val layoutManager = recyclerView.layoutManager as? MemberCardLayoutManager
                    // NO_POSITION is used when the layout manager is not a MemberCardLayoutManager
                    // or when no item is fully visible. In that case the idle branch skips its
                    // update.
                    val position = layoutManager?.findFirstCompletelyVisibleItemPosition() ?: RecyclerView.NO_POSITION
                    when (newState) {
                        // The idle and dragging branches work as a pair. Dragging fades the
                        // content and the birthday background out, and settling on a card fades
                        // them back in for that card. If scrolling stops with no fully visible
                        // card, both stay faded out.
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            println("SCROLL_STATE_IDLE")
                            if (position >= 0) {
                                scrollPosition = position
                                updateCurrentCard()
                                fadeInBirthdayBg()
                            }
                        }
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            println("SCROLL_STATE_DRAGGING")
                            fadeOutLayoutContent()
                            fadeOutBirthdayBg()
                        }
                        RecyclerView.SCROLL_STATE_SETTLING -> {
                            println("SCROLL_STATE_SETTLING")
                        }
                    }
                }
            })
        }
        binding.rvContentList.adapter = MemberClubMemberContentK11Adapter()
    }

    /**
     * Restarts a 500 ms fade-in of the content, then asks the view model for the content of the
     * card at scrollPosition. If the adapter is missing or gives no item, only the fade runs.
     */
    private fun updateCurrentCard() {
        if (scrollPosition >= 0) {
            val adapter = binding.rvCardList.adapter as? MemberCardAdapter
            val item = adapter?.getItem(scrollPosition)
            // The running animation is cancelled and alpha is reset to 0 first, so each call
            // starts a full fade from transparent. Without this, a fade-out still in progress
            // could continue.
            binding.layoutContent.animate().cancel()
            binding.layoutContent.alpha = 0f
            binding.layoutContent.animate().alpha(1f).setDuration(500).start()
            if (item != null) {
                viewModel.updateContentByScrollingCard(item)
            }
        }
    }

    /**
     * The fade-in and fade-out below cancel the current animation and set a fixed starting alpha
     * first, so calling them quickly in turn always leaves the view at the end state of the last
     * call.
     */
    fun fadeInBirthdayBg() {
        if (scrollPosition >= 0) {
            binding.vBirthdayBg.animate().cancel()
            binding.vBirthdayBg.alpha = 0f
            binding.vBirthdayBg.animate().alpha(1f).setDuration(500).start()
        }
    }

    fun fadeOutBirthdayBg() {
        binding.vBirthdayBg.animate().cancel()
        binding.vBirthdayBg.alpha = 1f
        binding.vBirthdayBg.animate().alpha(0f).setDuration(500).start()
    }

    /**
     * The fade-in runs for 1000 ms, twice as long as the 500 ms fade-out and card-change fade. It
     * is used on first setup, when the tab changes and when Me is tapped again.
     */
    private fun fadeInLayoutContent() {
        binding.layoutContent.animate().cancel()
        binding.layoutContent.alpha = 0f
        binding.layoutContent.animate().alpha(1f).setDuration(1000).start()
    }

    private fun fadeOutLayoutContent() {
        binding.layoutContent.animate().cancel()
        binding.layoutContent.alpha = 1f
        binding.layoutContent.animate().alpha(0f).setDuration(500).start()
    }

    /**
     * Applies the new theme to the binding, lets the view model update its text, then rebuilds the
     * current card's content.
     */
    private fun onLanguageUpdate() {
        binding.theme = theme
        viewModel.onLanguageUpdate()
        updateCurrentCard()
    }

    fun afterChangedTab() {
        fadeInLayoutContent()
        viewModel.afterChangedTab()
    }

    /**
     * Posts on the card list with a 300 ms delay rather than scrolling at once. The companion
     * helper reads the card list as it is when the callback runs.
     */
    fun onActionFromEndPoint(type: MemberClubEndPointK11) {
        binding.rvCardList.postDelayed({ Companion.scrollToCardType(this, type) }, 300)
    }

    /**
     * viewModel.init runs before setupCardList installs the adapters.
     */
    override fun afterView() {
        super.afterView()
        viewModel.init()
        setupCardList()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onViewPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onViewResume()
    }

    /**
     * Sends one analytics event with the card type of the card shown now. card_type is passed as
     * null when no card is showing or the card has no member.
     */
    private fun logFunctionClick(cardFaceButton: String) {
        analyticsTracker.logEvent("gen_mbr_func_click") {
            putParamString("screen_location", AppStyle.K11.screenLocation)
            putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
            putParamString("membership_type", "K11")
            putParamString("card_type", viewModel.showingMemberCard?.member?.firebaseCardTypeName)
            putParamString("card_face_button", cardFaceButton)
            putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.appLocation)
        }
    }

    /**
     * Only the refresh result code for the instant-earn request reloads its row. Other result
     * codes and other request codes do nothing here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1041 is the request code passed to the instant earn page
        when (requestCode) {
            1041 -> {
                when (resultCode) {
                    KdpInstantEarnBundle.REQUEST_RESULT_CODE_REFRESH -> {
                        viewModel.refreshInstantEarnRow()
                    }
                }
            }
        }
    }
}
