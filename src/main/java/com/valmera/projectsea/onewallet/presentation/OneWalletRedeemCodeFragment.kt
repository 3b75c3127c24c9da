/*
 * Runs the wallet redeem-code screen as a Compose fragment. It reads a OneWalletBundle from its
 * arguments and passes that bundle, together with a NavigationHostCallback, to NavigationHost. It
 * then turns the callback's requests into page routes, dialogs and exits. The create factory
 * stores the bundle under TAG, and the fragment reads it lazily and caches it, so the arguments
 * must be set before the first getBundle call. Most navigation actions route to a page and then
 * call finish, whose exit animation depends on the bundle's endPoint. Dialog buttons either route,
 * close the screen, or do nothing.
 */
package com.valmera.projectsea.onewallet.presentation

import androidx.compose.runtime.Composable
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.valmera.projectsea.api.api.oneApp.error.RestfulApiResponseException
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.k11coupon.K11CouponActivityBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginBundle
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEndPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEntryPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.bundle.onewallet.OneWalletBundle
import com.valmera.projectsea.base.bundle.onewallet.OneWalletEndPoint
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseComposeFragment
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toSafeFormat
import com.valmera.projectsea.onewallet.presentation.navigation.NavigationHost
import com.valmera.projectsea.onewallet.presentation.navigation.NavigationHostCallback

internal class OneWalletRedeemCodeFragment : BaseComposeFragment() {

    companion object {
        /**
         * An instance built without this factory has no arguments, so its first getBundle call
         * throws IllegalArgumentException.
         */
        fun create(bundle: OneWalletBundle): OneWalletRedeemCodeFragment =
            OneWalletRedeemCodeFragment().apply {
                arguments = bundleOf(TAG to bundle)
            }

        private const val TAG = "OneWalletRedeemCodeFragment"
    }

    /**
     * Reads the parcelable once and reuses it afterwards. BundleCompat.getParcelable returns null
     * when the key is missing or holds another type, so a missing bundle and a wrong-typed entry
     * both end in an IllegalArgumentException with no message.
     */
    private val bundleLazy = lazy {
        arguments?.let {
            BundleCompat.getParcelable(it, TAG, OneWalletBundle::class.java)
        } ?: throw IllegalArgumentException()
    }

    private fun getBundle() = bundleLazy.value

    /**
     * NavigationHost calls these methods. In toApplyCode, toHistory and toKDollarHistory,
     * routeToPage runs before finish, so the redeem screen closes after the new page has been
     * requested.
     */
    private val callback = object : NavigationHostCallback {
        override fun exit() = finish()
        // Only mallCode is carried over from the current bundle. The finish that follows still
        // uses the current bundle's endPoint for its animation, not the ManualRedeem endpoint of
        // the new page.
        override fun toApplyCode() {
            routeToPage(
                OneWalletBundle(
                    appStyle = AppStyle.K11,
                    mallCode = getBundle().mallCode,
                    pageCode = PageCode.K11_PROMOTION_CODE_APPLY,
                    endPoint = OneWalletEndPoint.ManualRedeem
                )
            )
            finish()
        }

        override fun toHistory() {
            // The global flag picks the history target. When the flag is set, the coupon activity
            // opens; otherwise the redemption page opens with the same mall code.
            if (GlobalOneAppData.loyaltyPlusCrmEnable) {
                routeToPage(
                    K11CouponActivityBundle(
                        appStyle = AppStyle.K11,
                        mallCode = getBundle().mallCode,
                        pageCode = PageCode.K11_MY_COUPON
                    )
                )
            } else {
                routeToPage(
                    AnyPageAppBundle(
                        AppStyle.K11,
                        getBundle().mallCode,
                        PageCode.K11_MY_WALLET_MY_REDEMPTION
                    )
                )
            }
            finish()
        }

        override fun toKDollarHistory() {
            routeToPage(
                AnyPageAppBundle(
                    AppStyle.KDP,
                    getBundle().mallCode,
                    PageCode.KDP_MEMBER_CENTER
                )
            )
            finish()
        }

        // If dialogManager is null, no dialog appears and buttonCallback never runs. If the dialog
        // appears, buttonCallback runs before the login route is started, and the screen itself
        // stays open.
        override fun showQrLoginDialog(buttonCallback: () -> Unit) {
            dialogManager?.showSingleButtonDialog(
                style = AppStyle.K11,
                title = getAppString("v5_k11_promotion_code_scan_no_login_popup_title"),
                message = getAppString("v5_k11_promotion_code_scan_no_login_popup_msg"),
                buttonText = getAppString("v5_k11_promotion_code_scan_no_login_popup_cta"),
                onButtonClick = {
                    buttonCallback()
                    routeToPage(
                        LoginRegisterBundle(
                            appStyle = AppStyle.K11,
                            mallCode = getBundle().mallCode,
                            endPoint = LoginRegisterEndPoint.getLoginRegisterEndPoint(AppStyle.K11),
                            navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                        )
                    )
                }
            )
        }

        override fun showQrSuccessDialog() {
            // The primary button reuses toHistory, which already calls finish. The negative button
            // only calls finish, so both buttons close this screen.
            dialogManager?.showDoubleButtonDialog(
                appStyle = AppStyle.K11,
                title = getAppString("v5_k11_promotion_code_scan_success_popup_title"),
                message = getAppString("v5_k11_promotion_code_scan_success_popup_msg"),
                primaryButtonText = getAppString("v5_k11_promotion_code_scan_success_popup_cta"),
                negativeButtonText = getAppString("v5_k11_promotion_code_scan_success_popup_cta1"),
                primaryButtonAction = { toHistory() },
                negativeButtonAction = { finish() }
            )
        }

        // Delegates to the fragment-level handler, which leaves the screen open after the dialog,
        // unlike showQrFailedDialog.
        override fun showApiFailDialog(error: Error?) = showApiErrorDialog(error)

        // The code is null when there is no error, no exception, or an exception that is not a
        // RestfulApiResponseException. A null code falls into the else branch.
        override fun showQrFailedDialog(error: Error?) {
            val errorCode = (error?.exception as? RestfulApiResponseException)?.errorCode
            var title = ""
            var message = ""
            var buttonText = ""
            // Every branch assigns all three texts, so the empty initial values above are never
            // shown. The four listed codes get the fixed invalid-code texts.
            when (errorCode) {
                "GENC006", "CONS001", "ARM003", "ARM991" -> {
                    title = getAppString("v5_k11_promotion_code_scan_invalid_popup_title")
                    message = getAppString("v5_k11_promotion_code_scan_invalid_popup_msg")
                    buttonText = getAppString("v5_k11_promotion_code_scan_invalid_popup_cta")
                }
                else -> {
                    title = getAppString("v5_k11_promotion_code_scan_error_popup_title")
                    // Any other code is put into the generic error text, with an empty string when
                    // the code is null. If toSafeFormat returns null, the generic unknown-error
                    // message is used instead.
                    message = getAppString("v5_k11_promotion_code_scan_error_popup_msg")
                        .toSafeFormat(errorCode ?: "") ?: getAppString("v4_general_unknown_error_message")
                    buttonText = getAppString("v5_k11_promotion_code_scan_error_popup_cta")
                }
            }
            // Whichever texts were chosen, the single button closes the screen.
            dialogManager?.showSingleButtonDialog(
                style = AppStyle.K11,
                title = title,
                message = message,
                buttonText = buttonText,
                onButtonClick = { finish() }
            )
        }
    }

