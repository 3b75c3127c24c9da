/*
 * Drives the checkout screen. Cart, promo code, K dollar and contact or remark state flow from
 * ALEshopCheckoutViewModel into the views, and user actions go back to it as CheckoutEvent values.
 * Payment runs through a second view model as events: InitGooglePay during setup, OnCheckCart when
 * a payment button is tapped, and Handle3DSResult from activity results. Its outcomes (failure,
 * alcohol popup, success, card list) come back as flows and LiveData observed in observe(). Each
 * payment tap first passes checkPaymentErrors, which shows at most one blocking dialog. The
 * googlePayClicked flag is the only state shared between a Google Pay tap and onResume.
 */
package com.valmera.projectsea.al_eshop.checkout

import android.content.Intent
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valmera.projectsea.al_eshop.ALEshopActivity
import com.valmera.projectsea.al_eshop.R
import com.valmera.projectsea.al_eshop.about.ALEshopAboutBundle
import com.valmera.projectsea.al_eshop.base.BaseALEshopFragment
import com.valmera.projectsea.al_eshop.checkout.ALEshopCheckoutPaymentEvent.OnCheckCart
import com.valmera.projectsea.al_eshop.checkout.ALEshopCheckoutViewModel.CheckoutEvent
import com.valmera.projectsea.al_eshop.checkout.ALEshopCheckoutViewModel.KDollarData
import com.valmera.projectsea.al_eshop.checkout.ALEshopCheckoutViewModel.KDollarError
import com.valmera.projectsea.al_eshop.checkout.ALEshopCheckoutViewModel.KDollarError.MinBalanceNotMet
import com.valmera.projectsea.al_eshop.checkout.ALEshopCheckoutViewModel.KDollarError.MinElectronicPaymentNotMet
import com.valmera.projectsea.al_eshop.checkout.ALEshopCheckoutViewModel.KDollarError.MinSpendingNotMet
import com.valmera.projectsea.al_eshop.checkout.otherpayment.ALEshopOtherPaymentCardListBundle
import com.valmera.projectsea.al_eshop.checkout.otherpayment.ALEshopOtherPaymentCardListFragmentDirections
import com.valmera.projectsea.al_eshop.common.util.onSingleClick
import com.valmera.projectsea.al_eshop.databinding.FragmentAlEshopCheckoutBinding
import com.valmera.projectsea.al_eshop.model.Cart
import com.valmera.projectsea.al_eshop.ordersuccess.ALEshopOrderSuccessBundle
import com.valmera.projectsea.al_eshop.ui.ALEshopActionBar
import com.valmera.projectsea.api.api.al.eshop.request.ALEshopCheckCartResponseErrorCode
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.aleshop.ALEshopCheckoutContactInformationBundle
import com.valmera.projectsea.base.bundle.aleshop.ALEshopCheckoutRemarkBundle
import com.valmera.projectsea.base.bundle.aleshop.ALEshopShoppingBagBundle
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.error.ALApiResponseException
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.convertToCurrencyStringWithOptionalTwoDecimalPoint
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.mall.OneAppUtil
import com.valmera.projectsea.base.utils.toClickableSpan
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.loadImage
import kotlinx.coroutines.flow.combine
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Back presses, analytics and window insets are all overridden here, so this screen handles each
 * of them itself.
 */
