/*
 * Turns one deep link into either a page navigation or a popup, from an activity whose window is
 * painted transparent and shows only a loading view. The DeepLinkProcessBundle read from the
 * launching intent supplies the mall code, style, request code and link data, and is handed to
 * DeepLinkProcessViewModel. afterView asks that view model to resolve the link, and observe
 * subscribes to its LiveData and flow outputs; each output either routes to another page or shows
 * a dialog whose buttons decide the next step. Most handlers end in close, which finishes the
 * activity with the exit animation taken from the bundle. When a result needs a login first, the
 * handler sets a pending flag (and, for two of them, an action string) and opens the login page
 * without closing, and onResume resumes the work once the user comes back.
 */
package com.valmera.projectsea.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.bundle.buyer.BuyerBundle
import com.valmera.projectsea.base.bundle.buyer.BuyerEndPoint
import com.valmera.projectsea.base.bundle.generalcontent.AlContentDetailBundle
import com.valmera.projectsea.base.bundle.generalcontent.AlContentDetailEndPoint
import com.valmera.projectsea.base.bundle.home.HomeBundle
import com.valmera.projectsea.base.bundle.home.HomeEndPoint
import com.valmera.projectsea.base.bundle.home.model.HomePageType
import com.valmera.projectsea.base.bundle.k11coupon.K11CouponActivityBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginBundle
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEndPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEntryPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.bundle.onewallet.OneWalletBundle
import com.valmera.projectsea.base.bundle.onewallet.OneWalletEndPoint
import com.valmera.projectsea.base.bundle.scanqrcode.DeepLinkProcessBundle
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.content.GlobalConstants
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.deeplink.model.B2BRedeemCouponEvent
import com.valmera.projectsea.base.deeplink.model.EarnPointErrorCaseEvent
import com.valmera.projectsea.base.deeplink.model.EarnPointSuccessCaseEvent
import com.valmera.projectsea.base.deeplink.model.K11LeB2BRedeemEvent
import com.valmera.projectsea.base.deeplink.model.OnePosEarnPointErrorEvent
import com.valmera.projectsea.base.deeplink.model.OneWalletRedeemCouponData
import com.valmera.projectsea.base.event.k11.K11HomeEvent
import com.valmera.projectsea.base.helper.AppsFlyerHelper
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.ErrorType
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.navigateExitAnimation
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.base.utils.toJsonString
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.deeplink.databinding.ActivityDeepLinkProcessBinding
import com.valmera.projectsea.deeplink.viewmodel.DeepLinkProcessEvent
import com.valmera.projectsea.deeplink.viewmodel.DeepLinkProcessViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import timber.log.Timber

/**
 * Screen that processes one DeepLinkProcessBundle. It keeps a little per-instance state
 * (deepLinkAction and the three pending-login flags), and this state only matters between a
 * login-page launch and the next onResume.
 */
class DeepLinkProcessActivity : BaseBindingActivity<ActivityDeepLinkProcessBinding>() {

    companion object {
        /**
         * Builds the intent that starts this activity. The extra key written here must stay
         * identical to the key read by the bundle property, or the activity throws as soon as
         * bundle is first read.
         */
        fun getIntent(context: Context, bundle: DeepLinkProcessBundle): Intent {
            val intent = Intent(context, DeepLinkProcessActivity::class.java)
            // bundleOf puts the parcelable under a single key. Changing this key means changing
            // the lookup in the bundle property to the same value.
            intent.putExtras(bundleOf("bundle_deep_link_process" to bundle))
            return intent
        }
    }

    /**
     * Resolved through Koin on first use. It is only needed by the appsFlyerLink observer.
     */
    private val appsFlyerHelper: AppsFlyerHelper by KoinJavaComponent.inject(AppsFlyerHelper::class.java)

    /**
     * Read lazily from the intent extra written by getIntent. A missing extra, or one that is not
     * a DeepLinkProcessBundle, throws "missing bundle". Because getCurMallCode, loadingModel and
     * the view model factory all read this property, the first of them to run is the one that
     * fails.
     */
    internal val bundle: DeepLinkProcessBundle by lazy {
        (intent.getParcelableExtra<Parcelable>("bundle_deep_link_process") as? DeepLinkProcessBundle)
            ?: throw Exception("missing bundle")
    }

    /**
     * Display settings for the layout's loading view, bound in afterView. It takes its style from
     * bundle.appStyle, so building it also forces bundle to load.
     */
    private val loadingModel: OneAppLoadingDisplayModel by lazy {
        OneAppLoadingDisplayModel(OneAppLoadingSize.size72x72, OneAppLoadingType.Light, bundle.appStyle, true)
    }

    /**
     * The Koin view model receives the bundle through parametersOf. The bundle is therefore read
     * when the view model is first created, and that happens on its first access in afterView or
     * observe.
     */
    internal val viewModel: DeepLinkProcessViewModel by viewModel { parametersOf(bundle) }

    /**
     * Names the work to resume after a login page returns. onResume compares it against
     * "qr_code_login", "bind_web_ticket_login" and "al_login"; an empty string or any other value
     * matches nothing, so nothing is resumed.
     */
    internal var deepLinkAction = ""

    // Set before opening a login page; checked in onResume when the user comes back.
    internal var pendingK11Login = false
    /**
     * Same pattern as pendingK11Login, but checked against ALUserManager. When the user is logged
     * in, onResume loads the AL QR item for bundle.deepLinkData.
     */
    internal var pendingAlLogin = false
    /**
     * Set only by the spending login prompt, which leaves deepLinkAction untouched. After a
     * successful KDP login, onResume re-runs the whole resolveDeepLinkAction instead of a single
     * stored action.
     */
    internal var pendingKdpLogin = false

    /**
     * Reports the bundle's mall code to the base activity. Calling this forces the lazy bundle to
     * load.
     */
    override fun getCurMallCode(): MallCode =
        bundle.mallCode

    override fun layout(): Int {
        return R.layout.activity_deep_link_process
    }

