/*
 * Handles back navigation, result hand-off and screen launching for the One Login activity and its
 * fragments. The back methods look up fragments by tag or scan back-stack entry names in
 * supportFragmentManager, then pop, step back, close, or finish the activity. Results travel
 * through the Fragment Result API: a request key and bundle are set before the pop, so a listener
 * registered for that key receives them when its screen returns. Pickers open as bottom sheets on
 * the calling fragment's child manager, while the AK-merge and web-view pages go through
 * routeToPage with a bundle.
 */
package com.valmera.projectsea.one_login.routine

import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.setFragmentResult

import com.valmera.projectsea.base.bundle.akmerge.AKMergeBundle
import com.valmera.projectsea.base.bundle.akmerge.AKMergeEndPoint
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.bottompicker.OneAppDayMonthPickerBottomSheetDialog
import com.valmera.projectsea.base.ui.bottompicker.OneAppDayMonthPickerBundle
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBottomSheetDialog
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBundle
import com.valmera.projectsea.base.ui.bottompicker.OneAppTwiceBirthdayPickerBottomSheetDialog
import com.valmera.projectsea.base.ui.bottompicker.OneAppTwiceBirthdayPickerBundle
import com.valmera.projectsea.base.ui.bottompicker.OneAppTwicePickerBottomSheetDialog
import com.valmera.projectsea.base.ui.bottompicker.OneAppTwicePickerBundle
import com.valmera.projectsea.base.utils.equalsIgnoreCase
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateEnterAnimation
import com.valmera.projectsea.base.utils.navigateExitAnimation
import com.valmera.projectsea.one_login.OneLoginPreLoadingBundle
import com.valmera.projectsea.one_login.OneLoginPreLoadingFragment
import com.valmera.projectsea.one_login.base.BaseOneLoginRoutine
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.OneLoginBuLoginFlowFragment
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.model.OneLoginK11AKMergeData
import com.valmera.projectsea.one_login.databinding.ActivityOneLoginBinding

import timber.log.Timber

object OneLoginCommonRoutine : BaseOneLoginRoutine() {
    /**
     * The result is sent only when a fragment tagged targetTag exists. Fragment.setFragmentResult
     * posts it on that fragment's parent manager before popFragmentByTag runs. If the tag is
     * missing, it falls back to popFragment and the bundle is dropped, so no listener hears
     * anything.
     */
    fun BaseBindingActivity<ActivityOneLoginBinding>.backToTargetPage(
        targetTag: String,
        requestKey: String,
        bundle: Bundle,
    ) {
        val fragment = supportFragmentManager.findFragmentByTag(targetTag)
        if (fragment != null) {
            fragment.setFragmentResult(requestKey, bundle)
            popFragmentByTag(targetTag)
        } else {
            popFragment()
        }
    }

    fun Fragment.gotoPicker(bundle: OneAppSinglePickerBundle) {
        val pickerFragment = OneAppSinglePickerBottomSheetDialog.create(bundle)
        // With a null tag the sheet cannot be found later by tag, and showing it on
        // childFragmentManager ties it to the calling fragment instead of the activity.
        pickerFragment.show(childFragmentManager, null)
    }

    fun Fragment.gotoPicker(bundle: OneAppTwicePickerBundle) {
        val pickerFragment = OneAppTwicePickerBottomSheetDialog.create(bundle)
        pickerFragment.show(childFragmentManager, null)
    }

    fun BaseBindingActivity<ActivityOneLoginBinding>.backToTargetPage(
        targetTag: String,
        exitStyle: NavigationEnterStyle,
        inclusive: Boolean = false,
        isPopImmediate: Boolean = false,
    ) {
        // With one back-stack entry or none, the activity closes with exitStyle whatever the tag.
        // Example: with a count of 3 and targetTag present, it pops by tag and passes inclusive
        // through; with a count of 1, it closes.
        val size = supportFragmentManager.backStackEntryCount
        Timber.d("backToTargetPage:$size")
        if (size <= 1) {
            close(exitStyle)
        } else {
            val fragment = supportFragmentManager.findFragmentByTag(targetTag)
            if (fragment != null) {
                // isPopImmediate picks popFragmentImmediate over popFragment; inclusive goes to
                // either one unchanged.
                if (isPopImmediate)
                    popFragmentImmediate(targetTag, inclusive)
                else
                    popFragment(targetTag, inclusive)
                Timber.d("back after count:" + supportFragmentManager.backStackEntryCount)
            } else {
                // A missing tag with more than one entry falls back to backOrClose with the same
                // exitStyle.
                backOrClose(exitStyle)
            }
        }
    }

