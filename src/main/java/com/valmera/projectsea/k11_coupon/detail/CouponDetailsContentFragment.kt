/*
 * Renders the body of a coupon detail screen from a parcelable argument. It picks a layout binding
 * by coupon type, fills it from the model, wires its buttons and adds it at index 0 of the shared
 * container, then sets the common validity-period line. Redemption requests go through the view
 * model. `observe` feeds the view model's QR bitmap into whichever layout holds `img_qr_code` and
 * forwards coupon events to the parent dialog fragment. The fragment must be built with `create`,
 * because the lazy bundle, the model and the view model all depend on the argument that `toBundle`
 * reads.
 */
package com.valmera.projectsea.k11_coupon.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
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
import com.valmera.projectsea.api.api.k11.response.coupon.CouponDetailModel
import com.valmera.projectsea.base.bundle.one_parking.OneParkingBundle
import com.valmera.projectsea.base.bundle.one_parking.OneParkingEndPoint
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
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
import com.valmera.projectsea.k11_coupon.R
import com.valmera.projectsea.k11_coupon.databinding.FragmentK11CouponContentBinding
import com.valmera.projectsea.k11_coupon.databinding.LayoutK11CouponBirthdayBinding
import com.valmera.projectsea.k11_coupon.databinding.LayoutK11CouponMerchantQrBinding
import com.valmera.projectsea.k11_coupon.databinding.LayoutK11CouponParkingBinding
import com.valmera.projectsea.k11_coupon.databinding.LayoutK11CouponPinBinding
import com.valmera.projectsea.k11_coupon.databinding.LayoutK11CouponPromoBinding
import com.valmera.projectsea.k11_coupon.databinding.LayoutK11CouponPromoStaticBinding
import com.valmera.projectsea.k11_coupon.databinding.LayoutK11CouponQrBinding
import com.valmera.projectsea.k11_coupon.detail.viewmodel.CouponDetailsContentFragmentViewModel
import com.valmera.projectsea.k11_coupon.detail.viewmodel.CouponDetailsFragmentViewModelEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import nwg.kdp.base.BaseFragment
import nwg.kdp.base.common.PlaceHolder
import nwg.kdp.base.common.loadImage
import nwg.kdp.base.common.loadImageToDrawable
import nwg.kdp.base.common.manager.AppDialogManager
import nwg.kdp.base.common.manager.DialogButton
import nwg.kdp.base.common.manager.OneAppDialogManagerImpl
import nwg.kdp.base.span.VerticalImageSpan
import nwg.kdp.base.utils.epochSecondToLocalDateTime
import nwg.kdp.base.utils.getResColor
import nwg.kdp.base.utils.getResColorHexString
import nwg.kdp.base.utils.launchExternalLink
import nwg.kdp.base.utils.onClickDebounce
import nwg.kdp.base.utils.safeFormat
import nwg.kdp.base.utils.showAndAutoHide
import nwg.kdp.base.utils.toNewDateFormat
import nwg.kdp.base.utils.dpToPx
import nwg.kdp.base.utils.toSpannable
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CouponDetailsContentFragment : BaseFragment<FragmentK11CouponContentBinding>() {

    override val layout = R.layout.fragment_k11_coupon_content
    /**
     * Parsed from the fragment arguments on first access. `toBundle` throws if the fragment was
     * not built through `create`, so reading this before arguments are set fails.
     */
    private val bundle: CouponDetailsContentFragmentBundle by lazy { toBundle(arguments) }
    /**
     * Every binding branch below reads coupon data through this lazy shortcut to the bundle's
     * model.
     */
    private val model by lazy { bundle.model }

    override val appStyle: AppStyle
        get() = AppStyle.K11

    /**
     * Built lazily with the K11 style; `appDialogManager` hands this single instance to the base
     * class and to every confirmation dialog in this fragment.
     */
    private val dialogManager: OneAppDialogManagerImpl by lazy {
        OneAppDialogManagerImpl(appStyle)
    }
    override val appDialogManager: AppDialogManager
        get() = dialogManager

    /**
     * The Koin factory receives the same bundle as a parameter, so creating the view model also
     * forces the argument to be parsed.
     */
    override val viewModel: CouponDetailsContentFragmentViewModel by viewModel { parametersOf(bundle) }

    /**
     * Relays a view-model event to the parent. This works only when the fragment is a child of
     * `CouponDetailsDialogFragment`: `requireParentFragment` throws when there is no parent, and
     * the cast throws when the parent has another type.
     */
    fun handleEvent(event: CouponDetailsFragmentViewModelEvent) {
        (requireParentFragment() as CouponDetailsDialogFragment).handleEvent(event)
    }

    /**
     * Converts epoch seconds to a local date-time and formats it with the localized pattern
     * string. A null epoch, or a null at any step of the chain, yields an empty string instead of
     * throwing.
     */
    private fun formatEpochDate(epoch: Long?): String {
        return epoch?.epochSecondToLocalDateTime()
            ?.toNewDateFormat(getAppString("v5_k11_coupon_detail_date_format"))
            ?: ""
    }

    /**
     * Content binding runs after the base class finishes its view setup, so `binding` and the view
     * model are ready when it starts.
     */
    override fun afterView() {
        super.afterView()

        bindCouponContent()
    }

    /**
     * fill the content to the coupon layout according to the coupon type (QR/merchant/etc...)
     */
    private fun bindCouponContent() {
        val b = binding
        val couponType = model.type

        // When `isUseAppPatchShopIcon` is exactly true, a bundled asset name replaces the remote
        // logo. False or null falls back to `logoImage`, or to an empty string when that is null.
        val logoImageUrl =
            if (model.isUseAppPatchShopIcon == true) "K11oneapp_k11_placeholder_square_small.webp" else model.logoImage.orEmpty()

        // Each branch inflates with `attachToRoot` false and then calls `addView(root, 0)`, so the
        // coupon card goes in front of whatever children `cllCoupon` already holds. A null type
        // adds no card at all.
        when (couponType) {
            CouponDetailModel.CouponType.QR -> {
                // QR coupons always show a generated QR. The bitmap is produced asynchronously and
                // reaches `img_qr_code` through `qrImageFlow` in `observe`, not here.
                val couponLayout = LayoutK11CouponQrBinding.inflate(layoutInflater, b.cllCoupon, false)
                couponLayout.setData(model)
                couponLayout.imgQrCouponLogo.loadImage(logoImageUrl, placeHolderImage = PlaceHolder.K11_SQUARE)
                b.cllCoupon.addView(couponLayout.root, 0)

                // generate the QR image from the coupon code
                model.code?.let { viewModel.genCouponQr(it) }
            }

            CouponDetailModel.CouponType.Merchant -> {
                val couponLayout = LayoutK11CouponMerchantQrBinding.inflate(layoutInflater, b.cllCoupon, false)
                couponLayout.setData(model)
                couponLayout.imgQrCouponLogo.loadImage(logoImageUrl, placeHolderImage = PlaceHolder.K11_SQUARE)
                b.cllCoupon.addView(couponLayout.root, 0)

                // Merchant coupons show a generated QR only when `displayQRCode` is true; false or
                // null shows the server image instead. Nothing is requested when the matching
                // source (`code` or `image`) is null.
                if (model.displayQRCode == true) {
                    model.code?.let { viewModel.genCouponQr(it) }
                } else {
                    model.image?.let { couponLayout.imgQrCode.loadImage(it, placeHolderImage = PlaceHolder.K11_SQUARE) }
                }

                // mark use button
                couponLayout.btnMarkUse.onClickDebounce {
                    // Redemption happens only from the confirm button, and each button dismisses
                    // the dialog before acting. This branch passes `couponId` and `partnerCode` as
                    // they are, without the `code` and `partnerCode` check the other types use.
                    appDialogManager.showGeneralDialog(
                        requireContext(),
                        getAppString("v5_k11_coupon_detail_merchant_qr_code_coupon_used_popup_title"),
                        getAppString("v5_k11_coupon_detail_merchant_qr_code_coupon_used_popup_desc"),
                        DialogButton.SolidButton(
                            getAppString("v5_k11_coupon_detail_merchant_qr_code_coupon_used_popup_confirm_cta"),
                            action = {
                                it.dismiss()
                                viewModel.redeemCoupon(model.couponId, model.partnerCode)
                            }
                        ),
                        null,
                        DialogButton.TextButton(
                            getAppString("v5_k11_coupon_detail_merchant_qr_code_coupon_used_popup_cancel_cta"),
                            action = {
                                it.dismiss()
                            }
                        )
                    )
                }
            }

            // KDollar and Birthday share one layout. They differ only in the unit text after the
            // amount and in the logo/claim wiring, which is identical for both.
            CouponDetailModel.CouponType.KDollar,
            CouponDetailModel.CouponType.Birthday,
            -> {
                val couponLayout = LayoutK11CouponBirthdayBinding.inflate(layoutInflater, b.cllCoupon, false)
                couponLayout.setData(model)
                // The amount text is `NumberUtils`' formatted value of `kdpPoints`, a space, then
                // the localized unit. A null `kdpPoints` is shown as the formatted value of 0.
                couponLayout.txvBirthdayCouponPointAmount.text =
                    NumberUtils.convertToCurrencyString(model.kdpPoints?.toDouble() ?: 0) + " " +
                            getAppString(
                                if (couponType == CouponDetailModel.CouponType.Birthday) {
                                    "v5_k11_coupon_detail_bday_reward_pts"
                                } else {
                                    "v5_k11_coupon_detail_kd_coupon_pts"
                                }
                            )
                // The claim button redeems at once, with no confirmation dialog. Nothing happens
                // when either `code` or `partnerCode` is null.
                couponLayout.btnBirthdayCouponClaim.onClickDebounce {
                    if (model.code != null && model.partnerCode != null) {
                        viewModel.redeemCoupon(
                            model.couponId!!,
                            model.partnerCode!!
                        )
                    }
                }
                couponLayout.imgBirthdayCouponLogo.loadImage(logoImageUrl, placeHolderImage = PlaceHolder.K11_SQUARE)
                b.cllCoupon.addView(couponLayout.root, 0)
            }

            // Parking uses `model.image` rather than the logo URL. The eligible mall names go, one
            // per line, into a view of the fragment's own binding rather than the card, and an
            // empty or null list leaves that text empty.
            CouponDetailModel.CouponType.Parking -> {
                val couponLayout = LayoutK11CouponParkingBinding.inflate(layoutInflater, b.cllCoupon, false)
                couponLayout.setData(model)
                couponLayout.image.loadImage(model.image, placeHolderImage = PlaceHolder.K11_SQUARE)
                b.cllCoupon.addView(couponLayout.root, 0)
                b.txvParkingMallName.text = model.eligibleMalls.orEmpty().joinToString(separator = "\n")

                // mark use button
                couponLayout.btnMarkUse.onClickDebounce {
                    // Mark-use does not redeem here. It opens the select-parked-car page with the
                    // MUSEA mall, the reward certificate id (empty if null) and the eligible
                    // malls, and passes `REQUEST_CODE_PARKING_SUCCESS` as the request code.
                    routeToPage(
                        OneParkingBundle(
                            AppStyle.getStyleByAppApplication(),
                            MallCode.MUSEA,
                            PageCode.ONE_PARKING_SELECT_PARKED_CAR,
                            OneParkingEndPoint.SelectParkedCar(
                                OneParkingMall.MUSEA,
                                model.rewardCertId.orEmpty(),
                                model.eligibleMalls.orEmpty()
                            ),
                            OneParkingBundle.REQUEST_CODE_PARKING_SUCCESS,
                        )
                    )
                }
            }

            // The PIN is checked locally against `model.pinCode`. The redeem button is enabled
            // only after a matching entry and is disabled again whenever the field drops below 4
            // characters.
            CouponDetailModel.CouponType.Pin -> {
                LayoutK11CouponPinBinding.inflate(layoutInflater, b.cllCoupon, false).apply {
                    setData(model)
                    redemptionCodeField.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
                        override fun afterTextChanged(text: Editable?) {
                            // Below 4 characters the error text is hidden with INVISIBLE, so it
                            // keeps its space, and redeem is disabled. Removing and re-adding the
                            // error view moves it to the last child position of `layoutPinCoupon`.
                            // A null `Editable` leaves the state untouched.
                            if (text != null && text.length < 4) {
                                // hide the error and disable redeem while the pin is incomplete
                                txvRedemptionFailed.apply {
                                    layoutPinCoupon.removeView(this)
                                    layoutPinCoupon.addView(this)
                                    visibility = View.INVISIBLE
                                }
                                btnRedeemCoupon.isEnabled = false
                            }
                        }
                    })
                    // On full entry, both the error text and the redeem button are detached and
                    // then re-added. A match adds the button first and the error text last; a
                    // mismatch adds the error text first and the button last, so the child order
                    // changes with the outcome.
                    redemptionCodeField.setOnPinEnteredListener { str ->
                        txvRedemptionFailed.apply {
                            // The current error text and the redeem button are captured before the
                            // views are detached, because the listener still needs them
                            // afterwards: the text for the analytics payload and the button for
                            // re-adding.
                            val failedMessage = text
                            val redeemedCoupon = btnRedeemCoupon
                            layoutPinCoupon.removeView(this)
                            layoutPinCoupon.removeView(redeemedCoupon)

                            // Compares the whole field text with `model.pinCode`. A null `pinCode`
                            // never equals a String, so every entry then takes the failure path.
                            if (redemptionCodeField.text.toString() == model.pinCode) {
                                // show success
                                layoutPinCoupon.addView(redeemedCoupon)
                                layoutPinCoupon.addView(this)
                                visibility = View.INVISIBLE
                                btnRedeemCoupon.isEnabled = true
                            } else {
                                // show failed
                                analyticsTracker.logEvent(
                                    "coupon_pin_redeem_code_error", bundleOf(
                                        "screen_location" to AppStyle.K11.screenLocation,
                                        "coupon_id" to model.couponId,
                                        "coupon_type" to getCouponTypeLabel(),
                                        "error_message" to failedMessage,
                                        "event_success" to "0",
                                        "current_app_location" to GlobalOneAppData.curLocationMallCode.appLocation
                                    )
                                )
                                // Failure path: after the analytics event, the error text becomes
                                // visible and redeem stays disabled until a correct PIN is
                                // entered.
                                layoutPinCoupon.addView(this)
                                layoutPinCoupon.addView(redeemedCoupon)
                                visibility = View.VISIBLE
                                btnRedeemCoupon.isEnabled = false
                            }
                        }
                    }
                    // A tap logs the first-redeem event before the confirmation dialog opens, so
                    // the event is recorded even when the user then cancels.
                    btnRedeemCoupon.onClickDebounce {

                        // add analytics for use button tap
                        analyticsTracker.logEvent(
                            "coupon_pin_first_redeem", bundleOf(
                                "screen_location" to AppStyle.K11.screenLocation,
                                "coupon_id" to model.couponId,
                                "coupon_type" to getCouponTypeLabel(),
                                "current_app_location" to GlobalOneAppData.curLocationMallCode.appLocation
                            )
                        )

                        appDialogManager.showGeneralDialog(
                            requireContext(),
                            getAppString("v5_k11_coupon_detail_3rd_party_coupon_mark_as_used_confirm_popup_title"),
                            getAppString("v5_k11_coupon_detail_3rd_party_coupon_mark_as_used_confirm_popup_desc"),
                            DialogButton.SolidButton(
                                getAppString("v5_k11_coupon_detail_3rd_party_coupon_mark_as_used_confirm_popup_confirm_cta"),
                                action = {
                                    it.dismiss()
                                    if (model.code != null && model.partnerCode != null) {
                                        // Redemption runs only when both `code` and `partnerCode`
                                        // are non-null; otherwise confirming just closes the
                                        // dialog.
                                        viewModel.redeemCoupon(
                                            model.couponId!!,
                                            model.partnerCode!!
                                        )
                                    }
                                }
                            ),
                            null,
                            DialogButton.TextButton(
                                getAppString("v5_k11_coupon_detail_3rd_party_coupon_mark_as_used_confirm_popup_cancel_cta"),
                                action = {
                                    it.dismiss()
                                }
                            )
                        )
                    }
                    imgCouponLogo.loadImage(logoImageUrl, placeHolderImage = PlaceHolder.K11_SQUARE)
                    // The PIN card is added inside `apply`, so `root` here is the PIN layout's
                    // root view.
                    b.cllCoupon.addView(root, 0)
                }
            }


            // PromoCode and PromoLink share one layout. `isLink` selects the target view, the
            // source text (`url` or `promoCode`, empty when null) and every dialog string key.
            CouponDetailModel.CouponType.PromoCode,
            CouponDetailModel.CouponType.PromoLink,
            -> {
                val couponLayout = LayoutK11CouponPromoBinding.inflate(layoutInflater, b.cllCoupon, false)
                couponLayout.setData(model)
                val isLink = couponType == CouponDetailModel.CouponType.PromoLink
                val contentTextView = if (isLink) couponLayout.txvPromoUrl else couponLayout.txvPromoCode
                val promo = if (isLink) model.url.orEmpty() else model.promoCode.orEmpty()
                if (isLink) {
                    // For links, the whole string becomes one clickable span that opens it
                    // externally, drawn black and underlined. Taps reach the span because
                    // `addCopyButtonToEnd` sets `LinkMovementMethod`. An empty URL gives a span
                    // over 0..0, which covers no text.
                    val spannable = promo.toSpannable()
                    spannable.setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                widget.context.launchExternalLink(promo)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                ds.color = getResColor(nwg.kdp.base.R.color.common_black_100)
                                ds.isUnderlineText = true
                            }
                        },
                        0,
                        promo.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    contentTextView.text = spannable
                } else {
                    contentTextView.text = promo
                }
                // Appends a 24 dp copy icon after the text. Tapping the icon copies the raw promo
                // string (not the styled text) to the clipboard, labeled with the coupon name or
                // an empty label, and then shows the copied bubble.
                contentTextView.addCopyButtonToEnd(24) { root ->
                    val clipboardManager =
                        root.context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                    val clipData = ClipData.newPlainText(model.name.orEmpty(), promo)
                    clipboardManager?.setPrimaryClip(clipData)
                    // The bubble is shown for 3000 ms in the fragment's `lifecycleScope` on the
                    // main dispatcher, so the coroutine ends with the fragment's lifecycle.
                    lifecycleScope.launch(Dispatchers.Main) {
                        couponLayout.copiedBubble.showAndAutoHide(3000L)
                    }
                }
                // The same confirm/cancel pattern as the other types. Only the string keys depend
                // on `isLink`, and redemption again needs non-null `code` and `partnerCode`.
                couponLayout.btnMarkUse.onClickDebounce {
                    appDialogManager.showGeneralDialog(
                        requireContext(),
                        getAppString(
                            if (isLink) "v5_k11_coupon_detail_promotion_link_coupon_redeem_popup_title"
                            else "v5_k11_coupon_detail_promotion_code_coupon_redeem_popup_title"),
                        getAppString(
                            if (isLink) "v5_k11_coupon_detail_promotion_link_coupon_redeem_popup_desc"
                            else "v5_k11_coupon_detail_promotion_code_coupon_redeem_popup_desc"),
                        DialogButton.SolidButton(
                            getAppString(
                                if (isLink) "v5_k11_coupon_detail_promotion_link_coupon_confirm_cta"
                                else "v5_k11_coupon_detail_promotion_code_coupon_confirm_cta",
                            ),
                            action = {
                                it.dismiss()
                                if (model.code != null && model.partnerCode != null) {
                                    viewModel.redeemCoupon(
                                        model.couponId!!,
                                        model.partnerCode!!
                                    )
                                }
                            }
                        ),
                        null,
                        DialogButton.TextButton(
                            getAppString(
                                if (isLink) "v5_k11_coupon_detail_promotion_link_coupon_cancel_cta"
                                else "v5_k11_coupon_detail_promotion_code_coupon_cancel_cta",
                            ),
                            action = {
                                it.dismiss()
                            }
                        )
                    )
                }
                couponLayout.imgCouponLogo.loadImage(logoImageUrl, placeHolderImage = PlaceHolder.K11_SQUARE)
                b.cllCoupon.addView(couponLayout.root, 0)
            }

            // Static coupons have no code to show. Their instructions are rendered as HTML in a
            // WebView, and the mark-as-used button redeems after confirmation.
            CouponDetailModel.CouponType.PromoStatic -> {
                val couponLayout = LayoutK11CouponPromoStaticBinding.inflate(layoutInflater, b.cllCoupon, false)
                couponLayout.setData(model)

                couponLayout.btnMarkUse.onClickDebounce {
                    appDialogManager.showGeneralDialog(
                        requireContext(),
                        getAppString("v5_k11_coupon_detail_static_coupon_mark_as_used_popup_title"),
                        getAppString("v5_k11_coupon_detail_static_coupon_mark_as_used_popup_desc"),
                        DialogButton.SolidButton(
                            getAppString("v5_k11_coupon_detail_static_coupon_mark_as_used_popup_confirm_cta"),
                            action = {
                                it.dismiss()
                                if (model.code != null && model.partnerCode != null) {
                                    viewModel.redeemCoupon(
                                        model.couponId!!,
                                        model.partnerCode!!
                                    )
                                }
                            }
                        ),
                        null,
                        DialogButton.TextButton(
                            getAppString("v1_coupon_detail_static_coupon_mark_as_used_popup_cancel_cta"),
                            action = {
                                it.dismiss()
                            }
                        ),
                    )
                }

                // `textZoom` 100 fixes the web text at its CSS size, independent of the user's
                // text scaling setting.
                couponLayout.wvPromoBody.apply {
                    settings.textZoom = 100
                    // Every link navigation inside the instructions is sent to a separate K11
                    // WebView page, and returning true stops the embedded view from loading it. A
                    // null request gives the string "null" as the URL, since `toString()` on a
                    // null value returns "null".
                    webViewClient = object : WebViewClient() {
                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            request: WebResourceRequest?
                        ): Boolean {
                            routeToPage(
                                WebViewBundle(
                                    AppStyle.K11,
                                    MallCode.getMallCodeByAppApplication(),
                                    PageCode.WEBVIEW,
                                    WebViewFragmentArgument(
                                        webViewTheme = getWebViewTheme(
                                            AppStyle.K11,
                                            WebViewType.WITH_CONTROLLER_AND_HEADER
                                        ),
                                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                                        url = request?.url.toString(),
                                        webViewType = WebViewType.WITH_CONTROLLER_AND_HEADER
                                    )
                                )
                            )
                            return true
                        }
                    }
                    settings.setAllowFileAccess(true)
                    // The instruction HTML (empty when null) is wrapped by `HtmlTemplateBuilder`
                    // with a copy of the regular font config set to 22px and the resource black
                    // color. The base URL is null and the encoding is UTF-8.
                    loadDataWithBaseURL(
                        null,
                        HtmlTemplateBuilder.formattedHtmlString(
                            model.instruction.orEmpty(),
                            HtmlTemplateBuilder.kdpHtmlConfigStore.proximaNovaRegularFontConfig.copy(
                                fontSize = "22px",
                                fontColor = getResColorHexString(nwg.kdp.base.R.color.common_black_100)
                            )
                        ),
                        "text/html",
                        "utf-8",
                        null
                    )
                }

                couponLayout.imgCouponLogo.loadImage(logoImageUrl, placeHolderImage = PlaceHolder.K11_SQUARE)
                b.cllCoupon.addView(couponLayout.root, 0)
            }

            // An unknown or null type renders no card, but the validity-period line below is still
            // filled.
            null -> {

            }
        }
        // apply common layout
        b.txvCouponDate.text = getAppString("v5_k11_coupon_detail_valid_period").safeFormat(
            formatEpochDate(model.couponStartTime),
            model.couponExpiredAt?.let { formatEpochDate(it) }
        )
    }

    /**
     * Maps the coupon type to the analytics label used by the PIN events. Birthday, KDollar and
     * null map to an empty string.
     */
    private fun getCouponTypeLabel(): String {
        val couponType = bundle.model.type
        return when (couponType) {
            CouponDetailModel.CouponType.QR -> "one pos coupon"
            CouponDetailModel.CouponType.Merchant -> "merchant coupon"
            CouponDetailModel.CouponType.Pin -> "pin coupon"
            CouponDetailModel.CouponType.PromoCode -> "promotion code"
            CouponDetailModel.CouponType.PromoLink -> "promotion link"
            CouponDetailModel.CouponType.PromoStatic -> "static coupon"
            CouponDetailModel.CouponType.Birthday,
            CouponDetailModel.CouponType.KDollar,
            null,
            -> ""
            CouponDetailModel.CouponType.Parking -> "TODO"
        }
    }

    /**
     * Exposes the view model to the data-binding layout once the base class has created the view.
     */
    override fun createView() {
        super.createView()

        binding.vm = viewModel
    }

    override fun observe() {
        super.observe()

        // The QR bitmap is looked up by id under the root, because the QR and Merchant cards are
        // inflated at runtime; when the current card has no `img_qr_code`, the `?.` skips the
        // update. `collectLatest` drops an older bitmap still being applied when a newer one
        // arrives.
        lifecycleScope.launch {
            viewModel.qrImageFlow.collectLatest {
                binding.root.findViewById<ImageView>(R.id.img_qr_code)?.setImageBitmap(it)
            }
        }
        // Events are collected only while the view lifecycle is at least RESUMED.
        // `repeatOnLifecycle` restarts collection on each resume, and `collectLatest` cancels an
        // unfinished handler when a newer event arrives.
        val couponEventFlow = viewModel.couponEventFlow
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                couponEventFlow.collectLatest {
                    handleEvent(it)
                }
            }
        }
    }

    companion object {

        /**
         * The single argument key shared by `create` and `toBundle`; both must use it for the
         * round trip to work.
         */
        private const val BUNDLE_KEY = "BUNDLE_CouponDetailsContentFragment"

        /**
         * The only supported way to build the fragment, since every lazy property expects this
         * parcelable argument.
         */
        fun create(bundle: CouponDetailsContentFragmentBundle) = CouponDetailsContentFragment().apply {
            arguments = bundleOf(BUNDLE_KEY to bundle)
        }

        /**
         * Returns the parcelable stored by `create`. A null `Bundle` or a missing key throws an
         * `Exception` with "Missing Argument".
         */
        fun toBundle(bundle: Bundle?): CouponDetailsContentFragmentBundle {
            @Suppress("DEPRECATION")
            return bundle?.getParcelable(BUNDLE_KEY) ?: throw Exception("Missing Argument")
        }

        /**
         * Appends a tappable icon of `sizeInDp` square after the current text. Existing spans,
         * such as the promo link, are kept because the text is copied as Spanned.
         */
        fun TextView.addCopyButtonToEnd(sizeInDp: Int, onCopyClick: (View) -> Unit) {
            // `LinkMovementMethod` is what lets taps reach `ClickableSpan`s in a `TextView`. It
            // serves both the copy icon and the link span set before this call.
            movementMethod = LinkMovementMethod.getInstance()

            // A null text is treated as empty. Copying through `SpannableString.valueOf` and a
            // builder keeps any spans already on the text.
            val str = SpannableString.valueOf(text ?: "")
            val strBuilder = SpannableStringBuilder(str)

            // The icon is loaded by asset name. If loading returns null, no icon or clickable span
            // is added and the text is reassigned unchanged.
            loadImageToDrawable("K11oneapp_k11_copy.png", sizeInDp)?.let {
                // The drawable is sized to `sizeInDp` converted to pixels on both axes; for
                // example, 24 dp becomes 24 times the display density.
                it.setBounds(0, 0, sizeInDp.dpToPx(), sizeInDp.dpToPx())
                // The space gives a gap before the icon, and the underscore is the one character
                // the image span draws over. For "ABC", the builder becomes "ABC _" (length 5),
                // and both spans cover index 4 to 5.
                val hintText = " _"
                strBuilder.append(hintText)
                strBuilder.setSpan(
                    VerticalImageSpan(it, true),
                    strBuilder.length - hintText.length + 1,
                    strBuilder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The click span covers the same single character as the image, so only the icon,
                // not the promo text, triggers the copy callback.
                val clickable = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onCopyClick(widget)
                    }
                }
                strBuilder.setSpan(
                    clickable,
                    strBuilder.length - hintText.length + 1,
                    strBuilder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // The reassigned text carries the original spans plus the icon and its click span.
            text = strBuilder
        }
    }
}