    /**
     * The base class calls this once the view is ready. The order matters: the loading model is
     * bound first, and only then does resolution start, so the loading view is styled while the
     * view model works. The results arrive through the observers registered in observe.
     */
    override fun afterView() {
        super.afterView()
        bindings.loadingModel = loadingModel
        // Starts resolving the link. Each possible outcome is delivered through one of the view
        // model outputs handled in observe.
        viewModel.resolveDeepLinkAction()
    }

    /**
     * Single exit path for this screen. It finishes the activity and then applies the exit
     * animation that matches bundle.navigationEnterStyle, so the screen leaves the same way it
     * came in. onBackPressed uses it too.
     */
    internal fun close() {
        finish()
        navigateExitAnimation(bundle.navigationEnterStyle)
    }

    /**
     * Maps each K11LeB2BRedeemEvent subtype to its dialog. The success, login and bind branches
     * route first and then close. The dismiss-only branches just close.
     */
    private fun handleK11LeB2BRedeemEvent(event: K11LeB2BRedeemEvent) {
        when (event) {
            is K11LeB2BRedeemEvent.KDollarSuccess -> {
                showSingleButtonPopup(
                    title = getAppString("v6_gen_qr_scanner_popup_k11_kd_b2b_success_title"),
                    message = try {
                        // Fills the two placeholders in order: event.convertKDollar first, then
                        // event.point. If the template does not accept these arguments,
                        // String.format throws, the catch turns that into an empty message, and
                        // the popup still shows.
                        String.format(getAppString("v6_gen_qr_scanner_popup_k11_kd_b2b_success_message"), event.convertKDollar, event.point)
                    } catch (e: Exception) {
                        ""
                    },
                    actionTitle = getAppString("v6_gen_qr_scanner_popup_k11_kd_b2b_success_done"),
                    appStyle = GlobalOneAppData.curLocationMallCode.appStyleByMallCode,
                    action = {
                        routeToPage(AnyPageAppBundle(AppStyle.KDP, bundle.mallCode, PageCode.KDP_MEMBER_CENTER))
                        close()
                    },
                )
            }

            is K11LeB2BRedeemEvent.OtherCouponSuccess -> {
                // The primary button opens the coupon list chosen by routeToMyCoupon. Both buttons
                // close this screen.
                dialogManager.showDoubleButtonDialog(
                    appStyle = AppStyle.K11,
                    title = getAppString("v6_gen_qr_scanner_popup_k11_b2b_success_title"),
                    message = getAppString("v6_gen_qr_scanner_popup_k11_b2b_success_message"),
                    primaryButtonText = getAppString("v6_gen_qr_scanner_popup_k11_b2b_success_view_wallet_button"),
                    negativeButtonText = getAppString("v6_gen_qr_scanner_popup_k11_b2b_success_dismiss"),
                    primaryButtonAction = {
                        routeToMyCoupon()
                        close()
                    },
                    negativeButtonAction = { close() })
            }

            is K11LeB2BRedeemEvent.NeedK11Login -> {
                // Unlike the reminder in observe, this login prompt sets no pending flag and
                // closes right after routing. As a result, onResume does not retry the redemption
                // after the login.
                dialogManager.showDoubleButtonDialog(
                    appStyle = AppStyle.K11,
                    title = getAppString("v6_gen_qr_scanner_popup_k11_b2b_reminder"),
                    message = getAppString("v6_gen_qr_scanner_popup_k11_b2b_login_message"),
                    primaryButtonText = getAppString("v6_gen_qr_scanner_popup_k11_b2b_login_button"),
                    negativeButtonText = getAppString("v6_gen_qr_scanner_popup_k11_b2b_do_it_later"),
                    primaryButtonAction = {
                        routeToPage(
                            LoginRegisterBundle(
                                AppStyle.K11,
                                bundle.mallCode,
                                LoginRegisterEndPoint.getLoginRegisterEndPoint(AppStyle.K11),
                                NavigationEnterStyle.LeftInLeftOut,
                            )
                        )
                        close()
                    },
                    negativeButtonAction = { close() })
            }

            is K11LeB2BRedeemEvent.NeedKdpBind -> {
                // Opens the one-login KDP binding flow with purpose K11. The mall code comes from
                // MallCode.getMallCodeByAppApplication rather than from the bundle.
                dialogManager.showDoubleButtonDialog(
                    appStyle = AppStyle.K11,
                    title = getAppString("v6_gen_qr_scanner_popup_k11_b2b_reminder"),
                    message = getAppString("v6_gen_qr_scanner_popup_k11_b2b_bind_message"),
                    primaryButtonText = getAppString("v6_gen_qr_scanner_popup_k11_b2b_bind_button"),
                    negativeButtonText = getAppString("v6_gen_qr_scanner_popup_k11_b2b_do_it_later"),
                    primaryButtonAction = {
                        routeToPage(
                            OneLoginBundle(
                                AppStyle.K11,
                                MallCode.getMallCodeByAppApplication(),
                                PageCode.ONE_LOGIN_KDP_BINDING_FLOW,
                                OneLoginEntryPoint.Normal(),
                                OneLoginEndPoint.KDPBindingFlow(OneLoginPurpose.K11),
                            )
                        )
                        close()
                    },
                    negativeButtonAction = { close() })
            }

            is K11LeB2BRedeemEvent.InvalidPromotionCode -> {
                // Dismiss-only popups for an invalid code. Like the generic error branch below, it
                // always uses the K11 style and closes when the button is pressed.
                showSingleButtonPopup(
                    title = getAppString("v6_gen_qr_scanner_popup_k11_b2b_invalid_title"),
                    message = getAppString("v6_gen_qr_scanner_popup_k11_b2b_invalid_message"),
                    actionTitle = getAppString("v6_gen_qr_scanner_popup_k11_b2b_invalid_dismiss"),
                    appStyle = AppStyle.K11,
                    action = { close() },
                )
            }

            is K11LeB2BRedeemEvent.GenericError -> {
                showSingleButtonPopup(
                    title = getAppString("v4_general_popup_default_title"),
                    message = getAppString("v4_general_unknown_error_message"),
                    actionTitle = getAppString("v4_general_popup_default_dismiss_button"),
                    appStyle = AppStyle.K11,
                    action = { close() },
                )
            }
        }
    }

