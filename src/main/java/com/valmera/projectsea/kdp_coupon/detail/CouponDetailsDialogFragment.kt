/*
 * Shows one coupon (or a stack of coupons) as a full-screen detail page, with a horizontal pager
 * of coupon codes above HTML description, contact info and terms. Navigation args supply the
 * formatted coupon model, which feeds both the Koin view model and every view binding done in
 * createView. While the view is resumed, observe collects three view-model flows: a polling
 * interval that drives the countdown delegate, a polling verdict that closes or keeps polling, and
 * a claim result that logs analytics and shows a snackbar. A redeem success cancels the timer,
 * posts a fragment result and pops or finishes, and scrolling past the ticket image recolours the
 * header.
 */
package com.valmera.projectsea.kdp_coupon.detail

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.valmera.projectsea.api.api.kdp.model.coupon.KDPFormattedCouponDetailsModel
import com.valmera.projectsea.api.api.kdp.response.coupon.CouponDetailModel.CouponType
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.kdpwebview.HtmlTemplateBuilder
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.viewpager.AlphaTransformer
import com.valmera.projectsea.base.ui.viewpager.ScaleInTransformer
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getKdpHtmlConfigStore
import com.valmera.projectsea.base.utils.gone
import com.valmera.projectsea.base.utils.show
import com.valmera.projectsea.base.utils.updateMargin
import com.valmera.projectsea.kdp_coupon.KDPCouponActivity
import com.valmera.projectsea.kdp_coupon.R
import com.valmera.projectsea.kdp_coupon.databinding.FragmentCouponDetailDialogBinding
import com.valmera.projectsea.kdp_coupon.detail.adater.CouponDetailsContentPagerAdapter
import com.valmera.projectsea.kdp_coupon.detail.viewmodel.CouponDetailsFragmentViewModel
import com.valmera.projectsea.kdp_coupon.detail.viewmodel.CouponDetailsFragmentViewModelEvent
import java.util.concurrent.TimeUnit
import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState
import nwg.kdp.base.BaseFragment
import nwg.kdp.base.common.manager.AppDialogManager
import nwg.kdp.base.common.manager.OneAppDialogManagerImpl
import nwg.kdp.base.common.manager.showGeneralError
import nwg.kdp.base.utils.CountDownTimerCallback
import nwg.kdp.base.utils.CountDownTimerDelegate
import nwg.kdp.base.utils.CountDownTimerDelegateImpl
import nwg.kdp.base.utils.dpToPx
import nwg.kdp.base.utils.getResColor
import nwg.kdp.base.utils.getResColorHexString
import nwg.kdp.base.utils.onClickDebounce
import nwg.kdp.base.utils.overrideFullBrightness
import nwg.kdp.base.utils.safeFormat
import nwg.kdp.base.utils.tint
import nwg.kdp.base.view.InfoViewItem
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class CouponDetailsDialogFragment :
    BaseFragment<FragmentCouponDetailDialogBinding>(),
    CountDownTimerDelegate by CountDownTimerDelegateImpl(),
    CountDownTimerCallback {
    /**
     * Layout resource that BaseFragment inflates into FragmentCouponDetailDialogBinding.
     */
    override val layout = R.layout.fragment_coupon_detail_dialog

    val navArgs by navArgs<CouponDetailsDialogFragmentArgs>()
    /**
     * Read on first access, so it needs the navigation arguments to be present; every other lazy
     * value here derives from it.
     */
    val destinationData by lazy {
        navArgs.extraDestinationData
    }

    /**
     * NONE is enough because the view model is only touched from the main thread; Koin receives
     * destinationData as the constructor parameter.
     */
    override val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<CouponDetailsFragmentViewModel> {
            parametersOf(destinationData)
        }
    }

    val couponModel: KDPFormattedCouponDetailsModel by lazy {
        destinationData.model
    }

    /**
     * Last scroll verdict from observeScrollThreshold; it starts false, so the header first
     * renders in its unscrolled style.
     */
    private var isHeaderPinned = false

    /**
     * Starts true for every coupon type; the first scroll event in observeScrollThreshold clears
     * it and drops brightness and keep-screen-on.
     */
    var keepScreenOn = true

    /**
     * Also sent as screen_name in the coupon_mark_used events.
     */
    override val pageName = "kdp-coupon-detail"

    /**
     * Built once, using the couponType getter to turn the enum into its analytics label.
     */
    override val pageValues by lazy {
        bundleOf(
            "coupon_id" to couponModel.couponId,
            "coupon_type" to couponType,
            "screen_location" to AppStyle.KDP.screenLocation,
        )
    }

    override val appStyle: AppStyle = AppStyle.KDP

    /**
     * Lazy so that the dialog manager is created with appStyle once and reused for every error
     * dialog.
     */
    override val appDialogManager: AppDialogManager by lazy {
        OneAppDialogManagerImpl(appStyle)
    }

    private val onPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            // Keeps the view model's selected coupon in step with the pager; the claim success
            // message and the analytics coupon_id both read from that selection.
            override fun onPageSelected(position: Int) {
                viewModel.apply {
                    // getOrNull stores null instead of throwing if position is past the end of
                    // activeItems.
                    getSelectedCoupon().value = destinationData.model.activeItems.getOrNull(position)
                }
                // Counter is 1-based: with three active items, selecting position 0 passes 1 and 3
                // to the format string.
                binding.tvCouponCount.text =
                    getAppString("v5_coupon_detail_page_stacking_coupon_number").safeFormat(
                        position + 1,
                        destinationData.model.activeItems.size,
                    )
            }
        }

    /**
     * Sets up the pager so neighbouring coupons peek in from the sides, shrunk and faded by the
     * page transformers.
     */
    private fun setupViewPager() {
        binding.vp2Coupon.apply {
            when {
                // The margin is added only for a stack; a single coupon keeps the layout's own
                // margin.
                destinationData.model.activeItems.size > 1 -> {
                    updateMargin(16f.dpToPx())
                }
            }

            adapter =
                CouponDetailsContentPagerAdapter(
                    fragment = this@CouponDetailsDialogFragment,
                    couponList = destinationData.model.activeItems,
                    type = destinationData.model.type,
                )
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Keeps one page on each side built, so the peeking neighbours are already drawn.
            offscreenPageLimit = 1
            // Registered before the first page is shown, so onPageSelected also fires for the
            // initial page and sets the first selected coupon.
            registerOnPageChangeCallback(onPageChangeCallback)
            (getChildAt(0) as RecyclerView).apply {
                // The first child of ViewPager2 is its internal RecyclerView; padding it by 32dp
                // on both sides while clipToPadding is false leaves room for the adjacent pages to
                // show.
                32f.dpToPx().let { rvPadding ->
                    setPadding(rvPadding, 0, rvPadding, 0)
                }
                clipToPadding = false
                overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            }
            // The composite runs both transformers on every page, so each page is scaled and faded
            // according to its offset from the centre.
            setPageTransformer(
                CompositePageTransformer().apply {
                    addTransformer(ScaleInTransformer(0.9f))
                    addTransformer(AlphaTransformer(0.5f))
                },
            )
        }
    }

    /**
     * Binds the view model and model for data binding, wires the debounced close button, then
     * styles the header before binding the content.
     */
    override fun createView() {
        binding.vm = viewModel
        binding.data = couponModel
        binding.apply {
            ivImageClose.onClickDebounce {
                closeDialog()
            }
        }
        setupHeader()
        bindContent()
    }

    /**
     * Public entry point that forwards an event unchanged to the view model.
     */
    fun handleEvent(event: CouponDetailsFragmentViewModelEvent) {
        viewModel.handleEvent(event)
    }

    override val isLightStatusBar: Boolean = false

    /**
     * Each collector runs only while the view is at least RESUMED and restarts on return, so no
     * timer or snackbar work happens in the background; collectLatest drops unfinished handling
     * when a newer value arrives.
     */
    override fun observe() {
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.getCouponDetailPolling().collectLatest {
                    // The flow emits seconds; e.g. 5 becomes 5000 ms for startTimer, and
                    // onCountDownEnd fires when it runs out.
                    startTimer(TimeUnit.SECONDS.toMillis(it))
                }
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.getPollingCheckActionFlow().collectLatest {
                    when (it) {
                        // The coupon was used elsewhere: handled like a successful claim, with the
                        // POS success message.
                        KDPFormattedCouponDetailsModel.PollingCheckAction.RedeemAsUsed -> {
                            trackRedeemResult()
                            onRedeemSuccess()
                            (activity as? KDPCouponActivity)?.showTopSnackBar(message = getAppString("v5_coupon_list_pos_coupon_redeem_success_msg"))
                        }
                        KDPFormattedCouponDetailsModel.PollingCheckAction.RedeemAsExpired -> {
                            // Timer is cancelled before closing so no further checkCouponDetail
                            // call is made after the page leaves.
                            cancelTimer()
                            closeDialog()
                        }
                        KDPFormattedCouponDetailsModel.PollingCheckAction.KeepPolling -> {
                            // Asks the view model for the interval again; the polling collector
                            // above restarts the timer with it.
                            viewModel.getCouponDetailPollingInterval()
                        }
                        else -> {}
                    }
                }
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.claimCouponFlow.collectLatest { claimCouponResult ->
                    when (claimCouponResult) {
                        is ResultState.Success -> {
                            trackRedeemResult()
                            onRedeemSuccess()
                            (activity as? KDPCouponActivity)?.showTopSnackBar(
                                message =
                                    when (couponModel.type) {
                                        CouponType.Birthday -> {
                                            getAppString("v5_coupon_list_bday_reward_redeem_success_msg").safeFormat(
                                                viewModel.getSelectedCoupon().value?.formattedKDollar,
                                            )
                                        }
                                        CouponType.KDollar -> {
                                            getAppString("v5_coupon_list_kdollar_code_coupon_redeem_success_msg").safeFormat(
                                                viewModel.getSelectedCoupon().value?.formattedKDollar,
                                            )
                                        }
                                        CouponType.PromoCode -> {
                                            getAppString("v5_coupon_list_promotion_code_coupon_redeem_success_msg")
                                        }
                                        CouponType.PromoLink -> {
                                            getAppString("v5_coupon_list_promotion_link_coupon_redeem_success_msg")
                                        }
                                        CouponType.PromoStatic -> {
                                            getAppString("v5_coupon_list_static_code_coupon_redeem_success_msg")
                                        }
                                        CouponType.Pin -> {
                                            getAppString("v5_coupon_list_pin_coupon_redeem_success_msg")
                                        }
                                        else -> {
                                            getAppString("v5_coupon_list_pos_coupon_redeem_success_msg")
                                        }
                                    },
                            )
                        }
                        else -> {}
                    }
                    // A separate when handles failure: analytics gets the KDPError, and a generic
                    // error dialog is shown on top of this page.
                    when (claimCouponResult) {
                        is ResultState.Error -> {
                            trackRedeemResult(ex = claimCouponResult.error)
                            appDialogManager.showGeneralError(requireContext())
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Each countdown end asks the view model to check the coupon's status, and the answer comes
     * back through the polling action flow.
     */
    override fun onCountDownEnd() {
        viewModel.checkCouponDetail()
    }

    /**
     * Per-tick updates are not needed; only the end of the countdown matters here.
     */
    override fun onCountDownTick(remainingDuration: Duration) {}

    /**
     * popBackStack returns false when this is the only destination on the back stack; in that case
     * the whole activity is finished instead.
     */
    private fun closeDialog(isDelay: Boolean = false) {
        val isSucceed = findNavController().popBackStack()
        if (!isSucceed) {
            // Delayed finish waits 2500 ms, and launchWhenResumed suspends while the lifecycle is
            // below RESUMED, so the finish waits until the page is resumed again.
            if (isDelay) {
                lifecycleScope.launchWhenResumed {
                    delay(2500)
                    requireActivity().finish()
                }
            } else {
                requireActivity().finish()
            }
        }
    }

    /**
     * Order matters: the timer is stopped first, then the result is posted for listeners
     * registered on key_redeem_code, then the page closes with the delayed finish.
     */
    private fun onRedeemSuccess() {
        cancelTimer()
        setFragmentResult("key_redeem_code", bundleOf("extra_destination_data" to true))
        closeDialog(true)
    }

    /**
     * Binds the countdown delegate to this fragment, which is also its CountDownTimerCallback,
     * before any view-lifecycle collector can call startTimer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        attach(this, this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The brightness override is set on the activity window, which outlives this view, so it
        // is reset here.
        activity?.window?.overrideFullBrightness(false)
    }

    /**
     * Fills the pager, coupon counter, HTML description, contact rows and terms from couponModel;
     * it runs once per view creation.
     */
    private fun bindContent() {
        setupViewPager()
        // Full brightness and screen kept on while the code is shown
        when (couponModel.type) {
            // Only QR and Merchant coupons raise brightness; the scroll listener later turns it
            // off on the first scroll.
            CouponType.QR -> {
                keepScreenOn = true
                activity?.window?.overrideFullBrightness(true)
                binding.vp2Coupon.keepScreenOn = true
            }
            CouponType.Merchant -> {
                keepScreenOn = true
                activity?.window?.overrideFullBrightness(true)
                binding.vp2Coupon.keepScreenOn = true
            }
            else -> {}
        }

        when {
            // The counter is shown only for a stack; with zero or one active items it is gone.
            destinationData.model.activeItems.size > 1 -> {
                binding.tvCouponCount.show()
            }
            else -> {
                binding.tvCouponCount.gone()
            }
        }

        binding.wvCouponDetailsContent.settings.allowFileAccess = true
        // A null base URL loads the HTML built by HtmlTemplateBuilder, with font colour set from a
        // resource; a null description becomes an empty string.
        binding.wvCouponDetailsContent.loadDataWithBaseURL(
            null,
            HtmlTemplateBuilder.formattedHtmlString(
                couponModel.description.orEmpty(),
                getKdpHtmlConfigStore().proximaNovaRegularFontConfig.copy(
                    fontColor = getResColorHexString(nwg.kdp.base.R.color.common_neutral_6),
                ),
            ),
            "text/html",
            "utf-8",
            null,
        )
        binding.txvAboutTitle.visibility =
            when {
                // The about header is hidden only when all five contact fields are null or empty;
                // any single value keeps it visible.
                couponModel.address.isNullOrEmpty() &&
                    couponModel.openingHour.isNullOrEmpty() &&
                    couponModel.website.isNullOrEmpty() &&
                    couponModel.phone.isNullOrEmpty() &&
                    couponModel.email.isNullOrEmpty() -> {
                    View.GONE
                } else -> {
                    View.VISIBLE
                }
            }
        // The issuer is formatted into the localized header text.
        binding.txvAboutTitle.text = getAppString("v5_coupon_detail_info_about_header").safeFormat(couponModel.issuer)
        binding.infoViewAddress.apply {
            infoViewItem = (
                InfoViewItem.Address(
                    displayDesc =
                        when {
                            // Comparing with true treats a null isOnlineShop like false, so the
                            // physical address is shown.
                            couponModel.isOnlineShop == true -> getAppString("v5_coupon_detail_online_shop")
                            else -> {
                                couponModel.address.orEmpty()
                            }
                        },
                    addressForMap =
                        when {
                            // Online shops get an empty map address, so the address row has
                            // nothing to open on a map.
                            couponModel.isOnlineShop == true -> ""
                            else -> {
                                couponModel.address.orEmpty()
                            }
                        },
                    couponStyle = true,
                )
            )
        }
        binding.infoViewOpeningHour.infoViewItem = InfoViewItem.OpeningHour(displayDesc = couponModel.openingHour.orEmpty(), couponStyle = true)
        binding.infoViewWebsite.infoViewItem = InfoViewItem.Website(displayDesc = couponModel.website.orEmpty(), couponStyle = true)
        binding.infoViewPhone.infoViewItem = InfoViewItem.Phone(phoneNumber = couponModel.phone.orEmpty(), displayDesc = couponModel.phone.orEmpty(), couponStyle = true)
        binding.infoViewEmail.infoViewItem = InfoViewItem.Email(displayDesc = couponModel.email.orEmpty(), couponStyle = true)
        // Null or empty terms hide the title and WebView, but the WebView below is still loaded
        // with an empty string.
        if (couponModel.terms.isNullOrEmpty()) {
            binding.txvTncTitle.visibility = View.GONE
            binding.wvTnc.visibility = View.GONE
        }
        binding.wvTnc.settings.allowFileAccess = true
        binding.wvTnc.loadDataWithBaseURL(
            null,
            HtmlTemplateBuilder.formattedHtmlString(
                couponModel.terms.orEmpty(),
                getKdpHtmlConfigStore().proximaNovaRegularFontConfig.copy(
                    fontColor = getResColorHexString(nwg.kdp.base.R.color.common_neutral_6),
                ),
            ),
            "text/html",
            "utf-8",
            null,
        )
    }

    /**
     * Header starts white over the gold tint; after layout it switches to dark icons with no tint
     * once the scroll passes the ticket image height.
     */
    private fun setupHeader() {
        binding.ivImageClose.tint(nwg.kdp.base.R.color.common_white_100)
        binding.tvTitle.setTextColor(getResColor(nwg.kdp.base.R.color.common_white_100))
        binding.imgCouponTicketBackground.run {
            // Both views must be laid out before the threshold is known; threshold is the ticket
            // image itself, so its measured height becomes the scroll range.
            doOnLayout { threshold ->
                binding.bgDialogHeader.doOnLayout {
                    binding.nsv.observeScrollThreshold(
                        targetScrollRange = threshold.height.toFloat(),
                        onScrollPass = { isScrolledPass ->
                            if (isScrolledPass) {
                                binding.ivImageClose.tint(nwg.kdp.base.R.color.common_neutral_5)
                                binding.tvTitle.setTextColor(getResColor(nwg.kdp.base.R.color.common_black_100))
                                binding.bgDialogHeader.backgroundTintList = null
                            } else {
                                binding.ivImageClose.tint(nwg.kdp.base.R.color.common_white_100)
                                binding.tvTitle.setTextColor(getResColor(nwg.kdp.base.R.color.common_white_100))
                                binding.bgDialogHeader.backgroundTintList =
                                    ColorStateList.valueOf(
                                        getResColor(nwg.kdp.base.R.color.new_gold_3),
                                    )
                            }
                        },
                    )
                }
            }
        }
    }

    /**
     * Chooses the analytics event by coupon type; Birthday and KDollar log nothing.
     */
    private fun trackRedeemResult(ex: KDPError? = null) {
        when (couponModel.type) {
            CouponType.PromoCode, CouponType.PromoLink, CouponType.PromoStatic, CouponType.Merchant -> {
                logCouponMarkUsed(ex)
            }
            CouponType.Pin -> {
                logPinConfirmRedeem(ex)
            }
            CouponType.QR -> {
                logOnePosQrUsed()
            }
            else -> {}
        }
    }

    /**
     * Logs coupon_mark_used with event_success "0" and the error message when ex is given,
     * otherwise with "1".
     */
    private fun logCouponMarkUsed(ex: KDPError? = null) {
        ex?.let {
            analyticsTracker.logEvent(
                eventName = "coupon_mark_used",
                bundle =
                    bundleOf(
                        "screen_location" to AppStyle.KDP.screenLocation,
                        "screen_name" to pageName,
                        "coupon_id" to viewModel.getSelectedCouponId().value,
                        "coupon_type" to couponType,
                        "event_success" to "0",
                        "error_message" to it.errorMessage,
                        "current_app_location" to GlobalOneAppData.curLocationMallCode.appLocation,
                    ),
            )
        } ?: run {
            analyticsTracker.logEvent(
                eventName = "coupon_mark_used",
                bundle =
                    bundleOf(
                        "screen_location" to AppStyle.KDP.screenLocation,
                        "screen_name" to pageName,
                        "coupon_id" to viewModel.getSelectedCouponId().value,
                        "coupon_type" to couponType,
                        "event_success" to "1",
                        "current_app_location" to GlobalOneAppData.curLocationMallCode.appLocation,
                    ),
            )
        }
    }

    /**
     * Analytics label for the coupon type; Birthday and KDollar share one label and a null type
     * gives an empty string, and the when is exhaustive, so a new CouponType value will not
     * compile until it is mapped here.
     */
    private val couponType
        get() =
            when (couponModel.type) {
                CouponType.Birthday -> "k dollar coupon"
                CouponType.KDollar -> "k dollar coupon"
                CouponType.PromoCode -> "promotion code"
                CouponType.PromoLink -> "promotion link"
                CouponType.PromoStatic -> "static coupon"
                CouponType.Pin -> "pin coupon"
                CouponType.QR -> "one pos coupon"
                CouponType.Merchant -> "merchant coupon"
                null -> ""
            }

    /**
     * Logs one_pos_qr_used without a success flag or error message.
     */
    private fun logOnePosQrUsed() {
        analyticsTracker.logEvent(
            eventName = "one_pos_qr_used",
            bundle =
                bundleOf(
                    "screen_location" to AppStyle.KDP.screenLocation,
                    "coupon_id" to viewModel.getSelectedCouponId().value,
                    "coupon_type" to couponType,
                    "current_app_location" to GlobalOneAppData.curLocationMallCode.appLocation,
                ),
        )
    }

    /**
     * Same success/failure split as logCouponMarkUsed, but without screen_name.
     */
    private fun logPinConfirmRedeem(ex: KDPError? = null) {
        ex?.let {
            analyticsTracker.logEvent(
                eventName = "coupon_pin_confirm_redeem",
                bundle =
                    bundleOf(
                        "screen_location" to AppStyle.KDP.screenLocation,
                        "coupon_id" to viewModel.getSelectedCouponId().value,
                        "coupon_type" to couponType,
                        "event_success" to "0",
                        "error_message" to it.errorMessage,
                        "current_app_location" to GlobalOneAppData.curLocationMallCode.appLocation,
                    ),
            )
        } ?: run {
            analyticsTracker.logEvent(
                eventName = "coupon_pin_confirm_redeem",
                bundle =
                    bundleOf(
                        "screen_location" to AppStyle.KDP.screenLocation,
                        "coupon_id" to viewModel.getSelectedCouponId().value,
                        "coupon_type" to couponType,
                        "event_success" to "1",
                        "current_app_location" to GlobalOneAppData.curLocationMallCode.appLocation,
                    ),
            )
        }
    }

    /**
     * Declared inside the fragment so it can read and update isHeaderPinned;
     * setOnScrollChangeListener replaces any listener set earlier on this scroll view.
     */
    fun NestedScrollView.observeScrollThreshold(
        targetScrollRange: Float,
        onScrollPass: (Boolean) -> Unit,
    ) {
        // Applies the current state at once, so the header is styled before any scroll happens.
        onScrollPass.invoke(isHeaderPinned)
        setOnScrollChangeListener(
            View.OnScrollChangeListener { v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                val isScrollPass = scrollY >= targetScrollRange
                // The callback runs only when the verdict flips, not on every scroll event.
                if (isScrollPass != isHeaderPinned) {
                    onScrollPass.invoke(isScrollPass)
                }
                // Runs once per fragment instance: the first scroll event of any kind drops full
                // brightness and keep-screen-on for the pager, then clears the flag so later
                // scrolls skip this block.
                if (this@CouponDetailsDialogFragment.keepScreenOn) {
                    activity?.window?.overrideFullBrightness(false)
                    binding.vp2Coupon.keepScreenOn = false
                    this@CouponDetailsDialogFragment.keepScreenOn = false
                }

                // Stored after the comparison so that the next event compares against this event's
                // verdict.
                isHeaderPinned = isScrollPass
            },
        )
    }
}
