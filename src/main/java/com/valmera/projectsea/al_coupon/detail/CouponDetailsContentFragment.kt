/*
 * Builds the body of a coupon detail screen. It inflates one layout chosen by the coupon type in
 * the fragment arguments and inserts it as the first child of the coupon container. The argument
 * bundle is read lazily from a parcelable stored by create, and the same bundle is passed to the
 * injected view model. Most layouts wire a button that confirms through a dialog and then asks the
 * view model to redeem the coupon. QR layouts request a bitmap that arrives later through
 * qrImageFlow, and view model events are forwarded to the parent dialog fragment while the view is
 * resumed.
 */
package com.valmera.projectsea.al_coupon.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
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

import com.valmera.projectsea.al_coupon.databinding.LayoutAlCouponBirthdayBinding
import com.valmera.projectsea.al_coupon.databinding.LayoutAlCouponMerchantQrBinding
import com.valmera.projectsea.al_coupon.databinding.LayoutAlCouponPinBinding
import com.valmera.projectsea.al_coupon.databinding.LayoutAlCouponPromoBinding
import com.valmera.projectsea.al_coupon.databinding.LayoutAlCouponPromoStaticBinding
import com.valmera.projectsea.al_coupon.databinding.LayoutAlCouponQrBinding
import com.valmera.projectsea.al_coupon.databinding.FragmentAlCouponContentBinding
import com.valmera.projectsea.al_coupon.detail.viewmodel.CouponDetailsContentFragmentViewModel
import com.valmera.projectsea.al_coupon.detail.viewmodel.CouponDetailsFragmentViewModelEvent
import com.valmera.projectsea.api.api.al.response.coupon.CouponDetailModel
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

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import nwg.kdp.base.BaseFragment
import nwg.kdp.base.R
import nwg.kdp.base.common.PlaceHolder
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

/**
 * Instances must come from create so that arguments hold the parcelable bundle, because the first
 * read of bundle throws when it is absent. The content is built in afterView and the flows are
 * collected in observe, both hooks of the base fragment.
 */
class CouponDetailsContentFragment : BaseFragment<FragmentAlCouponContentBinding>() {
    private val layoutRes: Int = com.valmera.projectsea.al_coupon.R.layout.fragment_al_coupon_content
    /**
     * The first access runs toBundle on the arguments. The view model factory also reads this
     * property, so resolving viewModel before arguments are set throws the same "Missing Argument"
     * exception.
     */
    val bundle: CouponDetailsContentFragmentBundle by lazy { arguments.toBundle() }
    /**
     * Cached model from the bundle, read by every content branch, the logo getter, the date text
     * and the analytics events.
     */
    val couponModel: CouponDetailModel by lazy { bundle.model }

    /**
     * Koin resolves the view model with the argument bundle as its parameter, so the view model
     * sees the same coupon as the fragment.
     */
    override val viewModel: CouponDetailsContentFragmentViewModel by viewModel { parametersOf(bundle) }
    override val appStyle: AppStyle
        get() = AppStyle.AL
    /**
     * Created lazily with the AL style. Every mark-as-used confirmation dialog in handleContent
     * goes through this manager.
     */
    override val appDialogManager: AppDialogManager by lazy {
        OneAppDialogManagerImpl(appStyle)
    }