    /**
     * Opens the K11 promotion-code apply page and passes the redeem data through
     * OneWalletEndPoint.QrCode. The mall code is the last one recorded for K11, not the bundle's.
     */
    private fun routeToOneWalletRedeem(data: OneWalletRedeemCouponData) {
        // routeToPage is inherited and is not shown here. This method only decides which bundle to
        // send.
        routeToPage(
            OneWalletBundle(
                AppStyle.K11,
                GlobalOneAppData.getLastMallCode(AppStyle.K11),
                PageCode.K11_PROMOTION_CODE_APPLY,
                endPoint = OneWalletEndPoint.QrCode(data),
            )
        )
        // This screen is closed right away, so the next page is the only thing left on top.
        close()
    }

    /**
     * Opens a web view styled by bundle.appStyle that has both a controller and a header. The same
     * WebViewType is used for the theme lookup and for the argument, so the two stay in sync. The
     * method closes this screen itself.
     */
    private fun openWebView(url: String) {
        routeToPage(
            WebViewBundle(
                bundle.appStyle,
                bundle.mallCode,
                PageCode.WEBVIEW,
                WebViewFragmentArgument(
                    getWebViewTheme(bundle.appStyle, WebViewType.WITH_CONTROLLER_AND_HEADER),
                    NavigationEnterStyle.LeftInLeftOut,
                    url,
                    webViewType = WebViewType.WITH_CONTROLLER_AND_HEADER,
                ),
            )
        )
        // Some callers also call close after this method returns, so close can run twice on these
        // paths.
        close()
    }

    /**
     * Picks which coupon page to open from GlobalOneAppData.loyaltyPlusCrmEnable. When the flag is
     * true it opens the K11 coupon activity; when it is false it opens the my-wallet redemption
     * page.
     */
    private fun routeToMyCoupon() {
        if (GlobalOneAppData.loyaltyPlusCrmEnable) {
            routeToPage(K11CouponActivityBundle(AppStyle.K11, bundle.mallCode, PageCode.K11_MY_COUPON))
        } else {
            routeToPage(AnyPageAppBundle(AppStyle.K11, bundle.mallCode, PageCode.K11_MY_WALLET_MY_REDEMPTION))
        }
    }

    /**
     * Thin wrapper over dialogManager.showSingleButtonDialog. If the caller gives no style, the
     * default AppStyle.getStyleByAppApplication() is evaluated again on each call.
     */
    private fun showSingleButtonPopup(
        title: String,
        message: String,
        actionTitle: String,
        appStyle: AppStyle = AppStyle.getStyleByAppApplication(),
        action: () -> Unit,
    ) {
        dialogManager.showSingleButtonDialog(
            appStyle = appStyle,
            title = title,
            message = message,
            actionTitle = actionTitle,
            action = action,
        )
    }