    @Suppress("NestedBlockDepth")
    fun BaseBindingActivity<ActivityOneLoginBinding>.backFromTargetFragment(targetTag: String) {
        // The loop never breaks, so index ends at the last (topmost) entry whose name matches
        // case-insensitively, and a null name counts as empty. Example: for entries [Home, Login,
        // Password, Login] and targetTag "login", index is 3 and the pop targets Password, the
        // entry just below it.
        var index = -1
        val size = supportFragmentManager.backStackEntryCount
        for (i in 0 until size) {
            val name = supportFragmentManager.getBackStackEntryAt(i).name ?: ""
            if (name.equalsIgnoreCase(targetTag)) {
                index = i
            }
        }
        Timber.d("index:$index")
        // Pop back to the entry just below the last one matching targetTag
        if (index > 0 && supportFragmentManager.backStackEntryCount > index - 1) {
            val backClassTag = supportFragmentManager.getBackStackEntryAt(index - 1).name
            Timber.d("backClassTag:$backClassTag")
            // backClassTag is the entry's name, which is null for entries pushed without a name.
            popFragment(backClassTag)
        } else {
            // This branch runs when the match is the bottom entry (index 0) or nothing matched
            // (index -1), since there is no entry below to pop back to.
            backOrClose(NavigationEnterStyle.LeftInLeftOut)
        }
    }

    fun BaseBindingActivity<ActivityOneLoginBinding>.backOrClose(enterStyle: NavigationEnterStyle? = null) {
        popBackOrClose(enterStyle)
    }

    fun BaseBindingActivity<ActivityOneLoginBinding>.backToTargetPageFromPasswordPage(targetTag: String) {
        // Reports failure as false under RESULT_BU_LOGIN_FLOW and REQUEST_BU_LOGIN_FLOW.
        // loginSuccessBackToBuLoginFlow uses the same keys for success, so both must change
        // together.
        backToTargetPage(
            targetTag = targetTag,
            requestKey = "REQUEST_BU_LOGIN_FLOW",
            bundle = bundleOf("RESULT_BU_LOGIN_FLOW" to false),
        )
    }

    fun BaseBindingActivity<ActivityOneLoginBinding>.backToTargetPageWhenLoginSuccess(
        targetTag: String,
        requestKey: String,
        resultKey: String,
    ) {
        // Same lookup and fallback as the Bundle form of backToTargetPage, but the result is
        // always true under the caller's resultKey.
        val fragment = supportFragmentManager.findFragmentByTag(targetTag)
        if (fragment != null) {
            fragment.setFragmentResult(requestKey, bundleOf(resultKey to true))
            popFragmentByTag(targetTag)
        } else {
            popFragment()
        }
    }

    fun BaseBindingActivity<ActivityOneLoginBinding>.clearToTopFragment() {
        popFragmentToTop()
    }

    fun BaseBindingActivity<ActivityOneLoginBinding>.goToAKMerge(
        appStyle: AppStyle,
        mallCode: MallCode,
        akMergeData: OneLoginK11AKMergeData?,
        requestCode: Int? = null,
    ) {
        // A null akMergeData leaves all three values empty, so the merge page still opens;
        // firstName holds fullName.
        val firstName = akMergeData?.fullName ?: ""
        val vipAccountNo = akMergeData?.vipAccountNo ?: ""
        val accessToken = akMergeData?.accessToken ?: ""
        val bundle = AKMergeBundle(
            appStyle = appStyle,
            mallCode = mallCode,
            endPoint = AKMergeEndPoint.Main(
                fullName = firstName,
                vipAccountNo = vipAccountNo,
                accessToken = accessToken,
            ),
            navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
            requestCode = requestCode
        )
        // routeToPage gets the bundle with LeftInLeftOut fixed, and requestCode stays null unless
        // the caller gives one.
        routeToPage(bundle)
    }

    fun BaseBindingActivity<ActivityOneLoginBinding>.goToClose(enterStyle: NavigationEnterStyle? = null) {
        // finish() runs first and navigateExitAnimation runs after it, with enterStyle passed
        // through as is, null included.
        finish()
        navigateExitAnimation(enterStyle)
    }

    fun BaseBindingActivity<ActivityOneLoginBinding>.goToOneLoginPreLoadingPage(bundle: OneLoginPreLoadingBundle) {
        addFragmentContainer(
            fragment = OneLoginPreLoadingFragment.create(bundle),
            enterStyle = NavigationEnterStyle.NoAnimation,
        )
    }

