/*
 * Opens the screens reachable from settings, mostly through explicit intents on the given context.
 * Every method except openDeviceSettingPage then casts the context to Activity to set a transition
 * animation. The router therefore expects an Activity context, and any other Context fails at that
 * cast. Detail pages (contact, password, linked account, privacy, terms) slide in. The option,
 * membership and splash flows fade instead.
 */
package com.valmera.projectsea.core.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.valmera.projectsea.R
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.util.SystemUtil
import com.valmera.projectsea.core.account.info.changepassword.ChangePasswordActivity
import com.valmera.projectsea.core.account.info.linkedaccount.LinkedAccountActivity
import com.valmera.projectsea.core.account.login.getoption.GetOptionActivity
import com.valmera.projectsea.core.main.MainActivity
import com.valmera.projectsea.core.setting.contactus.ContactUsActivity
import com.valmera.projectsea.core.setting.privacypolicy.PrivacyPolicyActivity
import com.valmera.projectsea.core.setting.terms.TermsActivity
import com.valmera.projectsea.core.splashscreen.SplashActivity

class SettingRouter(private val context: Context) {
    fun openContactUsPage() {
        val intent = Intent(context, ContactUsActivity::class.java)
        // overridePendingTransition only affects a transition that has just been started, so it
        // must follow startActivity directly.
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
    }

    fun openChangePasswordPage() {
        val intent = Intent(context, ChangePasswordActivity::class.java)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
    }

    fun openDeviceSettingPage() {
        // Implicit intent with no target class, so the system settings app resolves the action.
        val intent = Intent()
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        // Android releases read different extras for this page. Older ones use "app_package" and
        // "app_uid", newer ones Settings.EXTRA_APP_PACKAGE. Setting all of them lets the page find
        // this app on either.
        intent.putExtra("app_package", SystemUtil.getAppPackageName())
        intent.putExtra("app_uid", context.applicationInfo.uid)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, SystemUtil.getAppPackageName())
        // No custom animation is set here, so this system page opens with the default transition
        // and no Activity cast happens.
        context.startActivity(intent)
    }

    fun openGetOptionPageToMyProfile() {
        val intent = Intent(context, GetOptionActivity::class.java)
        // Opens the same activity as openGetOptionPageToRegister. The two differ by option_type
        // and the to_my_profile flag.
        intent.putExtra(
            "option_type", Constants.OPTION_TYPE.USER_PROFILE
        )
        intent.putExtra("to_my_profile", true)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }

    fun openGetOptionPageToRegister(loginMethod: Constants.LOGIN_METHOD) {
        val intent = Intent(context, GetOptionActivity::class.java)
        intent.putExtra(
            "option_type", Constants.OPTION_TYPE.TEL_COUNTRY_CODE
        )
        intent.putExtra("login_method", loginMethod)
        // Records that registration started from settings on the way to membership.
        intent.putExtra(
            "login_source",
            "login_source_from_setting_to_membership"
        )
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }

    fun openLinkedAccountPage() {
        val intent = Intent(context, LinkedAccountActivity::class.java)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
    }

    fun openMembershipPage() {
        val intent = Intent(context, MainActivity::class.java)
        // With CLEAR_TOP and SINGLE_TOP, if MainActivity is already in the task, the screens above
        // it are finished. The existing instance then gets this intent through onNewIntent instead
        // of being recreated.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("destination_id", Constants.PAGE_CODE_MEMBERSHIP)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }

    fun openPrivacyPolicyPage() {
        val intent = Intent(context, PrivacyPolicyActivity::class.java)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
    }

    fun openSplashScreen() {
        val intent = Intent(context, SplashActivity::class.java)
        // NEW_TASK with CLEAR_TASK removes the whole back stack, so the splash screen starts a
        // fresh task and Back cannot return to settings.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }

    fun openTermsPage() {
        val intent = Intent(context, TermsActivity::class.java)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
    }
}
