/*
 * Renders the detail card for one coupon and wires its actions. The coupon comes from a parcelled
 * bundle in the fragment arguments. afterView picks a layout by coupon type, inflates it into
 * cllCoupon, and sets up its buttons, instruction web view, copy icon, PIN check and confirmation
 * dialogs. Redemption and QR generation go to the view model. QR bitmaps come back through
 * qrImageFlow, and coupon events are passed to the parent CouponDetailsDialogFragment while the
 * view is resumed. Companion helpers build the fragment with its arguments, append a tappable copy
 * icon to a text view, and check an entered PIN.
 */
package com.valmera.projectsea.kdp_coupon.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.valmera.projectsea.api.api.kdp.response.coupon.CouponDetailModel
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.kdpwebview.HtmlTemplateBuilder
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.NumberUtils
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.kdp_coupon.R
import com.valmera.projectsea.kdp_coupon.databinding.FragmentCouponContentBinding
import com.valmera.projectsea.kdp_coupon.databinding.LayoutCouponBirthdayBinding
import com.valmera.projectsea.kdp_coupon.databinding.LayoutCouponMerchantQrBinding
import com.valmera.projectsea.kdp_coupon.databinding.LayoutCouponPinBinding
import com.valmera.projectsea.kdp_coupon.databinding.LayoutCouponPromoBinding
import com.valmera.projectsea.kdp_coupon.databinding.LayoutCouponPromoStaticBinding
import com.valmera.projectsea.kdp_coupon.databinding.LayoutCouponQrBinding
import com.valmera.projectsea.kdp_coupon.detail.viewmodel.CouponDetailsContentFragmentViewModel
import com.valmera.projectsea.kdp_coupon.detail.viewmodel.CouponDetailsFragmentViewModelEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import nwg.kdp.base.BaseFragment
import nwg.kdp.base.common.loadImage
import nwg.kdp.base.common.loadImageToDrawable
import nwg.kdp.base.common.manager.AppDialogManager
import nwg.kdp.base.common.manager.DialogButton
import nwg.kdp.base.common.manager.OneAppDialogManagerImpl
import nwg.kdp.base.span.VerticalImageSpan
import nwg.kdp.base.utils.dpToPx
import nwg.kdp.base.utils.epochSecondToLocalDateTime
import nwg.kdp.base.utils.getResColor
import nwg.kdp.base.utils.getResColorHexString
import nwg.kdp.base.utils.launchExternalLink
import nwg.kdp.base.utils.onClickDebounce
import nwg.kdp.base.utils.safeFormat
import nwg.kdp.base.utils.showAndAutoHide
import nwg.kdp.base.utils.toNewDateFormat
import nwg.kdp.base.utils.toSpannable
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CouponDetailsContentFragment : BaseFragment<FragmentCouponContentBinding>() {

    override val layout = R.layout.fragment_coupon_content

    /**
     * Parsed on first read from the arguments that create() stores. The view model factory below
     * also reads it, so the arguments must be set before either the bundle or the view model is
     * first touched, or toBundle throws.
     */
    private val bundle by lazy { toBundle(arguments) }

    /**
     * Every branch of afterView, the date text and the PIN check read coupon fields from this
     * single model object.
     */
    private val couponModel by lazy { bundle.model }

    override val viewModel: CouponDetailsContentFragmentViewModel by viewModel { parametersOf(bundle) }

    /**
     * Built lazily with appStyle, which always returns KDP, so every dialog on this screen uses
     * that style.
     */
    override val appDialogManager: AppDialogManager by lazy { OneAppDialogManagerImpl(appStyle) }

    override val appStyle: AppStyle
        get() = AppStyle.KDP

    /**
     * Each branch inflates with attachToRoot false and then adds the card at index 0, so it sits
     * before any existing children of cllCoupon. The validity-period text after the when is set
     * for every type, including types that fall into the else branch.
     */
    override fun afterView() {
        super.afterView()

        when(bundle.type) {

            CouponDetailModel.CouponType.PromoStatic -> {

                val couponBinding = LayoutCouponPromoStaticBinding.inflate(layoutInflater, binding.cllCoupon, false)
                couponBinding.setData(couponModel)
                couponBinding.btnMarkUse.onClickDebounce {
                    appDialogManager.showGeneralDialog(
                        requireContext(),
                        getAppString("v5_coupon_detail_static_coupon_mark_as_used_popup_title"),
                        getAppString("v5_coupon_detail_static_coupon_mark_as_used_popup_desc"),
                        DialogButton.SolidButton(
                            buttonText = getAppString("v5_coupon_detail_static_coupon_mark_as_used_popup_confirm_cta"),
                            action = { dialog ->
                                dialog.dismiss()
                                if(couponModel.code != null && couponModel.partnerCode != null) {
                                    // The dialog only closes without a view model call when code
                                    // or partnerCode is null. The same guard is repeated in the
                                    // promo, PIN and birthday branches.
                                    viewModel.redeemCoupon(couponModel.couponId!!, couponModel.partnerCode!!)
                                }
                            }
                        ),
                        null,
                        DialogButton.TextButton(
                            buttonText = getAppString("v1_coupon_detail_static_coupon_mark_as_used_popup_cancel_cta"),
                            action = { dialog ->
                                dialog.dismiss()
                            }
                        )
                    )
                }
                // Shows the coupon instruction HTML in the card's web view at a fixed text zoom.
                with(couponBinding.wvPromoBody) {
                    // keep the page text at 100% zoom
                    settings.textZoom = 100
                    // Set up WebviewClient to respond to URL navigation
                    webViewClient = object : WebViewClient() {
                        // Every navigation inside the instructions is cancelled for this web view
                        // by returning true. Instead, the requested URL opens as a separate in-app
                        // WEBVIEW page with header and controller, entering with LeftInLeftOut.
                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            request: WebResourceRequest?
                        ): Boolean {
                            // This local bundle shadows the fragment's bundle property only inside
                            // this override.
                            val bundle = WebViewBundle(
                                appStyle = AppStyle.KDP,
                                mallCode = MallCode.getMallCodeByAppApplication(),
                                pageCode = PageCode.WEBVIEW,
                                argument = WebViewFragmentArgument(
                                    theme = AppStyle.KDP.getWebViewTheme(WebViewType.WITH_CONTROLLER_AND_HEADER),
                                    navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                                    url = request?.url.toString(),
                                    type = WebViewType.WITH_CONTROLLER_AND_HEADER
                                )
                            )

                            routeToPage(bundle)
                            return true
                        }
                    }
                    settings.allowFileAccess = true
                    // A null instruction is rendered as an empty template, not as an error page.
                    val template = couponModel.instruction ?: ""
                    // Copies the shared regular-font config and changes only the size and colour.
                    // The colour is passed as a hex string taken from the common_black_100
                    // resource.
                    val spec =
                        HtmlTemplateBuilder.kdpHtmlConfigStore.proximaNovaRegularFontConfig
                            .copy(
                                fontSize = "22px",
                                fontColor = getResColorHexString(nwg.kdp.base.R.color.common_black_100)
                            )
                    // No base URL and no history URL are given, so the page loads from the
                    // formatted string alone.
                    loadDataWithBaseURL(
                        null,
                        HtmlTemplateBuilder.formattedHtmlString(template, spec),
                        "text/html",
                        "utf-8",
                        null
                    )
                }
                couponBinding.imgCouponLogo.loadImage(getLogoImageName())
                binding.cllCoupon.addView(couponBinding.root, 0)
            }

            // Link and code coupons share one layout. isUrl chooses the target text view, the
            // source field (url or promoCode) and every dialog string key below.
            CouponDetailModel.CouponType.PromoLink, CouponDetailModel.CouponType.PromoCode -> {

                val couponBinding = LayoutCouponPromoBinding.inflate(layoutInflater, binding.cllCoupon, false)
                couponBinding.setData(couponModel)

                val isUrl = bundle.type == CouponDetailModel.CouponType.PromoLink
                val txv = if (isUrl) couponBinding.txvPromoUrl
                        else couponBinding.txvPromoCode
                // A null url or promo code becomes an empty string. The span then covers 0..0 and
                // the clipboard receives empty text.
                val code = (if (isUrl) couponModel.url else couponModel.promoCode) ?: ""

                if (isUrl) {
                    // Makes the whole link tappable to open it externally. updateDrawState
                    // replaces the default link colour with black and underlines it.
                    val spanText = code.toSpannable().apply {
                        setSpan(object : ClickableSpan() {
                            override fun onClick(view: View) {
                                view.context.launchExternalLink(code)
                            }
                            override fun updateDrawState(ds: TextPaint) {
                                ds.color = getResColor(nwg.kdp.base.R.color.common_black_100)
                                ds.isUnderlineText = true
                            }
                        }, 0, code.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    txv.text = spanText
                } else {
                    txv.text = code
                }

                // Adds a 24dp copy icon after the text. Tapping it puts code on the clipboard,
                // labelled with the coupon name or an empty label. If the system service is not a
                // ClipboardManager, nothing is copied, but the bubble still shows.
                appendCopyButton(txv, 24) {
                    val clipboard = it.context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                    clipboard?.setPrimaryClip(ClipData.newPlainText(couponModel.name ?: "", code))

                    // The "copied" bubble is shown and hidden again after 3000 ms.
                    lifecycleScope.launch(Dispatchers.Main) {
                        couponBinding.copiedBubble.showAndAutoHide(3000L)
                    }
                }

                couponBinding.btnMarkUse.onClickDebounce {
                    appDialogManager.showGeneralDialog(
                        requireContext(),
                        getAppString(if(isUrl) "v5_coupon_detail_promotion_link_coupon_redeem_popup_title"
                        else "v5_coupon_detail_promotion_code_coupon_redeem_popup_title"),
                        getAppString(if(isUrl) "v5_coupon_detail_promotion_link_coupon_redeem_popup_desc"
                        else "v5_coupon_detail_promotion_code_coupon_redeem_popup_desc"),
                        DialogButton.SolidButton(
                            buttonText = getAppString(if(isUrl) "v5_coupon_detail_promotion_link_coupon_confirm_cta"
                            else "v5_coupon_detail_promotion_code_coupon_confirm_cta"),
                            action = { dialog ->
                                dialog.dismiss()
                                if(couponModel.code != null && couponModel.partnerCode != null) {
                                    viewModel.redeemCoupon(couponModel.couponId!!, couponModel.partnerCode!!)
                                }
                            }
                        ),
                        null,
                        DialogButton.TextButton(
                            buttonText = getAppString(if(isUrl) "v5_coupon_detail_promotion_link_coupon_cancel_cta"
                            else "v5_coupon_detail_promotion_code_coupon_cancel_cta"),
                            action = { dialog ->
                                dialog.dismiss()
                            }
                        )
                    )
                }
                couponBinding.imgCouponLogo.loadImage(getLogoImageName())
                binding.cllCoupon.addView(couponBinding.root, 0)
            }

            // PIN coupons start with the redeem button controlled by the text watcher and
            // onPinEntered. Only a matching PIN enables it.
            CouponDetailModel.CouponType.Pin -> {
                val couponBinding = LayoutCouponPinBinding.inflate(layoutInflater, binding.cllCoupon, false)
                couponBinding.setData(couponModel)
                // Text of fewer than 4 characters resets the PIN state: the error is hidden and
                // redeem is disabled. At 4 or more characters this watcher changes nothing, and
                // onPinEntered decides. The ?: Unit only satisfies the expression body when s is
                // null.
                couponBinding.redemptionCodeField.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) =
                        s?.let {
                            if (it.length < 4) {
                                val txvRedemptionFailed = couponBinding.txvRedemptionFailed
                                // Removing and re-adding the error view makes it the last child of
                                // layoutPinCoupon, matching the order the success path in
                                // onPinEntered leaves.
                                couponBinding.layoutPinCoupon.removeView(txvRedemptionFailed)
                                couponBinding.layoutPinCoupon.addView(txvRedemptionFailed)
                                txvRedemptionFailed.visibility = View.INVISIBLE
                                couponBinding.btnRedeemCoupon.isEnabled = false
                            }
                        } ?: Unit

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
                })
                // The listener passes the entered PIN, but onPinEntered compares the field's
                // current text instead.
                couponBinding.redemptionCodeField.setOnPinEnteredListener {
                    onPinEntered(couponBinding, this@CouponDetailsContentFragment, it)
                }
                // The analytics event is logged before the confirmation dialog, so it fires even
                // when the user then cancels.
                couponBinding.btnRedeemCoupon.onClickDebounce {
                    analyticsTracker.logEvent(
                        eventName = "coupon_pin_first_redeem",
                        bundle = bundleOf(
                            "screen_location" to AppStyle.KDP.screenLocation,
                            "coupon_id" to couponModel.couponId,
                            "coupon_type" to getCouponTypeLabel(),
                            "current_app_location" to GlobalOneAppData.curLocationMallCode.appLocation
                        )
                    )

                    appDialogManager.showGeneralDialog(
                        requireContext(),
                        getAppString("v5_coupon_detail_3rd_party_coupon_mark_as_used_confirm_popup_title"),
                        getAppString("v5_coupon_detail_3rd_party_coupon_mark_as_used_confirm_popup_desc"),
                        DialogButton.SolidButton(
                            buttonText = getAppString("v5_coupon_detail_3rd_party_coupon_mark_as_used_confirm_popup_confirm_cta"),
                            action = { dialog ->
                                dialog.dismiss()
                                if(couponModel.code != null && couponModel.partnerCode != null) {
                                    viewModel.redeemCoupon(couponModel.couponId!!, couponModel.partnerCode!!)
                                }
                            }
                        ),
                        null,
                        DialogButton.TextButton(
                            buttonText = getAppString("v5_coupon_detail_3rd_party_coupon_mark_as_used_confirm_popup_cancel_cta"),
                            action = { dialog ->
                                dialog.dismiss()
                            }
                        )
                    )
                }
                couponBinding.imgCouponLogo.loadImage(getLogoImageName())
                binding.cllCoupon.addView(couponBinding.root, 0)
            }

            // KDollar and Birthday share one layout. The amount is kdpPoints as a currency string,
            // or 0 when null, followed by a per-type "pts" suffix string.
            CouponDetailModel.CouponType.KDollar, CouponDetailModel.CouponType.Birthday -> {
                val couponBinding = LayoutCouponBirthdayBinding.inflate(layoutInflater, binding.cllCoupon, false)
                couponBinding.setData(couponModel)
                couponBinding.txvBirthdayCouponPointAmount.text = NumberUtils.convertToCurrencyString(couponModel.kdpPoints?.toDouble() ?: 0) + " " + getAppString(
                    if(bundle.type == CouponDetailModel.CouponType.Birthday) "v5_coupon_detail_bday_reward_pts"
                    else "v5_coupon_detail_kd_coupon_pts")
                // Claiming redeems at once, with no confirmation dialog, unlike the other types.
                couponBinding.btnBirthdayCouponClaim.onClickDebounce {
                    if(couponModel.code != null && couponModel.partnerCode != null) {
                        viewModel.redeemCoupon(couponModel.couponId!!, couponModel.partnerCode!!)
                    }
                }
                couponBinding.imgBirthdayCouponLogo.loadImage(getLogoImageName())
                binding.cllCoupon.addView(couponBinding.root, 0)
            }

            // The card is added before requesting the QR, so the img_qr_code view exists in the
            // tree when observe's collector receives the bitmap.
            CouponDetailModel.CouponType.QR -> {
                val couponBinding = LayoutCouponQrBinding.inflate(layoutInflater, binding.cllCoupon, false)
                couponBinding.setData(couponModel)
                couponBinding.imgQrCouponLogo.loadImage(getLogoImageName())
                binding.cllCoupon.addView(couponBinding.root, 0)
                // No QR is requested when the coupon has no code, so the image stays as the layout
                // defines it.
                if (couponModel.code != null) {
                    viewModel.genCouponQr(couponModel.code!!)
                }
            }

            // Merchant coupons show either a QR generated from code, when displayQRCode is true,
            // or the coupon's image loaded into the same view. A null displayQRCode takes the
            // image path.
            CouponDetailModel.CouponType.Merchant -> {
                val couponBinding = LayoutCouponMerchantQrBinding.inflate(layoutInflater, binding.cllCoupon, false)
                couponBinding.setData(couponModel)
                couponBinding.imgQrCouponLogo.loadImage(getLogoImageName())
                binding.cllCoupon.addView(couponBinding.root, 0)
                if (couponModel.displayQRCode == true) {
                    val code = couponModel.code
                    if (code != null) viewModel.genCouponQr(code)
                } else {
                    couponModel.image?.let { couponBinding.imgQrCode.loadImage(it) }
                }
                couponBinding.btnMarkUse.onClickDebounce {

                    appDialogManager.showGeneralDialog(
                        requireContext(),
                        getAppString("v5_coupon_detail_merchant_qr_code_coupon_used_popup_title"),
                        getAppString("v5_coupon_detail_merchant_qr_code_coupon_used_popup_desc"),
                        DialogButton.SolidButton(
                            buttonText = getAppString("v5_coupon_detail_merchant_qr_code_coupon_used_popup_confirm_cta"),
                            action = { dialog ->
                                dialog.dismiss()
                                viewModel.redeemCoupon(couponModel.couponId, couponModel.partnerCode)
                            }
                        ),
                        null,
                        DialogButton.TextButton(
                            buttonText = getAppString("v5_coupon_detail_merchant_qr_code_coupon_used_popup_cancel_cta"),
                            action = { dialog ->
                                dialog.dismiss()
                            }
                        )
                    )
                }
            }

            else -> Unit
        }
        // Start and expiry are both formatted with formatCouponDate. A missing start becomes "",
        // while a missing expiry is passed to safeFormat as null.
        binding.txvCouponDate.text = getAppString("v5_coupon_detail_valid_period")
            .safeFormat(
                formatCouponDate(couponModel.couponStartTime),
                couponModel.couponExpiredAt?.let { formatCouponDate(it) }
            )
    }

    override fun createView() {
        super.createView()
        // Exposes the view model to the layout's data binding as vm.
        binding.vm = viewModel
    }

    override fun observe() {
        super.observe()
        // Collected in the fragment's lifecycleScope. The view is found by id because the QR card
        // is inflated at run time. For types without img_qr_code the lookup is null and the bitmap
        // is ignored.
        lifecycleScope.launch {
            viewModel.qrImageFlow.collectLatest { bitmap ->
                binding.root.findViewById<ImageView>(R.id.img_qr_code)?.setImageBitmap(bitmap)
            }
        }
        val couponEventFlow = viewModel.couponEventFlow
        lifecycleScope.launch {
            // Events are collected only while the view is at least RESUMED. Collection stops on
            // pause and restarts on resume, and collectLatest cancels an unfinished handleEvent
            // when a newer event arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                couponEventFlow.collectLatest {
                    handleEvent(it)
                }
            }
        }
    }

    /**
     * Requires a parent fragment of type CouponDetailsDialogFragment. A missing parent or a
     * different parent type throws instead of dropping the event.
     */
    private fun handleEvent(event: CouponDetailsFragmentViewModelEvent){
        (requireParentFragment() as CouponDetailsDialogFragment).handleEvent(event)
    }

    /**
     * Treats the value as epoch seconds and formats it with the pattern from the
     * v5_coupon_detail_date_format string. Null gives "".
     */
    private fun formatCouponDate(epoch: Long?): String {
        return epoch?.epochSecondToLocalDateTime()?.toNewDateFormat(getAppString("v5_coupon_detail_date_format")) ?: ""
    }

    /**
     * A true isUseAppPatchShopIcon selects a fixed bundled multishop logo. Otherwise the coupon's
     * logoImage is used, or "" when it is null.
     */
    private fun getLogoImageName(): String{
        return if(couponModel.isUseAppPatchShopIcon == true) "K11oneapp_kdp_coupon_multishop.png" else couponModel.logoImage ?: ""
    }

    /**
     * Gives the coupon_type value for analytics. Birthday, KDollar and a null type all log an
     * empty string.
     */
    private fun getCouponTypeLabel(): String{
        return when(bundle.model.type){
            CouponDetailModel.CouponType.Merchant -> "merchant coupon"
            CouponDetailModel.CouponType.Birthday -> ""
            CouponDetailModel.CouponType.KDollar -> ""
            CouponDetailModel.CouponType.PromoCode -> "promotion code"
            CouponDetailModel.CouponType.PromoLink -> "promotion link"
            CouponDetailModel.CouponType.QR -> "one pos coupon"
            CouponDetailModel.CouponType.Pin -> "pin coupon"
            CouponDetailModel.CouponType.PromoStatic -> "static coupon"
            null -> ""
        }
    }
    companion object {

        /**
         * Stores the bundle under the same key that toBundle reads, which is what lets the lazy
         * bundle property resolve.
         */
        fun create(bundle: CouponDetailsContentFragmentBundle)
                = CouponDetailsContentFragment().apply {
            arguments = bundleOf("BUNDLE_CouponDetailsContentFragment" to bundle)
        }

        /**
         * Null arguments or a missing key both end in a generic Exception("Missing Argument").
         */
        fun toBundle(bundle: Bundle?): CouponDetailsContentFragmentBundle = bundle?.getParcelable(
            "BUNDLE_CouponDetailsContentFragment"
        ) ?: throw Exception("Missing Argument")

        /**
         * LinkMovementMethod is needed for ClickableSpan to receive taps. SpannableString.valueOf
         * keeps spans already on the text, such as the promo link span. Example: "ABC" becomes
         * "ABC _" with length 5, and both spans cover 4..5, so only the icon is tappable.
         */
        fun appendCopyButton(textView: TextView, buttonSize: Int, onCopyClick: (View) -> Unit) {
            textView.movementMethod = LinkMovementMethod.getInstance()

            val builder = SpannableStringBuilder(textView.text?.let { SpannableString.valueOf(it) } ?: "")
            // If no drawable is loaded, nothing is appended. The text is still reassigned as a
            // builder copy of itself, so the existing spans are kept.
            val drawable = loadImageToDrawable("K11oneapp_kdp_copy.png", buttonSize)
            drawable?.apply {
                // The bounds are converted from dp to pixels, and the image span uses them to size
                // the icon in place of the placeholder character.
                setBounds(0, 0, buttonSize.dpToPx(), buttonSize.dpToPx())
                builder.append(" _") // one space + one char placeholder for span

                builder.setSpan(
                    VerticalImageSpan(this),
                    builder.length - 1,
                    builder.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                builder.setSpan(object : ClickableSpan() {
                    override fun onClick(view: View) = onCopyClick(view)
                }, builder.length - 1, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            textView.text = builder
        }

        /**
         * Removes both the error text and the redeem button, then re-adds them in an order that
         * depends on the result. A match puts the button first, hides the error and enables
         * redeem. A mismatch logs an analytics event with the error text, puts the error first,
         * shows it and disables redeem.
         */
        private fun onPinEntered(binding: LayoutCouponPinBinding, fragment: CouponDetailsContentFragment, pin: CharSequence) {
            val txvRedemptionFailed = binding.txvRedemptionFailed
            val btnRedeemCoupon = binding.btnRedeemCoupon
            binding.layoutPinCoupon.removeView(txvRedemptionFailed)
            binding.layoutPinCoupon.removeView(btnRedeemCoupon)
            // The field text is compared to pinCode with ==. A null pinCode never equals the
            // string, so that case always takes the failure path.
            if(binding.redemptionCodeField.text.toString() == fragment.couponModel.pinCode){
                binding.layoutPinCoupon.addView(btnRedeemCoupon)
                binding.layoutPinCoupon.addView(txvRedemptionFailed)
                binding.txvRedemptionFailed.visibility = View.INVISIBLE
                binding.btnRedeemCoupon.isEnabled = true
            } else {
                fragment.analyticsTracker.logEvent(
                    eventName = "coupon_pin_redeem_code_error",
                    bundle = bundleOf(
                        "screen_location" to AppStyle.KDP.screenLocation,
                        "coupon_id" to fragment.couponModel.couponId,
                        "coupon_type" to fragment.getCouponTypeLabel(),
                        "error_message" to txvRedemptionFailed.text,
                        "event_success" to "0",
                        "current_app_location" to GlobalOneAppData.curLocationMallCode.appLocation
                    )
                )
                binding.layoutPinCoupon.addView(txvRedemptionFailed)
                binding.layoutPinCoupon.addView(btnRedeemCoupon)
                binding.txvRedemptionFailed.visibility = View.VISIBLE
                binding.btnRedeemCoupon.isEnabled = false
            }
        }
    }
}
