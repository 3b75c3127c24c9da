/*
 * Navigation helpers for the login/register activity, written as extension functions on that
 * activity inside one object. Most helpers wrap a bundle in a new fragment and pass it to
 * replaceFragmentByTag with a slide style. The web view helper goes through routeToPage instead.
 * The picker helper opens a bottom sheet owned by a given fragment. backToLoginWithMobileAL
 * unwinds to the mobile login screen, pops one screen, or closes the activity. The plain functions
 * at the end take the activity as their first argument, so they can be called outside the object's
 * extension scope.
 */
package com.valmera.projectsea.loginregister.kdp.al

import androidx.fragment.app.Fragment

import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.model.ALKDPAuthRouteType
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBottomSheetDialog
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBundle
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.loginregister.base.BaseRoutine
import com.valmera.projectsea.loginregister.databinding.ActivityLoginRegisterBinding
import com.valmera.projectsea.loginregister.kdp.al.login.KDPLoginWithMobileALFragment
import com.valmera.projectsea.loginregister.kdp.al.login.password.KDPALLoginWithPasswordBundle
import com.valmera.projectsea.loginregister.kdp.al.login.password.KDPLoginWithPasswordALFragment
import com.valmera.projectsea.loginregister.kdp.al.registerform.bindalkdp.KDPBindALKDPBundle
import com.valmera.projectsea.loginregister.kdp.al.registerform.bindalkdp.KDPBindALKDPFragment
import com.valmera.projectsea.loginregister.kdp.al.registerform.bindalregkdp.KDPBindALRegKDPBundle
import com.valmera.projectsea.loginregister.kdp.al.registerform.bindalregkdp.KDPBindALRegKDPFragment
import com.valmera.projectsea.loginregister.kdp.al.registerform.success.KDPBindingSuccessALBundle
import com.valmera.projectsea.loginregister.kdp.al.registerform.success.KDPBindingSuccessALFragment
import com.valmera.projectsea.loginregister.kdp.al.sms.KDPALSMSBundle
import com.valmera.projectsea.loginregister.kdp.al.sms.KDPSMSVerifyALFragment

/**
 * Stateless object, so every helper depends only on its receiver and its arguments.
 */
object KDPALRoutine : BaseRoutine() {
    fun BaseBindingActivity<ActivityLoginRegisterBinding>.backToLoginWithMobileAL() {
        (supportFragmentManager.findFragmentByTag(KDPLoginWithMobileALFragment::class.java.simpleName))?.let {
            // The same simple-name tag is handed to popFragment so that it returns to the mobile
            // login screen rather than dropping a single entry.
            popFragment(
                KDPLoginWithMobileALFragment::class.java.simpleName
            )
        } ?: run {
            // With one entry or none, popping would leave no screen behind, so the activity is
            // closed instead. For example, a count of 1 closes the activity and a count of 3 pops
            // one screen.
            if (supportFragmentManager.backStackEntryCount <= 1) {
                close(NavigationEnterStyle.LeftInLeftOut)
            } else {
                popFragment()
            }
        }
    }

    /**
     * enterStyle is nullable here, so a caller may pass null explicitly, whereas
     * goToKDPBindALRegKDP accepts only a non-null style.
     */
    fun BaseBindingActivity<ActivityLoginRegisterBinding>.goToBindALKDP(
        bundle: KDPBindALKDPBundle,
        enterStyle: NavigationEnterStyle? = NavigationEnterStyle.LeftInLeftOut
    ) {
        replaceFragmentByTag(
            KDPBindALKDPFragment.create(bundle),
            enterStyle
        )
    }

    fun BaseBindingActivity<ActivityLoginRegisterBinding>.goToKDPBindALRegKDP(
        bundle: KDPBindALRegKDPBundle,
        enterStyle: NavigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
    ) {
        replaceFragmentByTag(
            KDPBindALRegKDPFragment.create(bundle),
            enterStyle
        )
    }

    /**
     * Like goToBindALKDP, this takes a nullable enterStyle that defaults to LeftInLeftOut. It has
     * no activity-first wrapper below, so it can only be called from extension scope.
     */
    fun BaseBindingActivity<ActivityLoginRegisterBinding>.goToBindALSuccessKDP(
        bundle: KDPBindingSuccessALBundle,
        enterStyle: NavigationEnterStyle? = NavigationEnterStyle.LeftInLeftOut
    ) {
        replaceFragmentByTag(
            KDPBindingSuccessALFragment.create(bundle),
            enterStyle
        )
    }

