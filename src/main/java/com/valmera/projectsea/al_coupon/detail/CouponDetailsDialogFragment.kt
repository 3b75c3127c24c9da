/*
 * Shows one coupon's details as a full-screen dialog, with a horizontal pager of the coupon's
 * active items, HTML description and terms, and the issuer's contact rows. Redemption reaches this
 * screen in two ways: the view model's claim result, and a polling loop. In that loop, a duration
 * from couponDetailPolling starts the delegated countdown, its end asks the view model to check
 * the coupon, and the resulting PollingCheckAction either closes the screen, polls again or
 * finishes the redeem. A successful redeem logs analytics, cancels the timer, posts a fragment
 * result and pops or finishes. The header colours flip once the scroll passes the ticket image's
 * height, and QR or Merchant coupons raise screen brightness until the first scroll or view
 * destruction.
 */
package com.valmera.projectsea.al_coupon.detail

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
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
import com.valmera.projectsea.al_coupon.AlCouponActivity
import com.valmera.projectsea.al_coupon.R
import com.valmera.projectsea.al_coupon.databinding.FragmentAlCouponDetailDialogBinding
import com.valmera.projectsea.al_coupon.detail.adater.CouponDetailsContentPagerAdapter
import com.valmera.projectsea.al_coupon.detail.viewmodel.CouponDetailsFragmentViewModel
import com.valmera.projectsea.al_coupon.detail.viewmodel.CouponDetailsFragmentViewModelEvent
import com.valmera.projectsea.api.api.al.model.coupon.AlFormattedCouponDetailsModel
import com.valmera.projectsea.api.api.al.response.coupon.CouponDetailModel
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
import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState
import nwg.kdp.base.BaseFragment
import nwg.kdp.base.R as BaseR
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
import com.valmera.projectsea.base.model.ScreenBrightness
import com.valmera.projectsea.base.utils.setScreenBrightness
import nwg.kdp.base.utils.safeFormat
import nwg.kdp.base.utils.tint
import nwg.kdp.base.view.InfoViewItem
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.concurrent.TimeUnit
import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Timer methods such as startTimer and cancelTimer come from the delegate, and this class receives
 * their callbacks through CountDownTimerCallback.
 */
