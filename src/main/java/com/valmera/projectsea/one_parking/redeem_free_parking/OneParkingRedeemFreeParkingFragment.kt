/*
 * Drives the redeem-free-parking screen: the nav-arg bundle is handed to a Koin view model, and
 * the fragment renders that view model's flows into the layout while sending it user input. Offer
 * rules, their receipts, grouped ticket counts and the selected coupons are drawn into plain
 * linear layouts, and each layout is cleared and rebuilt on every emission. Coupon picks come back
 * from a child selector dialog as a fragment result and are passed to the view model as an event.
 * The view model's one-shot flows then decide which screen comes next: offer banner, reminder
 * dialog, upload spending (term, tutorial, scan or list), confirm or loading. onResume reports
 * whether this is the first appearance, and back presses are ignored while a request or redeem is
 * in progress.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavGraph
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.bundle.one_parking.OneParkingEndPoint
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.tracking.one_parking.KdpBindingClick
import com.valmera.projectsea.base.tracking.one_parking.PopupView
import com.valmera.projectsea.base.tracking.one_parking.SelectParkingOfferClick
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.dpToPxFloat
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.setLayoutMarginTop
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.one_parking.OneParkingActivity
import com.valmera.projectsea.one_parking.R
import com.valmera.projectsea.one_parking.base.BaseOneParkingFragment
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingRedeemFreeParkingBinding
import com.valmera.projectsea.one_parking.databinding.ViewOneParkingRedeemFreeParkingCouponItemBinding
import com.valmera.projectsea.one_parking.databinding.ViewOneParkingRedeemFreeParkingRuleBinding
import com.valmera.projectsea.one_parking.databinding.ViewOneParkingRedeemFreeParkingRuleReceiptBinding
import com.valmera.projectsea.one_parking.databinding.ViewOneParkingRedeemFreeParkingRuleTicketBinding
import com.valmera.projectsea.one_parking.redeem_free_parking.model.OneParkingRedeemFreeParkingOfferRuleTicket
import com.valmera.projectsea.one_parking.redeem_free_parking.model.ParkingCoupon
import com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel.OneParkingRedeemFreeParkingEvent
import com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel.OneParkingRedeemFreeParkingViewModel
import com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel.ParkingCouponItemViewModel
import com.valmera.projectsea.one_parking.redeem_free_parking_coupon_selector.OneParkingCouponSelectorFragment
import com.valmera.projectsea.one_parking.redeem_free_parking_coupon_selector.OneParkingCouponSelectorFragmentBundle
import com.valmera.projectsea.upload_spending.one_parking.base.tutorial.model.TutorialPageEntry
import com.valmera.projectsea.upload_spending.one_parking.manager.UploadSpendingSharedPreferenceManager
import com.valmera.projectsea.upload_spending.one_parking.scan_receipt.model.UploadSpendingOneParkingScanReceiptBundle
import com.valmera.projectsea.upload_spending.one_parking.term.model.UploadSpendingOneParkingTermBundle
import com.valmera.projectsea.upload_spending.one_parking.tutorial.model.UploadSpendingOneParkingTutorialBundle
import com.valmera.projectsea.upload_spending.one_parking.uploadspending_list.model.UploadSpendingOneParkingUploadSpendingListBundle
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OneParkingRedeemFreeParkingFragment :
    BaseOneParkingFragment<FragmentOneParkingRedeemFreeParkingBinding>() {

    /**
     * Generated Safe Args accessor; the bundle inside it carries the parking mall code used for
     * analytics and for every upload-spending destination below.
     */
    private val navArgs by navArgs<OneParkingRedeemFreeParkingFragmentArgs>()
    /**
     * Lazy, so the arguments are read only on first use, which is the view model's creation or a
     * click or analytics handler.
     */
    private val redeemBundle by lazy { navArgs.oneParkingRedeemFreeParkingBundle }
    /**
     * The redeem bundle is passed as a Koin parameter, so the view model is built with this
     * screen's arguments when it is first accessed.
     */
    private val viewModel: OneParkingRedeemFreeParkingViewModel by viewModel {
        parametersOf(
            redeemBundle
        )
    }
    /**
     * Set to false after the first onResume. The field lives on the fragment instance, so
     * returning to this fragment with its view rebuilt still reports false.
     */
    private var isFirstResume: Boolean = true

    /**
     * Also sent lowercased as the screen_name parameter of the screen_view event.
     */
    override val screenName: String
        get() = "Acme-ParkingV3-RedeemFreeParking"

    override val shouldOverrideBackPress: Boolean
        get() = true

    override fun layout(): Int = R.layout.fragment_one_parking_redeem_free_parking

    /**
     * Back is swallowed while isLoadingApi is true or the redeem button is in LOADING state. A
     * null isLoadingApi counts as not loading because the check is `!= true`.
     */
    override fun handleOnBackPressed() {
        if (viewModel.isLoadingApi.value != true && viewModel.btnRedeemNowLiveData.value?.status != OneAppButtonStatus.LOADING) {
            // Coming from the SelectParkedCar endpoint, this fragment may be the only entry in the
            // activity's graph. In that case, with a count of 0, the whole activity finishes with
            // the LeftInLeftOut animation instead of popping an empty stack.
            if (activityViewModel.bundle.endPoint is OneParkingEndPoint.SelectParkedCar) {
                val activity = requireActivity() as OneParkingActivity
                if (activity.navGraphBackstackCount() == 0) {
                    activity.finish(NavigationEnterStyle.LeftInLeftOut)
                } else {
                    findNavController().popBackStack()
                }
            } else {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * screen_view is logged only when the bundle has a mall code. carpark_location falls back to
     * keyApiMallCode when firebaseMallName is empty, so the parameter is never the empty display
     * name.
     */
    override fun viewCreatedForFirebase() {
        navArgs.oneParkingRedeemFreeParkingBundle.parkingMallCode?.let { parkingMallCode ->
            analyticsTracker.logEvent("screen_view") {
                putParamString(
                    "carpark_location",
                    parkingMallCode.firebaseMallName.ifEmpty { parkingMallCode.keyApiMallCode }
                )
                putParamString(
                    "screen_location",
                    screenLocation
                )
                putParamString(
                    "current_app_location",
                    screenSubLocation
                )
                putParamString("screen_name", screenName.lowercase())
            }
        }
    }

    override fun afterView() {
        super.afterView()

        // Informational only: the dialog's single button has an empty action, so dismissing it
        // changes no state.
        binding.ivInfoIcon.onSingleClick {
            dialogManager()?.showSingleButtonDialog(
                appStyle = AppStyle.K11,
                title = getAppString("v5_k11_parkingV3_redeemFreeParking_bestOffer_popup_title"),
                message = getAppString("v5_k11_parkingV3_redeemFreeParking_bestOffer_popup_message"),
                buttonText = getAppString("v5_k11_parkingV3_redeemFreeParking_bestOffer_popup_ok_button"),
                buttonAction = {}
            )
        }

        // The selector opens only when availableCouponsStateFlow holds a non-empty list, and null
        // counts as empty. The lists passed to the selector come from
        // useParkingCouponViewModelStateFlow, not from the flow being checked.
        binding.viewEligibleCouponItem.lyAddIcon.onSingleClick {
            val availableCoupons = viewModel.availableCouponsStateFlow.value ?: listOf()
            if (availableCoupons.isNotEmpty()) {
                analyticsTracker.logEvent(
                    SelectParkingOfferClick(
                        SelectParkingOfferClick.Type.COUPON,
                        redeemBundle.parkingMallCode?.firebaseMallName.orEmpty()
                    )
                )
                // Shown on childFragmentManager, which is why the result listener below is
                // registered on that same manager.
                OneParkingCouponSelectorFragment.create(
                    OneParkingCouponSelectorFragmentBundle(
                        viewModel.useParkingCouponViewModelStateFlow.value.availableOffers,
                        viewModel.useParkingCouponViewModelStateFlow.value.selectedOffers
                    )
                ).show(childFragmentManager, OneParkingCouponSelectorFragment::class.java.simpleName)
            }
        }

        // Bound to this fragment's lifecycle, so results arrive only while it is at least STARTED.
        // A result with success false, or with no parcelable list, leaves the current selection
        // unchanged.
        childFragmentManager.setFragmentResultListener(
            "ARG_RESULT_FROM_FREE_PARKING",
            this
        ) { requestKey, bundle ->
            when (requestKey) {
                "ARG_RESULT_FROM_FREE_PARKING" -> {
                    val success =
                        bundle.getBoolean("ARG_RESULT_BUNDLE_RESULT")
                    if (success) {
                        // BundleCompat reads the typed parcelable list in a way that works across
                        // API levels. A missing list returns from the lambda without sending an
                        // event.
                        val selectedCoupons =
                            BundleCompat.getParcelableArrayList(
                                bundle,
                                "ARG_RESULT_BUNDLE_NEW_LIST",
                                ParkingCoupon::class.java
                            )
                                ?: return@setFragmentResultListener
                        viewModel.handleEvents(
                            OneParkingRedeemFreeParkingEvent.SelectedCoupons(
                                selectedCoupons
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The flag is passed before it is cleared, so the view model sees true exactly once per
     * fragment instance.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onPageAppear(isFirstResume)
        isFirstResume = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment-ktx extension listens on the parent fragment manager for the
        // upload-spending submit result. Only the flag is set and the bundle is ignored; the view
        // model is expected to read it on a later page appearance.
        setFragmentResultListener("REQUEST_UPLOAD_SPENDING_CLICK_SUBMIT") { key, bundle ->
            viewModel.isBackFromUploadSpendingClickSubmit = true
        }
    }

    /**
     * super.onCreateView creates the view and the binding, so the binding is filled in only after
     * that call returns.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.apply {
            actionbarThemeModel = OneAppActionBarThemeModel(
                style = Style2.heading3,
                startIcon = AssetFile.Image("K11oneapp_gen_back"),
                rightTextColorRes = R.color.common_white_100,
                backgroundColorRes = R.color.common_neutral_6
            )

            // The back icon goes through the activity's back dispatch rather than popping
            // directly, so it shares the path of the system back key.
            actionbarModel = OneAppActionBarDisplayModel(
                iconSize = OneAppActionBarIconSize.size40x40,
                onStartIconClick = { requireActivity().onBackPressed() },
                titleText = getAppString("v5_k11_parkingV3_redeemFreeParking_header"),
                startIconContentDescription = "button_general_back",
                titleContentDescription = "text_rdmFreeParking_header"
            )

            // Button colours come from the shared K11 theme rather than local resources.
            btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.K11)

            loadingModel = OneAppLoadingDisplayModel(
                size = OneAppLoadingSize.size72x72,
                type = OneAppLoadingType.Light
            )

            // Exposes the view model to the layout's data-binding expressions, which hold the rest
            // of the screen's state.
            vm = viewModel
        }
        return view
    }

    @Suppress("DEPRECATION")
    override fun observe() {
        super.observe()

        // Errors are shown through the shared resolver in K11 style, with an empty extra callback.
        viewModel.errorFlow.observe(viewLifecycleOwner, resolve(AppStyle.K11) { })

        // On each emission the rule container is emptied and rebuilt. Each rule gets its header
        // row, then one row per non-ticket receipt, then one row per shop that has ticket
        // receipts. If the fragment is detached and context is null, the emission is skipped.
        viewModel.redeemFreeParkingOfferRules.launchCollect(viewLifecycleOwner) {
            binding.lyRuleList.apply {
                val ctx = this@OneParkingRedeemFreeParkingFragment.context ?: return@launchCollect
                removeAllViews()
                it.forEach { rule ->
                    addView(
                        ViewOneParkingRedeemFreeParkingRuleBinding
                            .inflate(LayoutInflater.from(ctx), this, false)
                            .apply {
                                this.rule = rule
                            }.root
                    )

                    // Counts the non-ticket receipt rows added for the current rule, so only the
                    // first of them gets the larger top gap. Example: receipts [ticket, A, B]
                    // gives A 8dp and B 2dp, because the ticket is skipped and does not advance
                    // the counter.
                    var validIndex = 0
                    // Receipts whose isTicket is null are treated as ordinary receipts here and
                    // are excluded from the ticket grouping below.
                    rule.receipt.forEachIndexed { index, item ->
                        if (item.isTicket != true) {
                            ViewOneParkingRedeemFreeParkingRuleReceiptBinding.inflate(
                                LayoutInflater.from(ctx),
                                this,
                                false
                            ).apply {
                                receipt = item
                            }.root.also {
                                it.setLayoutMarginTop(
                                    if (validIndex == 0) {
                                        8f.dpToPxFloat(ctx)
                                    } else {
                                        2f.dpToPxFloat(ctx)
                                    }
                                )
                                addView(
                                    it
                                )
                                // Incremented only after a receipt row is added, so the 8dp/2dp
                                // choice depends on rows drawn, not on positions in the source
                                // list.
                                validIndex += 1
                            }
                        }
                    }

                    // Ticket receipts are shown once per shop with their count
                    rule.receipt.filter { receipt ->
                        receipt.isTicket ?: false
                    }.groupingBy {
                        // groupingBy/eachCount keeps shops in order of first appearance. Example:
                        // ticket receipts for shops s1, s1, s2 give two rows, s1 × 2 and then s2 ×
                        // 1.
                        it.shopId
                    }.eachCount().forEach { (shopId, count) ->
                        val shopNmae =
                            rule.receipt.firstOrNull { shopId == it.shopId }?.shopName ?: ""
                        // The shop name is taken from the first receipt with that shopId, ticket
                        // or not, and is empty when none has a name.
                        ViewOneParkingRedeemFreeParkingRuleTicketBinding.inflate(
                            LayoutInflater.from(ctx),
                            this,
                            false
                        ).apply {
                            ticket = OneParkingRedeemFreeParkingOfferRuleTicket(
                                shopName = shopNmae,
                                ticketCount = count
                            )
                        }.root.also {
                            // validIndex is not advanced in this loop. If the rule has no
                            // non-ticket receipts, every ticket row gets 8dp; otherwise every
                            // ticket row gets 2dp.
                            it.setLayoutMarginTop(
                                if (validIndex == 0) {
                                    8f.dpToPxFloat(ctx)
                                } else {
                                    2f.dpToPxFloat(ctx)
                                }
                            )
                            addView(
                                it
                            )
                        }
                    }
                }
            }
        }

        // Each emission clears the coupon list and inflates one row per selected coupon. Each row
        // gets its own ParkingCouponItemViewModel wrapping that coupon, and an empty list leaves
        // the container empty.
        viewModel.selectedCouponsStateFlow.launchCollect(viewLifecycleOwner) { coupons ->
            binding.viewEligibleCouponItem.lyCouponList.apply {
                val ctx = this@OneParkingRedeemFreeParkingFragment.context ?: return@launchCollect
                removeAllViews()
                coupons.forEach { coupon ->
                    ViewOneParkingRedeemFreeParkingCouponItemBinding.inflate(
                        LayoutInflater.from(ctx),
                        this,
                        false
                    ).apply {
                        vm = ParkingCouponItemViewModel(coupon)
                    }.root.also {
                        addView(it)
                    }
                }
            }
        }

        // The click event is logged only when a mall code exists, but navigation to the extra
        // spending offer happens either way with the emitted value as its argument.
        viewModel.showedBannerPopup.launchCollect(viewLifecycleOwner) {
            navArgs.oneParkingRedeemFreeParkingBundle.parkingMallCode?.let { code ->
                analyticsTracker.logEvent("better_offer_banner_cilck") {
                    putParamString("carpark_location", code.firebaseMallName)
                    putParamString("screen_location", AppStyle.K11.screenLocation)
                    putParamString(
                        "current_app_location",
                        GlobalOneAppData.curLocationMallCode.subLocation
                    )
                }
            }

            val result = OneParkingRedeemFreeParkingFragmentDirections.actionToExtraSpendingOffer(
                it
            )
            findNavController().navigate(
                result
            )
        }

        // Opens the reminder dialog destination, passing the emitted value through as its Safe
        // Args argument.
        viewModel.showedPossibleOffersPopup.launchCollect(viewLifecycleOwner) {
            val result = OneParkingRedeemFreeParkingFragmentDirections
                .redeemFreeParkingToReminderDialog(it)
            findNavController().navigate(
                result
            )
        }

        // The nested upload-spending graph's start destination is changed to the list page before
        // navigating, so that page is its root. If the node is missing or is not a NavGraph, the
        // safe cast skips this step and navigation still runs.
        viewModel.gotoUploadReceiptListingPage.launchCollect(viewLifecycleOwner) {
            (findNavController().graph.findNode(R.id.upload_spending_one_parking_nav_graph) as? NavGraph)
                ?.setStartDestination(R.id.uploadSpendingOneParkingUploadSpendingListFragment)
            val result =
                OneParkingRedeemFreeParkingFragmentDirections.actionToUploadSpendingList(
                    UploadSpendingOneParkingUploadSpendingListBundle(
                        navArgs.oneParkingRedeemFreeParkingBundle.parkingMallCode
                    )
                )
            findNavController().navigate(result)
        }

        // Three-way choice from stored preferences. Term not yet shown goes to the term page. Term
        // shown with the tutorial suppressed goes straight to scan receipt. Otherwise the tutorial
        // opens with REDEEM_LANDING and a don't-show option.
        viewModel.gotoUploadReceiptingPage.launchCollect(viewLifecycleOwner) {
            if (UploadSpendingSharedPreferenceManager.termIsShown) {
                // In every branch the nested graph's start destination is set to the same page
                // being opened, so each entry page becomes the root of that graph.
                if (UploadSpendingSharedPreferenceManager.isParkingV3FreeParkingIntroTutorialDontShow) {
                    (findNavController().graph.findNode(R.id.upload_spending_one_parking_nav_graph) as? NavGraph)
                        ?.setStartDestination(R.id.uploadSpendingOneParkingScanReceiptFragment)
                    val result =
                        OneParkingRedeemFreeParkingFragmentDirections.actionToUploadSpendingScanReceipt(
                            UploadSpendingOneParkingScanReceiptBundle(
                                parkingMallCode = navArgs.oneParkingRedeemFreeParkingBundle.parkingMallCode,
                                hasReceiptUploaded = false
                            )
                        )
                    findNavController().navigate(result)
                } else {
                    (findNavController().graph.findNode(R.id.upload_spending_one_parking_nav_graph) as? NavGraph)
                        ?.setStartDestination(R.id.uploadSpendingOneParkingTutorialFragment)
                    val result =
                        OneParkingRedeemFreeParkingFragmentDirections.actionToUploadSpendingTutorial(
                            UploadSpendingOneParkingTutorialBundle(
                                target = TutorialPageEntry.REDEEM_LANDING,
                                isShowDontShowButton = true,
                                parkingMall = navArgs.oneParkingRedeemFreeParkingBundle.parkingMallCode,
                                hasReceiptUploaded = false
                            )
                        )
                    findNavController().navigate(result)
                }
            } else {
                (findNavController().graph.findNode(R.id.upload_spending_one_parking_nav_graph) as? NavGraph)
                    ?.setStartDestination(R.id.uploadSpendingOneParkingTermFragment)
                val result =
                    OneParkingRedeemFreeParkingFragmentDirections.actionToUploadSpendingTerm(
                        UploadSpendingOneParkingTermBundle(navArgs.oneParkingRedeemFreeParkingBundle.parkingMallCode)
                    )
                findNavController().navigate(result)
            }
        }

        // The emitted value is forwarded unchanged as the confirm page's argument.
        viewModel.gotoRedeemFreeParkingConfirmPage.launchCollect(viewLifecycleOwner) {
            findNavController().navigate(
                OneParkingRedeemFreeParkingFragmentDirections.toRedeemConfirm(it)
            )
        }

        // The emitted value is forwarded unchanged as the loading page's argument.
        viewModel.gotoRedeemFreeParkingLoadingPage.launchCollect(viewLifecycleOwner) {
            val result =
                OneParkingRedeemFreeParkingFragmentDirections.toRedeemLoading(
                    it
                )
            findNavController().navigate(
                result
            )
        }

        // Shows the bind-KDP reminder and logs a popup view with its title. Bind logs the click
        // and routes to login/register as a KDP migration back to K11. Continue logs the click and
        // resumes the upload flow through the view model.
        viewModel.openLoginAndKDPDialog.launchCollect(viewLifecycleOwner) {
            // The same title string is used as the dialog title and as the popup message in
            // analytics.
            val dialogTile = getAppString("common_reminder_title")
            analyticsTracker.logEvent(
                PopupView(
                    carparkLocation = redeemBundle.parkingMallCode?.firebaseMallName ?: "",
                    popupMessage = dialogTile
                )
            )
            // Both buttons log KdpBindingClick with their own label text as buttonType, so the two
            // choices are told apart by button text rather than by a fixed key.
            dialogManager?.showDoubleButtonDialog(
                appStyle = AppStyle.K11,
                title = dialogTile,
                message = getAppString("v5_k11_parkingV3_uploadSpending_scanReceipt_bind_kdp_msg"),
                primaryButtonText = getAppString("v5_k11_parkingV3_uploadSpending_scanReceipt_bind_kdp_bind_btn"),
                negativeButtonText = getAppString("v5_k11_parkingV3_uploadSpending_scanReceipt_bind_kdp_continue_btn"),
                primaryButtonAction = {
                    analyticsTracker.logEvent(
                        KdpBindingClick(
                            carparkLocation = redeemBundle.parkingMallCode?.firebaseMallName
                                ?: "",
                            buttonType = getAppString("v5_k11_parkingV3_uploadSpending_scanReceipt_bind_kdp_bind_btn")
                        )
                    )

                    routeToPage(
                        LoginRegisterBundle(
                            appStyle = AppStyle.KDP,
                            mallCode = activityViewModel.bundle.mallCode,
                            endPoint = LoginRegisterEndPoint.KDPMigration(AppStyle.K11),
                            navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                        )
                    )
                },
                negativeButtonAction = {
                    analyticsTracker.logEvent(
                        KdpBindingClick(
                            carparkLocation = redeemBundle.parkingMallCode?.firebaseMallName
                                ?: "",
                            buttonType = getAppString("v5_k11_parkingV3_uploadSpending_scanReceipt_bind_kdp_continue_btn")
                        )
                    )

                    viewModel.goToUploadFlow()
                }
            )
        }

        // The collector's body is empty, so nothing on this screen reacts to pageLoadFlow
        // emissions.
        viewModel.pageLoadFlow.launchCollect(viewLifecycleOwner) {
        }
    }

}