    fun BaseBindingActivity<ActivityLoginRegisterBinding>.goToALKDPLoginWithPassword(
        appStyle: AppStyle,
        kdpMemberNumber: String,
        countryCode: String,
        phoneNumber: String,
        verifyKey: String,
        routeType: ALKDPAuthRouteType,
        endPoint: LoginRegisterEndPoint
    ) {
        // The password screen receives everything gathered so far, including verifyKey, routeType
        // and endPoint, in one bundle. Its slide style is fixed to LeftInLeftOut and cannot be
        // overridden.
        replaceFragmentByTag(
            KDPLoginWithPasswordALFragment.create(
                KDPALLoginWithPasswordBundle(
                    appStyle = appStyle,
                    kdpMemberNumber = kdpMemberNumber,
                    countryCode = countryCode,
                    phoneNumber = phoneNumber,
                    verifyKey = verifyKey,
                    routeType = routeType,
                    endPoint = endPoint
                )
            ),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    /**
     * Only the country code and phone number reach the SMS screen. The transition is always
     * LeftInLeftOut.
     */
    fun BaseBindingActivity<ActivityLoginRegisterBinding>.goToALKDPVerifySMS(
        countryCode: String,
        phoneNumber: String,
    ) {
        replaceFragmentByTag(
            KDPSMSVerifyALFragment.create(
                KDPALSMSBundle(
                    countryCode = countryCode,
                    phoneNumber = phoneNumber
                )
            ),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    fun BaseBindingActivity<ActivityLoginRegisterBinding>.goToWebView(
        appStyle: AppStyle,
        mallCode: MallCode,
        argument: WebViewFragmentArgument
    ) {
        // This opens a separate page rather than replacing a fragment, and pageCode is always set
        // to WEBVIEW whatever argument is passed.
        routeToPage(
            WebViewBundle(
                appStyle = appStyle,
                mallCode = mallCode,
                pageCode = PageCode.WEBVIEW,
                argument = argument
            )
        )
    }

    fun BaseBindingActivity<ActivityLoginRegisterBinding>.gotoPicker(
        fragment: Fragment,
        bundle: OneAppSinglePickerBundle
    ) {
        // The dialog is shown on the given fragment's childFragmentManager with a null tag, so it
        // belongs to that fragment rather than to the activity.
        OneAppSinglePickerBottomSheetDialog.create(bundle)
            .show(fragment.childFragmentManager, null)
    }

    // The function forms the screens call, with the activity first.
    @JvmName("backToLoginWithMobileALOf") fun backToLoginWithMobileAL(activity: BaseBindingActivity<ActivityLoginRegisterBinding>) = activity.backToLoginWithMobileAL()
    @JvmName("goToKDPBindALRegKDPOf") fun goToKDPBindALRegKDP(activity: BaseBindingActivity<ActivityLoginRegisterBinding>, bundle: KDPBindALRegKDPBundle, enterStyle: NavigationEnterStyle = NavigationEnterStyle.LeftInLeftOut) =
        activity.goToKDPBindALRegKDP(bundle, enterStyle)
    @JvmName("goToALKDPLoginWithPasswordOf") fun goToALKDPLoginWithPassword(
        activity: BaseBindingActivity<ActivityLoginRegisterBinding>, appStyle: AppStyle, kdpMemberNumber: String, countryCode: String, phoneNumber: String,
        verifyKey: String, routeType: ALKDPAuthRouteType, endPoint: LoginRegisterEndPoint
    ) = activity.goToALKDPLoginWithPassword(appStyle, kdpMemberNumber, countryCode, phoneNumber, verifyKey, routeType, endPoint)
    @JvmName("goToALKDPVerifySMSOf") fun goToALKDPVerifySMS(activity: BaseBindingActivity<ActivityLoginRegisterBinding>, countryCode: String, phoneNumber: String) =
        activity.goToALKDPVerifySMS(countryCode, phoneNumber)
    @JvmName("goToWebViewOf") fun goToWebView(activity: BaseBindingActivity<ActivityLoginRegisterBinding>, appStyle: AppStyle, mallCode: MallCode, argument: WebViewFragmentArgument) =
        activity.goToWebView(appStyle, mallCode, argument)
    @JvmName("gotoPickerOf") fun gotoPicker(activity: BaseBindingActivity<ActivityLoginRegisterBinding>, fragment: Fragment, bundle: OneAppSinglePickerBundle) = activity.gotoPicker(fragment, bundle)
}
