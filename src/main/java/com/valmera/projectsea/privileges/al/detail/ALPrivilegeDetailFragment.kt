/*
 * Shows the detail page for one privilege inside ALPrivilegesLandingActivity. It reads an item id,
 * an optional card input and a page type from its arguments, asks ALPrivilegeDetailViewModel for
 * the detail, and renders each emitted result into bookmark, contact, description, shop list, map,
 * terms and a primary button. On the Game page type, loading and the play button both depend on
 * the view model's game eligibility. A login or binding dialog routes to a one-login flow, and
 * onFragmentActivityResult re-checks eligibility when that flow returns. The fragment keeps a
 * little state of its own: the bookmark flag, whether the landing list should refresh on back, and
 * the description's layout listener.
 */
package com.valmera.projectsea.privileges.al.detail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.appflow.refreshlogic.k11.RefreshHomeAllManager
import com.valmera.projectsea.base.bundle.onelogin.OneLoginBundle
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEndPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEntryPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.bundle.privileges.model.ALPrivilegesEndPoint
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.content.GlobalConstants
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.TnCBottomBundle
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.ui.webview.WebViewManager
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.gone
import com.valmera.projectsea.base.utils.isGmsAvailable
import com.valmera.projectsea.base.utils.isHmsAvailable
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.openGoogleMap
import com.valmera.projectsea.base.utils.openPetalMap
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.show
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.privileges.R
import com.valmera.projectsea.privileges.al.detail.adapter.ContactInfoAdapter
import com.valmera.projectsea.privileges.al.detail.model.ALPrivilegeDetailItem
import com.valmera.projectsea.privileges.al.detail.model.ALPrivilegeDetailShopListItem
import com.valmera.projectsea.privileges.al.detail.theme.ALPrivilegeDetailTheme
import com.valmera.projectsea.privileges.al.detail.viewmodel.ALPrivilegeDetailViewModel
import com.valmera.projectsea.privileges.al.landing.ALPrivilegesLandingActivity
import com.valmera.projectsea.privileges.al.landing.ALPrivilegesLandingRoutine
import com.valmera.projectsea.privileges.al.landing.viewmodel.ALPrivilegesLandingViewModel
import com.valmera.projectsea.privileges.databinding.FragmentAlPrivilegeDetailBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class ALPrivilegeDetailFragment : BaseFragment<FragmentAlPrivilegeDetailBinding>() {
    /**
     * Scoped to the host activity, so its bundle (app style, mall code, end point, enter style)
     * and refreshLandingListLiveData are shared with the landing screens.
     */
    private val landingViewModel by activityViewModels<ALPrivilegesLandingViewModel>()
    /**
     * The page type is read from the arguments when viewModel is first used, so a fragment not
     * built through create fails with IllegalArgumentException at that point.
     */
    private val viewModel by viewModel<ALPrivilegeDetailViewModel> {
        parametersOf(getPrivilegePageType(arguments))
    }
    /**
     * Kept so showNWCDescription can detach the previous listener before adding a new one; without
     * this, each new render would stack another listener on wvDesc.
     */
    private var layoutChangeListener: View.OnLayoutChangeListener? = null
    /**
     * Built once and handed both to the binding and to contactInfoAdapter, so both use the same
     * theme object.
     */
    private val theme: ALPrivilegeDetailTheme by lazy {
        ALPrivilegeDetailTheme.getThemeModel()
    }
    /**
     * Set to true by the bookmark star and never reset here; on back to a Landing end point it
     * makes the landing list reload.
     */
    private var refreshLandingOnBack: Boolean = false
    /**
     * Mirrors the star shown in the action bar. setUpBookmark seeds it from the detail and the
     * bookmark observer updates it; the star's click reads it to decide whether to add or remove.
     */
    private var isBookmarked = false
    /**
     * Each row's phone tap is handed to the same call routine as the Call button, with this
     * fragment as the caller.
     */
    private val contactInfoAdapter by lazy {
        ContactInfoAdapter { phone: String ->
            ALPrivilegesLandingRoutine.callPrivilege(phone, this@ALPrivilegeDetailFragment)
        }
    }

    companion object {
        private const val BUNDLE_AL_PRIVILEGE_DETAIL_ARGUMENT = "BUNDLE_AL_PRIVILEGE_DETAIL_ARGUMENT"
        private const val BUNDLE_AL_PRIVILEGE_DETAIL_CARD_INPUT = "BUNDLE_AL_PRIVILEGE_DETAIL_CARD_INPUT"
        private const val BUNDLE_AL_PRIVILEGE_DETAIL_PAGE_TYPE = "BUNDLE_AL_PRIVILEGE_DETAIL_PAGE_TYPE"

        /**
         * Builds the argument bundle that the three readers below depend on; cardInput may be null
         * and is stored as is.
         */
        fun create(
            itemId: String,
            cardInput: String?,
            privilegePageType: ALPrivilegeDetailViewModel.PrivilegePageType
        ): ALPrivilegeDetailFragment {
            return ALPrivilegeDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(BUNDLE_AL_PRIVILEGE_DETAIL_ARGUMENT, itemId)
                    putString(BUNDLE_AL_PRIVILEGE_DETAIL_CARD_INPUT, cardInput)
                    putSerializable(BUNDLE_AL_PRIVILEGE_DETAIL_PAGE_TYPE, privilegePageType)
                }
            }
        }

        /**
         * Throws a plain Exception when the bundle is null or the id is absent; it is used by
         * every fetch and by the quota request.
         */
        fun getItemId(bundles: Bundle?): String =
            bundles?.getString(BUNDLE_AL_PRIVILEGE_DETAIL_ARGUMENT) ?: throw Exception("AL Privilege Detail Argument is missing")

        /**
         * Both a missing value and an empty string come back as null, so the view model only ever
         * gets a non-empty card input or null.
         */
        fun getCardInput(bundles: Bundle?): String? =
            bundles?.getString(BUNDLE_AL_PRIVILEGE_DETAIL_CARD_INPUT)?.takeIf { it.isNotEmpty() }

        /**
         * The safe cast turns a wrong-typed value into null, and requireNotNull then throws
         * IllegalArgumentException, the same as for a missing key.
         */
        fun getPrivilegePageType(bundles: Bundle?): ALPrivilegeDetailViewModel.PrivilegePageType =
            requireNotNull(bundles?.getSerializable(BUNDLE_AL_PRIVILEGE_DETAIL_PAGE_TYPE) as? ALPrivilegeDetailViewModel.PrivilegePageType)
    }

    override fun layout(): Int = R.layout.fragment_al_privilege_detail

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is used only after the super call returns. The loading spinner takes its app
        // style from the activity-scoped landing bundle.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.loadingModel = OneAppLoadingDisplayModel(
            OneAppLoadingSize.size72x72,
            OneAppLoadingType.Light,
            landingViewModel.bundle.appStyle
        )
        binding.vm = viewModel
        binding.theme = theme
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On a Game page where the user is not logged in, nothing is fetched yet; the detail is
        // loaded after login returns through onFragmentActivityResult. A null eligibility counts
        // as logged in and fetches at once.
        if (viewModel.pageType == ALPrivilegeDetailViewModel.PrivilegePageType.Game &&
            viewModel.gameEligibility.value.isNotALLogin()
        ) {
            showLoginDialog()
        } else {
            fetchPrivilegeDetail()
        }
        // The action bar set here has no right icon; setUpBookmark replaces both models once a
        // detail arrives.
        setUpContentDescription()
        setUpActionBar()
    }

    override fun observe() {
        super.observe()
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding.vLoading.show()
            } else {
                binding.vLoading.dismiss()
            }
        }

        // Every emission is logged before it is rendered, so a result without data still produces
        // a screen_view event while renderDetail ignores it.
        viewModel.getALPrivilegeDetailLiveData.observe(viewLifecycleOwner) { result ->
            logFirebaseScreen(result)
            renderDetail(result)
        }

        // Only a data value of exactly 1 turns the star on; any other value, null included, shows
        // it off. isBookmarked is kept in step so the next tap asks for the opposite state.
        viewModel.bookmarkALPrivilegeDetailLiveData.observe(viewLifecycleOwner) { result ->
            if (result.data == 1) {
                isBookmarked = true
                binding.actionBar.setIconButtonRight(AssetFile.Image("K11oneapp_al_star_on"))
            } else {
                isBookmarked = false
                binding.actionBar.setIconButtonRight(AssetFile.Image("K11oneapp_al_star_off"))
            }
        }

        // Quota requests start from the "N" privilege button; the block given to resolve opens the
        // redeem sheet from the current detail.
        viewModel.onGetPrivilegeQuotaSuccess.observe(viewLifecycleOwner, resolve(AppStyle.AL) {
            showRedeemBottomSheet()
        })
    }

    override fun onResume() {
        super.onResume()
        // Each return to this screen logs screen_view again for the last loaded detail, if any,
        // and asks the view model to refresh the remaining game chance.
        viewModel.getALPrivilegeDetailLiveData.value?.let { logFirebaseScreen(it) }
        viewModel.refreshALGameChance()
    }

    override fun onDestroyView() {
        try {
            // Any Throwable from destroying the map view is printed and swallowed, so
            // super.onDestroyView still runs.
            binding.viewMap.onDestroy()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        super.onDestroyView()
    }

    override fun onFragmentActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentActivityResult(requestCode, resultCode, data)
        // With no eligibility value yet, a returning login or binding flow changes nothing on this
        // screen.
        val eligibility = viewModel.gameEligibility.value ?: return
        when (requestCode) {
            // After the login flow: if the user is still not logged in, the screen is left through
            // the back dispatcher. If the user is logged in but no detail has loaded, as when
            // onViewCreated skipped the fetch, it fetches and stops. Otherwise it falls through to
            // the eligibility check.
            GlobalConstants.REQUEST_CODE_ONE_LOGIN_AL_FROM_AL_PRIVILEGE_DETAIL -> {
                if (eligibility.isNotALLogin()) {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                    return
                }
                if (viewModel.getALPrivilegeDetailLiveData.value?.data == null) {
                    fetchPrivilegeDetail()
                    return
                }
            }
            // After the binding flow: if the account is still not bound, it returns quietly
            // instead of showing the binding dialog again. Any other eligibility falls through,
            // for example Valid, which opens the game.
            GlobalConstants.REQUEST_CODE_ONE_LOGIN_BIND_KDP_AL_FROM_AL_PRIVILEGE_DETAIL -> {
                if (eligibility is ALPrivilegeDetailViewModel.GameEligibility.Invalid &&
                    eligibility.reason == ALPrivilegeDetailViewModel.GameEligibility.InvalidReason.NOT_KDP_BOUND
                ) {
                    return
                }
            }
            else -> return
        }
        // Reached only for the two request codes above, and only when neither branch returned
        // early.
        checkGameEligibility()
    }

    /**
     * On a Landing end point it signals the landing list to refresh if a bookmark was toggled,
     * then pops this fragment. On a Detail or Game end point, where this page was opened directly,
     * the whole flow closes with the bundle's enter style. It always returns true, so back is
     * consumed even for other end points or another host activity.
     */
    override fun onFragmentBackPressed(): Boolean {
        val endPoint = landingViewModel.bundle.endPoint
        if (endPoint is ALPrivilegesEndPoint.Landing) {
            if (refreshLandingOnBack) {
                landingViewModel.refreshLandingListLiveData.value = true
            }
            (activity as? ALPrivilegesLandingActivity)?.popFragment()
        } else if (endPoint is ALPrivilegesEndPoint.Detail || endPoint is ALPrivilegesEndPoint.Game) {
            (activity as? ALPrivilegesLandingActivity)?.let {
                with(ALPrivilegesLandingRoutine) { it.gotoClose(landingViewModel.bundle.navigationEnterStyle) }
            }
        }
        return true
    }

    /**
     * After the success dialog is shown, the detail is fetched again with the same arguments, so
     * the button and offer status reflect the redemption.
     */
    fun onPrivilegeRedeemSuccess() {
        ALRedeemPrivilegeSuccessDialogFragment.create()
            .show(childFragmentManager, ALRedeemPrivilegeSuccessDialogFragment::class.java.simpleName)
        viewModel.getAlPrivilegeDetail(getItemId(arguments), getCardInput(arguments))
    }

    /**
     * The order matters for the action bar: setUpBookmark rebuilds it with the star. A null result
     * or null data leaves the screen as it was. Game pages get the play button and chance tag;
     * every other page type gets the offer button.
     */
    private fun renderDetail(result: Result<ALPrivilegeDetailItem>?) {
        val data = result?.data ?: return
        setUpBookmark(data.id, data.isBookmark)
        setUpContactButtons(data.mobile, data.whatsapp, data.website)
        setUpDescription(data.isNWC, data.isDescriptionHTML, data.description, data.descriptionWebSite)
        setUpContactInfo(data.shopList)
        setUpMap(data.shopList)
        setUpTermsAndCondition(data.tcLink)
        when (viewModel.pageType) {
            ALPrivilegeDetailViewModel.PrivilegePageType.Game -> {
                setUpGameButton(data)
                showGameRemainChance(data.gameRemainChance)
            }
            else -> setUpPrivilegeButton(data.hasOffer, data.canTakeOffer, data.memberGetOfferStatus)
        }
    }

    /**
     * Fills the localized string's format argument with the count, for example 3 gives "3"; a null
     * chance shows "-".
     */
    private fun showGameRemainChance(gameRemainChance: Int?) {
        binding.vTag.root.visibility = View.VISIBLE
        binding.gameTagContent = String.format(
            getAppString("v5_al_gamification_landing_page_remaining_chance"),
            gameRemainChance?.toString() ?: "-"
        )
    }

    /**
     * Default bar with only a back icon; the null right icon means no star until setUpBookmark
     * runs.
     */
    private fun setUpActionBar() {
        binding.actionbarThemeModel = OneAppActionBarThemeModel(
            Style2.heading3,
            AssetFile.Image("K11oneapp_al_back"),
            null,
            null,
            R.color.common_white_100,
            R.color.common_neutral_6
        )
        binding.actionbarModel = OneAppActionBarDisplayModel(
            onLeftButtonClick = { onFragmentBackPressed() },
            title = getAppString("v4_al_home_privileges_details_header")
        )
    }

    /**
     * The click does nothing if the host is not ALPrivilegesLandingActivity; otherwise it opens
     * the terms sheet with the link from the detail.
     */
    private fun setUpTermsAndCondition(tcLink: String) {
        binding.tvTermsAndCondition.onSingleClick {
            (activity as? ALPrivilegesLandingActivity)?.let {
                with(ALPrivilegesLandingRoutine) { it.showTnC(
                    TnCBottomBundle(
                        landingViewModel.bundle.appStyle,
                        landingViewModel.bundle.mallCode,
                        PageCode.AL_PRIVILEGE_DETAIL_TnC,
                        getAppString("v4_al_home_privileges_details_tnc_header"),
                        tcLink
                    )
                ) }
            }
        }
    }

    /**
     * Chooses the map SDK: Google services with or without HMS gives the Google map, HMS alone
     * gives the HMS map, and neither still falls back to the Google map.
     */
    private fun setUpMap(shopList: List<ALPrivilegeDetailShopListItem>?) {
        when {
            isGmsAvailable(requireContext()) && isHmsAvailable(requireContext()) -> setUpGoogleMap(shopList)
            isHmsAvailable(requireContext()) -> setUpHmsMap(shopList)
            else -> setUpGoogleMap(shopList)
        }
    }

    private fun setUpGoogleMap(shopList: List<ALPrivilegeDetailShopListItem>?) {
        // A null list leaves both map layers as the layout defines them. An empty list hides the
        // Google views but still creates the map.
        if (shopList == null) return
        binding.viewMap.visibility = if (shopList.isNotEmpty()) View.VISIBLE else View.GONE
        binding.viewFrontMap.visibility = if (shopList.isNotEmpty()) View.VISIBLE else View.GONE
        binding.viewHmsMap.gone()
        binding.viewFrontHmsMap.gone()
        // The map view needs its lifecycle forwarded by hand; onCreate must come before
        // getMapAsync, and null means no saved map state is restored.
        binding.viewMap.onCreate(null)
        binding.viewMap.getMapAsync { map ->
            val builder = LatLngBounds.Builder()
            // Caps the zoom at 15, so fitting a single shop's bounds does not zoom in past street
            // level.
            map.setMinZoomPreference(1f)
            map.setMaxZoomPreference(15f)
            for (item in shopList) {
                val options = MarkerOptions()
                    .position(LatLng(item.xCoordinate ?: 0.0, item.yCoordinate ?: 0.0))
                    .title(item.name)
                map.addMarker(options)
                builder.include(options.position)
            }
            // LatLngBounds.Builder.build throws when no point was included, so the camera only
            // moves for a non-empty list; 150 is the padding in pixels around the bounds.
            if (shopList.isNotEmpty()) {
                map.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 150))
            }
            // The view is resumed only once the map is ready and the markers are added.
            binding.viewMap.onResume()
        }
        MapsInitializer.initialize(requireContext())
        // The overlay opens an external map at the first shop only. The 0.0 and "" fallbacks apply
        // to an empty list, where the overlay is already hidden.
        binding.viewFrontMap.onSingleClick {
            requireActivity().openGoogleMap(
                shopList.firstOrNull()?.xCoordinate ?: 0.0,
                shopList.firstOrNull()?.yCoordinate ?: 0.0,
                shopList.firstOrNull()?.name ?: ""
            )
        }
    }

    /**
     * Mirrors setUpGoogleMap with the HMS map classes and the same null, empty, zoom and padding
     * rules, but it only hides the Google views and opens openPetalMap from its overlay.
     */
    private fun setUpHmsMap(shopList: List<ALPrivilegeDetailShopListItem>?) {
        if (shopList == null) return
        binding.viewMap.gone()
        binding.viewFrontMap.gone()
        binding.viewHmsMap.visibility = if (shopList.isNotEmpty()) View.VISIBLE else View.GONE
        binding.viewFrontHmsMap.visibility = if (shopList.isNotEmpty()) View.VISIBLE else View.GONE
        binding.viewHmsMap.onCreate(null)
        binding.viewHmsMap.getMapAsync { map ->
            val builder = com.huawei.hms.maps.model.LatLngBounds.Builder()
            map.setMinZoomPreference(1f)
            map.setMaxZoomPreference(15f)
            for (item in shopList) {
                val options = com.huawei.hms.maps.model.MarkerOptions()
                    .position(com.huawei.hms.maps.model.LatLng(item.xCoordinate ?: 0.0, item.yCoordinate ?: 0.0))
                    .title(item.name)
                map.addMarker(options)
                builder.include(options.position)
            }
            if (shopList.isNotEmpty()) {
                map.animateCamera(com.huawei.hms.maps.CameraUpdateFactory.newLatLngBounds(builder.build(), 150))
            }
            binding.viewHmsMap.onResume()
        }
        binding.viewFrontHmsMap.onSingleClick {
            requireActivity().openPetalMap(
                shopList.firstOrNull()?.xCoordinate ?: 0.0,
                shopList.firstOrNull()?.yCoordinate ?: 0.0,
                shopList.firstOrNull()?.name ?: ""
            )
        }
    }

    /**
     * The positive action starts the one-login binding flow with the binding request code that
     * onFragmentActivityResult checks; no negative action is given here.
     */
    private fun showKdpBindingDialog() {
        dialogManager?.showDoubleButtonDialog(
            appStyle = AppStyle.AL,
            title = getAppString("v5_al_gamification_landing_page_dialog_title"),
            message = getAppString("v5_al_gamification_landing_page_bind_dialog_msg"),
            positiveButtonText = getAppString("v5_al_gamification_landing_page_bind_dialog_btn_name"),
            negativeButtonText = getAppString("v4_al_home_tab_promotions_popup_login_opt_dismiss"),
            positiveButtonAction = {
                routeToPage(
                    OneLoginBundle(
                        landingViewModel.bundle.appStyle,
                        landingViewModel.bundle.mallCode,
                        PageCode.ONE_LOGIN_KDP_BINDING_FLOW,
                        OneLoginEntryPoint.Normal(),
                        OneLoginEndPoint.KDPBindingFlow(OneLoginPurpose.NWC),
                        GlobalConstants.REQUEST_CODE_ONE_LOGIN_BIND_KDP_AL_FROM_AL_PRIVILEGE_DETAIL
                    )
                )
            }
        )
    }

    /**
     * The positive action starts the phone login flow with the login request code. Dismissing goes
     * back, because on a Game page the detail was never fetched while logged out.
     */
    private fun showLoginDialog() {
        dialogManager?.showDoubleButtonDialog(
            appStyle = AppStyle.AL,
            title = getAppString("v5_al_gamification_landing_page_dialog_title"),
            message = getAppString("v5_al_gamification_landing_page_login_dialog_msg"),
            positiveButtonText = getAppString("v5_al_gamification_landing_page_login_dialog_btn_name"),
            negativeButtonText = getAppString("v4_al_home_tab_promotions_popup_login_opt_dismiss"),
            positiveButtonAction = {
                routeToPage(
                    OneLoginBundle(
                        landingViewModel.bundle.appStyle,
                        landingViewModel.bundle.mallCode,
                        PageCode.ONE_LOGIN_AL_LOGIN_PHONE,
                        OneLoginEntryPoint.Normal(),
                        OneLoginEndPoint.LoginPhone(OneLoginPurpose.NWC, true),
                        GlobalConstants.REQUEST_CODE_ONE_LOGIN_AL_FROM_AL_PRIVILEGE_DETAIL
                    )
                )
            },
            negativeButtonAction = {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        )
    }

    /**
     * The same HTML goes into both views: wvDesc is the collapsible preview and wvDescFullText is
     * the expanded text shown by the expand control.
     */
    private fun showNWCDescription(description: String) {
        WebViewManager.loadHtmlWithContentReplacement(
            binding.readMoreLayout.wvDesc,
            content = description,
            font = Style1.body1,
            textColor = R.color.al_blue_5
        )
        WebViewManager.loadHtmlWithContentReplacement(
            binding.readMoreLayout.wvDescFullText,
            content = description,
            font = Style1.body1,
            textColor = R.color.al_blue_5
        )
        // Only one listener is ever attached to wvDesc: the previous one is removed before a new
        // one is built.
        layoutChangeListener?.let { binding.readMoreLayout.wvDesc.removeOnLayoutChangeListener(it) }
        layoutChangeListener = object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                Timber.d("height ,v:${view?.height}")
                Timber.d("height ,contentHeight:" + binding.readMoreLayout.wvDesc.contentHeight)
                // The content height is treated as dp and compared, after conversion, with a 63dp
                // preview. At a density of 3, 63dp is 189px; content of 80 gives 240px, which is
                // over the limit, so the preview collapses.
                val contentHeight = binding.readMoreLayout.wvDesc.contentHeight.toFloat()
                if (dpToPx(contentHeight, requireContext()) > dpToPx(63f, requireContext())) {
                    val listener = this
                    // Collapse the description to its preview height once, then stop listening
                    binding.readMoreLayout.wvDesc.post {
                        val params = binding.readMoreLayout.wvDesc.layoutParams as ConstraintLayout.LayoutParams
                        params.height = dpToPx(63f, requireContext())
                        binding.readMoreLayout.wvDesc.layoutParams = params
                        binding.readMoreLayout.wvDesc.removeOnLayoutChangeListener(listener)
                    }
                    // Tall content shows the fade and expand controls and keeps the full text
                    // hidden until expand is tapped.
                    binding.readMoreLayout.vMore.show()
                    binding.readMoreLayout.tvExpend.show()
                    binding.readMoreLayout.wvDescFullText.gone()
                } else {
                    // Short content hides the expand controls. The listener stays attached here,
                    // so a later layout pass with taller loaded content can still collapse the
                    // preview.
                    binding.readMoreLayout.vMore.gone()
                    binding.readMoreLayout.tvExpend.gone()
                }
            }
        }
        binding.readMoreLayout.wvDesc.addOnLayoutChangeListener(layoutChangeListener)
    }

    /**
     * Valid opens the game, NOT_AL_LOGIN shows the login dialog and NOT_KDP_BOUND shows the
     * binding dialog. Any other reason, or a null value, does nothing.
     */
    private fun checkGameEligibility() {
        val eligibility = viewModel.gameEligibility.value
        if (eligibility == ALPrivilegeDetailViewModel.GameEligibility.Valid) {
            goToGame()
        } else if (eligibility is ALPrivilegeDetailViewModel.GameEligibility.Invalid) {
            when (eligibility.reason) {
                ALPrivilegeDetailViewModel.GameEligibility.InvalidReason.NOT_AL_LOGIN -> showLoginDialog()
                ALPrivilegeDetailViewModel.GameEligibility.InvalidReason.NOT_KDP_BOUND -> showKdpBindingDialog()
                else -> Unit
            }
        }
    }

    /**
     * getItemId throws if the argument is missing, so this fails loudly instead of fetching with
     * no id.
     */
    private fun fetchPrivilegeDetail() {
        val itemId = getItemId(arguments)
        val cardInput = getCardInput(arguments)
        viewModel.getAlPrivilegeDetail(itemId, cardInput)
    }

    /**
     * Works on a nullable receiver: null and every Invalid reason other than NOT_AL_LOGIN give
     * false.
     */
    private fun ALPrivilegeDetailViewModel.GameEligibility?.isNotALLogin(): Boolean =
        this is ALPrivilegeDetailViewModel.GameEligibility.Invalid &&
            reason == ALPrivilegeDetailViewModel.GameEligibility.InvalidReason.NOT_AL_LOGIN

    private fun onPrimaryButtonClicked() {}

    /**
     * Both when blocks lack an else, so they cover every PrivilegePageType value. The title is
     * shortened by truncateValue, and a result without data sends null name and id.
     */
    private fun logFirebaseScreen(result: Result<ALPrivilegeDetailItem>?) {
        analyticsTracker.logEvent("screen_view") {
            putString(
                "screen_category_pageid",
                when (viewModel.pageType) {
                    ALPrivilegeDetailViewModel.PrivilegePageType.Game -> "AL-Gamification"
                    ALPrivilegeDetailViewModel.PrivilegePageType.Others -> "al-member"
                }
            )
            putString("content_title", AnalyticsTracker.truncateValue(result?.data?.name))
            putString("content_id", result?.data?.id)
            putString("screen_location", AppStyle.AL.screenLocation)
            putString("current_app_location", screenSubLocation)
            putString(
                "screen_name",
                when (viewModel.pageType) {
                    ALPrivilegeDetailViewModel.PrivilegePageType.Game -> "AL-Gamification-Landing-Page"
                    ALPrivilegeDetailViewModel.PrivilegePageType.Others -> "al-member-privileges-details"
                }
            )
        }
    }

    private fun showRedeemBottomSheet() {
        // Always uses the latest emitted detail; without data no sheet is shown.
        val data = viewModel.getALPrivilegeDetailLiveData.value?.data ?: return
        ALRedeemPrivilegeBottomFragment.create(data)
            .show(childFragmentManager, ALRedeemPrivilegeBottomFragment::class.java.simpleName)
    }

    /**
     * Without a loaded detail nothing happens. Otherwise it flags the home feed for refresh before
     * leaving, then opens the game URL in a bare web view along with campaign, client and member
     * ids. The URL is passed both as the page URL and as alGameUrl.
     */
    private fun goToGame() {
        val data = viewModel.getALPrivilegeDetailLiveData.value?.data ?: return
        val type = WebViewType.WITHOUT_CONTROLLER_AND_HEADER
        RefreshHomeAllManager.setHomeALFeedRefreshRequired()
        (activity as? ALPrivilegesLandingActivity)?.let {
            with(ALPrivilegesLandingRoutine) { it.goToWebview(
                landingViewModel.bundle.appStyle,
                landingViewModel.bundle.mallCode,
                WebViewFragmentArgument(
                    getWebViewTheme(landingViewModel.bundle.appStyle, type),
                    NavigationEnterStyle.LeftInLeftOut,
                    data.gameUrl,
                    webViewType = type,
                    alGameUrl = data.gameUrl,
                    alGameCampaign = data.campaignId,
                    alGameClient = data.gameClientId,
                    alGameMemberId = data.gameMemberId
                )
            ) }
        }
    }

    private fun logPrivilegeInteraction(buttonType: String) {
        analyticsTracker.logEvent("privilege_interaction_click") {
            // The store name is read from the title view at click time, so it is whatever the
            // layout currently shows.
            putString("store_name", binding.tvPrivilegeTitle.text.toString())
            putString("privilege_button_type", buttonType)
            putString("screen_location", AppStyle.AL.screenLocation)
            putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
        }
    }

    /**
     * It replaces the models set by setUpActionBar, adding the star icon that matches the detail's
     * bookmark flag.
     */
    private fun setUpBookmark(id: String, bookmark: Boolean) {
        isBookmarked = bookmark
        val image = if (bookmark) {
            AssetFile.Image("K11oneapp_al_star_on")
        } else {
            AssetFile.Image("K11oneapp_al_star_off")
        }
        binding.actionbarThemeModel = OneAppActionBarThemeModel(
            Style2.heading3,
            AssetFile.Image("K11oneapp_al_back"),
            image,
            null,
            R.color.common_white_100,
            R.color.common_neutral_6
        )
        binding.actionbarModel = OneAppActionBarDisplayModel(
            onLeftButtonClick = { onFragmentBackPressed() },
            onRightButtonClick = {
                refreshLandingOnBack = true
                if (isBookmarked) {
                    viewModel.bookmarkALPrivilege(id, false)
                } else {
                    viewModel.bookmarkALPrivilege(id, true)
                }
            },
            title = getAppString("v4_al_home_privileges_details_header")
        )
    }

    private fun setUpGameButton(item: ALPrivilegeDetailItem) {
        binding.vSpace.visibility = View.VISIBLE
        binding.vShadow.visibility = View.VISIBLE
        binding.btnGetPrivilege.visibility = View.VISIBLE
        val gameRemainChance = item.gameRemainChance
        // Enabled only for a positive chance count, so 0 and null both show a disabled button.
        binding.btnGetPrivilege.isEnabled = gameRemainChance != null && gameRemainChance > 0
        binding.btnGetPrivilege.text = getAppString("v5_al_gamification_landing_page_play_now_btn")
        binding.btnGetPrivilege.onSingleClick {
            onPrimaryButtonClicked()
            checkGameEligibility()
        }
    }

    /**
     * The button appears only when hasOffer and canTakeOffer are true and the status is "G" or
     * "N". "G" opens the redeem sheet directly, and "N" first asks for quota. Every other case
     * hides the spacer and shadow and makes the button INVISIBLE, so it still keeps its space in
     * the layout.
     */
    private fun setUpPrivilegeButton(hasOffer: Boolean, canTakeOffer: Boolean, memberGetOfferStatus: String) {
        if (hasOffer && canTakeOffer) {
            when (memberGetOfferStatus) {
                "G" -> {
                    binding.vSpace.visibility = View.VISIBLE
                    binding.vShadow.visibility = View.VISIBLE
                    binding.btnGetPrivilege.visibility = View.VISIBLE
                    binding.btnGetPrivilege.text = getAppString("v4_al_home_privileges_details_redeem_button")
                    binding.btnGetPrivilege.onSingleClick {
                        onPrimaryButtonClicked()
                        showRedeemBottomSheet()
                    }
                }
                "N" -> {
                    binding.vSpace.visibility = View.VISIBLE
                    binding.vShadow.visibility = View.VISIBLE
                    binding.btnGetPrivilege.visibility = View.VISIBLE
                    binding.btnGetPrivilege.text = getAppString("v4_al_home_privileges_details_getPrivilege_button")
                    binding.btnGetPrivilege.onSingleClick {
                        onPrimaryButtonClicked()
                        // The quota call needs a numeric id; an id that does not parse as Int
                        // makes the tap do nothing.
                        getItemId(arguments).toIntOrNull()?.let {
                            viewModel.getPrivilegeQuota(it)
                        }
                    }
                }
                else -> {
                    binding.vSpace.visibility = View.GONE
                    binding.vShadow.visibility = View.GONE
                    binding.btnGetPrivilege.visibility = View.INVISIBLE
                }
            }
        } else {
            binding.vSpace.visibility = View.GONE
            binding.vShadow.visibility = View.GONE
            binding.btnGetPrivilege.visibility = View.INVISIBLE
        }
    }

    /**
     * A handler is attached only for non-empty values. This method never changes the cards'
     * visibility, and an empty value adds no handler here.
     */
    private fun setUpContactButtons(mobile: String, whatsapp: String, website: String) {
        if (mobile.isNotEmpty()) {
            binding.viewButton.cvCall.onSingleClick {
                logPrivilegeInteraction("Call")
                ALPrivilegesLandingRoutine.callPrivilege(mobile, this@ALPrivilegeDetailFragment)
            }
        }
        if (whatsapp.isNotEmpty()) {
            binding.viewButton.cvWhatsapp.onSingleClick {
                logPrivilegeInteraction("Whatsapp")
                ALPrivilegesLandingRoutine.goToWhatsapp(whatsapp, this@ALPrivilegeDetailFragment)
            }
        }
        if (website.isNotEmpty()) {
            binding.viewButton.cvWeb.onSingleClick {
                logPrivilegeInteraction("Website")
                // The website opens with the web view's controller and header, unlike the bare
                // game view.
                val type = WebViewType.WITH_CONTROLLER_AND_HEADER
                (activity as? ALPrivilegesLandingActivity)?.let {
                    with(ALPrivilegesLandingRoutine) { it.goToWebview(
                        landingViewModel.bundle.appStyle,
                        landingViewModel.bundle.mallCode,
                        WebViewFragmentArgument(
                            getWebViewTheme(landingViewModel.bundle.appStyle, type),
                            NavigationEnterStyle.LeftInLeftOut,
                            website,
                            webViewType = type
                        )
                    ) }
                }
            }
        }
    }

    private fun setUpContactInfo(shopList: List<ALPrivilegeDetailShopListItem>?) {
        // A null list leaves the list untouched. The layout manager and adapter are set again on
        // each render, and the theme is handed over before the list is submitted.
        if (shopList == null) return
        binding.viewContactInfo.rcvContactInfo.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.viewContactInfo.rcvContactInfo.adapter = contactInfoAdapter
        contactInfoAdapter.setThemModel(theme)
        contactInfoAdapter.submitList(shopList)
    }

    private fun setUpContentDescription() {
        // Fixed contentDescription labels are set only on Game pages; other page types keep those
        // from the layout.
        if (viewModel.pageType == ALPrivilegeDetailViewModel.PrivilegePageType.Game) {
            with(binding) {
                scrollView.contentDescription = "scroll_aLGamificationLanding"
                imvBaner.contentDescription = "view_aLGamificationLanding_bannerImage"
                tvPrivilegeTitle.contentDescription = "text_aLGamificationLanding_title"
                readMoreLayout.tvTitleDes.contentDescription = "text_aLGamificationLanding_detail"
                vTag.root.contentDescription = "view_aLGamificationLanding_remainingChance"
                btnGetPrivilege.contentDescription = "button_aLGamificationLanding_playNow"
            }
        }
    }

    /**
     * Tries the sources in order: NWC with a description uses HTML, then the HTML flag with a site
     * URL, then any non-empty description as HTML. If none apply, every description view is hidden
     * and it returns before the expand and close handlers are wired.
     */
    private fun setUpDescription(
        isNWC: Boolean,
        isDescriptionHTML: Boolean,
        description: String,
        descriptionWebSite: String
    ) {
        Timber.d("setUpDescription: $isNWC, $isDescriptionHTML, $description, $descriptionWebSite")
        // The full text starts hidden on each render, so a detail that is fetched again returns to
        // the collapsed preview.
        binding.readMoreLayout.wvDescFullText.gone()
        if (isNWC && description.isNotEmpty()) {
            showNWCDescription(description)
        } else if (isDescriptionHTML && descriptionWebSite.isNotEmpty()) {
            // Both views load the same page; unlike the HTML path, the preview here is always
            // fixed at 63dp with expand shown, whatever the page's height.
            WebViewManager.loadUrl(binding.readMoreLayout.wvDesc, descriptionWebSite)
            WebViewManager.loadUrl(binding.readMoreLayout.wvDescFullText, descriptionWebSite)
            // The height is set in a posted block so it is applied after the current layout pass.
            binding.readMoreLayout.wvDesc.post {
                val params = binding.readMoreLayout.wvDesc.layoutParams as ConstraintLayout.LayoutParams
                params.height = dpToPx(63f, requireContext())
                binding.readMoreLayout.wvDesc.layoutParams = params
            }
            binding.readMoreLayout.tvExpend.show()
            binding.readMoreLayout.vMore.show()
            binding.readMoreLayout.tvExpend.show()
            binding.readMoreLayout.wvDescFullText.gone()
            binding.readMoreLayout.tvClose.gone()
        } else if (description.isNotEmpty()) {
            showNWCDescription(description)
        } else {
            binding.readMoreLayout.tvExpend.gone()
            binding.readMoreLayout.vMore.gone()
            binding.readMoreLayout.wvDesc.gone()
            binding.readMoreLayout.wvDescFullText.gone()
            binding.readMoreLayout.tvClose.gone()
            return
        }
        // Expand swaps the preview and fade for the full text and close button; close does the
        // reverse. The two handlers are used by all three description paths.
        binding.readMoreLayout.tvExpend.onSingleClick {
            binding.readMoreLayout.tvExpend.gone()
            binding.readMoreLayout.vMore.gone()
            binding.readMoreLayout.wvDesc.gone()
            binding.readMoreLayout.wvDescFullText.show()
            binding.readMoreLayout.tvClose.show()
        }
        binding.readMoreLayout.tvClose.onSingleClick {
            binding.readMoreLayout.tvExpend.show()
            binding.readMoreLayout.vMore.show()
            binding.readMoreLayout.wvDesc.show()
            binding.readMoreLayout.wvDescFullText.gone()
            binding.readMoreLayout.tvClose.gone()
        }
    }
}
