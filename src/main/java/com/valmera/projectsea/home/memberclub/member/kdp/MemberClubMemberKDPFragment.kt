/*
 * Shows the KDP member home screen, built from two view models. `MemberClubMemberKDPViewModel`
 * holds the profile, balance, partner list and shortcuts, and `KDollarHistoryViewModel` holds the
 * paged K-Dollar history. `onCreateView` attaches models to the binding, `afterView` wires the
 * views and then calls `viewModel.init`, and `observe` subscribes to LiveData. A successful user
 * load triggers the balance API, and balance changes re-run `updateLayoutPoint`. Click events from
 * the view model become `routeToPage` calls, usually after `logFunctionClick` sends an analytics
 * event. History loads further pages when scrolling nears the bottom, and back presses close the
 * on-hold overlay before leaving the member club.
 */
package com.valmera.projectsea.home.memberclub.member.kdp

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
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
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.deeplink.outbound.KDPWhatsappDeepLinkHandler
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.OneAppQRCodeEntryPoint
import com.valmera.projectsea.base.model.OneAppQRCodeSelectedType
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.gone
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.show
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.home.MemberClubKDPActivity
import com.valmera.projectsea.home.MemberClubKDPRoutine
import com.valmera.projectsea.home.R
import com.valmera.projectsea.home.databinding.FragmentMemberClubMemberKdpBinding
import com.valmera.projectsea.membership.kdp.kdollarhistory.KDollarHistoryViewModel
import kotlinx.coroutines.flow.combine
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class MemberClubMemberKDPFragment: BaseFragment<FragmentMemberClubMemberKdpBinding>() {
    companion object {
        /**
         * Chooses which fragment class to build from `GlobalOneAppData.nDollarEnabled`. When the
         * flag is false, this class is never created and `MemberClubMemberKDPOriginalFragment` is
         * returned instead.
         */
        fun create(): Fragment {
            return if (GlobalOneAppData.nDollarEnabled) {
                MemberClubMemberKDPFragment()
            } else {
                MemberClubMemberKDPOriginalFragment()
            }
        }
    }

    private val whatsappHandlerLazy: KDPWhatsappDeepLinkHandler by inject()

    override val screenName: String
        get() = "kdp-member-home"
    override val screenCategoryPageId: String
        get() = "kdp-member"
    override val screenLocation: String
        get() = AppStyle.KDP.screenLocation

    /**
     * Koin builds the view model lazily, passing the shared theme and the context. The first
     * access is in `onCreateView`, so `requireContext` runs while the fragment is attached.
     */
    private val viewModel: MemberClubMemberKDPViewModel by viewModel {
        parametersOf(getThemeModel(), requireContext())
    }

    private val historyViewModel: KDollarHistoryViewModel by viewModel()

    /**
     * Set to true before the first `onResume` so that call is skipped, since `afterView` has
     * already called `viewModel.init`. Every later resume refreshes through `onViewResume`.
     */
    private var firstResume = true

    private fun getThemeModel(): MemberClubMemberKDPThemeModel {
        return MemberClubMemberKDPThemeModel.theme
    }

    //region Layout
    override fun layout(): Int = R.layout.fragment_member_club_member_kdp

    /**
     * The base class inflates the layout and sets up `binding`, so the models can only be assigned
     * after `super.onCreateView` returns. Reading the two lazy action-bar properties here is what
     * creates them.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.model = viewModel
        binding.theme = getThemeModel()
        binding.actionbarModel = this@MemberClubMemberKDPFragment.actionbarModel
        binding.actionbarThemeModel = this@MemberClubMemberKDPFragment.actionbarThemeModel
        // Gives the loading view the fragment as its lifecycle owner, so it follows this
        // fragment's lifecycle.
        binding.layoutKDollar.vLoadingDollar.setLifecycleOwner(this@MemberClubMemberKDPFragment)
        return view
    }

    override fun afterView() {
        super.afterView()

        // `setupViews` must run before `init`, so the partner adapter and click handlers exist
        // before the view model starts loading data.
        setupViews()
        viewModel.init()
    }

    override fun onResume() {
        super.onResume()
        if (!firstResume) {
            viewModel.onViewResume()
        }
        firstResume = false
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Reacts only to the instant-earn page launched from `onClickInstantEarnCards`. When that page
     * returns the refresh result, content is reloaded; any other request or result code is
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1041 is the request code passed to the instant earn page
        if (requestCode == KdpInstantEarnBundle.REQUEST_CODE_FROM_KDP_MEMBERSHIP && resultCode == KdpInstantEarnBundle.REQUEST_RESULT_CODE_REFRESH) {
            viewModel.forceUpdateContentItem()
        }
    }
    //endregion

    //region ActionBar
    private val actionbarModel: OneAppActionBarDisplayModel by lazy {
        // Built lazily on first access from `onCreateView`. The back icon goes through the same
        // path as the system back press, and the info icon asks the view model for the About
        // event.
        OneAppActionBarDisplayModel(
            iconSize = OneAppActionBarIconSize.size40x40,
            onBackClick = { onBackClick() },
            onInfoClick = { viewModel.onClickAboutFromInfo() },
            backBtnAccessibilityHintStringKey = "button_general_back",
            infoBtnAccessibilityHintStringKey = "button_kdpMemberCentre_about"
        )
    }

    private val actionbarThemeModel: OneAppActionBarThemeModel by lazy {
        OneAppActionBarThemeModel(
            titleStyle = Style1.heading3,
            backDrawable = AssetFile.Image("K11oneapp_gen_back"),
            infoDrawable = AssetFile.Image("K11oneapp_gen_info_darkgrey"),
            kdpLogoDrawable = AssetFile.Image("K11oneapp_gen_kdp_tab_new"),
            backgroundColor = R.color.alphabet_background_color
        )
    }

    fun onBackClick() {
        onFragmentBackPressed()
    }

    /**
     * Always returns true, so the back press is never passed on. If the on-hold overlay is open,
     * only the overlay closes. Otherwise the member club closes.
     */
    override fun onFragmentBackPressed(): Boolean {
        if (binding.onHoldOverlay.isShowing()) {
            binding.onHoldOverlay.hide()
            return true
        }
        closeMemberClub()
        return true
    }
    //endregion

    //region PartnerList
    private fun setupViews() {
        // Each call resets the content alpha and fades it in again, so this is tied to view setup.
        fadeInContent()
        setupHistory()
        // A partner click routes to the merchant detail page only when `partnerId` is non-empty.
        // Items with an empty id do nothing when tapped.
        binding.rvPartnerList.adapter = MemberClubMemberPartnerKDPAdapter(object: MemberClubMemberPartnerKDPAdapter.ItemOnClickListener {
            override fun onClick(item: MemberClubMemberPartnerKDPItem) {
                if (item.partnerId.isNotEmpty()) {
                    routeToPage(
                        KdpAppActivityBundle(
                            pageCode = PageCode.KDP_APP_MERCHANT_BRAND_DETAIL,
                            kdpAppActivityEndPoint = KdpAppActivityEndPoint.MerchantDetail(item.partnerId)
                        )
                    )
                }
            }
        })
        // The three shortcuts only forward the click to their view-model objects. Navigation
        // happens later in `observe`, when the matching event fires.
        binding.shortcutPointConversion.root.onSingleClick {
            viewModel.shortcutPointConversion.onClick()
        }
        binding.shortcutValidity.root.onSingleClick {
            viewModel.shortcutValidity.onClick()
        }
        binding.shortcutInstantEarn.root.onSingleClick {
            viewModel.shortcutInstantEarn.onClick()
        }
        binding.tvPartnerViewall.onSingleClick {
            routeToPage(bundle = KdpAppActivityBundle(pageCode = PageCode.KDP_APP_MERCHANT_LANDING))
        }
        // The purchase-history link logs its click with a fixed id before routing. The partner
        // "view all" link routes without logging.
        binding.tvHistoryPurchase.onSingleClick {
            logFunctionClick(
                name = "v4_kdp_member_home_purchase_history".getAppString(),
                id = "PURCHASE HISTORY"
            )
            routeToPage(bundle = AnyPageAppBundle(pageCode = PageCode.KDP_PURCHASE_HISTORY))
        }
    }
    //endregion

    //region History
    private fun setupHistory() {
        // The history list shares `historyViewModel`. Tapping an on-hold entry opens the overlay
        // for that entry's type, which `onFragmentBackPressed` later checks. A failed first load
        // shows a dismiss-only dialog with an empty action.
        binding.historyList.bind(
            historyViewModel,
            endingText = "v4_kdp_member_home_kdollars_history_no_more_transactions".getAppString(),
            onOnHoldClick = {
                binding.onHoldOverlay.show(it.onHoldType)
            },
            onInitLoadFailed = {
                dialogManager?.showSingleButtonDialog(
                    appStyle = AppStyle.KDP,
                    buttonText = "v4_general_popup_default_dismiss_button".getAppString()
                ) { }
            }
        )

        // Every scroll of `vScrollContent` is passed to `onScrollChanged`, which decides whether
        // to page in more history.
        binding.vScrollContent.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
        })

        // Emits true only when the first load has finished without failing, the list is empty and
        // no more pages remain. Any other mix, such as still loading or a load error, emits false
        // and keeps `vSpace` visible.
        combine(
            historyViewModel.isInitLoading,
            historyViewModel.isInitLoadingFailed,
            historyViewModel.historyList,
            historyViewModel.hasMoreHistory
        ) { isInitLoading, isInitLoadingFailed, historyList, hasMoreHistory ->
            return@combine !isInitLoading && !isInitLoadingFailed && historyList.isEmpty() && !hasMoreHistory
        }.launchCollect(viewLifecycleOwner) {
            when (it) {
                true -> binding.vSpace.gone()
                false -> binding.vSpace.show()
            }
        }
    }
    //endregion

    //region observe
    override fun observe() {
        super.observe()
        // Errors are handled by `resolve` in KDP style, with an empty follow-up action.
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.KDP) { })
        // The safe cast means items are dropped if the list's adapter is not a
        // `MemberClubMemberPartnerKDPAdapter`.
        viewModel.partnerItemsLiveData.observe(viewLifecycleOwner) { items ->
            (binding.rvPartnerList.adapter as? MemberClubMemberPartnerKDPAdapter)?.setList(items)
        }
        viewModel.userLiveData.observe(viewLifecycleOwner) { item ->
            item?.let { viewModel.updateLayout(it) }
        }
        // This and the `KDPUserManager.pointBalanceLiveData` observer below both redraw the points
        // area. Each skips the update when the fragment is no longer attached to a context.
        viewModel.kDollarBalanceLiveData.observe(viewLifecycleOwner) {
            context?.let {
                viewModel.updateLayoutPoint(it)
            }
        }
        // The balance request is chained to user loading: it starts only after a true value, and a
        // false value starts nothing.
        viewModel.isUserApiSuccessLiveData.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.getMemberPointBalanceApi()
            }
        }
        KDPUserManager.pointBalanceLiveData.observe(viewLifecycleOwner) {
            context?.let {
                viewModel.updateLayoutPoint(it)
            }
        }
        viewModel.onClickAboutKDollarEvent.observe(viewLifecycleOwner) {
            routeToPage(
                AnyPageAppBundle(pageCode = PageCode.KDP_ABOUT_KDP)
            )
        }
        viewModel.onClickQRCodeEvent.observe(viewLifecycleOwner) {
            routeToPage(
                bundle = KDPQRCodeBundle(
                    appStyle = AppStyle.KDP,
                    mallCode = MallCode.getMallCodeByAppApplication(),
                    pageCode = PageCode.MEMBER_QR_CODE,
                    endPoint = KDPQRCodeEndPoint.QRSwitcher(
                        itemType = OneAppQRCodeEntryPoint.KDP,
                        selectQRCodeType = OneAppQRCodeSelectedType.KDP
                    )
                )
            )
        }
        // This and the next two observers first log the analytics name and id carried by the
        // event. Then each routes to its own page.
        viewModel.onClickPointConversion.observe(viewLifecycleOwner) {
            logFunctionClick(
                name = it.logButtonName,
                id = it.logButtonId
            )
            routeToPage(
                KDPPointConversionBundle(
                    appStyle = AppStyle.KDP,
                    mallCode = MallCode.Empty,
                    pageCode = PageCode.KDP_CONVERSION_LIST,
                    endPoint = KDPPointConversionEndPoint.Listing,
                    navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                )
            )
        }
        viewModel.onClickKDollarValidityEvent.observe(viewLifecycleOwner) {
            logFunctionClick(
                name = it.logButtonName,
                id = it.logButtonId
            )
            openKDollarBalance()
        }
        viewModel.onClickInstantEarnCards.observe(viewLifecycleOwner) {
            logFunctionClick(
                name = it.logButtonName,
                id = it.logButtonId
            )
            // The request code sent here is the one `onActivityResult` checks before refreshing
            // content.
            routeToPage(
                KdpInstantEarnBundle(
                    appStyle = AppStyle.KDP,
                    mallCode = MallCode.getMallCodeByAppApplication(),
                    pageCode = PageCode.KDP_INSTANT_EARN,
                    entryPoint = KdpInstantEarnEntryPoint.KdpMemberHome,
                    endPoint = KdpInstantEarnEndPoint.Preloading,
                    requestCode = KdpInstantEarnBundle.REQUEST_CODE_FROM_KDP_MEMBERSHIP
                )
            )
        }
        viewModel.onClickUseKDollarEvent.observe(viewLifecycleOwner) {
            routeToPage(
                bundle = AnyPageAppBundle(
                    pageJsonKey = PageCode.KDP_USE_K_DOLLAR.jsonKey
                )
            )
        }

        // The WhatsApp button's visibility is read once, when `observe` runs. Later changes to
        // `isKDPWhatsappButtonEnabled` are not reflected until observe runs again.
        binding.btnContactUs.root.apply {
            if (viewModel.isKDPWhatsappButtonEnabled) show()
            else gone()
            setOnClickListener(::onWhatsappClick)
        }
    }

    private fun onWhatsappClick(e: View) {
        whatsappHandlerLazy.handleKDPWhatsappDeepLink(requireActivity())
    }
    //endregion

    //region Funcs
    fun openKDollarBalance() {
        routeToPage(
            AnyPageAppBundle(pageCode = PageCode.KDP_USE_K_DOLLAR_BALANCE)
        )
    }

    /**
     * Closes only when the host activity is a `MemberClubKDPActivity`. With any other host,
     * nothing happens, even though the back press was already consumed.
     */
    fun closeMemberClub() {
        (requireActivity() as? MemberClubKDPActivity)?.let {
            MemberClubKDPRoutine.close(it)
        }
    }
    //endregion

    //region Analytics
    fun logFunctionClick(name: String, id: String?) {
        // Every event carries the KDP screen location, membership type, card type and button name.
        // The button id is added only when it is non-null.
        analyticsTracker.logEvent("gen_mbr_func_click") {
            putParamString("screen_location", AppStyle.KDP.screenLocation)
            putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
            putParamString("membership_type", "KDP")
            putParamString("card_type", "KDP Member")
            putParamString("card_face_button", name)
            id?.let { putParamString("card_face_button_id", it) }
            putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.appLocation)
        }
    }
    //endregion
    //region KDollar HistList
    private fun onScrollChanged(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // The cast assumes the listener is only attached to the `NestedScrollView`
        // `vScrollContent`. `diff` is the distance in pixels between the content's bottom and the
        // viewport's bottom. For example, child bottom 3000, height 2000 and scrollY 700 gives
        // 300, which is under 400, so more history is requested. The request repeats on every
        // scroll event while the distance stays under 400.
        val nestedScrollView = v as NestedScrollView
        val view = nestedScrollView.getChildAt(0) ?: return
        val diff = view.bottom - (nestedScrollView.height + nestedScrollView.scrollY)
        if (diff < 400) {
            historyViewModel.handleEvent(KDollarHistoryViewModel.KDollarHistoryEvent.GetMoreHistory)
        }
    }
    //endregion

    //region Animation
    private fun fadeInContent() {
        // Cancelling first stops a fade still running from an earlier call. Without it, that fade
        // could override the reset to 0 before the new one-second fade to 1 starts.
        binding.layoutContent.animate()
                .cancel()
        binding.layoutContent.alpha = 0f
        binding.layoutContent.animate()
                .alpha(1F)
                .setDuration(1000L)
                .start()
    }
    //endregion
}