    fun BaseBindingActivity<ActivityOneLoginBinding>.goToWebView(
        appStyle: AppStyle,
        mallCode: MallCode,
        argument: WebViewFragmentArgument
    ) {
        // pageCode is fixed to WEBVIEW; only appStyle, mallCode and argument vary.
        routeToPage(
            WebViewBundle(
                appStyle = appStyle,
                mallCode = mallCode,
                pageCode = PageCode.WEBVIEW,
                argument = argument,
            )
        )
    }

    fun Fragment.gotoBirthdayPicker(bundle: OneAppTwiceBirthdayPickerBundle) {
        val pickerFragment = OneAppTwiceBirthdayPickerBottomSheetDialog.create(bundle)
        pickerFragment.show(childFragmentManager, null)
    }

    fun BaseBindingActivity<ActivityOneLoginBinding>.gotoCIAMChangeEmail(
        idFragment: String,
        fragment: Fragment,
    ) {
        // Same as the CIAM email-verify transaction except for replace: the fragments in the
        // container are removed instead of kept beneath. Popping the entry named idFragment
        // reverses the replace and brings them back.
        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
        ft.navigateEnterAnimation(NavigationEnterStyle.LeftInLeftOut)
        ft.replace(containerId(), fragment, fragment::class.java.simpleName)
        ft.addToBackStack(idFragment)
        ft.commit()
    }

    fun Fragment.gotoDayMonthPicker(bundle: OneAppDayMonthPickerBundle) {
        val pickerFragment = OneAppDayMonthPickerBottomSheetDialog.create(bundle)
        pickerFragment.show(childFragmentManager, null)
    }

    fun BaseBindingActivity<ActivityOneLoginBinding>.loginSuccessBackToBuLoginFlow() {
        // The result is set on the activity's supportFragmentManager, so it reaches a listener
        // registered there for REQUEST_BU_LOGIN_FLOW, not one on a child manager. It is set before
        // the pop so it is already waiting when the flow screen returns.
        supportFragmentManager.setFragmentResult(
            "REQUEST_BU_LOGIN_FLOW",
            bundleOf("RESULT_BU_LOGIN_FLOW" to true)
        )

        val tag = OneLoginBuLoginFlowFragment::class.java.simpleName
        // Pops by the flow fragment's simple class name, so it finds the flow only if the flow was
        // tagged with that name.
        popFragmentByTag(tag)
    }

    // Call forms of the screens (receiver first)
    @JvmName("clearToTopFragmentOf") fun clearToTopFragment(activity: BaseBindingActivity<ActivityOneLoginBinding>) =
        activity.clearToTopFragment()
    /**
     * The receiver-first forms let callers outside the object's scope use the extensions. Each
     * JvmName differs to avoid a JVM signature clash with its extension, and the 2 suffix
     * separates overloads that share a name.
     */
    @JvmName("gotoPickerOf") fun gotoPicker(fragment: Fragment, bundle: OneAppSinglePickerBundle) =
        fragment.gotoPicker(bundle)
    @JvmName("gotoPickerOf2") fun gotoPicker(fragment: Fragment, bundle: OneAppTwicePickerBundle) =
        fragment.gotoPicker(bundle)
    @JvmName("backOrCloseOf") fun backOrClose(activity: BaseBindingActivity<ActivityOneLoginBinding>, enterStyle: NavigationEnterStyle? = null) =
        activity.backOrClose(enterStyle)
    @JvmName("gotoCIAMChangeEmailOf") fun gotoCIAMChangeEmail(activity: BaseBindingActivity<ActivityOneLoginBinding>, idFragment: String, fragment: Fragment) =
        activity.gotoCIAMChangeEmail(idFragment, fragment)
    @JvmName("backToTargetPageOf") fun backToTargetPage(activity: BaseBindingActivity<ActivityOneLoginBinding>, targetTag: String, requestKey: String, bundle: Bundle) =
        activity.backToTargetPage(targetTag, requestKey, bundle)
    /**
     * inclusive and isPopImmediate default to false here as in the extension, so omitted arguments
     * behave the same either way.
     */
    @JvmName("backToTargetPageOf2") fun backToTargetPage(activity: BaseBindingActivity<ActivityOneLoginBinding>, targetTag: String, exitStyle: NavigationEnterStyle, inclusive: Boolean = false, isPopImmediate: Boolean = false) =
        activity.backToTargetPage(targetTag, exitStyle, inclusive, isPopImmediate)
}