    /**
     * Invoked by the pin field's entered listener. It removes the failure text and the button,
     * then adds them back in an order that depends on whether the entry matches the coupon's
     * pinCode. On a mismatch it also logs an error event and disables the button. On a match it
     * enables the button.
     */
    private fun onPinEntered(pinBinding: LayoutAlCouponPinBinding, fragment: CouponDetailsContentFragment, seq: CharSequence?) {
        val (failureText, button) = pinBinding.txvRedemptionFailed to pinBinding.btnRedeemCoupon
        val containerLayout = pinBinding.layoutPinCoupon

        // Views are re-added so that the failure text is placed above or below the button
        containerLayout.removeView(failureText)
        containerLayout.removeView(button)

        // This compares the field's whole current text, not the seq argument. When pinCode is
        // null, a String is never equal to null, so the mismatch branch always runs.
        if (pinBinding.redemptionCodeField.text.toString() != fragment.couponModel.pinCode) {
            // error_message is the failure view's current text, and event_success is sent as the
            // string "0", not a number.
            analyticsTracker.logEvent("coupon_pin_redeem_code_error", bundleOf(
                "screen_location" to AppStyle.AL.screenLocation,
                "coupon_id" to fragment.couponModel.couponId,
                "coupon_type" to couponTypeLabel,
                "error_message" to failureText.text,
                "event_success" to "0",
                "current_app_location" to GlobalOneAppData.curLocationMallCode.appLocation
            ))
            // Adding the failure text first places it before the button among the container's
            // children. The match branch reverses this order.
            containerLayout.addView(failureText)
            containerLayout.addView(button)
            pinBinding.txvRedemptionFailed.visibility = View.VISIBLE
            pinBinding.btnRedeemCoupon.isEnabled = false
        } else {
            containerLayout.addView(button)
            containerLayout.addView(failureText)
            // INVISIBLE rather than GONE keeps the failure text's space reserved, so the layout
            // height does not jump between states.
            pinBinding.txvRedemptionFailed.visibility = View.INVISIBLE
            pinBinding.btnRedeemCoupon.isEnabled = true
        }
    }

    /**
     * Label sent as coupon_type in the pin analytics events. Birthday, KDollar and any type not
     * listed map to an empty string.
     */
    private val couponTypeLabel: String
        get() {
            return when (bundle.model.type) {
                CouponDetailModel.CouponType.QR -> "one pos coupon"
                CouponDetailModel.CouponType.PromoStatic -> "static coupon"
                CouponDetailModel.CouponType.PromoLink -> "promotion link"
                CouponDetailModel.CouponType.PromoCode -> "promotion code"
                CouponDetailModel.CouponType.Birthday -> ""
                CouponDetailModel.CouponType.Merchant -> "merchant coupon"
                CouponDetailModel.CouponType.KDollar -> ""
                CouponDetailModel.CouponType.Pin -> "pin coupon"
                else -> ""
            }
        }
    