class ALEshopCheckoutFragment :
    BaseALEshopFragment<FragmentAlEshopCheckoutBinding>() {

    /**
     * The same launch bundle builds the checkout view model, supplies the terms tab id and can
     * supply the price-update message in observe().
     */
    val args by navArgs<ALEshopCheckoutFragmentArgs>()
    /**
     * Koin passes the launch bundle as the construction parameter, so the navigation arguments
     * must be set before viewModel is first read.
     */
    override val viewModel by viewModel<ALEshopCheckoutViewModel>() { parametersOf(args.alEshopCheckoutBundle) }
    /**
     * Built without parameters; it receives cart data only through the UpdateCartData events sent
     * from setUpBagAmount.
     */
    val paymentViewModel by viewModel<ALEshopCheckoutPaymentViewModel>()
    /**
     * Set on every Google Pay tap and cleared by the next onResume, so exactly one screen_view log
     * is skipped after the tap.
     */
    private var googlePayClicked: Boolean = false

    /**
     * Always true; the back behaviour for this screen is in handleOnBackPressed.
     */
    override val shouldOverrideBackPress: Boolean
        get() = true
    /**
     * The category id and screen name are lowercased when onResume logs the screen_view event.
     */
    override val screenCategoryPageId: String
        get() = "al-eshop"
    override val screenName: String
        get() = "al-eshop-checkout"
    override val screenLocation: String = AppStyle.AL.screenLocation

    override fun layout() = R.layout.fragment_al_eshop_checkout

    /**
     * Google Pay is initialised with this fragment before any flow is collected, and every
     * collection below is bound to viewLifecycleOwner so it stops with the view.
     */
    override fun afterView() {
        super.afterView()
        paymentViewModel.handleEvents(ALEshopCheckoutPaymentEvent.InitGooglePay(this))
        // The back icon goes through the activity's OnBackPressedDispatcher instead of popping
        // directly, so it uses the same dispatch as the system back key.
        with(binding.actionBar) {
            setUp(
                ALEshopActionBar.AlEShopActionBarDisplayModel(
                    leftIcons = listOf(
                        ALEshopActionBar.AlEShopActionBarDisplayModel.Icon(
                            id = "button_general_back",
                            icon = AssetFile.Image("K11oneapp_al_back"),
                            onClick = {
                                this@ALEshopCheckoutFragment.activity?.onBackPressedDispatcher?.onBackPressed()
                            }
                        )
                    ),
                    title = ALEshopActionBar.AlEShopActionBarDisplayModel.Title(
                        text = getAppString("v5_al_eshop_checkout_header_title"),
                        id = "text_alEshopCheckout_header"
                    )
                )
            )
        }

        // Runs on every cart emission; setUpBagAmount also forwards the cart to the payment view
        // model.
        viewModel.cart.launchCollect(viewLifecycleOwner) { cart ->
            setUpBagAmount(cart)
        }

        // isLoading is combined only to trigger a redraw and its value is discarded, so contact
        // info and remark are redrawn whenever loading changes as well as when the cart changes;
        // nothing is drawn until both flows have emitted.
        viewModel.cart.combine(viewModel.isLoading, ::Pair).launchCollect(viewLifecycleOwner) { (cart, _) ->
            setUpContactInformation(cart)
            setUpRemark(cart)
        }

        // The promo code view is redrawn from the cart together with the promo loading, error and
        // apply-disabled state.
        viewModel.cart.combine(viewModel.promoCodeData, ::Pair).launchCollect(viewLifecycleOwner) { (cart, promoCodeData) ->
            setUpPromoCode(cart, promoCodeData.isPromoCodeLoading, promoCodeData.apiErrorMessage, promoCodeData.isApplyDisabled)
        }

        // Redraws the K dollar row and input whenever either the adjusted amount or the balance
        // and error data changes.
        viewModel.adjustedKDollarAmount.combine(viewModel.kDollarData, ::Pair).launchCollect(viewLifecycleOwner) { (adjustedKDollar, kDollarData) ->
            setUpKDollar(adjustedKDollar, kDollarData)
        }

        // A single overlay covers both page and payment loading. Example: promo loading true and
        // page loading true gives isLoading true with OneAppLoadingSize.Zero instead of 72x72;
        // promo loading alone leaves isLoading false.
        combine(
            viewModel.isLoading,
            paymentViewModel.loadingState,
            viewModel.promoCodeData,
            ::Triple
        ).launchCollect(viewLifecycleOwner) { (isPageLoading, isPaymentLoading, promoCode) ->
            binding.loadingView.model = (
                OneAppLoadingDisplayModel(
                    loadingSize = if (promoCode.isPromoCodeLoading) OneAppLoadingSize.Zero else OneAppLoadingSize.size72x72,
                    loadingType = OneAppLoadingType.Light,
                    appStyle = AppStyle.AL,
                    isLoading = (isPageLoading || isPaymentLoading),
                )
            )
        }

        // The payment buttons are rebuilt, and their listeners replaced, on every emission of
        // Google Pay support.
        paymentViewModel.isSupportGooglePayFlow.launchCollect(viewLifecycleOwner) { isSupportGooglePay ->
            setUpPaymentButtons(isSupportGooglePay)
        }

        // The terms text is built once for each view creation, not on cart updates.
        showTermsAndCondition(args.alEshopCheckoutBundle.alEshopTermsAndConditionId)
    }

    override fun observe() {
        super.observe()
        paymentViewModel.handleStripe3dsPaymentRequest.launchCollect(viewLifecycleOwner, state = Lifecycle.State.CREATED) {
        }

        // Each failure arrives as the error, an optional close-button string key and an optional
        // retry event.
        paymentViewModel.onPaymentFlowFailedLiveData.observe(viewLifecycleOwner) {
            showPaymentError(it)
        }

        // The received callback runs only if the user confirms the alcohol popup.
        paymentViewModel.alcoholPopup.launchCollect(viewLifecycleOwner) { callback ->
            showAlcoholPopup(callback)
        }

        paymentViewModel.navigateToOrderSuccess.observe(viewLifecycleOwner) { order ->
            findNavController().navigate(ALEshopOtherPaymentCardListFragmentDirections.toSuccess(ALEshopOrderSuccessBundle(order)))
        }

        // The current cart is wrapped in the card-list bundle for the other-payment screen.
        paymentViewModel.navigateToCardList.observe(viewLifecycleOwner) { cart ->
            findNavController().navigate(ALEshopCheckoutFragmentDirections.toOtherPayment(ALEshopOtherPaymentCardListBundle(cart)))
        }

        // This Google Pay screen view is logged with no extra parameters.
        paymentViewModel.trackGooglePayScreenView.launchCollect(viewLifecycleOwner) {
            analyticsTracker.logEvent("screen_view") {}
        }

        // The message from the exception carried in the launch bundle takes priority; the default
        // price-updated text is used only when that is null.
        viewModel.showPriceUpdateDialogFlow.launchCollect(viewLifecycleOwner) {
            showPriceUpdateDialog(args.alEshopCheckoutBundle.exception?.errorMessage ?: getAppString("v5_al_eshop_checkout_price_updated_popup_msg"))
        }

        // Shows a dismiss-only dialog whose button action does nothing.
        viewModel.showNetworkErrorGeneralDialog.launchCollect(viewLifecycleOwner) {
            dialogManager()?.showSingleButtonDialog(
                buttonText = getAppString("v4_general_popup_default_dismiss_button"),
                appStyle = AppStyle.AL,
            ) {
            }
        }
    }

    /**
     * Only results that the payment view model recognises are forwarded; data!! throws if
     * isPaymentResult accepts a result whose data is null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (paymentViewModel.isPaymentResult(requestCode, data)) {
            paymentViewModel.handleEvents(ALEshopCheckoutPaymentEvent.Handle3DSResult(Pair(requestCode, data!!)))
        }
    }

    /**
     * Collected with the fragment lifecycle because no view exists yet. Each time the checkout
     * entry becomes current, whether on first show or on return from contact info, remark or
     * about, the cart is refreshed silently without the contact form check.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findNavController().currentBackStackEntryFlow.launchCollect(this) {
            if (it.destination.id == R.id.alEshopCheckoutFragment) {
                viewModel.handleCheckoutEvent(CheckoutEvent.RefreshCart(showLoading = false, needCheckContactForm = false))
            }
        }
    }

    /**
     * binding is read only after super.onCreateView returns, and the two view models are bound to
     * the layout's vm and paymentVM variables.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.vm = viewModel
        binding.paymentVM = paymentViewModel
        return view
    }

    /**
     * Logs a screen_view on every resume except the one that follows a Google Pay tap.
     */
    override fun onResume() {
        super.onResume()

        // Returning from the Google Pay sheet does not log another screen view
        if (googlePayClicked) {
            googlePayClicked = false
            return
        }

        // Null page id or screen name are sent as empty strings.
        analyticsTracker.logEvent("screen_view") {
            putString("screen_category_pageid", screenCategoryPageId?.lowercase() ?: "")
            putString("screen_location", screenLocation)
            putString("current_app_location", screenSubLocation)
            putString("screen_name", screenName?.lowercase() ?: "")

            // Any extra tracking parameters are added after the four standard fields.
            screenViewedTrackingExtraParam?.forEach { (key, value) ->
                putString(key, value)
            }
        }
    }

    /**
     * Left empty on purpose; the screen views for this screen are logged in onResume.
     */
    override fun viewCreatedForFirebase() {
        // Do nothing
    }

    /**
     * Insets are requested on the window's root view. Before the view is attached the request has
     * no effect, so it waits for attachment and then removes its own listener so it runs only
     * once.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rootView = binding.root.rootView
        ViewCompat.setOnApplyWindowInsetsListener(rootView, ::consumeWindowInsets)
        if (rootView.isAttachedToWindow) {
            rootView.requestApplyInsets()
        } else {
            rootView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    rootView.removeOnAttachStateChangeListener(this)
                    rootView.requestApplyInsets()
                }

                override fun onViewDetachedFromWindow(v: View) { /* no-op */ }
            })
        }
    }

    /**
     * Returns CONSUMED whatever it receives, so no child view gets these insets.
     */
    private fun consumeWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat = WindowInsetsCompat.CONSUMED

    /**
     * Back is ignored while payment is loading. Otherwise the activity finishes with LeftInLeftOut
     * when its nav back stack count is 0, and the checkout entry is popped in every other case.
     */
    override fun handleOnBackPressed() {
        if (paymentViewModel.loadingState.value) return
        if ((requireActivity() as ALEshopActivity).navGraphBackstackCount() == 0) {
            (requireActivity() as ALEshopActivity).finish(NavigationEnterStyle.LeftInLeftOut)
        } else {
            findNavController().popBackStack()
        }
    }

    /**
     * Returns false when there is no K dollar error. MinBalanceNotMet and MinSpendingNotMet both
     * open the minimum spend dialog but pass different fields, minBalance and minInputValue.
     */
    fun handleKDollarError(): Boolean {
        val error = viewModel.kDollarError.value ?: return false
        when (error) {
            is KDollarError.MinBalanceNotMet ->
                showMinSpendDialog(error.minBalance)
            is KDollarError.MinSpendingNotMet ->
                showMinSpendDialog(error.minInputValue)
            is KDollarError.MinElectronicPaymentNotMet ->
                showMinElectronicPaymentDialog(error.minElectronicPayment)
        }
        return true
    }

    /**
     * Returns true and shows the minimum electronic payment dialog only when the cart has a
     * payment amount error.
     */
    fun handleCartPaymentError(): Boolean {
        val error = viewModel.cartPaymentAmountError.value ?: return false
        showMinElectronicPaymentDialog(error.minElectronicPayment)
        return true
    }

    /**
     * Short-circuits, so the cart error wins. Example: with both a cart error and a K dollar
     * error, only the cart's electronic payment dialog appears and no payment event is sent.
     */
    fun checkPaymentErrors(): Boolean {
        return handleCartPaymentError() || handleKDollarError()
    }

    /**
     * Two highlights are spanned in turn, the wallet terms first and the eshop terms on the
     * already spanned text. Both are drawn in al_brown_4 without underline, and LinkMovementMethod
     * is needed for the span clicks to fire.
     */
    fun showTermsAndCondition(alEshopTermsAndConditionId: Int?) {
        val termsWithWallet =
            getAppString("v5_al_eshop_checkout_agree_tnc_msg").toClickableSpan(
                highlight = getAppString("v5_al_eshop_checkout_agree_tnc_msg_nwc_terms_highlight"),
                object : ClickableSpan() {
                    override fun onClick(v: View) {
                        routeToPage(AnyPageAppBundle(pageCode = PageCode.TERM_OF_USE_NWC))
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ContextCompat.getColor(binding.root.context, R.color.al_brown_4)
                        ds.isUnderlineText = false
                    }
                }
            )

        val termsWithEshop = termsWithWallet.toClickableSpan(
            highlight = getAppString("v5_al_eshop_checkout_agree_tnc_msg_eshop_terms_highlight"),
            object : ClickableSpan() {
                override fun onClick(v: View) {
                    // Navigates only while checkout is the current destination, so a second quick
                    // tap, or a tap once another screen is on top, does not fire an action that is
                    // unavailable from there.
                    if (findNavController().currentDestination?.id == R.id.alEshopCheckoutFragment) {
                        findNavController().navigate(
                            ALEshopCheckoutFragmentDirections.toAbout(
                                ALEshopAboutBundle(
                                    selectedTabId = alEshopTermsAndConditionId,
                                )
                            )
                        )
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(binding.root.context, R.color.al_brown_4)
                    ds.isUnderlineText = false
                }
            }
        )
        with(binding.termsAndCondition) {
            text = termsWithEshop
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Only the primary button gets an action, so the callback, and with it the order, continues
     * only on confirm.
     */
    fun showAlcoholPopup(callback: () -> Unit) {
        dialogManager()?.showDoubleButtonDialog(
            appStyle = AppStyle.AL,
            title = getAppString("v5_al_eshop_checkout_alcohol_selling_arrangements_popup_title"),
            dialogMessage = getAppString("v5_al_eshop_checkout_alcohol_selling_arrangements_popup_msg"),
            primaryButtonText = getAppString("v5_al_eshop_checkout_alcohol_selling_arrangements_popup_btn_confirm"),
            negativeButtonText = getAppString("v5_al_eshop_checkout_alcohol_selling_arrangements_popup_btn_close"),
            primaryButtonAction = callback,
        )
    }

    /**
     * Any error whose exception is not an ALApiResponseException, or whose code maps to null or
     * lacks allowProcessed, falls through to the single-button dialog. When allowProcessed is
     * true, a two-button dialog lets the user proceed with the original OnCheckCart event.
     * m.second is used as a string key, not as display text.
     */
    fun showPaymentError(m: Triple<Error, String?, OnCheckCart?>) {
        // Fixed before either dialog is shown and captured by both button lambdas.
        var forceCheckUndisplay = false
        if (m.first.exception is ALApiResponseException) {
            val errorCode = ALEshopCheckCartResponseErrorCode.from((m.first.exception as ALApiResponseException).errorCode)
            if (errorCode?.forceCheckUndisplay == true) forceCheckUndisplay = true
            if (errorCode?.allowProcessed == true) {
                dialogManager()?.showDoubleButtonDialog(
                    appStyle = AppStyle.AL,
                    title = getAppString("v4_general_popup_default_title"),
                    dialogMessage = m.first.message,
                    primaryButtonText = getAppString("v5_al_eshop_checkout_stock_popup_btn_confirm"),
                    negativeButtonText = getAppString(m.second ?: "v5_al_eshop_generic_reminder_btn_close"),
                    primaryButtonAction = {
                        if (!isAdded) return@showDoubleButtonDialog
                        m.third?.let { event ->
                            paymentViewModel.handleEvents(
                                ALEshopCheckoutPaymentEvent.ProcessConfirmOrder(event)
                            )
                        }
                    },
                    negativeButtonAction = {
                        if (!isAdded) return@showDoubleButtonDialog
                        try {
                            // The result is set before navigating back, so it is already stored
                            // when the shopping bag entry becomes current.
                            if (forceCheckUndisplay) {
                                setFragmentResult(RESULT_FORCE_CHECK_UNDISPLAY, bundleOf(ARG_RESULT_FORCE_CHECK_UNDISPLAY to true))
                            }
                            // getBackStackEntry throws when the shopping bag is not on the back
                            // stack, which sends control to the catch block. Otherwise the pop
                            // keeps the bag itself as the top entry.
                            findNavController().getBackStackEntry(R.id.alEshopShoppingBagFragment)
                            findNavController().popBackStack(R.id.alEshopShoppingBagFragment, false)
                        } catch (exception: Exception) {
                            // A fresh shopping bag is opened instead; any force-check result was
                            // already set before the throw.
                            findNavController().navigate(ALEshopCheckoutFragmentDirections.toShoppingBag(ALEshopShoppingBagBundle()))
                        }
                    },
                )
                return
            }
        }

        // Also reached after an allowProcessed code that set forceCheckUndisplay is ruled out, so
        // that flag can still apply here.
        dialogManager()?.showSingleButtonDialog(
            appStyle = AppStyle.AL,
            title = getAppString("v4_general_popup_default_title"),
            dialogMessage = m.first.message,
            buttonText = getAppString(m.second ?: "v5_al_eshop_generic_reminder_btn_close"),
            buttonAction = {
                if (!isAdded) return@showSingleButtonDialog
                try {
                    if (forceCheckUndisplay) {
                        setFragmentResult(RESULT_FORCE_CHECK_UNDISPLAY, bundleOf(ARG_RESULT_FORCE_CHECK_UNDISPLAY to true))
                    }
                    findNavController().getBackStackEntry(R.id.alEshopShoppingBagFragment)
                    findNavController().popBackStack(R.id.alEshopShoppingBagFragment, false)
                } catch (exception: Exception) {
                    findNavController().navigate(ALEshopCheckoutFragmentDirections.toShoppingBag(ALEshopShoppingBagBundle()))
                }
            },
        )
    }

    /**
     * Used as the K dollar input override for users without a bound KDP; confirm routes to login
     * or register with the KDPMigration endpoint for the AL style.
     */
    fun showBindKdpDialog() {
        dialogManager()?.showDoubleButtonDialog(
            appStyle = AppStyle.AL,
            title = getAppString("v5_al_eshop_shopping_bag_bind_kdp_popup_title"),
            dialogMessage = getAppString("v5_al_eshop_shopping_bag_bind_kdp_popup_msg"),
            primaryButtonText = getAppString("v5_al_eshop_shopping_bag_bind_kdp_popup_btn_confirm"),
            negativeButtonText = getAppString("v5_al_eshop_bind_kdp_popup_btn_close"),
            primaryButtonAction = {
                val bundle =
                    LoginRegisterBundle(
                        appStyle = AppStyle.KDP,
                        mallCode = MallCode.AL_HOME,
                        endPoint = LoginRegisterEndPoint.KDPMigration(AppStyle.AL),
                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                    )

                routeToPage(bundle)
            },
            negativeButtonAction = {},
        )
    }

    /**
     * The integer is inserted into the format string as plain text, with no currency formatting.
     */
    fun showMinElectronicPaymentDialog(minimumElectronicPaymentAmount: Int) {
        dialogManager()?.showSingleButtonDialog(
            appStyle = AppStyle.AL,
            title = getAppString("v5_al_eshop_checkout_k_dollar_min_electronic_pay_popup_title"),
            dialogMessage = String.format(getAppString("v5_al_eshop_checkout_k_dollar_min_electronic_pay_popup_msg"), minimumElectronicPaymentAmount.toString()),
            buttonText = getAppString("v5_al_eshop_checkout_k_dollar_min_electronic_pay_popup_btn_confirm"),
            buttonAction = {},
        )
    }

    /**
     * Shared by MinBalanceNotMet and MinSpendingNotMet.
     */
    fun showMinSpendDialog(minimumKDollarAmount: Int) {
        dialogManager()?.showSingleButtonDialog(
            appStyle = AppStyle.AL,
            title = getAppString("v5_al_eshop_checkout_k_dollar_min_spend_popup_title"),
            dialogMessage = String.format(getAppString("v5_al_eshop_checkout_k_dollar_min_spend_popup_msg"), minimumKDollarAmount.toString()),
            buttonText = getAppString("v5_al_eshop_checkout_k_dollar_min_spend_popup_btn_confirm"),
            buttonAction = {},
        )
    }

    /**
     * Confirm refreshes with loading shown and the contact form checked, unlike the silent refresh
     * on back stack return. Close goes back to the shopping bag with the same fallback as
     * showPaymentError but sets no fragment result.
     */
    fun showPriceUpdateDialog(errMsg: String) {
        dialogManager()?.showDoubleButtonDialog(
            appStyle = AppStyle.AL,
            title = getAppString("v5_al_eshop_checkout_price_updated_popup_title"),
            dialogMessage = errMsg,
            primaryButtonText = getAppString("v5_al_eshop_checkout_price_updated_popup_btn_confirm"),
            negativeButtonText = getAppString("v5_al_eshop_checkout_price_updated_popup_btn_close"),
            primaryButtonAction = {
                viewModel.handleCheckoutEvent(CheckoutEvent.RefreshCart(showLoading = true, needCheckContactForm = true))
            },
            negativeButtonAction = {
                if (!isAdded) return@showDoubleButtonDialog
                try {
                    findNavController().getBackStackEntry(R.id.alEshopShoppingBagFragment)
                    findNavController().popBackStack(R.id.alEshopShoppingBagFragment, false)
                } catch (exception: Exception) {
                    findNavController().navigate(ALEshopCheckoutFragmentDirections.toShoppingBag(ALEshopShoppingBagBundle()))
                }
            },
        )
    }

    /**
     * Only the primary button sends RemoveCode; closing leaves the applied code unchanged.
     */
    fun showRemovePromoCodeDialog() {
        dialogManager()?.showDoubleButtonDialog(
            appStyle = AppStyle.AL,
            title = getAppString("v5_al_eshop_checkout_remove_promotion_code_popup_title"),
            dialogMessage = getAppString("v5_al_eshop_checkout_remove_promotion_code_popup_msg"),
            primaryButtonText = getAppString("v5_al_eshop_checkout_remove_promotion_code_popup_confirm"),
            negativeButtonText = getAppString("v5_al_eshop_checkout_remove_promotion_code_popup_btn_close"),
            primaryButtonAction = {
                viewModel.handleCheckoutEvent(CheckoutEvent.RemoveCode)
            },
            negativeButtonAction = {
                // Nothing to do
            }
        )
    }

    /**
     * The layout is set, the listeners are replaced and the Google Pay container's visibility is
     * updated each time support is emitted.
     */
    fun setUpPaymentButtons(isSupportGooglePay: Boolean) {

        val otherPaymentsButton = binding.paymentGroup.otherPaymentButton
        if (isSupportGooglePay) {
            otherPaymentsButton.updateButtonLayout(
                height = dpToPx(56f, otherPaymentsButton.context),
                top = dpToPx(20f, otherPaymentsButton.context),
                bottom = dpToPx(16f, otherPaymentsButton.context)
            )
        } else {
            otherPaymentsButton.updateButtonLayout(
                height = dpToPx(56f, otherPaymentsButton.context),
                top = dpToPx(20f, otherPaymentsButton.context),
                bottom = dpToPx(16f, otherPaymentsButton.context)
            )
        }
        otherPaymentsButton.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                // A shown error dialog stops the tap before OnCheckCart.OtherPayment is sent.
                if (checkPaymentErrors()) return
                paymentViewModel.handleEvents(OnCheckCart.OtherPayment)
            }
        })

        binding.paymentGroup.googlePayButton.onSingleClick {
            // The flag is set even when an error dialog then blocks the payment.
            googlePayClicked = true
            if (checkPaymentErrors()) return@onSingleClick
            paymentViewModel.handleEvents(OnCheckCart.GooglePay)
        }

        binding.paymentGroup.googlePayButtonContainer.isVisible = isSupportGooglePay
    }

    /**
     * A null cart leaves the amount text empty and hides the shipping fee row, since the when only
     * matches true.
     */
    fun setUpBagAmount(cart: Cart?) {
        binding.bagAmountLabel.text = String.format(getAppString("v5_al_eshop_checkout_bag_subtotal_title"), cart?.selectedLineItemQuantities.toString())
        binding.bagAmount.text = String.format(getAppString("v5_al_eshop_generic_product_price_format"), cart?.selectedItemsTotal?.convertToCurrencyStringWithOptionalTwoDecimalPoint() ?: "")

        when (cart?.hasShippingFee == true) {
            true -> {
                binding.shippingFeeLayout.isVisible = true
                binding.shippingFee.text = String.format(getAppString("v5_al_eshop_checkout_shipping_fee_format_applied"), cart?.selectedDeliveryFee?.convertToCurrencyStringWithOptionalTwoDecimalPoint() ?: "")
            }
            false -> binding.shippingFeeLayout.isVisible = false
        }

        // Only non-null carts are forwarded to the payment view model.
        cart?.let { paymentViewModel.handleEvents(ALEshopCheckoutPaymentEvent.UpdateCartData(it)) }
    }

    /**
     * The edit icon and the edit text share one navigation lambda, which reads the prefilled
     * contact details when it is tapped.
     */
    fun setUpContactInformation(cart: Cart?) {
        val invokeContactInfo = {
            if (findNavController().currentDestination?.id == R.id.alEshopCheckoutFragment) {
                findNavController().navigate(
                    ALEshopCheckoutFragmentDirections.toContactInformation(
                        ALEshopCheckoutContactInformationBundle(
                            prefilledName = viewModel.getPrefilledContactInformation().prefilledName,
                            prefilledCountryCode = viewModel.getPrefilledContactInformation().prefilledCountryCode,
                            prefilledContactNumber = viewModel.getPrefilledContactInformation().prefilledPhoneNumber,
                        )
                    )
                )
            }
        }
        with(binding.contactInformationContent) {
            // The name goes on the first line, followed by the country code and the formatted
            // number. Example: person "Chan", code "852" gives "Chan\n 852  " followed by the
            // formatted number.
            text = "${cart?.contactPerson.orEmpty()}\n " +
                "${cart?.contactNumCountryCode.orEmpty()}  " +
                "${
                    OneAppUtil.formatMobileNumber(
                        cart?.contactNumCountryCode.orEmpty(),
                        cart?.contactNum.orEmpty()
                    )
                }"
        }

        with(binding.contactInformationEditIcon) {
            loadImage(url = "K11oneapp_gen_edit.png")
            setOnClickListener {
                invokeContactInfo.invoke()
            }
        }

        with(binding.contactInformationEditText) {
            setOnClickListener {
                invokeContactInfo.invoke()
            }
        }
    }

    /**
     * Example: an adjusted amount of 50 uses the spent format with "50", while 0 uses the plain
     * price format with "0". The confirm handler is reassigned on every emission and sends
     * ApplyKDollar.
     */
    fun setUpKDollar(adjustedKDollar: Int?, kDollarData: KDollarData) {
        val kDollarBalance = kDollarData.balance
        val kDollarError = kDollarData.error
        binding.kDollarAmount.text = String.format(
            if (adjustedKDollar != 0) getAppString("v5_al_eshop_checkout_k_dollar_format_spent") else getAppString("v5_al_eshop_generic_product_price_format"),
            adjustedKDollar.toString()
        )

        binding.kDollarView.onAmountConfirm = {
            viewModel.handleCheckoutEvent(CheckoutEvent.ApplyKDollar(it))
        }

        binding.kDollarView.apply {
            setUp(
                ALEshopKDollarView.DisplayModel(
                    inputValue =
                        when (kDollarError) {
                            // With no error the input shows the adjusted amount, or blank for 0;
                            // with any error inputValue is null.
                            null -> {
                                if (adjustedKDollar == 0) "" else adjustedKDollar.toString()
                            }
                            else -> null
                        },
                    balance = kDollarBalance?.kDollarBalanceForALEshop ?: 0.0,
                    errorMessage =
                        when (kDollarError) {
                            is MinSpendingNotMet ->
                                String.format(
                                    getAppString("v5_al_eshop_checkout_k_dollar_min_spend_error"),
                                    kDollarError.minInputValue.toString()
                                )
                            is MinElectronicPaymentNotMet ->
                                String.format(
                                    getAppString("v5_al_eshop_checkout_k_dollar_min_electronic_payment_error"),
                                    kDollarError.minElectronicPayment.toString(),
                                )
                            is MinBalanceNotMet ->
                                getAppString("v5_al_eshop_checkout_k_doller_not_enough_balance_error")
                            null -> null
                        },
                    overrideInputHandler =
                        when (kDollarData.isUserBoundKDP) {
                            // For users without a bound KDP, input is intercepted by the bind
                            // dialog; bound users get no override.
                            false -> ::showBindKdpDialog
                            true -> null
                        },
                )
            )
        }
    }

    /**
     * Loading wins over everything else. With no applied code the input is shown, prefilled with
     * null when there is an error and with an empty string otherwise. An applied code shows the
     * success state.
     */
    fun setUpPromoCode(
        cart: Cart?,
        isPromoCodeLoading: Boolean,
        promoCodeErrorMessage: String?,
        isApplyDisabled: Boolean,
    ) {
        binding.promoCodeSearch.setUp(
            when (isPromoCodeLoading) {
                true -> ALEshopPromoCodeView.DisplayModel.Loading
                false -> {
                    when (cart?.promoCode.isNullOrEmpty()) {
                        true -> {
                            if (promoCodeErrorMessage != null) {
                                ALEshopPromoCodeView.DisplayModel.Input(
                                    prefilledPromoCode = null,
                                    isApplyCodeDisabled = isApplyDisabled
                                )
                            } else {
                                ALEshopPromoCodeView.DisplayModel.Input(
                                    prefilledPromoCode = cart?.promoCode.orEmpty(),
                                    isApplyCodeDisabled = isApplyDisabled
                                )
                            }
                        }
                        false -> {
                            ALEshopPromoCodeView.DisplayModel.Success(promoCode = cart?.promoCode.orEmpty())
                        }
                    }
                }
            }
        )

        // An empty message falls back to the generic invalid text, and visibility checks only for
        // null. Example: "" shows the generic text, while null hides the label.
        binding.promoCodeErrorMessage.text = promoCodeErrorMessage
            .takeIf { !it.isNullOrEmpty() }
            ?: getAppString("v5_al_eshop_checkout_promotion_code_invalid_error")

        binding.promoCodeErrorMessage.isVisible = promoCodeErrorMessage != null
        // A zero or missing discount uses the plain price format; any other value uses the applied
        // format.
        val promoCodeDiscount = cart?.promotionDiscount ?: 0.0
        binding.promoCodeAmount.text =
            String.format(
                getAppString(
                    if (promoCodeDiscount == 0.0) {
                        "v5_al_eshop_generic_product_price_format"
                    } else {
                        "v5_al_eshop_checkout_promotion_code_format_applied"
                    }
                ),
                promoCodeDiscount.convertToCurrencyStringWithOptionalTwoDecimalPoint() ?: ""
            )
        // The callback receives the view's current display model. Apply sends the typed code,
        // success opens the remove dialog, and loading is ignored.
        binding.promoCodeSearch.onButtonClick = { inputType, promoCode ->
            when (inputType) {
                is ALEshopPromoCodeView.DisplayModel.Input -> {
                    viewModel.handleCheckoutEvent(CheckoutEvent.ApplyCode(promoCode))
                }
                is ALEshopPromoCodeView.DisplayModel.Success -> {
                    showRemovePromoCodeDialog()
                }
                else -> {
                    // Nothing to do
                }
            }
        }
        // Every text change is reported so the view model can update promo state such as the
        // apply-disabled flag.
        binding.promoCodeSearch.onTextChanged = {
            viewModel.handleCheckoutEvent(CheckoutEvent.PromoCodeChanged)
        }
    }

    /**
     * The remark screen is opened with the text currently shown in the remark view, not with the
     * cart field.
     */
    fun setUpRemark(cart: Cart?) {
        val remarkEditIcon = { _: View ->
            if (findNavController().currentDestination?.id == R.id.alEshopCheckoutFragment) {
                findNavController().navigate(
                    ALEshopCheckoutFragmentDirections.toRemark(
                        ALEshopCheckoutRemarkBundle(
                            binding.remark.text.toString()
                        )
                    )
                )
            }
        }
        with(binding.remarkEditLabel) {
            // The label reads "add" when there are no remarks and "edit" otherwise.
            text = getAppString(
                if (cart?.customerRemarks.isNullOrEmpty()) {
                    "v5_al_eshop_checkout_remark_add_btn"
                } else {
                    "v5_al_eshop_checkout_remarks_edit_btn"
                }
            )
            setOnClickListener(remarkEditIcon)
        }

        with(binding.remarkEditIcon) {
            loadImage(url = "K11oneapp_gen_edit.png")
            setOnClickListener(remarkEditIcon)
        }

        with(binding.remark) {
            text = cart?.customerRemarks.orEmpty()
            // A blank remark hides the view, so whitespace-only remarks are not shown.
            isVisible = !text.isNullOrBlank()
        }
    }

    /**
     * Key and argument name for the fragment result that carries the force-check flag set in
     * showPaymentError.
     */
    private companion object {
        private const val RESULT_FORCE_CHECK_UNDISPLAY = "RESULT_FORCE_CHECK_UNDISPLAY"
        private const val ARG_RESULT_FORCE_CHECK_UNDISPLAY = "ARG_RESULT_FORCE_CHECK_UNDISPLAY"
    }
}