    /**
     * Registers every view model output against this activity. The base observers are registered
     * first, through super. Each observer decides between routing and showing a dialog, and most
     * paths end in close.
     */
    override fun observe() {
        super.observe()
        viewModel.apply {

            // Errors are shown through the shared resolve helper in the bundle's style. Dismissing
            // the error dialog closes the screen. The error callback and the success block are
            // both empty, so nothing else happens.
            errorLiveData.observe(this@DeepLinkProcessActivity, this@DeepLinkProcessActivity.resolve<Unit>(bundle.appStyle, dialogActionCallback = { close() }, errorCallback = {}) {})

            // redeemCouponEvent is a flow collected through launchCollect, not LiveData. Each
            // emitted OneWalletRedeemCouponData opens the OneWallet apply page.
            redeemCouponEvent.launchCollect(this@DeepLinkProcessActivity) { data ->
                routeToOneWalletRedeem(data)
            }
            // Only KtspDeepLinkResolverEvent.ShowPopup is acted on; every other
            // DeepLinkProcessEvent falls into the empty else branch. Both of the popup's buttons
            // simply close the screen.
            eventResultSharedFlow.launchCollect(this@DeepLinkProcessActivity) {
                when (it) {
                    DeepLinkProcessEvent.KtspDeepLinkResolverEvent.ShowPopup -> {
                        dialogManager.showDoubleButtonDialog(
                            appStyle = bundle.appStyle,
                            title = getAppString("v4_scan_pos_link_ktsp_popup_title"),
                            message = getAppString("v4_scan_pos_link_ktsp_popup_msg"),
                            primaryButtonText = getAppString("v4_scan_pos_link_ktsp_popup_redirection_btn"),
                            negativeButtonText = getAppString("v4_scan_pos_link_ktsp_popup_dismiss_btn"),
                            primaryButtonAction = { close() },
                            negativeButtonAction = { close() })
                    }

                    else -> {}
                }
            }

            // The view model supplies a ready-made page bundle. The loading view is dismissed
            // before routing so it does not stay visible during the transition.
            kdpayFlowExecuteEvent.observe(this@DeepLinkProcessActivity) {
                bindings.loadingView.dismiss()
                routeToPage(it)
                close()
            }

            // After a web ticket is bound, the K11 home data is told to refresh. Then the mall
            // code's style decides the next step: K11 closes this screen, and any other style
            // opens the K11 Musea home on its Home tab.
            bindFnbsWebTicket.observe(this@DeepLinkProcessActivity) {
                K11HomeEvent.notifyRefreshHomeApiEvent()
                when (bundle.mallCode.appStyleByMallCode) {
                    AppStyle.K11 -> close()
                    else -> {
                        routeToPage(HomeBundle(AppStyle.K11, MallCode.MUSEA, PageCode.K11_HOME_Musea, HomeEndPoint.GotoTab(HomePageType.Home)))
                    }
                }
            }

            // Generic route: the view model has already built the target bundle, so this handler
            // only navigates and closes.
            anyPageBundleEvent.observe(this@DeepLinkProcessActivity) {
                routeToPage(it)
                close()
            }

            // A null URL becomes an empty string before it reaches openWebView.
            webSiteEvent.observe(this@DeepLinkProcessActivity) {
                bindings.loadingView.dismiss()
                openWebView(it ?: "")
                close()
            }

            // Shown when the link matches no supported kind. Like the next popup, it uses the
            // app's default style and closes on dismiss.
            unsupportedQRCodeEvent.observe(this@DeepLinkProcessActivity) {
                showSingleButtonPopup(
                    title = getAppString("v4_general_popup_default_title"),
                    message = getAppString("v4_gen_qr_scanner_popup_notSupport_msg"),
                    actionTitle = getAppString("v4_general_popup_default_dismiss_button"),
                    action = { close() },
                )
            }

            useKDScanToPayInvalidQrCodeEvent.observe(this@DeepLinkProcessActivity) {
                showSingleButtonPopup(
                    title = getAppString("v4_kdp_member_kd_use_scan_invalid_popup_title"),
                    message = getAppString("v4_kdp_member_kd_use_scan_invalid_popup_msg"),
                    actionTitle = getAppString("v4_kdp_member_kd_use_scan_invalid_popup_dismiss_btn"),
                    action = { close() },
                )
            }

            // The emitted value is a string key, not display text. It is resolved through
            // getAppString, and the `!!` means a null value throws.
            qrCodeApiErrorEvent.observe(this@DeepLinkProcessActivity) {
                showSingleButtonPopup(
                    title = getAppString("v4_general_popup_default_title"),
                    message = getAppString(it!!),
                    actionTitle = getAppString("v4_general_popup_default_dismiss_button"),
                    appStyle = bundle.appStyle,
                    action = { close() },
                )
            }

            // Confirms a successful QR code login; the only button closes the screen. onResume
            // reaches this path after calling performQRCodeLogin.
            qrCodeLoginEvent.observe(this@DeepLinkProcessActivity) {
                showSingleButtonPopup(
                    title = getAppString("v4_gen_qr_scanner_popup_sskLoginSuccess_title"),
                    message = getAppString("v4_gen_qr_scanner_popup_sskLoginSuccess_msg"),
                    actionTitle = getAppString("v4_general_popup_default_dismiss_button"),
                    action = {
                        close()
                    })
            }

            // The flag and the action string are set before the login page opens, and this screen
            // stays open underneath it. When the user returns, onResume sees pendingK11Login, and
            // if K11UserManager reports a login it calls performQRCodeLogin; otherwise it closes.
            qrCodeLoginRequiredReminderEvent.observe(this@DeepLinkProcessActivity) {
                showSingleButtonPopup(
                    title = getAppString("v4_general_popup_default_title"),
                    message = getAppString("v4_gen_qr_scanner_popup_sskLogin_msg"),
                    actionTitle = getAppString("v4_gen_qr_scanner_popup_sskLogin_opt_login"),
                    action = {
                        pendingK11Login = true
                        deepLinkAction = "qr_code_login"
                        routeToPage(
                            LoginRegisterBundle(
                                AppStyle.K11,
                                bundle.mallCode,
                                LoginRegisterEndPoint.getLoginRegisterEndPoint(AppStyle.K11),
                                NavigationEnterStyle.LeftInLeftOut,
                            )
                        )
                    },
                )
            }

            // Assumes each emitted value is a Result.OnError, because the cast throws for anything
            // else. Only an ErrorType.Custom yields a code; any other error type gives null and
            // falls into the else branch. For example, a Custom error with code "FNBS005" shows
            // the already-bound message.
            bindTicketError.observe(this@DeepLinkProcessActivity) { res ->
                (res as Result.OnError).error.type.let {
                    when ((it as? ErrorType.Custom)?.code) {
                        "PER001" -> {
                            // Same deferred-login pattern as the QR login reminder, but with
                            // action "bind_web_ticket_login". After a K11 login, onResume calls
                            // bindFnbsWebTicket with the stored fnbWebTicketData and false.
                            showSingleButtonPopup(
                                title = getAppString("v4_general_popup_default_title"),
                                message = getAppString("v4_gen_qr_scanner_popup_queueTicketLogin_msg"),
                                actionTitle = getAppString("v4_gen_qr_scanner_popup_queueTicketLogin_opt_goToLogin"),
                                action = {
                                    pendingK11Login = true
                                    deepLinkAction = "bind_web_ticket_login"
                                    routeToPage(
                                        LoginRegisterBundle(
                                            AppStyle.K11,
                                            bundle.mallCode,
                                            LoginRegisterEndPoint.getLoginRegisterEndPoint(AppStyle.K11),
                                            NavigationEnterStyle.LeftInLeftOut,
                                        )
                                    )
                                },
                            )
                        }

                        "FNBS005" -> {
                            showSingleButtonPopup(
                                title = getAppString("v4_general_popup_default_title"),
                                message = getAppString("v4_gen_qr_scanner_popup_queueTicketError_bindAlready_msg"),
                                actionTitle = getAppString("v4_general_popup_default_dismiss_button"),
                                action = { close() },
                            )
                        }

                        "TIC002" -> {
                            // Confirm retries the bind with the ticket data the view model kept
                            // and a second argument of true; this screen stays open for that
                            // result. Cancel closes. The negative label comes from
                            // getAppString("Cancel").
                            dialogManager.showDoubleButtonDialog(
                                appStyle = AppStyle.K11,
                                title = getAppString("v4_general_popup_default_title"),
                                message = getAppString("v4_gen_qr_scanner_popup_queueTicketCancel_msg"),
                                primaryButtonText = getAppString("v4_gen_qr_scanner_popup_queueTicketCancel_opt_confirm"),
                                negativeButtonText = getAppString("Cancel"),
                                primaryButtonAction = { viewModel.bindFnbsWebTicket(viewModel.fnbWebTicketData, true) },
                                negativeButtonAction = { close() })
                        }

                        "FNBS002" -> {
                            showSingleButtonPopup(
                                title = getAppString("v4_general_popup_default_title"),
                                message = getAppString("v4_gen_qr_scanner_popup_queueTicketError_notFound_msg"),
                                actionTitle = getAppString("v4_general_popup_default_dismiss_button"),
                                action = { close() },
                            )
                        }

                        else -> {
                            showSingleButtonPopup(
                                title = getAppString("v4_general_popup_default_title"),
                                message = getAppString("v4_gen_qr_scanner_popup_queueTicketError_invalid_msg"),
                                actionTitle = getAppString("v4_general_popup_default_dismiss_button"),
                                action = { close() },
                            )

                        }
                    }
                }
            }


            // The target page comes from the event's destinationId and dataId under the event's
            // toMallCode. pageFromBundle records the event's style with the bundle's mall code as
            // the ANY_PAGE origin.
            memberActivityEvent.observe(this@DeepLinkProcessActivity) {
                val destinationId = it.destinationId
                val dataId = it.dataId
                routeToPage(AnyPageAppBundle(it.toMallCode, destinationId = destinationId, dataId = dataId, pageFromBundle = AppBundle(it.appStyle, bundle.mallCode, PageCode.ANY_PAGE)))
                close()
            }

            // A null URL becomes an empty string before it reaches openWebView.
            publicSeatingEvent.observe(this@DeepLinkProcessActivity) {
                close()
                openWebView(it ?: "")
                lifecycleScope.launchWhenResumed { }
            }

            // The emitted value is used directly as the destination id. No style or mall code is
            // given here.
            registerAtelierEvent.observe(this@DeepLinkProcessActivity) {
                routeToPage(AnyPageAppBundle(destinationId = it))
                close()
            }

            // Expects a URI string and reads three query parameters from it. For example,
            // "?code=A&data_id=7&mall_code=M" routes with destinationId "A", dataId "7" and mall
            // code "M"; a parameter that is absent comes back as null. A parse failure, or a null
            // value hitting `!!`, is logged, and the screen still closes.
            destinationEvent.observe(this@DeepLinkProcessActivity) {
                try {
                    val uri = Uri.parse(it!!)
                    val code = uri.getQueryParameter("code")
                    val dataId = uri.getQueryParameter("data_id")
                    val mallCode = uri.getQueryParameter("mall_code")
                    routeToPage(AnyPageAppBundle(mallCode, destinationId = code, dataId = dataId))
                } catch (t: Throwable) {
                    Timber.e(t)
                }
                // Runs outside the try block, so the screen closes whether or not routing
                // succeeded.
                close()
            }

            // Hands the link to AppsFlyerHelper for attribution and then closes the screen inside
            // a coroutine on lifecycleScope. A null value throws at the `!!`.
            appsFlyerLink.observe(this@DeepLinkProcessActivity) {
                appsFlyerHelper.performOnAppAttribution(this@DeepLinkProcessActivity, it!!)
                lifecycleScope.launch {
                    close()
                }
            }

            // Maps each B2BRedeemCouponEvent to its dialog. The success and API-error popups take
            // their style from the current location mall code, while the login and bind prompts
            // use bundle.appStyle. None of the login prompts set a pending flag, so the redemption
            // is not retried after the user logs in.
            b2bRedeemCouponEvent.observe(this@DeepLinkProcessActivity) {
                when (it) {
                    is B2BRedeemCouponEvent.Success -> showSingleButtonPopup(
                        title = getAppString("v4_gen_qr_scanner_popup_b2b_success_title"),
                        message = try {
                            // Same two-placeholder format as the K11 version: convertKDollar
                            // first, then point. A format failure yields an empty message.
                            String.format(getAppString("v4_gen_qr_scanner_popup_b2b_success_message"), it.convertKDollar, it.point)
                        } catch (e: Exception) {
                            ""
                        },
                        actionTitle = getAppString("v4_gen_qr_scanner_popup_b2b_done"),
                        appStyle = GlobalOneAppData.curLocationMallCode.appStyleByMallCode,
                        action = {
                            routeToPage(AnyPageAppBundle(AppStyle.KDP, bundle.mallCode, PageCode.KDP_MEMBER_CENTER))
                            close()
                        },
                    )
                    is B2BRedeemCouponEvent.ApiGeneralError -> showSingleButtonPopup(
                        title = getAppString("v4_gen_qr_scanner_popup_b2b_reminder"),
                        message = it.message,
                        actionTitle = getAppString("v4_gen_qr_scanner_popup_b2b_done"),
                        appStyle = GlobalOneAppData.curLocationMallCode.appStyleByMallCode,
                        action = { close() },
                    )
                    // Opens the K11 login and closes right away; "Do it later" just closes.
                    B2BRedeemCouponEvent.NoBUGotoMemberCenterK11 -> {
                        dialogManager.showDoubleButtonDialog(
                            appStyle = bundle.appStyle,
                            title = getAppString("v4_gen_qr_scanner_popup_b2b_reminder"),
                            message = getAppString("v4_gen_qr_scanner_popup_b2b_login_message"),
                            primaryButtonText = getAppString("v4_gen_qr_scanner_popup_b2b_login_button"),
                            negativeButtonText = getAppString("v4_gen_qr_scanner_popup_b2b_do_it_later"),
                            primaryButtonAction = {
                                routeToPage(
                                    LoginRegisterBundle(
                                        AppStyle.K11,
                                        bundle.mallCode,
                                        LoginRegisterEndPoint.getLoginRegisterEndPoint(AppStyle.K11),
                                        NavigationEnterStyle.LeftInLeftOut,
                                    )
                                )
                                close()
                            },
                            negativeButtonAction = { close() })
                    }
                    // Same prompt as the K11 case, but it opens the AL login page.
                    B2BRedeemCouponEvent.NoBUGotoMemberCenterAL -> {
                        dialogManager.showDoubleButtonDialog(
                            appStyle = bundle.appStyle,
                            title = getAppString("v4_gen_qr_scanner_popup_b2b_reminder"),
                            message = getAppString("v4_gen_qr_scanner_popup_b2b_login_message"),
                            primaryButtonText = getAppString("v4_gen_qr_scanner_popup_b2b_login_button"),
                            negativeButtonText = getAppString("v4_gen_qr_scanner_popup_b2b_do_it_later"),
                            primaryButtonAction = {
                                routeToPage(
                                    LoginRegisterBundle(
                                        AppStyle.AL,
                                        bundle.mallCode,
                                        LoginRegisterEndPoint.getLoginRegisterEndPoint(AppStyle.AL),
                                        NavigationEnterStyle.LeftInLeftOut,
                                    )
                                )
                                close()
                            },
                            negativeButtonAction = { close() })
                    }
                    // Opens the KDP binding flow with purpose K11.
                    B2BRedeemCouponEvent.HasBUNonKDPGotoBindingK11 -> {
                        dialogManager.showDoubleButtonDialog(
                            appStyle = bundle.appStyle,
                            title = getAppString("v4_gen_qr_scanner_popup_b2b_reminder"),
                            message = getAppString("v4_gen_qr_scanner_popup_b2b_bind_message"),
                            primaryButtonText = getAppString("v4_gen_qr_scanner_popup_b2b_bind_button"),
                            negativeButtonText = getAppString("v4_gen_qr_scanner_popup_b2b_do_it_later"),
                            primaryButtonAction = {
                                routeToPage(
                                    OneLoginBundle(
                                        AppStyle.K11,
                                        MallCode.getMallCodeByAppApplication(),
                                        PageCode.ONE_LOGIN_KDP_BINDING_FLOW,
                                        OneLoginEntryPoint.Normal(),
                                        OneLoginEndPoint.KDPBindingFlow(OneLoginPurpose.K11),
                                    )
                                )
                                close()
                            },
                            negativeButtonAction = { close() })
                    }
                    // The AL variant opens the binding flow with style AL and purpose NWC.
                    B2BRedeemCouponEvent.HasBUNonKDPGotoBindingAL -> {
                        dialogManager.showDoubleButtonDialog(
                            appStyle = bundle.appStyle,
                            title = getAppString("v4_gen_qr_scanner_popup_b2b_reminder"),
                            message = getAppString("v4_gen_qr_scanner_popup_b2b_bind_message"),
                            primaryButtonText = getAppString("v4_gen_qr_scanner_popup_b2b_bind_button"),
                            negativeButtonText = getAppString("v4_gen_qr_scanner_popup_b2b_do_it_later"),
                            primaryButtonAction = {
                                routeToPage(
                                    OneLoginBundle(
                                        AppStyle.AL,
                                        MallCode.getMallCodeByAppApplication(),
                                        PageCode.ONE_LOGIN_KDP_BINDING_FLOW,
                                        OneLoginEntryPoint.Normal(),
                                        OneLoginEndPoint.KDPBindingFlow(OneLoginPurpose.NWC),
                                    )
                                )
                                close()
                            },
                            negativeButtonAction = { close() })
                    }
                }
            }

            // Delegates to handleK11LeB2BRedeemEvent. A null value throws at the `!!`.
            k11LeB2BRedeemEvent.observe(this@DeepLinkProcessActivity) {
                handleK11LeB2BRedeemEvent(it!!)
            }

            // Deferred AL login: the flag and the "al_login" action are set and the screen stays
            // open. onResume then loads the AL QR item for bundle.deepLinkData, or closes if the
            // user is still not logged in.
            requireALUserLoginEvent.observe(this@DeepLinkProcessActivity) {
                showSingleButtonPopup(
                    title = getAppString("v4_general_popup_default_title"),
                    message = getAppString("v4_gen_qr_scanner_popup_nwcLogin_msg"),
                    actionTitle = getAppString("v4_gen_qr_scanner_popup_nwcLogin_opt_goToLogin"),
                    appStyle = bundle.appStyle,
                    action = {
                        pendingAlLogin = true
                        deepLinkAction = "al_login"
                        routeToPage(
                            LoginRegisterBundle(
                                AppStyle.AL,
                                bundle.mallCode,
                                LoginRegisterEndPoint.getLoginRegisterEndPoint(AppStyle.AL),
                                NavigationEnterStyle.LeftInLeftOut,
                            )
                        )
                    },
                )
            }

            // Opens the AL buyer verification landing page. The pass code is read through a safe
            // call, so it is null when the event carries no blockChain.
            alBlockChainEvent.observe(this@DeepLinkProcessActivity) {
                routeToPage(
                    BuyerBundle(
                        AppStyle.AL,
                        bundle.mallCode,
                        PageCode.AL_BUYER,
                        BuyerEndPoint.VerificationLanding(it.blockChain?.passCode),
                        NavigationEnterStyle.LeftInLeftOut,
                    )
                )
                close()
            }

            // The event value is serialized to JSON and handed to the content detail page as its
            // source. A null value throws at the `!!`.
            alGeneralContentEvent.observe(this@DeepLinkProcessActivity) {
                routeToPage(
                    AlContentDetailBundle(
                        AppStyle.AL,
                        bundle.mallCode,
                        NavigationEnterStyle.LeftInLeftOut,
                        AlContentDetailEndPoint.HaveSource(it!!.toJsonString()),
                    )
                )
                close()
            }

            // Nothing to show, so the screen just closes.
            noneEvent.observe(this@DeepLinkProcessActivity) {
                close()
            }

            // The emitted value is formatted into the success message. The message template
            // depends on bundle.requestCode:
            // REQUEST_CODE_SPENDING_RECEIPT_TO_DEEPLINK_ONEPOS_HAS_UPLOADED_RECEIPT picks the
            // has-uploaded-receipt wording, and any other code picks the plain wording.
            autoRegisterSpendingEvent.observe(this@DeepLinkProcessActivity) {

                val successTitle = getAppString("v4_gen_qr_scanner_popup_kposScanSuccess_title")

                val successMessage = when (bundle.requestCode) {
                    GlobalConstants.REQUEST_CODE_SPENDING_RECEIPT_TO_DEEPLINK_ONEPOS_HAS_UPLOADED_RECEIPT -> {
                        String.format(getAppString("v4_gen_qr_scanner_popup_kposScanSuccess_has_uploaded_receipt_msg"), it)
                    }

                    else -> {
                        String.format(getAppString("v4_gen_qr_scanner_popup_kposScanSuccess_msg"), it)
                    }
                }

                showSingleButtonPopup(
                    title = successTitle,
                    message = successMessage,
                    actionTitle = getAppString("v4_general_popup_default_dismiss_button"),
                    action = { close() },
                )
            }

            // Sets only pendingKdpLogin. After a successful KDP login, onResume restarts the whole
            // resolution instead of a single step.
            autoRegisterSpendingRequireLoginEvent.observe(this@DeepLinkProcessActivity) {
                showSingleButtonPopup(
                    title = getAppString("v4_general_popup_default_title"),
                    message = getAppString("v4_gen_qr_scanner_popup_kposScanLogin_msg"),
                    actionTitle = getAppString("v4_gen_qr_scanner_popup_kposScanLogin_opt_login"),
                    action = {
                        pendingKdpLogin = true
                        routeToPage(
                            LoginRegisterBundle(
                                AppStyle.KDP,
                                bundle.mallCode,
                                LoginRegisterEndPoint.getLoginRegisterEndPoint(AppStyle.KDP),
                                NavigationEnterStyle.LeftInLeftOut,
                            )
                        )
                    },
                )
            }

            // The membership page follows the current location mall code's style: K11 gives
            // K11_MEMBERSHIP, AL gives AL_MEMBERSHIP, and any other style falls back to
            // K11_MEMBERSHIP. Each case below shows a login or bind message whose button opens
            // that page and then closes.
            earnPointErrorCaseEvent.observe(this@DeepLinkProcessActivity) {

                val membershipPageCode = when (GlobalOneAppData.curLocationMallCode.appStyleByMallCode) {
                    AppStyle.K11 -> PageCode.K11_MEMBERSHIP
                    AppStyle.AL -> PageCode.AL_MEMBERSHIP
                    else -> PageCode.K11_MEMBERSHIP
                }

                when (it) {
                    // Guest cases, for either merchant type, get the login message.
                    EarnPointErrorCaseEvent.GUEST_KDP_MERCHANT_QRCODE, EarnPointErrorCaseEvent.GUEST_K11_MERCHANT_QRCODE -> {
                        showSingleButtonPopup(
                            title = getAppString("v4_general_popup_default_title"),
                            message = getAppString("v4_gen_qr_scanner_popup_one_pos_login_message"),
                            actionTitle = getAppString("v4_gen_qr_scanner_popup_one_pos_login_button"),
                            appStyle = GlobalOneAppData.curLocationMallCode.appStyleByMallCode,
                            action = {
                                routeToPage(AnyPageAppBundle(GlobalOneAppData.curLocationMallCode.appStyleByMallCode, bundle.mallCode, membershipPageCode))
                                close()
                            },
                        )
                    }
                    // Both K11 non-KDP cases get the bind message.
                    EarnPointErrorCaseEvent.K11_NON_KDP_KDP_MERCHANT_QRCODE, EarnPointErrorCaseEvent.K11_NON_KDP_K11_MERCHANT_QRCODE -> {
                        showSingleButtonPopup(
                            title = getAppString("v4_general_popup_default_title"),
                            message = getAppString("v4_gen_qr_scanner_popup_one_pos_bind_message"),
                            actionTitle = getAppString("v4_gen_qr_scanner_popup_one_pos_bind_button"),
                            appStyle = GlobalOneAppData.curLocationMallCode.appStyleByMallCode,
                            action = {
                                routeToPage(AnyPageAppBundle(GlobalOneAppData.curLocationMallCode.appStyleByMallCode, bundle.mallCode, membershipPageCode))
                                close()
                            },
                        )
                    }
                    // For an AL user without KDP, a KDP merchant code gets the bind message.
                    EarnPointErrorCaseEvent.AL_NON_KDP_KDP_MERCHANT_QRCODE -> {
                        showSingleButtonPopup(
                            title = getAppString("v4_general_popup_default_title"),
                            message = getAppString("v4_gen_qr_scanner_popup_one_pos_bind_message"),
                            actionTitle = getAppString("v4_gen_qr_scanner_popup_one_pos_bind_button"),
                            appStyle = GlobalOneAppData.curLocationMallCode.appStyleByMallCode,
                            action = {
                                routeToPage(AnyPageAppBundle(GlobalOneAppData.curLocationMallCode.appStyleByMallCode, bundle.mallCode, membershipPageCode))
                                close()
                            },
                        )
                    }
                    // For an AL user without KDP, a K11 merchant code gets the login message
                    // instead.
                    EarnPointErrorCaseEvent.AL_NON_KDP_K11_MERCHANT_QRCODE -> {
                        showSingleButtonPopup(
                            title = getAppString("v4_general_popup_default_title"),
                            message = getAppString("v4_gen_qr_scanner_popup_one_pos_login_message"),
                            actionTitle = getAppString("v4_gen_qr_scanner_popup_one_pos_login_button"),
                            appStyle = GlobalOneAppData.curLocationMallCode.appStyleByMallCode,
                            action = {
                                routeToPage(AnyPageAppBundle(GlobalOneAppData.curLocationMallCode.appStyleByMallCode, bundle.mallCode, membershipPageCode))
                                close()
                            },
                        )
                    }
                    // Calls dialogManager() through a safe call and passes no title or message,
                    // only a dismiss label. Its action still opens the membership page and closes.
                    EarnPointErrorCaseEvent.INVALID_TRANSACTION_SOURCE -> {
                        dialogManager()?.showSingleButtonDialog(appStyle = GlobalOneAppData.curLocationMallCode.appStyleByMallCode, actionTitle = getAppString("v4_general_popup_default_dismiss_button"), action = {
                            routeToPage(AnyPageAppBundle(GlobalOneAppData.curLocationMallCode.appStyleByMallCode, bundle.mallCode, membershipPageCode))
                            close()
                        })
                    }
                    else -> {
                        // Any other error case shows the base class default error in the current
                        // location's style.
                        showDefaultError(GlobalOneAppData.curLocationMallCode.appStyleByMallCode)
                    }
                }
            }

            // The value is a pair of (points, success case). The points are formatted into the
            // message. Only the four listed cases show a popup; any other case shows nothing from
            // this handler.
            earnPointOnePosSuccessEvent.observe(this@DeepLinkProcessActivity) {
                val points = it.first
                when (it.second) {

                    EarnPointSuccessCaseEvent.K11_KDP_KDP_MERCHANT_QRCODE -> {
                        showSingleButtonPopup(
                            appStyle = GlobalOneAppData.curLocationMallCode.appStyleByMallCode,
                            title = getAppString("v4_gen_qr_scanner_popup_one_pos_success_title"),
                            message = String.format(getAppString("v4_gen_qr_scanner_popup_one_pos_success_message"), points),
                            actionTitle = getAppString("v4_general_popup_default_dismiss_button"),
                            action = { close() },
                        )
                    }

                    // Only this case depends on bundle.requestCode: the has-uploaded-receipt
                    // request code picks that template, and every other code picks the standard
                    // one.
                    EarnPointSuccessCaseEvent.K11_KDP_K11_MERCHANT_QRCODE -> {
                        showSingleButtonPopup(
                            appStyle = GlobalOneAppData.curLocationMallCode.appStyleByMallCode,
                            title = getAppString("v4_gen_qr_scanner_popup_one_pos_success_title"),
                            message = when (bundle.requestCode) {
                                GlobalConstants.REQUEST_CODE_SPENDING_RECEIPT_TO_DEEPLINK_ONEPOS_HAS_UPLOADED_RECEIPT -> String.format(getAppString("v4_gen_qr_scanner_popup_one_pos_success_has_uploaded_receipt_message"), points)
                                else -> String.format(getAppString("v4_gen_qr_scanner_popup_one_pos_success_message"), points)

                            },
                            actionTitle = getAppString("v4_general_popup_default_dismiss_button"),
                            action = { close() },
                        )
                    }

                    EarnPointSuccessCaseEvent.AL_KDP_KDP_MERCHANT_QRCODE -> {
                        showSingleButtonPopup(
                            appStyle = GlobalOneAppData.curLocationMallCode.appStyleByMallCode,
                            title = getAppString("v4_gen_qr_scanner_popup_one_pos_success_title"),
                            message = String.format(getAppString("v4_gen_qr_scanner_popup_one_pos_success_message"), points),
                            actionTitle = getAppString("v4_general_popup_default_dismiss_button"),
                            action = { close() },
                        )
                    }

                    EarnPointSuccessCaseEvent.EXCEPTION_CASE_K11_MERCHANT_QRCODE -> {
                        showSingleButtonPopup(
                            appStyle = GlobalOneAppData.curLocationMallCode.appStyleByMallCode,
                            title = getAppString("v4_gen_qr_scanner_popup_one_pos_success_title"),
                            message = String.format(getAppString("v4_gen_qr_scanner_popup_one_pos_success_message"), points),
                            actionTitle = getAppString("v4_general_popup_default_dismiss_button"),
                            action = { close() },
                        )
                    }

                    else -> {}
                }
            }

            // Only the first element of the pair is used. In both branches an empty API message
            // falls back to the unknown-error text, and that same final text is what gets passed
            // to recordErrorMessage.
            onePosEarnPointErrorEvent.observe(this@DeepLinkProcessActivity) {
                when (val event = it.first) {
                    is OnePosEarnPointErrorEvent.ApiGeneralError -> {
                        val message = event.message.ifEmpty {
                            getAppString("v4_general_unknown_error_message")
                        }
                        showSingleButtonPopup(
                            appStyle = GlobalOneAppData.curLocationMallCode.appStyleByMallCode,
                            title = getAppString("v4_general_popup_default_title"),
                            message = message,
                            actionTitle = getAppString("v4_general_popup_default_dismiss_button"),
                            action = { close() },
                        )
                        recordErrorMessage(message)
                    }
                    is OnePosEarnPointErrorEvent.KPOS013 -> {
                        val message = event.message.ifEmpty {
                            getAppString("v4_general_unknown_error_message")
                        }
                        showSingleButtonPopup(
                            appStyle = GlobalOneAppData.curLocationMallCode.appStyleByMallCode,
                            title = getAppString("v4_general_popup_default_title"),
                            message = message,
                            actionTitle = getAppString("v4_gen_qr_scanner_popup_one_pos_login_button"),
                            action = { close() },
                        )
                        recordErrorMessage(message)
                    }
                }
            }
        }
    }