class CouponDetailsDialogFragment : BaseFragment<FragmentAlCouponDetailDialogBinding>(), CountDownTimerDelegate by CountDownTimerDelegateImpl(),
    CountDownTimerCallback {

    val navArgs by navArgs<CouponDetailsDialogFragmentArgs>()
    /**
     * Lazy, so the navigation arguments are read only on first use; the view model factory below
     * needs them as soon as viewModel is touched.
     */
    val destinationData by lazy { navArgs.extraDestinationData }
    /**
     * Koin builds the view model with the destination data as its constructor parameter, so the
     * view model and this fragment share the same coupon model.
     */
    override val viewModel: CouponDetailsFragmentViewModel by viewModel(
        parameters = { parametersOf(destinationData) }
    )

    val model by lazy { destinationData.model }

    override val layout: Int = R.layout.fragment_al_coupon_detail_dialog

    override val pageName: String = "kdp-coupon-detail"

    /**
     * Lazy analytics parameters for the page, computed once from the coupon model and its type
     * label.
     */
    override val pageValues: Bundle by lazy {
        bundleOf(
            "coupon_id" to model.couponId,
            "coupon_type" to getCouponTypeName(),
            "screen_location" to AppStyle.AL.screenLocation
        )
    }

    /**
     * Last known header state, read and written by the scroll listener so colour changes run only
     * when the state flips; it starts false, which gives the white-on-brown look.
     */
    private var isScrolledPast = false

    override val appStyle: AppStyle = AppStyle.AL

    override val appDialogManager: AppDialogManager by lazy { OneAppDialogManagerImpl(appStyle) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hooks this fragment into the delegated countdown as both owner and callback; startTimer
        // in observe depends on this having run.
        attach(this, this)
    }

    /**
     * Binds the view model and coupon model for data binding. The close button leaves with no
     * delay because no snack bar needs time on screen.
     */
    override fun createView() {
        binding.vm = viewModel
        binding.data = model
        binding.ivImageClose.onClickDebounce { closeScreen(false) }
        handleHeader()
        setupContent()
    }

    fun handleEvent(event: CouponDetailsFragmentViewModelEvent) {
        viewModel.handleEvent(event)
    }

    /**
     * Each collector runs while the view is at least RESUMED and stops when it pauses.
     * collectLatest cancels a block still running when a new value arrives.
     */
    override fun observe() {
        val couponDetailPolling = viewModel.couponDetailPolling
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The interval comes in seconds and the timer takes milliseconds, so 5 becomes
                // 5000 ms; when it ends, onCountDownEnd triggers the next check.
                couponDetailPolling.collectLatest { pollingDuration ->
                    startTimer(TimeUnit.SECONDS.toMillis(pollingDuration))
                }
            }
        }

        val pollingCheckActionFlow = viewModel.pollingCheckActionFlow
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                pollingCheckActionFlow.collectLatest { pollingCheckAction ->
                    when (pollingCheckAction) {
                        // The coupon was used elsewhere, for example at a point of sale, and
                        // polling detected it, so this takes the same success path as a claim.
                        AlFormattedCouponDetailsModel.PollingCheckAction.RedeemAsUsed -> {
                            logRedeemResult(null)
                            onRedeemSucceeded()

                            (activity as? AlCouponActivity)?.showTopSnackBar(
                                message = getAppString("v5_al_coupon_list_pos_coupon_redeem_success_msg")
                            )
                        }

                        // An expired coupon closes at once with no snack bar, so no delay is
                        // needed; the timer is stopped first so no further check fires.
                        AlFormattedCouponDetailsModel.PollingCheckAction.RedeemAsExpired -> {
                            cancelTimer()
                            closeScreen(isDelay = false)
                        }

                        // Requests the interval again rather than restarting the timer here; the
                        // timer restarts only when couponDetailPolling emits.
                        AlFormattedCouponDetailsModel.PollingCheckAction.KeepPolling -> {
                            viewModel.getCouponDetailPollingInterval()
                        }

                        else -> {
                            // no-op
                        }
                    }
                }
            }
        }

        // Only Success and Error states act; any other ResultState is ignored.
        val claimCouponFlow = viewModel.claimCouponFlow
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                claimCouponFlow.collectLatest {
                    if (it is ResultState.Success) {
                        logRedeemResult(null)
                        onRedeemSucceeded()

                        (activity as? AlCouponActivity)?.showTopSnackBar(
                            message = when (model.type) {
                                CouponDetailModel.CouponType.PromoCode -> getAppString("v5_al_coupon_list_promotion_code_coupon_redeem_success_msg")
                                CouponDetailModel.CouponType.PromoStatic -> getAppString("v5_al_coupon_list_static_code_coupon_redeem_success_msg")
                                // K-dollar and birthday messages insert the amount of the
                                // currently selected pager item, which may be null if no page has
                                // been selected.
                                CouponDetailModel.CouponType.KDollar -> getAppString("v5_al_coupon_list_kdollar_code_coupon_redeem_success_msg").safeFormat(
                                    viewModel.selectedCoupon.value?.formattedKDollar
                                )

                                CouponDetailModel.CouponType.Birthday -> getAppString("v5_al_coupon_list_bday_reward_redeem_success_msg").safeFormat(
                                    viewModel.selectedCoupon.value?.formattedKDollar

                                )

                                CouponDetailModel.CouponType.PromoLink -> getAppString("v5_al_coupon_list_promotion_link_coupon_redeem_success_msg")
                                CouponDetailModel.CouponType.Pin -> getAppString("v5_al_coupon_list_pin_coupon_redeem_success_msg")
                                else -> getAppString("v5_al_coupon_list_pos_coupon_redeem_success_msg")
                            }
                        )
                    }

                    // A failed claim is logged with its error and shown as a general error dialog,
                    // and the screen stays open.
                    if (it is ResultState.Error) {
                        logRedeemResult(it.error)
                        appDialogManager.showGeneralError(requireContext())
                    }
                }
            }
        }
    }

    /**
     * Sets the white pre-scroll header look first, then binds the scroll listener only after the
     * ticket image and header have both been laid out, because the image's height is the scroll
     * threshold.
     */
    fun handleHeader() {
        binding.ivImageClose.tint(BaseR.color.common_white_100)
        binding.tvTitle.setTextColor(getResColor(BaseR.color.common_white_100))

        // Past the threshold the header loses its brown tint and shows dark icon and title. Before
        // it the icons are white on brown.
        val onScrollPass: (Boolean) -> Unit = { isScrolledPast ->
            if (isScrolledPast) {
                // apply pass scroll color
                binding.ivImageClose.tint(BaseR.color.common_neutral_5)
                binding.tvTitle.setTextColor(getResColor(BaseR.color.common_black_100))
                binding.bgDialogHeader.backgroundTintList = null
            } else {
                // apply before scroll pass color
                binding.ivImageClose.tint(BaseR.color.common_white_100)
                binding.tvTitle.setTextColor(getResColor(BaseR.color.common_white_100))
                binding.bgDialogHeader.backgroundTintList =
                    ColorStateList.valueOf(getResColor(BaseR.color.al_brown_4))
            }
        }

        // The threshold is the laid-out height of otherView, the ticket image; binding before
        // layout would use a height of 0.
        fun bindScrollWhenLaidOut(otherView: View) {
            binding.nsv.bindScrollListener(
                targetScrollRange = otherView.height.toFloat(),
                onScrollPass = onScrollPass
            )
        }

        fun awaitHeaderThenBindScroll(header: View, otherView: View) {
            // A view that has not been laid out, or has a layout pending, has no final size yet,
            // so binding waits for its next layout pass.
            if (!header.isLaidOut || header.isLayoutRequested) {
                header.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removes itself so the listener is bound only once, not on every later
                        // layout change.
                        v.removeOnLayoutChangeListener(this)
                        bindScrollWhenLaidOut(otherView)
                    }
                })
            } else {
                bindScrollWhenLaidOut(otherView)
            }
        }

        fun awaitImageThenBindScroll() {
            val image = binding.imgCouponTicketBackground
            val header = binding.bgDialogHeader
            if (!image.isLaidOut || image.isLayoutRequested) {
                image.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        // The image is now measured; the header is checked next, and the image's
                        // height stays the threshold.
                        awaitHeaderThenBindScroll(binding.bgDialogHeader, v)
                    }
                })
            } else {
                awaitHeaderThenBindScroll(header, image)
            }
        }

        awaitImageThenBindScroll()
    }

    /**
     * Runs onScrollPass only when scrollY crosses targetScrollRange. For example, with a threshold
     * of 600, scrolling to 650 from the top calls onScrollPass(true) once, further scrolls above
     * 600 do nothing, and returning to 400 calls onScrollPass(false).
     */
    fun NestedScrollView.bindScrollListener(
        targetScrollRange: Float,
        onScrollPass: (isScrolledPast: Boolean) -> Unit,
    ) {
        // Initialize the overall color state
        onScrollPass.invoke(isScrolledPast)

        // Update scroll color
        this.setOnScrollChangeListener(
            View.OnScrollChangeListener { _, _, scrollY, _, _ ->
                val currentScrollerPosition: Float = scrollY.toFloat()
                // The comparison uses the field's previous value, so the callback fires only on a
                // transition and not on every scroll event.
                if (currentScrollerPosition >= targetScrollRange) {
                    if (!isScrolledPast) {
                        onScrollPass.invoke(true)
                    }
                } else {
                    if (isScrolledPast) {
                        onScrollPass.invoke(false)
                    }
                }

                // The first scroll restores the normal brightness and lets the screen turn off again
                if (brightnessOverridden) {
                    // Because brightnessOverridden starts as true, this block also runs once for
                    // coupon types that never raised brightness; after it runs, later scrolls skip
                    // it.
                    activity?.window?.let { window -> setScreenBrightness(window, ScreenBrightness.Default) }
                    binding.vp2Coupon.keepScreenOn = false
                    brightnessOverridden = false
                }

                // Updated after the checks above so the next event compares against this event's
                // state.
                isScrolledPast = scrollY >= targetScrollRange
            }
        )
    }

    /**
     * True while the raised-brightness and keep-screen-on state may still be active; the scroll
     * listener clears it once.
     */
    private var brightnessOverridden = true

    /**
     * The pager is built first, because the brightness and keep-screen-on settings below are
     * applied to the pager view.
     */
    fun setupContent() {
        setupViewPager()

        // QR and Merchant coupons get full brightness and keep the screen on while the pager is
        // visible; the first scroll or onDestroyView restores default brightness.
        if (model.type == CouponDetailModel.CouponType.QR ||
            model.type == CouponDetailModel.CouponType.Merchant
        ) {
            activity?.window?.let { window -> setScreenBrightness(window, ScreenBrightness.Max) }
            binding.vp2Coupon.keepScreenOn = true
            brightnessOverridden = true
        }

        with(binding.tvCouponCount) {
            // The "n of m" label only makes sense for stacked coupons, so it is hidden for one
            // item or none.
            if (destinationData.model.activeItems.size > 1) {
                show()
            } else {
                gone()
            }
        }

        with(binding.wvCouponDetailsContent) {
            settings.allowFileAccess = true
            // The description HTML is wrapped in the shared template with the regular font, and
            // links use the same font with a neutral colour; a null description loads an empty
            // template.
            loadDataWithBaseURL(
                null,
                HtmlTemplateBuilder.formattedHtmlString(
                    html = model.description.orEmpty(),
                    normalFontConfig = getKdpHtmlConfigStore().proximaNovaRegularFontConfig,
                    linkConfig = getKdpHtmlConfigStore().proximaNovaRegularFontConfig.copy(
                        fontColor = getResColorHexString(BaseR.color.common_neutral_6)
                    )
                ),
                "text/html",
                "utf-8",
                null
            )
        }

        with(binding.txvAboutTitle) {
            // The About header is visible when at least one of the five contact fields has text.
            isVisible = model.address.isNullOrEmpty().not()
                    || model.openingHour.isNullOrEmpty().not()
                    || model.website.isNullOrEmpty().not()
                    || model.phone.isNullOrEmpty().not()
                    || model.email.isNullOrEmpty().not()
        }

        binding.txvAboutTitle.text =
            getAppString("v5_al_coupon_detail_info_about_header").safeFormat(model.issuer)

        // For online shops the row shows the localized online-shop label and passes an empty map
        // address. A null isOnlineShop counts as a physical address.
        binding.infoViewAddress.infoViewItem = (
            InfoViewItem.Address(appStyle, displayDesc = if (model.isOnlineShop == true) {
                getAppString("v5_al_coupon_detail_online_shop")
            } else {
                model.address.orEmpty()
            },
                addressForMap = if (model.isOnlineShop == true) {
                    ""
                } else {
                    model.address.orEmpty()
                }, couponStyle = true)
        )
        binding.infoViewOpeningHour.infoViewItem = (
            InfoViewItem.OpeningHour(appStyle, displayDesc = model.openingHour.orEmpty(), couponStyle = true)
        )
        binding.infoViewWebsite.infoViewItem = (
            InfoViewItem.Website(appStyle, displayDesc = model.website.orEmpty(), couponStyle = true)
        )
        binding.infoViewPhone.infoViewItem = (
            InfoViewItem.Phone(
                appStyle, displayDesc = model.phone.orEmpty(), phoneNumber = model.phone.orEmpty(), couponStyle = true
            )
        )
        binding.infoViewEmail.infoViewItem = (
            InfoViewItem.Email(appStyle, displayDesc = model.email.orEmpty(), couponStyle = true)
        )

        // With no terms, the title and web view are hidden, but the empty template below is still
        // loaded into the hidden view.
        if (model.terms.isNullOrEmpty()) {
            binding.txvTncTitle.isVisible = false
            binding.wvTnc.isVisible = false
        }

        with(binding.wvTnc) {
            settings.allowFileAccess = true
            loadDataWithBaseURL(
                null,
                HtmlTemplateBuilder.formattedHtmlString(
                    html = model.terms.orEmpty(),
                    normalFontConfig = getKdpHtmlConfigStore().proximaNovaRegularFontConfig,
                    linkConfig = getKdpHtmlConfigStore().proximaNovaRegularFontConfig.copy(
                        fontColor = getResColorHexString(BaseR.color.common_neutral_6)
                    )
                ),
                "text/html",
                "utf-8",
                null
            )
        }

    }

    /**
     * With several items, the 16 dp side margins and the 32 dp inner padding with clipToPadding
     * off let neighbouring pages show at the edges.
     */
    fun setupViewPager() {
        binding.vp2Coupon.apply {
            if (destinationData.model.activeItems.size > 1) {
                updateMargin(left = 16f.dpToPx(), right = 16f.dpToPx())
            }
            adapter = CouponDetailsContentPagerAdapter(
                this@CouponDetailsDialogFragment,
                destinationData.model.activeItems,
                destinationData.model.type
            )
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Keeps one page on each side of the current page built, so neighbours are ready to
            // show at the edges and to transform while swiping.
            offscreenPageLimit = 1
            registerOnPageChangeCallback(onPageChangeCallback)
            (getChildAt(0) as RecyclerView).apply {
                val padding = 32f.dpToPx()
                setPadding(padding, 0, padding, 0)
                clipToPadding = false
                overScrollMode = View.OVER_SCROLL_NEVER
            }
            // Scale and alpha transforms are combined so each page applies both as it moves from
            // the centre.
            val compositePageTransformer = CompositePageTransformer()
            compositePageTransformer.addTransformer(ScaleInTransformer(0.9f))
            compositePageTransformer.addTransformer(AlphaTransformer(0.5f))
            setPageTransformer(compositePageTransformer)
        }
    }

    /**
     * Declared as a property so the same instance is registered in setupViewPager. It is
     * initialised at construction, before setupViewPager can run.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Publishes the item on screen to the view model; the analytics coupon_id and the
            // K-dollar snack bar amount are read from this selection. An out-of-range position
            // gives null.
            viewModel.selectedCoupon.value =
                destinationData.model.activeItems.getOrNull(position)

            // Labels are 1-based, so position 0 of 3 items shows 1 and 3.
            binding.tvCouponCount.text = getAppString("v5_al_coupon_detail_page_stacking_coupon_number").safeFormat(
                position + 1,
                destinationData.model.activeItems.size
            )
        }
    }

    /**
     * Pops this dialog if the navigation back stack has an entry for it. Only when nothing could
     * be popped does it finish the host activity, after 2.5 s if isDelay is set.
     */
    fun closeScreen(isDelay: Boolean) {
        if (!findNavController().popBackStack()) {
            if (isDelay) {
                // The delay runs only while the fragment is resumed, so finish is postponed, not
                // skipped, if the screen is paused during the wait.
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
     * Cancels the timer first so no poll fires after the redeem. The result tells the previous
     * screen under key_redeem_code that a redeem happened, and the delayed close leaves time for
     * the snack bar its callers show.
     */
    fun onRedeemSucceeded() {
        cancelTimer()
        setFragmentResult(
            "key_redeem_code",
            bundleOf("extra_destination_data" to true)
        )

        closeScreen(true)
    }

    fun logRedeemResult(error: KDPError?) {
        // Promo, static and merchant coupons share one event, PIN and QR have their own, and
        // Birthday, KDollar and a null type log nothing.
        when (model.type) {
            CouponDetailModel.CouponType.PromoCode,
            CouponDetailModel.CouponType.PromoLink,
            CouponDetailModel.CouponType.PromoStatic,
            CouponDetailModel.CouponType.Merchant -> {
                logCouponMarkUsed(error)
            }

            CouponDetailModel.CouponType.Pin -> {
                logPinConfirmRedeem(error)
            }

            // The QR event takes no error, so its payload is the same even when an error is passed
            // in.
            CouponDetailModel.CouponType.QR -> {
                logOnePosQrUsed()
            }

            else -> {
            }
        }
    }

    /**
     * The success and failure payloads differ only in event_success, "1" or "0", and the error
     * message added on failure.
     */
    fun logCouponMarkUsed(error: KDPError?) {
        if (error == null) {
            analyticsTracker.logEvent(
                "coupon_mark_used", bundleOf(
                    "screen_location" to AppStyle.AL.screenLocation,
                    "screen_name" to pageName,
                    "coupon_id" to viewModel.selectedCouponId.value,
                    "coupon_type" to getCouponTypeName(),
                    "event_success" to "1",
                    "current_app_location" to GlobalOneAppData.curLocationMallCode.appLocation
                )
            )
        } else {
            analyticsTracker.logEvent(
                "coupon_mark_used", bundleOf(
                    "screen_location" to AppStyle.AL.screenLocation,
                    "screen_name" to pageName,
                    "coupon_id" to viewModel.selectedCouponId.value,
                    "coupon_type" to getCouponTypeName(),
                    "event_success" to "0",
                    "error_message" to error.errorMessage,
                    "current_app_location" to GlobalOneAppData.curLocationMallCode.appLocation
                )
            )
        }
    }

    /**
     * The when has no else branch, so it compiles only while every CouponType case plus null is
     * listed; a new type needs a label here. Birthday and KDollar share one label.
     */
    fun getCouponTypeName(): String {
        return when (model.type) {
            CouponDetailModel.CouponType.PromoCode -> "promotion code"
            CouponDetailModel.CouponType.PromoLink -> "promotion link"
            CouponDetailModel.CouponType.PromoStatic -> "static coupon"
            CouponDetailModel.CouponType.Merchant -> "merchant coupon"
            CouponDetailModel.CouponType.Birthday,
            CouponDetailModel.CouponType.KDollar -> "k dollar coupon"
            CouponDetailModel.CouponType.Pin -> "pin coupon"
            CouponDetailModel.CouponType.QR -> "one pos coupon"
            null -> {
                ""
            }
        }
    }

    fun logOnePosQrUsed() {
        analyticsTracker.logEvent(
            "one_pos_qr_used", bundleOf(
                "screen_location" to AppStyle.AL.screenLocation,
                "coupon_id" to viewModel.selectedCouponId.value,
                "coupon_type" to getCouponTypeName(),
                "current_app_location" to GlobalOneAppData.curLocationMallCode.appLocation
            )
        )
    }

    /**
     * Same shape as logCouponMarkUsed, but this payload has no screen_name.
     */
    fun logPinConfirmRedeem(error: KDPError?) {
        if (error == null) {
            analyticsTracker.logEvent(
                "coupon_pin_confirm_redeem", bundleOf(
                    "screen_location" to AppStyle.AL.screenLocation,
                    "coupon_id" to viewModel.selectedCouponId.value,
                    "coupon_type" to getCouponTypeName(),
                    "event_success" to "1",
                    "current_app_location" to GlobalOneAppData.curLocationMallCode.appLocation
                )
            )
        } else {
            analyticsTracker.logEvent(
                "coupon_pin_confirm_redeem", bundleOf(
                    "screen_location" to AppStyle.AL.screenLocation,
                    "coupon_id" to viewModel.selectedCouponId.value,
                    "coupon_type" to getCouponTypeName(),
                    "event_success" to "0",
                    "error_message" to error.errorMessage,
                    "current_app_location" to GlobalOneAppData.curLocationMallCode.appLocation
                )
            )
        }
    }

    /**
     * False because the header starts white-on-brown.
     */
    override val isLightStatusBar: Boolean = false

    /**
     * Restores default brightness whatever the coupon type, so a QR or Merchant screen closed
     * before any scroll does not leave the window at full brightness.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        activity?.window?.let { window -> setScreenBrightness(window, ScreenBrightness.Default) }
    }

    /**
     * Each countdown end triggers one coupon check, whose result comes back through
     * pollingCheckActionFlow.
     */
    override fun onCountDownEnd() {
        viewModel.checkCouponDetail()
    }

    /**
     * Only the end of the countdown matters, so ticks are ignored.
     */
    override fun onCountDownTick(remainingDuration: Duration) {}
}
