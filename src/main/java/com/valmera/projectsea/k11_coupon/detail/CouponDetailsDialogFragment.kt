/*
 * Shows the full detail view for one coupon group passed in through navigation arguments: a
 * horizontally paged carousel of the group's active items, an HTML description and terms in
 * WebViews, and an "about" block of issuer contact rows. The fragment and its view model share the
 * same bundle, and observe() collects the view model's flows only while the fragment is resumed. A
 * polling interval starts the delegated countdown timer, whose end asks the view model to check
 * the coupon; the resulting polling action keeps polling, closes, or tracks a redemption and
 * closes. Claim results log an analytics event and, on success, close with a fragment result and a
 * type-specific snackbar. Scrolling past the ticket background flips the header colours and drops
 * the brightness override that QR and merchant coupons turn on.
 */
package com.valmera.projectsea.k11_coupon.detail

import android.content.res.ColorStateList
import com.valmera.projectsea.api.api.k11.response.coupon.CouponDetailModel
import com.valmera.projectsea.base.bundle.one_parking.OneParkingBundle
import com.valmera.projectsea.k11_coupon.K11CouponActivity
import java.util.concurrent.TimeUnit
import nwg.kdp.base.common.manager.showGeneralError
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.core.view.doOnNextLayout
import androidx.core.view.isGone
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
import com.valmera.projectsea.api.api.k11.model.coupon.K11FormattedCouponDetailsModel
import com.valmera.projectsea.api.api.k11.response.coupon.CouponDetailModel.CouponType
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.kdpwebview.HtmlTemplateBuilder
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.viewpager.AlphaTransformer
import com.valmera.projectsea.base.ui.viewpager.ScaleInTransformer
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.kdpHtmlConfigStore
import com.valmera.projectsea.base.utils.show
import com.valmera.projectsea.base.utils.gone
import com.valmera.projectsea.base.utils.updateMargin
import com.valmera.projectsea.k11_coupon.R
import com.valmera.projectsea.k11_coupon.databinding.FragmentK11CouponDetailDialogBinding
import com.valmera.projectsea.k11_coupon.detail.adater.CouponDetailsContentPagerAdapter
import com.valmera.projectsea.k11_coupon.detail.viewmodel.CouponDetailsFragmentViewModel
import com.valmera.projectsea.k11_coupon.detail.viewmodel.CouponDetailsFragmentViewModelEvent
import kotlin.time.Duration
import kotlinx.coroutines.launch
import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState
import nwg.kdp.base.BaseFragment
import nwg.kdp.base.R as BaseR
import nwg.kdp.base.common.manager.AppDialogManager
import nwg.kdp.base.common.manager.OneAppDialogManagerImpl
import nwg.kdp.base.utils.CountDownTimerCallback
import nwg.kdp.base.utils.CountDownTimerDelegate
import nwg.kdp.base.utils.CountDownTimerDelegateImpl
import nwg.kdp.base.utils.getResColor
import nwg.kdp.base.utils.getResColorHexString
import nwg.kdp.base.utils.overrideFullBrightness
import nwg.kdp.base.utils.safeFormat
import nwg.kdp.base.utils.tint
import nwg.kdp.base.utils.dpToPx
import nwg.kdp.base.utils.onClickDebounce
import nwg.kdp.base.view.InfoViewItem
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Countdown work is delegated to CountDownTimerDelegateImpl, and this fragment doubles as its
 * callback, so startTimer and cancelTimer here lead to onCountDownEnd and onCountDownTick below.
 */