    /**
     * Picks a dialog by the RestfulApiResponseException error code. None of these dialogs calls
     * finish, so the user stays on the redeem screen afterwards.
     */
    private fun showApiErrorDialog(error: Error?) {
        val errorCode = (error?.exception as? RestfulApiResponseException)?.errorCode
        when (errorCode) {
            "500411" -> {
                // Only this code offers a follow-up route, the KDP binding flow. Its mall code
                // comes from MallCode.getMallCodeByAppApplication rather than from this fragment's
                // bundle. The negative button just dismisses the dialog.
                dialogManager?.showDoubleButtonDialog(
                    appStyle = AppStyle.K11,
                    title = getAppString("v6_gen_qr_scanner_popup_k11_b2b_reminder"),
                    message = getAppString("v6_gen_qr_scanner_popup_k11_b2b_bind_message"),
                    primaryButtonText = getAppString("v6_gen_qr_scanner_popup_k11_b2b_bind_button"),
                    negativeButtonText = getAppString("v6_gen_qr_scanner_popup_k11_b2b_do_it_later"),
                    primaryButtonAction = {
                        routeToPage(
                            OneLoginBundle(
                                AppStyle.K11,
                                MallCode.getMallCodeByAppApplication(), PageCode.ONE_LOGIN_KDP_BINDING_FLOW,
                                OneLoginEntryPoint.Normal(),
                                OneLoginEndPoint.KDPBindingFlow(OneLoginPurpose.K11)
                            )
                        )
                    },
                    negativeButtonAction = { }
                )
            }
            "OWM003", "OWM006", "CONS001" -> {
                // CONS001 is also in the QR-failure list, but here it gets the input-invalid texts
                // and leaves the screen open.
                dialogManager?.showSingleButtonDialog(
                    style = AppStyle.K11,
                    title = getAppString("v5_k11_promotion_code_input_invalid_popup_title"),
                    message = getAppString("v5_k11_promotion_code_input_invalid_popup_msg"),
                    buttonText = getAppString("v5_k11_promotion_code_input_invalid_popup_cta"),
                    onButtonClick = { }
                )
            }
            else -> {
                // Every other code, including a null one, shows the code-used texts.
                dialogManager?.showSingleButtonDialog(
                    style = AppStyle.K11,
                    title = getAppString("v5_k11_promotion_code_input_used_popup_title"),
                    message = getAppString("v5_k11_promotion_code_input_used_popup_msg"),
                    buttonText = getAppString("v5_k11_promotion_code_input_used_popup_cta"),
                    onButtonClick = { }
                )
            }
        }
    }

    /**
     * The when is used as a value and has no else, so it compiles only while QrCode and
     * ManualRedeem cover every endpoint the compiler knows of. A QR entry fades out and a manual
     * entry slides out. If the host is not a OneWalletActivity, the safe cast gives null and
     * nothing closes.
     */
    private fun finish() {
        val enterStyle = when (getBundle().endPoint) {
            is OneWalletEndPoint.QrCode -> NavigationEnterStyle.FadeInFadeOut
            OneWalletEndPoint.ManualRedeem -> NavigationEnterStyle.LeftInLeftOut
        }
        (activity as? OneWalletActivity)?.finish(enterStyle)
    }

    @Composable
    override fun ScreenContent() {
        // The same callback object and cached bundle are passed on each recomposition, so
        // NavigationHost keeps receiving the same inputs.
        NavigationHost(
            callback,
            getBundle()
        )
    }

}