    /**
     * Runs inside with(binding), so cllCoupon and txvCouponDate are views of this fragment's
     * binding. Each branch inflates with attachToRoot false and then inserts the root at
     * INDEX_COUPON_CONTENT_VIEW. A type with no branch adds nothing, but the validity date is
     * still set.
     */
    private fun handleContent() = with(binding) {
        when (bundle.type) {
            CouponDetailModel.CouponType.QR -> {
                        val couponDetailQrContent =
                            LayoutAlCouponQrBinding.inflate(layoutInflater, cllCoupon, false).also {
                                it.data = couponModel
                            }
                        couponDetailQrContent.imgQrCouponLogo.loadImage(logoUrl, placeHolderImage = PlaceHolder.AL_SQUARE)
        
                        cllCoupon.addView(couponDetailQrContent.root, INDEX_COUPON_CONTENT_VIEW)
                        // The QR payload is the code with a "#NWC:" prefix, so a code "A1"
                        // requests "#NWC:A1". With no code, nothing is requested and the QR image
                        // view keeps no bitmap.
                        couponModel.code?.let { viewModel.genCouponQr("#NWC:$it") }
                    }
            CouponDetailModel.CouponType.PromoStatic -> {
                val couponDetailPromoStaticContent =
                    LayoutAlCouponPromoStaticBinding.inflate(layoutInflater, cllCoupon, false).also {
                        it.data = couponModel
                    }

                couponDetailPromoStaticContent.btnMarkUse.onClickDebounce {
                    appDialogManager.showGeneralDialog(
                        requireContext(),
                        getAppString("v5_al_coupon_detail_static_coupon_mark_as_used_popup_title"),
                        getAppString("v5_al_coupon_detail_static_coupon_mark_as_used_popup_desc"),
                        DialogButton.SolidButton(getAppString("v5_al_coupon_detail_static_coupon_mark_as_used_popup_confirm_cta"), {
                            it.dismiss()
                            // Redemption is requested only when both code and partnerCode are
                            // present. Otherwise the confirm button just closes the dialog.
                            if (couponModel.code != null && couponModel.partnerCode != null) {
                                viewModel.redeemCoupon(couponModel.couponId!!, couponModel.partnerCode!!)
                            }
                        }),
                        null,
                        DialogButton.TextButton(getAppString("v5_al_coupon_detail_static_coupon_mark_as_used_popup_cancel_cta"), {
                            it.dismiss()
                        })
                    )
                }

                couponDetailPromoStaticContent.wvPromoBody.apply {
                    // A text zoom of 100 keeps the HTML at the 22px size set below, regardless of
                    // the system's text scaling.
                    settings.textZoom = 100
                    webViewClient = object : WebViewClient() {
                        // Every navigation from the instruction HTML is routed through routeToPage
                        // with a full-header WebView bundle for the clicked URL.
                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            request: WebResourceRequest?
                        ): Boolean {
                            // open url in the in-app browser
                            routeToPage(
                                WebViewBundle(
                                    appStyle = AppStyle.AL,
                                    mallCode = MallCode.getMallCodeByAppApplication(),
                                    pageCode = PageCode.WEBVIEW,
                                    webViewFragmentArgument = WebViewFragmentArgument(
                                        theme = AppStyle.AL.getWebViewTheme(WebViewType.WITH_CONTROLLER_AND_HEADER),
                                        enterStyle = NavigationEnterStyle.LeftInLeftOut,
                                        url = request?.url.toString(),
                                        webViewType = WebViewType.WITH_CONTROLLER_AND_HEADER
                                    )
                                )
                            )
                            // Returning true stops this WebView from navigating itself, so the
                            // instruction body stays loaded after a link is opened.
                            return true
                        }
                    }
                    settings.allowFileAccess = true
                    // The HTML is built from the instruction text with black 22px regular font
                    // settings, using an empty string when the instruction is null. The base URL
                    // is null.
                    loadDataWithBaseURL(null, HtmlTemplateBuilder.formattedHtmlString(
                        content = couponModel.instruction ?: "",
                        fontConfig = HtmlTemplateBuilder.kdpHtmlConfigStore.proximaNovaRegularFontConfig.copy(
                            fontColor = getResColorHexString(R.color.common_black_100),
                            fontSize = "22px"
                        )), "text/html", "utf-8", null)
                }

                couponDetailPromoStaticContent.imgCouponLogo.loadImage(logoUrl, placeHolderImage = PlaceHolder.AL_SQUARE)

                cllCoupon.addView(couponDetailPromoStaticContent.root, INDEX_COUPON_CONTENT_VIEW)
            }
            // KDollar and Birthday share one layout and differ only in the suffix string key after
            // the points amount.
            CouponDetailModel.CouponType.KDollar,
            CouponDetailModel.CouponType.Birthday -> {
                        val couponDetailBirthdayContent =
                            LayoutAlCouponBirthdayBinding.inflate(layoutInflater, cllCoupon, false).also {
                                it.data = couponModel
                            }
        
                        // kdpPoints becomes a Double, or 0 when null, and is formatted by
                        // NumberUtils, then a space and the suffix string are appended. For
                        // example, 1500 Birthday points gives the formatted 1500.0 followed by " "
                        // and the birthday points text.
                        couponDetailBirthdayContent.txvBirthdayCouponPointAmount.text = NumberUtils.convertToCurrencyString(couponModel.kdpPoints?.toDouble() ?: 0) + " " + getAppString(
                            if (bundle.type == CouponDetailModel.CouponType.Birthday) "v5_al_coupon_detail_bday_reward_pts"
                            else "v5_al_coupon_detail_kd_coupon_pts"
                        )
        
                        // Unlike the other types, the claim button asks for redemption directly,
                        // with no confirmation dialog. It still requires both code and
                        // partnerCode.
                        couponDetailBirthdayContent.btnBirthdayCouponClaim.onClickDebounce {
                            if (couponModel.code != null && couponModel.partnerCode != null) {
                                viewModel.redeemCoupon(couponModel.couponId!!, couponModel.partnerCode!!)
                            }
                        }
        
                        couponDetailBirthdayContent.imgBirthdayCouponLogo.loadImage(logoUrl, placeHolderImage = PlaceHolder.AL_SQUARE)
        
                        cllCoupon.addView(couponDetailBirthdayContent.root, INDEX_COUPON_CONTENT_VIEW)
                    }
            CouponDetailModel.CouponType.Merchant -> {
                        val couponDetailMerchantQrContent =
                            LayoutAlCouponMerchantQrBinding.inflate(layoutInflater, cllCoupon, false).also {
                                it.data = couponModel
                            }
        
                        couponDetailMerchantQrContent.imgQrCouponLogo.loadImage(logoUrl, placeHolderImage = PlaceHolder.AL_SQUARE)
        
                        cllCoupon.addView(couponDetailMerchantQrContent.root, INDEX_COUPON_CONTENT_VIEW)
        
                        // A null displayQRCode counts as false. When it is true, the raw code is
                        // sent without a prefix. Otherwise the coupon's image URL is loaded into
                        // the same QR view, and nothing loads when the image is null.
                        if (couponModel.displayQRCode == true) {
                            couponModel.code?.let { viewModel.genCouponQr(it) }
                        } else {
                            couponModel.image?.let {
                                couponDetailMerchantQrContent.imgQrCode.loadImage(it, placeHolderImage = PlaceHolder.AL_SQUARE)
                            }
                        }
        
                        couponDetailMerchantQrContent.btnMarkUse.onClickDebounce {
                            appDialogManager.showGeneralDialog(
                                requireContext(),
                                getAppString("v5_al_coupon_detail_merchant_qr_code_coupon_used_popup_title"),
                                getAppString("v5_al_coupon_detail_merchant_qr_code_coupon_used_popup_desc"),
                                DialogButton.SolidButton(getAppString("v5_al_coupon_detail_merchant_qr_code_coupon_used_popup_confirm_cta"), {
                                    it.dismiss()
                                    // This branch passes couponId and partnerCode as they are,
                                    // without checking code or partnerCode first.
                                    viewModel.redeemCoupon(couponModel.couponId, couponModel.partnerCode)
                                }),
                                null,
                                DialogButton.TextButton(getAppString("v5_al_coupon_detail_merchant_qr_code_coupon_used_popup_cancel_cta"), {
                                    it.dismiss()
                                })
                            )
                        }
                    }
            CouponDetailModel.CouponType.Pin -> {
                        val pinBinding =
                            LayoutAlCouponPinBinding.inflate(layoutInflater, cllCoupon, false)
                                .also {
                                    it.data = couponModel
                                }
        
                        // Only afterTextChanged acts. The other two callbacks are required by
                        // TextWatcher and are left empty.
                        pinBinding.redemptionCodeField.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {
                            }
        
                            override fun onTextChanged(
                                s: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {
        
                            }
        
                            override fun afterTextChanged(s: Editable?) {
                                // An incomplete pin hides the failure text and disables the button
                                if (s?.length != null && s.length < 4) {
                                    val (redemptionFailed, redeemButton) = pinBinding.txvRedemptionFailed to pinBinding.btnRedeemCoupon
                                    pinBinding.layoutPinCoupon.removeView(redemptionFailed)
                                    pinBinding.layoutPinCoupon.addView(redemptionFailed)
                                    pinBinding.txvRedemptionFailed.visibility = View.INVISIBLE
                                    redeemButton.isEnabled = false
                                }
                            }
        
                        })
                        // this@CouponDetailsContentFragment is spelled out because inside
                        // with(binding) the plain this is the binding.
                        pinBinding.redemptionCodeField.setOnPinEnteredListener { it ->
                            onPinEntered(pinBinding, this@CouponDetailsContentFragment, it)
                        }
                        // The first-redeem event is logged on every tap, before the dialog opens
                        // and whether or not the user then confirms.
                        pinBinding.btnRedeemCoupon.onClickDebounce {
                            analyticsTracker.logEvent("coupon_pin_first_redeem", bundleOf(
                                "screen_location" to AppStyle.AL.screenLocation,
                                "coupon_id" to couponModel.couponId,
                                "coupon_type" to couponTypeLabel,
                                "current_app_location" to GlobalOneAppData.curLocationMallCode.appLocation,
                            ))
                            appDialogManager.showGeneralDialog(
                                requireContext(),
                                getAppString("v5_al_coupon_detail_3rd_party_coupon_mark_as_used_confirm_popup_title"),
                                getAppString("v5_al_coupon_detail_3rd_party_coupon_mark_as_used_confirm_popup_desc"),
                                DialogButton.SolidButton(getAppString("v5_al_coupon_detail_3rd_party_coupon_mark_as_used_confirm_popup_confirm_cta"), {
                                    it.dismiss()
                                    // As with the static coupon, confirming without a code or
                                    // partnerCode only dismisses the dialog.
                                    if (couponModel.code != null && couponModel.partnerCode != null) {
                                        viewModel.redeemCoupon(couponModel.couponId!!, couponModel.partnerCode!!)
                                    }
                                }),
                                null,
                                DialogButton.TextButton(getAppString("v5_al_coupon_detail_3rd_party_coupon_mark_as_used_confirm_popup_cancel_cta"), {
                                    it.dismiss()
                                })
                            )
                        }
        
                        pinBinding.imgCouponLogo.loadImage(logoUrl, placeHolderImage = PlaceHolder.AL_SQUARE)
        
                        cllCoupon.addView(pinBinding.root, INDEX_COUPON_CONTENT_VIEW)
                    }
            CouponDetailModel.CouponType.PromoLink, CouponDetailModel.CouponType.PromoCode -> {
                        val promoBinding =
                            LayoutAlCouponPromoBinding.inflate(layoutInflater, cllCoupon, false)
                                .also {
                                    it.data = couponModel
                                }
        
                        // use is true only for PromoLink. It selects the url or the promoCode, the
                        // text view that shows it, and each dialog string key.
                        val use = bundle.type == CouponDetailModel.CouponType.PromoLink
        
                        val actualPromoCode = if (use) couponModel.url else couponModel.promoCode
                        // A missing url or promo code becomes an empty string. Then the clickable
                        // span covers zero characters and the copy button copies empty text.
                        val copyText = actualPromoCode ?: ""
                        (if (use) {
                            promoBinding.txvPromoUrl
                        } else {
                            promoBinding.txvPromoCode
                        }).let { textView ->
                            textView.text = if (use) {
                                copyText.toSpannable().apply {
                                    // For links, the whole text is one span that opens copyText
                                    // externally when tapped, drawn in black and underlined
                                    // instead of the default link style.
                                    setSpan(object : ClickableSpan() {
                                        override fun onClick(widget: View) {
                                            widget.context.launchExternalLink(copyText)
                                        }
        
                                        override fun updateDrawState(ds: TextPaint) {
                                            ds.let {
                                                it.color = getResColor(R.color.common_black_100)
                                                it.isUnderlineText = true
                                            }
                                        }
                                    }, 0, copyText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }
                            } else {
                                copyText
                            }
        
                            // This must run after the text is assigned, because it rebuilds the
                            // text from the current content. The link span is kept and the icon is
                            // added after it.
                            textView.addCopyButtonToEnd(24) { view ->
                                with(
                                    view.context.getSystemService(
                                        Context.CLIPBOARD_SERVICE
                                    ) as? ClipboardManager
                                ) {
                                    // The clip label is the coupon name, or empty when null. When
                                    // the service is not a ClipboardManager, the safe cast yields
                                    // null and nothing is copied.
                                    this?.setPrimaryClip(ClipData.newPlainText(couponModel.name ?: "", copyText))
                                }
        
                                // The copied bubble is shown and hidden after 3000 ms by
                                // showAndAutoHide on the main dispatcher.
                                lifecycleScope.launch(Dispatchers.Main) {
                                    promoBinding.copiedBubble.showAndAutoHide(3000L)
                                }
                            }
        
                            promoBinding.btnMarkUse.onClickDebounce {
                                appDialogManager.showGeneralDialog(
                                    requireContext(),
                                    getAppString(
                                        if (use) "v5_al_coupon_detail_promotion_link_coupon_redeem_popup_title"
                                        else "v5_al_coupon_detail_promotion_code_coupon_redeem_popup_title"
                                    ),
                                    getAppString(
                                        if (use) "v5_al_coupon_detail_promotion_link_coupon_redeem_popup_desc"
                                        else "v5_al_coupon_detail_promotion_code_coupon_redeem_popup_desc"
                                    ),
                                    DialogButton.SolidButton(getAppString(
                                        if (use) "v5_al_coupon_detail_promotion_link_coupon_confirm_cta"
                                        else "v5_al_coupon_detail_promotion_code_coupon_confirm_cta"
                                    ), {
                                        it.dismiss()
                                        if (couponModel.code != null && couponModel.partnerCode != null) {
                                            viewModel.redeemCoupon(couponModel.couponId!!, couponModel.partnerCode!!)
                                        }
                                    }),
                                    null,
                                    DialogButton.TextButton(getAppString(
                                        if (use) "v5_al_coupon_detail_promotion_link_coupon_cancel_cta"
                                        else "v5_al_coupon_detail_promotion_code_coupon_cancel_cta"
                                    ), {
                                        it.dismiss()
                                    })
                                )
                            }
        
                            promoBinding.imgCouponLogo.loadImage(logoUrl, placeHolderImage = PlaceHolder.AL_SQUARE)
        
                            // The promo layout is inserted only after its text, copy button,
                            // mark-as-used dialog and logo are set up.
                            cllCoupon.addView(promoBinding.root, INDEX_COUPON_CONTENT_VIEW)
                        }
                    }
            else -> {}
        }