internal class CouponDetailsDialogFragment : BaseFragment<FragmentK11CouponDetailDialogBinding>(
), CountDownTimerDelegate by CountDownTimerDelegateImpl(), CountDownTimerCallback {
    override val pageName = "kdp-coupon-detail"
    /**
     * Built lazily on first access; it reads couponModel, so it needs the navigation arguments and
     * their bundle to be present.
     */
    override val pageValues: Bundle by lazy {
        bundleOf(
            "coupon_id" to couponModel.couponId,
            "coupon_type" to getCouponTypeName(),
            "screen_location" to AppStyle.K11.screenLocation
        )
    }
    override val layout = R.layout.fragment_k11_coupon_detail_dialog
    private val args by navArgs<CouponDetailsDialogFragmentArgs>()
    /**
     * The same bundle feeds couponModel here and is handed to the view model through Koin's
     * parametersOf, so both sides work from one coupon group.
     */
    private val detailBundle by lazy { args.extraDestinationData }
    override val viewModel: CouponDetailsFragmentViewModel by viewModel { parametersOf(detailBundle) }
    private val couponModel by lazy {
        detailBundle.model
    }
    override val appStyle = AppStyle.K11
    override val appDialogManager: AppDialogManager by lazy { OneAppDialogManagerImpl(appStyle) }
    /**
     * Remembers which side of the ticket height the last scroll landed on, so the header callback
     * runs only when that side changes.
     */
    private var scrollPassed = false
    /**
     * Records whether the scroll listener still has a brightness override and keep-awake flag to
     * undo; once cleared it is never set again by scrolling.
     */
    private var keepScreenOn = true

    /**
     * The header colours are set before the coupon details are bound; the layout also gets the
     * view model and coupon model as binding variables.
     */
    override fun createView() {
        binding.vm = viewModel
        binding.data = couponModel

        // This debounced close only pops the back stack; unlike closeDialog it neither cancels the
        // timer nor sets the redeem fragment result.
        binding.ivImageClose.onClickDebounce {
            findNavController().popBackStack()
        }

        setupHeaderLayout()
        bindCouponDetails()
    }

    private fun bindCouponDetails() {
        setupViewPager()

        // Only QR and merchant coupons get full window brightness and a keep-awake pager here; the
        // first scroll in observeScrollPass and onDestroyView turn the brightness back off.
        if (couponModel.type == CouponType.QR || couponModel.type == CouponType.Merchant) {
            activity?.window?.overrideFullBrightness(true)
            binding.vp2Coupon.keepScreenOn = true
            keepScreenOn = true
        }

        // The "n of total" label is shown only for more than one active item: three items show it,
        // a single item hides it.
        if (detailBundle.model.activeItems.size > 1) {
            binding.tvCouponCount.show()
        } else {
            binding.tvCouponCount.gone()
        }

        binding.wvCouponDetailsContent.settings.allowFileAccess = true
        // The description is wrapped by HtmlTemplateBuilder with the regular font config
        // recoloured to neutral 6 and loaded with no base or history URL; a null description
        // yields an empty body rather than skipping the load.
        binding.wvCouponDetailsContent.loadDataWithBaseURL(
            null,
            HtmlTemplateBuilder.formattedHtmlString(
                couponModel.description.orEmpty(),
                kdpHtmlConfigStore.proximaNovaRegularFontConfig.copy(
                    fontColor = getResColorHexString(
                        BaseR.color.common_neutral_6
                    )
                )
            ),
            "text/html", "utf-8", null
        )

        // The about title is hidden only when all five contact fields are null or empty; any
        // single non-empty field keeps it visible.
        binding.txvAboutTitle.isGone =
            couponModel.address.isNullOrEmpty() &&
            couponModel.openingHour.isNullOrEmpty() &&
            couponModel.website.isNullOrEmpty() &&
            couponModel.phone.isNullOrEmpty() &&
            couponModel.email.isNullOrEmpty()
        // The issuer is formatted into the localized about header, whatever the visibility decided
        // above.
        binding.txvAboutTitle.text = getAppString("v5_k11_coupon_detail_info_about_header").safeFormat(
            couponModel.issuer
        )
        // For an online shop the address row gets the localized online-shop label and an empty
        // second value; otherwise the address fills both, with null becoming an empty string.
        binding.infoViewAddress.infoViewItem = (
            InfoViewItem.Address(
                appStyle,
                if (couponModel.isOnlineShop == true) {
                    getAppString(
                        "v5_k11_coupon_detail_online_shop"
                    )
                } else {
                    couponModel.address.orEmpty()
                },
                if (couponModel.isOnlineShop == true) {
                    ""
                } else {
                    couponModel.address.orEmpty()
                },
                couponStyle = true
            )
        )
        binding.infoViewOpeningHour.infoViewItem = (
            InfoViewItem.OpeningHour(
                appStyle,
                couponModel.openingHour.orEmpty(),
                couponStyle = true
            )
        )
        binding.infoViewWebsite.infoViewItem = (
            InfoViewItem.Website(
                appStyle,
                couponModel.website.orEmpty(),
                couponStyle = true
            )
        )
        // The phone number is passed as both the first and second text value of the row.
        binding.infoViewPhone.infoViewItem = (
            InfoViewItem.Phone(
                appStyle,
                couponModel.phone.orEmpty(),
                couponModel.phone.orEmpty(),
                couponStyle = true
            )
        )
        binding.infoViewEmail.infoViewItem = (
            InfoViewItem.Email(
                appStyle,
                couponModel.email.orEmpty(),
                couponStyle = true
            )
        )
        // Empty or null terms hide the terms title and WebView, but the WebView below is still
        // loaded, with an empty body.
        if (couponModel.terms.isNullOrEmpty()) {
            binding.txvTncTitle.visibility = View.GONE
            binding.wvTnc.visibility = View.GONE
        }
        binding.wvTnc.settings.allowFileAccess = true
        binding.wvTnc.loadDataWithBaseURL(
            null,
            HtmlTemplateBuilder.formattedHtmlString(
                couponModel.terms.orEmpty(),
                kdpHtmlConfigStore.proximaNovaRegularFontConfig.copy(
                    fontColor = getResColorHexString(
                        BaseR.color.common_neutral_6
                    )
                )
            ),
            "text/html", "utf-8", null
        )
    }

    /**
     * The header starts in its over-the-ticket look, with a white close icon and title, before any
     * scroll state is known.
     */
    private fun setupHeaderLayout() {
        binding.ivImageClose.tint(BaseR.color.common_white_100)
        binding.tvTitle.setTextColor(getResColor(BaseR.color.common_white_100))

        // header background shows once the ticket background is scrolled past
        val callback: (Boolean) -> Unit = { pass ->
            binding.bgDialogHeader.alpha = if (pass) 1f else 0f
            // Past the ticket the close icon and title turn dark on the header's own colour; over
            // it they are white on gold.
            if (pass) {
                binding.ivImageClose.tint(BaseR.color.common_neutral_5)
                binding.tvTitle.setTextColor(getResColor(BaseR.color.common_black_100))
                binding.bgDialogHeader.backgroundTintList = null
            } else {
                binding.ivImageClose.tint(BaseR.color.common_white_100)
                binding.tvTitle.setTextColor(getResColor(BaseR.color.common_white_100))
                binding.bgDialogHeader.backgroundTintList =
                    ColorStateList.valueOf(getResColor(BaseR.color.k11_gold_4))
            }
        }

        // The ticket background must be laid out first so its height is known, and the header must
        // have finished any pending layout before the listener is registered. The height becomes
        // the scroll threshold: with a 600px ticket, scrollY 600 counts as past and 599 does not.
        binding.imgCouponTicketBackground.doOnLayout { view ->
            val root = binding.bgDialogHeader
            if (root.isLaidOut && !root.isLayoutRequested) {
                observeScrollPass(
                    binding.nsv,
                    view.height.toFloat(),
                    callback
                )
            } else {
                root.doOnNextLayout {
                    observeScrollPass(
                        binding.nsv,
                        view.height.toFloat(),
                        callback
                    )
                }
            }
        }
    }
    /**
     * When the countdown ends the view model rechecks the coupon; its verdict comes back through
     * pollingCheckActionFlow in observe().
     */
    override fun onCountDownEnd() {
        viewModel.checkCouponDetail()
    }

    override fun onCountDownTick(remainingDuration: Duration) {
        // no action
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Hands this fragment to the delegated timer's attach in both roles it expects, before any
        // timer is started.
        attach(this, this)
    }

    /**
     * The timer is cancelled first so no further coupon check fires after the dialog leaves; the
     * result under "key_redeem_code" carries true so the previous destination can react before the
     * pop.
     */
    internal fun closeDialog() {
        cancelTimer()
        setFragmentResult(
            "key_redeem_code",
            bundleOf("extra_destination_data" to true)
        )
        findNavController().popBackStack()
    }

    override val isLightStatusBar: Boolean = false

    /**
     * Each page selection updates the view model's selected coupon, which is null when the
     * position is outside the item list. The label takes a one-based position: page 0 of 3 items
     * formats as 1 and 3.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.selectedCoupon.value = detailBundle.model.activeItems.getOrNull(position)
            binding.tvCouponCount.text = getAppString("v5_k11_coupon_detail_page_stacking_coupon_number").safeFormat(
                position + 1,
                detailBundle.model.activeItems.size
            )
        }
    }

    /**
     * Forwards any event unchanged to the view model.
     */
    fun handleEvent(event: CouponDetailsFragmentViewModelEvent) {
        viewModel.handleEvent(event)
    }

    /**
     * Maps the coupon type to the analytics name sent as coupon_type; Birthday and KDollar share
     * one name, and a null type gives an empty string.
     */
    private fun getCouponTypeName(): String {
        return when (couponModel.type) {
            CouponType.Birthday, CouponType.KDollar -> "k dollar coupon"
            CouponType.Merchant -> "merchant coupon"
            CouponType.Parking -> "TODO"
            CouponType.Pin -> "pin coupon"
            CouponType.PromoCode -> "promotion code"
            CouponType.PromoLink -> "promotion link"
            CouponType.PromoStatic -> "static coupon"
            CouponType.QR -> "one pos coupon"
            null -> ""
        }
    }

    /**
     * Promo and merchant coupons log a mark-used event, pin coupons a confirm-redeem event, and QR
     * coupons a POS event that ignores the error; Birthday, KDollar, Parking and a null type log
     * nothing.
     */
    fun trackCouponEvent(error: KDPError?) {
        when (couponModel.type) {
            CouponType.PromoCode,
            CouponType.PromoLink,
            CouponType.PromoStatic,
            CouponType.Merchant -> {
                trackMarkUsed(error)
            }

            CouponType.Pin -> {
                trackPinConfirmRedeem(error)
            }

            CouponType.QR -> {
                trackOnePosQrUsed()
            }

            else -> {
                // no need track
            }
        }
    }

    /**
     * A non-null error logs event_success "0" with its message; a null error logs event_success
     * "1". The coupon id comes from the view model's selected coupon, not from the group model.
     */
    private fun trackMarkUsed(error: KDPError?) {
        error?.run {
            analyticsTracker.logEvent(
                "coupon_mark_used",
                bundleOf(
                    "screen_location" to AppStyle.K11.screenLocation,
                    "screen_name" to pageName,
                    "coupon_id" to viewModel.selectedCouponId.value,
                    "coupon_type" to getCouponTypeName(),
                    "event_success" to "0",
                    "error_message" to error.errorMessage,
                    "current_app_location" to GlobalOneAppData.curLocationMallCode.appLocation
                )
            )
        } ?: kotlin.run {
            analyticsTracker.logEvent(
                "coupon_mark_used",
                bundleOf(
                    "screen_location" to AppStyle.K11.screenLocation,
                    "screen_name" to pageName,
                    "coupon_id" to viewModel.selectedCouponId.value,
                    "coupon_type" to getCouponTypeName(),
                    "event_success" to "1",
                    "current_app_location" to GlobalOneAppData.curLocationMallCode.appLocation
                )
            )
        }
    }

    /**
     * This event carries no success flag, no error and no screen name.
     */
    private fun trackOnePosQrUsed() {
        analyticsTracker.logEvent(
            "one_pos_qr_used",
            bundleOf(
                "screen_location" to AppStyle.K11.screenLocation,
                "coupon_id" to viewModel.selectedCouponId.value,
                "coupon_type" to getCouponTypeName(),
                "current_app_location" to GlobalOneAppData.curLocationMallCode.appLocation
            )
        )
    }

    /**
     * Same success and failure split as trackMarkUsed, except that no screen_name is sent.
     */
    private fun trackPinConfirmRedeem(error: KDPError?) {
        error?.run {
            analyticsTracker.logEvent(
                "coupon_pin_confirm_redeem",
                bundleOf(
                    "screen_location" to AppStyle.K11.screenLocation,
                    "coupon_id" to viewModel.selectedCouponId.value,
                    "coupon_type" to getCouponTypeName(),
                    "event_success" to "0",
                    "error_message" to error.errorMessage,
                    "current_app_location" to GlobalOneAppData.curLocationMallCode.appLocation
                )
            )
        } ?: kotlin.run {
            analyticsTracker.logEvent(
                "coupon_pin_confirm_redeem",
                bundleOf(
                    "screen_location" to AppStyle.K11.screenLocation,
                    "coupon_id" to viewModel.selectedCouponId.value,
                    "coupon_type" to getCouponTypeName(),
                    "event_success" to "1",
                    "current_app_location" to GlobalOneAppData.curLocationMallCode.appLocation
                )
            )
        }
    }

    /**
     * The callback first runs with the stored state so the header matches before any scroll.
     * setOnScrollChangeListener keeps one listener per view, so a second registration replaces the
     * first.
     */
    private fun observeScrollPass(
        scrollView: NestedScrollView,
        targetScrollRange: Float,
        onScrollPass: (pass: Boolean) -> Unit
    ) {
        onScrollPass(scrollPassed)
        scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val pass: Boolean = scrollY >= targetScrollRange
            if (pass != scrollPassed) {
                onScrollPass(pass)
            }
            // The first scroll event after registration turns off the brightness override and
            // keepScreenOn on the pager that set it. This happens for any coupon
            // type, because keepScreenOn starts true.
            if (keepScreenOn) {
                activity?.window?.overrideFullBrightness(false)
                binding.vp2Coupon.keepScreenOn = false
                keepScreenOn = false
            }
            // Stored only after the comparison above, so the next event compares against this
            // one's side of the threshold.
            scrollPassed = pass
        })
    }

    /**
     * The side margin is applied only when there are several items to page through.
     */
    private fun setupViewPager() {
        binding.vp2Coupon.run {
            if (detailBundle.model.activeItems.size > 1) {
                updateMargin(16f.dpToPx())
            }
            adapter = CouponDetailsContentPagerAdapter(
                fragment = this@CouponDetailsDialogFragment,
                couponList = detailBundle.model.activeItems,
                type = detailBundle.model.type
            )
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            offscreenPageLimit = 1
            registerOnPageChangeCallback(onPageChangeCallback)
            // ViewPager2 keeps its pages in an inner RecyclerView at child index 0; padding it by
            // 32dp on each side with clipToPadding off lets the neighbouring pages show at the
            // edges.
            val recyclerView: RecyclerView = getChildAt(0) as RecyclerView
            32f.dpToPx().let {
                // add padding(32dp) to peek sibling
                recyclerView.setPadding(it, 0, it, 0)
            }
            recyclerView.clipToPadding = false

            // Overscroll glow is turned off on the inner RecyclerView.
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER

            // Both transformers are combined so each page is scaled and faded together while it
            // scrolls.
            CompositePageTransformer().apply {
                addTransformer(ScaleInTransformer(0.9f))
                addTransformer(AlphaTransformer(0.5f))
                setPageTransformer(this)
            }
        }
    }

    /**
     * Each collector runs in its own coroutine that starts on resume and is cancelled on pause, so
     * no timer starts and no dialog closes while the fragment is not resumed.
     */
    override fun observe() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.couponDetailPolling.collect {
                    // The interval is in seconds and the timer takes milliseconds: 3 becomes 3000.
                    startTimer(TimeUnit.SECONDS.toMillis(it))
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.pollingCheckActionFlow.collect {
                    when (it) {
                        // A coupon found used during polling is tracked as a success, then the
                        // dialog closes and the activity shows the POS success snackbar.
                        K11FormattedCouponDetailsModel.PollingCheckAction.RedeemAsUsed -> {
                            trackCouponEvent(null)
                            closeDialog()
                            (activity as? K11CouponActivity)?.showTopSnackBar(
                                message = getAppString("v5_k11_coupon_list_pos_coupon_redeem_success_msg")
                            )
                        }

                        // An expired coupon closes the dialog without tracking or a snackbar.
                        K11FormattedCouponDetailsModel.PollingCheckAction.RedeemAsExpired -> {
                            closeDialog()
                        }

                        // A fresh interval restarts the timer through couponDetailPolling.
                        K11FormattedCouponDetailsModel.PollingCheckAction.KeepPolling -> viewModel.getCouponDetailPollingInterval()
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.claimParkingCouponFlow.collect {
                    // A claimed parking coupon is tracked as a success and closes the dialog.
                    if (it != null) {
                        trackCouponEvent(null)
                        closeDialog()
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Only Success and Error states are acted on; any other state is ignored.
                viewModel.claimCouponFlow.collect {
                    when (it) {
                        is ResultState.Success -> {
                            trackCouponEvent(null)
                            closeDialog()
                            // Redeem success message depends on the coupon type; anything unmatched
                            // uses the POS message. The snackbar shows only over a K11CouponActivity.
                            (activity as? K11CouponActivity)?.showTopSnackBar(message = when (couponModel.type) {
                                CouponDetailModel.CouponType.Pin -> "v5_k11_coupon_list_pin_coupon_redeem_success_msg".getAppString()
                                // The K Dollar and birthday messages format in the selected item's
                                // formattedKDollar, which is null when no item is selected.
                                CouponDetailModel.CouponType.KDollar -> {
                                    "v5_k11_coupon_list_kdollar_code_coupon_redeem_success_msg".getAppString().safeFormat(viewModel.selectedCoupon.value?.formattedKDollar)
                                }
                                CouponDetailModel.CouponType.PromoLink -> "v5_k11_coupon_list_promotion_link_coupon_redeem_success_msg".getAppString()
                                CouponDetailModel.CouponType.PromoCode -> "v5_k11_coupon_list_promotion_code_coupon_redeem_success_msg".getAppString()
                                CouponDetailModel.CouponType.PromoStatic -> "v5_k11_coupon_list_static_code_coupon_redeem_success_msg".getAppString()
                                CouponDetailModel.CouponType.Birthday -> {
                                    "v5_k11_coupon_list_bday_reward_redeem_success_msg".getAppString().safeFormat(viewModel.selectedCoupon.value?.formattedKDollar)
                                }
                                else -> "v5_k11_coupon_list_pos_coupon_redeem_success_msg".getAppString()
                            })
                        }

                        is ResultState.Error -> {
                            // On failure the error is tracked and a general error dialog is shown,
                            // while the coupon dialog stays open.
                            trackCouponEvent(it.error)
                            appDialogManager.showGeneralError(requireContext())
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * A parking-success request and result pair becomes a ParkingSuccess event for the view model;
     * every other result goes to the superclass.
     */
    @Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == OneParkingBundle.REQUEST_CODE_PARKING_SUCCESS && resultCode == OneParkingBundle.RESULT_CODE_PARKING_SUCCESS) {
            viewModel.handleEvent(CouponDetailsFragmentViewModelEvent.ParkingSuccess)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The brightness override is released here whatever the coupon type, which covers leaving the
     * screen without ever scrolling.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        activity?.window?.overrideFullBrightness(false)
    }
}