    private fun recordErrorMessage(message: String) {
        bundle.appStyle
    }

    /**
     * Back goes through close, so leaving by back uses the same exit animation as every other
     * path.
     */
    override fun onBackPressed() {
        close()
    }

    /**
     * Paints both the window's decor view and the content root with the transparent app color.
     * Only the loading view and the dialogs are drawn on top.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val color = getResColor(this, R.color.app_transparent)
        window.decorView.setBackgroundColor(color)
        (findViewById<ViewGroup>(android.R.id.content)).setBackgroundColor(color)
    }

    /**
     * Also runs on the first start, when all the flags are false, so it does nothing then. Each
     * flag is cleared before it is acted on, so a return from the login page is handled exactly
     * once.
     */
    override fun onResume() {
        super.onResume()
        // Logged in: show loading and run the stored action; the view model's result then arrives
        // through observe. Not logged in: close. When deepLinkAction matches neither string, the
        // loading view is shown but nothing is started.
        if (pendingK11Login) {
            pendingK11Login = false
            if (K11UserManager.isLogin()) {
                bindings.loadingView.show()
                when (deepLinkAction) {
                    "qr_code_login" -> {
                        viewModel.performQRCodeLogin()
                    }
                    "bind_web_ticket_login" -> {
                        viewModel.bindFnbsWebTicket(viewModel.fnbWebTicketData, false)
                    }
                }


            } else {
                close()
            }
        }

        // Same check as the K11 block, but against ALUserManager. It only resumes the work when
        // deepLinkAction is "al_login".
        if (pendingAlLogin) {
            pendingAlLogin = false
            if (ALUserManager.isLogin()) {
                bindings.loadingView.show()
                when (deepLinkAction) {
                    "al_login" -> {
                        viewModel.getALQRCodeItem(bundle.deepLinkData)
                    }
                }
            } else {
                close()
            }
        }

        // No loading view is shown here. resolveDeepLinkAction starts resolving from the
        // beginning, exactly as afterView did.
        if (pendingKdpLogin) {
            pendingKdpLogin = false
            if (KDPUserManager.isLogin()) {
                viewModel.resolveDeepLinkAction()
            } else {
                close()
            }
        }
    }

}