        // The start time is formatted, or empty when null. The expiry is passed as null when
        // absent rather than formatted, and safeFormat receives both.
        txvCouponDate.text = getAppString("v5_al_coupon_detail_valid_period").safeFormat(formatDate(couponModel.couponStartTime), couponModel.couponExpiredAt?.let(::formatDate))
    }

    /**
     * Treats the value as epoch seconds, converts it to a local date-time and formats it with the
     * pattern from the date-format string key. A null value gives an empty string.
     */
    fun formatDate(value: Long?): String {
        return value?.epochSecondToLocalDateTime()?.toNewDateFormat(getAppString("v5_al_coupon_detail_date_format")) ?: ""
    }

    /**
     * A null isUseAppPatchShopIcon counts as false. In that case the coupon's logoImage is used,
     * or an empty string when that is null too.
     */
    val logoUrl: String
        get() {
        return if (couponModel.isUseAppPatchShopIcon == true) {
            "K11oneapp_al_notification_nwc.webp"
        } else {
            couponModel.logoImage ?: ""
        }
    }

    override val layout: Int
        get() = layoutRes

    /**
     * The content needs the inflated binding, so it is built only after the base class finishes
     * its own setup.
     */
    override fun afterView() {
        super.afterView()
        handleContent()
    }

    override fun createView() {
        super.createView()
        // Exposes the view model to the layout's binding expressions.
        binding.vm = viewModel
    }


    override fun observe() {
        super.observe()
        // This collector runs in the fragment's lifecycleScope, not the view's. It searches the
        // whole root for img_qr_code on each bitmap, so any inflated layout that has that id
        // receives the image, and the call is skipped when none does.
        lifecycleScope.launch {
            viewModel.qrImageFlow.collectLatest {
                binding.root.findViewById<ImageView>(com.valmera.projectsea.al_coupon.R.id.img_qr_code)?.setImageBitmap(it)
            }
        }
        val couponEventFlow = viewModel.couponEventFlow
        lifecycleScope.launch {
            // Events are collected only while the view is at least RESUMED, and collection
            // restarts each time it resumes. collectLatest cancels handling of an event still in
            // progress when a newer one arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                couponEventFlow.collectLatest { fragEvent -> handleEvent(fragEvent) }
            }
        }
    }
    
    /**
     * requireParentFragment throws when there is no parent, and the cast throws when the parent is
     * not a CouponDetailsDialogFragment. So this fragment must be hosted by that dialog.
     */
    fun handleEvent(it: CouponDetailsFragmentViewModelEvent) {
        (requireParentFragment() as CouponDetailsDialogFragment).handleEvent(it)
    }

    companion object {
        /**
         * Index 0 makes the inflated coupon content the first child of cllCoupon, ahead of the
         * children already in the layout.
         */
        private const val INDEX_COUPON_CONTENT_VIEW = 0

        /**
         * The argument key here must match the one toBundle reads, or the first access of bundle
         * throws.
         */
        fun create(bundle: CouponDetailsContentFragmentBundle): CouponDetailsContentFragment {
            return CouponDetailsContentFragment().apply {
                arguments = bundleOf("BUNDLE_CouponDetailsContentFragment" to bundle)
            }
        }

        /**
         * Makes the text tappable and appends a copy icon that calls onCopyClick. The size is
         * given in dp and converted to pixels for the drawable's bounds. For example, "ABC"
         * becomes "ABC _", and the image span and click span both cover only index 4. If the
         * drawable fails to load, the text is reassigned without an icon.
         */
        fun TextView.addCopyButtonToEnd(
            img64dpSizeInDp: Int,
            onCopyClick: (View) -> Unit
        ) {
            // Without LinkMovementMethod, ClickableSpans never receive taps, including the link
            // span set before this call.
            movementMethod = LinkMovementMethod.getInstance()
            // A null text becomes an empty string, so only the icon is shown.
            val fullText = text?.let { SpannableString.valueOf(it) } ?: ""
            val sbFullText = SpannableStringBuilder(fullText)

            loadImageToDrawable("K11oneapp_al_copy.png", img64dpSizeInDp)?.run {
                setBounds(0, 0, img64dpSizeInDp.dpToPx(), img64dpSizeInDp.dpToPx())
                // The underscore is a placeholder that the image span replaces when drawn. The
                // leading space separates the icon from the text.
                sbFullText.append(" _")
                sbFullText.setSpan(
                    VerticalImageSpan(this, true),
                    sbFullText.length - 1, sbFullText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                sbFullText.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onCopyClick.invoke(widget)
                    }
                }, sbFullText.length - 1, sbFullText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            text = sbFullText
        }

        fun Bundle?.toBundle(): CouponDetailsContentFragmentBundle {
            // Throws a plain Exception with "Missing Argument" when the arguments are null or lack
            // the key that create writes.
            return this?.getParcelable<CouponDetailsContentFragmentBundle>("BUNDLE_CouponDetailsContentFragment") ?: throw Exception("Missing Argument")
        }
    }

}
