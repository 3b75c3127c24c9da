/*
 * Builds the KDP member home screen: a swipeable carousel of member cards, a content list for the
 * card in focus, a partner list and many buttons that open other KDP pages. onCreateView hands the
 * ViewModel, theme and action bar models to data binding. afterView attaches the adapters and
 * starts the ViewModel, and observe connects its LiveData to those adapters and to page routes.
 * Swiping the carousel sets cardPosition, which updateCardContent sends to the ViewModel so the
 * content below matches the card in focus. Back presses close the hosting KDP activity instead of
 * popping this fragment.
 */
package com.valmera.projectsea.home.memberclub.member.kdp

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.general.qrcode.KDPQRCodeBundle
import com.valmera.projectsea.base.bundle.general.qrcode.KDPQRCodeEndPoint
import com.valmera.projectsea.base.bundle.kdp_pointconversion_citi.KDPPointConversionBundle
import com.valmera.projectsea.base.bundle.kdp_pointconversion_citi.KDPPointConversionEndPoint
import com.valmera.projectsea.base.bundle.kdpapp.KdpAppActivityBundle
import com.valmera.projectsea.base.bundle.kdpapp.KdpAppActivityEndPoint
import com.valmera.projectsea.base.bundle.kdpinstantearn.KdpInstantEarnBundle
import com.valmera.projectsea.base.bundle.kdpinstantearn.KdpInstantEarnEndPoint
import com.valmera.projectsea.base.bundle.kdpinstantearn.KdpInstantEarnEntryPoint
import com.valmera.projectsea.base.bundle.membership.kdp.KDPMembershipBundle
import com.valmera.projectsea.base.bundle.membership.kdp.KDPMembershipEndPoint
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.deeplink.outbound.KDPWhatsappDeepLinkHandler
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.OneAppQRCodeEntryPoint
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel
import com.valmera.projectsea.base.utils.gone
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.show
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.home.MemberClubKDPActivity
import com.valmera.projectsea.home.MemberClubKDPRoutine
import com.valmera.projectsea.home.R
import com.valmera.projectsea.home.databinding.FragmentMemberClubMemberKdpOriginalBinding
import com.valmera.projectsea.home.memberclub.card.MemberCard
import com.valmera.projectsea.home.memberclub.card.MemberCardAdapter
import com.valmera.projectsea.home.memberclub.card.MemberCardLayoutManager
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MemberClubMemberKDPOriginalFragment :
    BaseFragment<FragmentMemberClubMemberKdpOriginalBinding>() {

    /**
     * Index of the card whose content is shown. It starts at 0 and changes only when scrolling
     * stops on a fully visible card, so a negative value never reaches it from the scroll
     * listener.
     */
    private var cardPosition: Int = 0
    /**
     * Lets onResume skip its first call, so onViewResume runs only when the user comes back to
     * this screen. It becomes false after the first resume and stays false.
     */
    private var isFirstResume = true
    private val whatsappHandler: KDPWhatsappDeepLinkHandler by inject()

    /**
     * A getter, so each read returns originalTheme again. The same theme goes to the ViewModel's
     * parameters and to binding.theme, which keeps both in step.
     */
    private val themeModel: MemberClubMemberKDPThemeModel
        get() = MemberClubMemberKDPThemeModel.originalTheme
    /**
     * The left action bar button calls onBackClick, which closes the whole KDP activity rather
     * than going back one page.
     */
    private val actionbarModelLazy = lazy {
        OneAppTextBtnActionBarDisplayModel(
            iconSize = OneAppActionBarIconSize.size40x40,
            strictLeftButtonClick = {
                onBackClick()
            },
            bundleIdBtnStart1 = "button_general_back"
        )
    }
    private val actionbarModel by actionbarModelLazy
    /**
     * Built lazily, so the drawable and colour lookups happen on first use in onCreateView.
     */
    private val actionbarThemeModelLazy = lazy {
        OneAppTextBtnActionBarThemeModel(
            Style1.heading3,
            Style1.buttonText,
            AssetFile.Image("K11oneapp_gen_back"),
            AssetFile.Image("K11oneapp_gen_kdp_tab"),
            R.color.alphabet_background_color
        )
    }
    private val actionbarThemeModel by actionbarThemeModelLazy
    /**
     * The parameters call requireContext(), which throws if the fragment is not attached. The
     * ViewModel must therefore first be read after attach, and onCreateView is its first reader
     * here.
     */
    private val viewModelLazy = viewModel<MemberClubMemberKDPOriginalViewModel> {
        parametersOf(themeModel, requireContext())
    }
    val fragmentViewModel by viewModelLazy

    override val screenLocation: String
        get() = AppStyle.KDP.screenLocation
    override val screenCategoryPageId = "kdp-member"
    override val screenName = "kdp-member-home"

    override fun layout() = R.layout.fragment_member_club_member_kdp_original

    /**
     * When the host is any other activity, the cast gives null and nothing is closed.
     */
    private fun closeKdpActivity() {
        (requireActivity() as? MemberClubKDPActivity)?.let {
            MemberClubKDPRoutine.close(it)
        }
    }

    private fun openKDollarBalance() {
        routeToPage(
            AnyPageAppBundle(
                pageCode = PageCode.KDP_USE_K_DOLLAR_BALANCE
            )
        )
    }

    /**
     * The adapters must exist before the ViewModel publishes data. Each observer finds its adapter
     * through an as? cast and drops the update when no adapter of that type is attached.
     */
    override fun afterView() {
        super.afterView()

        setupContentLists()
        fragmentViewModel.init()
    }

    /**
     * Reads the card at cardPosition from the carousel adapter and restarts a 500 ms fade-in of
     * the content. The fade-in runs even when no card is found. Cancelling first stops a fade-out
     * still running from the drag, so it cannot fight the new animation. The ViewModel is asked to
     * swap the content only when a card is found.
     */
    private fun updateCardContent() {
        if (cardPosition >= 0) {
            val card =
                (binding.rvCardList.adapter as? MemberCardAdapter)?.getItem(cardPosition)
            binding.layoutContent.animate().cancel()
            binding.layoutContent.apply {
                alpha = 0F
                animate().alpha(1.0F).setDuration(500L).start()
            }
            card?.let {
                fragmentViewModel.updateContentByScrollingCard(it)
            }
        }
    }

    /**
     * Starts a 1000 ms fade-in of the content area, then sets up the carousel, the content list,
     * the partner list and the partner "view all" link.
     */
    private fun setupContentLists() {
        fadeInContent()
        binding.rvCardList.apply {
            layoutManager = MemberCardLayoutManager(this.context)
            // Both click handlers act only on MemberCard.KDP. Taps on any other card type are
            // ignored.
            adapter = MemberCardAdapter(object : MemberCardAdapter.OnClickListener {

                override fun onClickQRCode(memberCard: MemberCard) {
                    if (memberCard is MemberCard.KDP) {
                        this@MemberClubMemberKDPOriginalFragment.routeToPage(
                            KDPQRCodeBundle(
                                AppStyle.KDP,
                                MallCode.mallCodeByAppApplication,
                                PageCode.MEMBER_QR_CODE,
                                KDPQRCodeEndPoint.QRSwitcher(OneAppQRCodeEntryPoint.KDP)
                            )
                        )
                    }
                }

                override fun onClickInfo(memberCard: MemberCard) {
                    if (memberCard is MemberCard.KDP) {
                        this@MemberClubMemberKDPOriginalFragment.routeToPage(
                            AnyPageAppBundle(
                                AppStyle.KDP,
                                MallCode.mallCodeByAppApplication,
                                PageCode.KDP_ABOUT_KDP
                            )
                        )
                    }
                }
            })
            PagerSnapHelper().attachToRecyclerView(this)
            addItemDecoration(MemberCardAdapter.ItemCenterDecoration())
            // Syncs the content with the card the carousel settles on. States 0, 1 and 2 are
            // RecyclerView's idle, dragging and settling constants. Example: dragging from card 0
            // to card 1 fades the content out (1). Settling does nothing (2). Idle finds position
            // 1, so cardPosition becomes 1 and card 1's content fades in (0).
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    val adapterItemCount =
                        (binding.rvCardList.adapter as? MemberCardAdapter)?.itemCount ?: 0
                    // With zero or one card nothing can change, so scrolling does not fade or
                    // reload content.
                    if (adapterItemCount <= 1) {
                        return
                    }

                    val layoutManager =
                        recyclerView.layoutManager as? MemberCardLayoutManager
                    // This is -1 when the layout manager is not a MemberCardLayoutManager or no
                    // card is fully visible. Idle then leaves cardPosition and the content as they
                    // are.
                    val centerPosition =
                        layoutManager?.findFirstCompletelyVisibleItemPosition() ?: -1
                    when (newState) {
                        0 -> {
                            println("SCROLL_STATE_IDLE")
                            if (centerPosition >= 0) {
                                cardPosition = centerPosition
                                updateCardContent()
                            }
                        }
                        1 -> {
                            println("SCROLL_STATE_DRAGGING")
                            fadeOutContent()
                        }
                        2 -> {
                            println("SCROLL_STATE_SETTLING")
                        }
                    }
                }
            })
        }

        binding.rvContentList.apply {
            adapter = MemberClubMemberContentKDPAdapter()
        }

        binding.rvPartnerList.apply {
            adapter = MemberClubMemberPartnerKDPAdapter(object :
                MemberClubMemberPartnerKDPAdapter.ItemOnClickListener {
                override fun onClick(item: MemberClubMemberPartnerKDPItem) {
                    // Partners with an empty id are not clickable, because the detail page needs
                    // the id.
                    if (item.partnerId.isNotEmpty()) {
                        this@MemberClubMemberKDPOriginalFragment.routeToPage(
                            KdpAppActivityBundle(
                                PageCode.KDP_APP_MERCHANT_BRAND_DETAIL,
                                kdpAppActivityEndPoint = KdpAppActivityEndPoint.MerchantDetail(item.partnerId)
                            )
                        )
                    }
                }
            })
        }

        binding.tvPartnerViewall.onSingleClick {
            this@MemberClubMemberKDPOriginalFragment.routeToPage(
                KdpAppActivityBundle(PageCode.KDP_APP_MERCHANT_LANDING)
            )
        }
    }

    /**
     * Cancelling before setting alpha makes the fade always start at 0, even if a fade-out was
     * still running.
     */
    private fun fadeInContent() {
        binding.layoutContent.animate().cancel()
        binding.layoutContent.apply {
            alpha = 0F
            animate().alpha(1.0F).setDuration(1000L).start()
        }
    }

    /**
     * Mirror of fadeInContent, starting from fully opaque and lasting 500 ms. It is called when a
     * drag begins.
     */
    private fun fadeOutContent() {
        binding.layoutContent.animate().cancel()
        binding.layoutContent.apply {
            alpha = 1F
            animate().alpha(0F).setDuration(500L).start()
        }
    }

    /**
     * Connects each ViewModel stream to a view update or a page route. Most click events also log
     * the button's name and id, taken from the event payload, through logButtonClick.
     */
    override fun observe() {
        super.observe()

        fragmentViewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.KDP) {})

        // After new content arrives, the scroll view jumps back to the top so the new card's
        // content is seen from its start.
        fragmentViewModel.contentItemsLiveData.observe(viewLifecycleOwner) {
            (binding.rvContentList.adapter as? MemberClubMemberContentKDPAdapter)?.submitList(it)
            binding.vScrollContent.scrollTo(0, 0)
        }
        fragmentViewModel.memberCardLiveData.observe(viewLifecycleOwner) {
            (binding.rvCardList.adapter as? MemberCardAdapter)?.setList(it)
        }
        fragmentViewModel.partnerItemsLiveData.observe(viewLifecycleOwner) {
            (binding.rvPartnerList.adapter as? MemberClubMemberPartnerKDPAdapter)?.setList(it)
        }

        // A null user is ignored, so the layout keeps its last user data.
        fragmentViewModel.userLiveData.observe(viewLifecycleOwner) { kdpUser ->
            if (kdpUser != null) {
                fragmentViewModel.updateLayout(kdpUser)
            }
        }
        // Both this balance and the shared balance in KDPUserManager trigger the same point layout
        // refresh. The context check skips the refresh when the fragment is detached.
        fragmentViewModel.kDollarBalanceLiveData.observe(viewLifecycleOwner) {
            context?.let { context ->
                fragmentViewModel.updateLayoutPoint(context)
            }
        }
        // The point balance request is sent only after the user call reports success. A false
        // value does nothing.
        fragmentViewModel.isUserApiSuccessLiveData.observe(viewLifecycleOwner) { success ->
            if (success) {
                fragmentViewModel.getMemberPointBalanceApi()
            }
        }
        KDPUserManager.getPointBalanceLiveData().observe(viewLifecycleOwner) {
            context?.let { context ->
                fragmentViewModel.updateLayoutPoint(context)
            }
        }

        fragmentViewModel.onClickUseKDollarEvent.observe(viewLifecycleOwner) {
            this.routeToPage(
                AnyPageAppBundle(
                    pageJsonKey =
                    PageCode.KDP_USE_K_DOLLAR.jsonKey
                )
            )
        }
        fragmentViewModel.onClickTopUpKDollarEvent.observe(viewLifecycleOwner) {
            // Top-up clicks log their own "topup_click" event instead of the shared button-click
            // event.
            this.analyticsTracker.logEvent("topup_click") {
                putParamString("screen_location", AppStyle.KDP.screenLocation)
                putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.appLocation)
            }
            this.routeToPage(AnyPageAppBundle(pageCode = PageCode.KD_TOP_UP))
        }
        // Opens the conversion listing with MallCode.Empty, unlike most routes here, which pass
        // the app's or the current location's mall code.
        fragmentViewModel.onClickPointConversion.observe(viewLifecycleOwner) {
            this.logButtonClick(it.logButtonName, it.logButtonId)
            this.routeToPage(
                KDPPointConversionBundle(
                    AppStyle.KDP,
                    MallCode.Empty,
                    PageCode.KDP_CONVERSION_LIST,
                    KDPPointConversionEndPoint.Listing,
                    NavigationEnterStyle.LeftInLeftOut
                )
            )
        }
        fragmentViewModel.onClickRedemptionCodeEvent.observe(viewLifecycleOwner) {
            this.logButtonClick(it.logButtonName, it.logButtonId)
            this.routeToPage(AnyPageAppBundle(pageCode = PageCode.KDP_REDEEM_CODE))
        }
        fragmentViewModel.onClickOffersEvent.observe(viewLifecycleOwner) {
            this.logButtonClick(it.logButtonName, it.logButtonId)
            this.routeToPage(KdpAppActivityBundle(PageCode.KDP_APP_OFFER_LANDING))
        }
        fragmentViewModel.onClickKDolldarHistoryEvent.observe(viewLifecycleOwner) {
            this.logButtonClick(it.logButtonName, it.logButtonId)
            this.routeToPage(
                AnyPageAppBundle(
                    AppStyle.KDP,
                    GlobalOneAppData.curLocationMallCode,
                    PageCode.KDP_MEMBER_KD_HISTORY
                )
            )
        }
        fragmentViewModel.onClickMyWalletEvent.observe(viewLifecycleOwner) {
            this.routeToPage(
                AnyPageAppBundle(
                    AppStyle.KDP,
                    GlobalOneAppData.curLocationMallCode,
                    PageCode.KDP_MEMBER_MY_WALLET
                )
            )
        }
        fragmentViewModel.onClickLinkedMembershipEvent.observe(viewLifecycleOwner) {
            this.logButtonClick(it.logButtonName, it.logButtonId)
            routeToPage(
                KDPMembershipBundle(
                    AppStyle.KDP,
                    MallCode.mallCodeByAppApplication,
                    PageCode.KDP_LINKED_MEMBERSHIP,
                    KDPMembershipEndPoint.LinkedMembership,
                    NavigationEnterStyle.LeftInLeftOut
                )
            )
        }

        // Passes REQUEST_CODE_FROM_KDP_MEMBERSHIP, which lets onActivityResult spot the
        // instant-earn page's result and refresh the content.
        fragmentViewModel.onClickInstantEarnCards.observe(viewLifecycleOwner) {
            this.logButtonClick(it.logButtonName, it.logButtonId)
            this.routeToPage(
                KdpInstantEarnBundle(
                    AppStyle.KDP,
                    MallCode.mallCodeByAppApplication,
                    PageCode.KDP_INSTANT_EARN,
                    KdpInstantEarnEntryPoint.KdpMemberHome,
                    KdpInstantEarnEndPoint.Preloading,
                    requestCode = KdpInstantEarnBundle.REQUEST_CODE_FROM_KDP_MEMBERSHIP
                )
            )
        }


        fragmentViewModel.onClickKDollarEshop.observe(viewLifecycleOwner) {
            this.logButtonClick(it.logButtonName, it.logButtonId)
            this.routeToPage(AnyPageAppBundle(pageCode = PageCode.KD_AUCTION))
        }
        fragmentViewModel.onClickKDollarEshopMyCoupon.observe(viewLifecycleOwner) {
            this.logButtonClick(it.logButtonName, it.logButtonId)
            this.routeToPage(AnyPageAppBundle(pageCode = PageCode.KDP_MY_COUPON))
        }
        fragmentViewModel.onClickKDollarTopUpHistory.observe(viewLifecycleOwner) {
            this.logButtonClick(it.logButtonName, it.logButtonId)
            this.routeToPage(AnyPageAppBundle(pageCode = PageCode.KD_TOP_UP_HISTORY))
        }
        fragmentViewModel.onClickAboutKDollar.observe(viewLifecycleOwner) {
            this.logButtonClick(it.logButtonName, it.logButtonId)
            this.routeToPage(AnyPageAppBundle(pageCode = PageCode.KDP_ABOUT_KDP))
        }
        fragmentViewModel.onClickKDollarEvent.observe(viewLifecycleOwner) {
            this.openKDollarBalance()
        }

        // Visibility is decided once, each time observe runs. A later change in the ViewModel's
        // flag is not seen until then.
        binding.btnContactUs.root.apply {
            if (fragmentViewModel.isKDPWhatsappButtonEnabled()) {
                show()
            } else {
                gone()
            }
            setOnClickListener {
                onWhatsappClick(it)
            }
        }
    }

    private fun onWhatsappClick(view: View) {
        whatsappHandler.handleKDPWhatsappDeepLink(requireActivity())
    }

    /**
     * Logs "gen_mbr_func_click" with fixed KDP membership values and the button's name. The button
     * id is added only when idKey is not null.
     */
    private fun logButtonClick(
        nameKey: String,
        idKey: String?
    ) {
        analyticsTracker.logEvent("gen_mbr_func_click") {
            putParamString("screen_location", AppStyle.KDP.screenLocation)
            putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
            putParamString("membership_type", "KDP")
            putParamString("card_type", "KDP Member")
            putParamString("card_face_button", nameKey)
            if (idKey != null) {
                putParamString("card_face_button_id", idKey)
            }
            putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.appLocation)
        }
    }

    /**
     * The reads below are the first uses of the ViewModel and the lazy action bar models, so this
     * is where they are created. They are bound to the layout so its expressions can call into
     * them.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        binding.model = fragmentViewModel
        binding.theme = themeModel
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        binding.layoutKDollar.vLoadingDollar.setLifecycleOwner(this)
        return rootView
    }

    /**
     * Ignores the Boolean result, because the back press is always handled by closing the
     * activity.
     */
    fun onBackClick() {
        onFragmentBackPressed()
    }

    /**
     * Always closes the hosting KDP activity and reports the back press as handled, so this screen
     * is never popped on its own.
     */
    override fun onFragmentBackPressed(): Boolean {
        closeKdpActivity()
        return true
    }

    override fun onResume() {
        super.onResume()
        // Refresh only on resumes after the first one
        if (!isFirstResume) {
            fragmentViewModel.onViewResume()
        }
        isFirstResume = false
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Only the instant-earn request with a refresh result forces the content to reload. Every
     * other request code or result is passed to super and otherwise ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == KdpInstantEarnBundle.REQUEST_CODE_FROM_KDP_MEMBERSHIP) {
            if (resultCode == KdpInstantEarnBundle.REQUEST_RESULT_CODE_REFRESH) {
                // Start Force update Content Item
                fragmentViewModel.forceUpdateContentItem()
            }
        }
    }
}
