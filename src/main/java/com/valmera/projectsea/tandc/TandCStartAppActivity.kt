/*
 * Hosts the start-app terms screen. An Intent built by getIntent carries a TandCStartAppBundle,
 * onCreate reads it back into tandCBundle, and afterView then asks TandCStartAppRoutine to place
 * the start fragment for the current app application. On API 33 and up it also requests the
 * notification permission, but only the first time. Every error hook is routed to the base
 * basic-error handling.
 */
package com.valmera.projectsea.tandc

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf

import com.valmera.projectsea.base.appflow.model.OneAppModule
import com.valmera.projectsea.base.appflow.model.OneAppScreen
import com.valmera.projectsea.base.bundle.tandc.TandCStartAppBundle
import com.valmera.projectsea.base.content.GlobalKDPData
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.MySharedPreferences
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.tandc.databinding.ActivityTandcStartappBinding

import timber.log.Timber

class TandCStartAppActivity: BaseBindingActivity<ActivityTandcStartappBinding>() {

    companion object {
        private const val EXTRA_KEY_T_AND_C_STARTAPP_BUNDLE: String = "EXTRA_KEY_T_AND_C_STARTAPP_BUNDLE"
        /**
         * Request code sent with the notification permission request in afterView.
         */
        const val REQUEST_NOTIFICATION_PERMISSION = 103
        /**
         * Returns null when the extra is absent or holds a Parcelable of another type, because of
         * the safe cast.
         */
        fun getBundle(intent: Intent): TandCStartAppBundle? {
            return intent.getParcelableExtra<Parcelable>(EXTRA_KEY_T_AND_C_STARTAPP_BUNDLE) as? TandCStartAppBundle
        }

        /**
         * The bundle is stored under the same private key that getBundle reads, so the two must
         * stay paired.
         */
        fun getIntent(context: Context, bundle: TandCStartAppBundle): Intent {
            return Intent(context, TandCStartAppActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        EXTRA_KEY_T_AND_C_STARTAPP_BUNDLE to bundle
                    )
                )
            }
        }
    }

    /**
     * Stays null when the launching Intent had no matching extra, and afterView then shows no
     * start fragment.
     */
    private var tandCBundle: TandCStartAppBundle? = null

    override fun layout(): Int = R.layout.activity_tandc_startapp
    override fun getCurMallCode(): MallCode = GlobalOneAppData.curLocationMallCode
    override val screenType: OneAppScreen = OneAppScreen.Other

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so the field is already set when the base class's creation
        // work runs.
        getBundle(intent)?.let {
            Timber.d("[DEBUG] getBundle $it")
            tandCBundle = it
        }
        super.onCreate(savedInstanceState)
    }

    override fun afterView() {
        super.afterView()
        Timber.d("[DEBUG] tandCBundle $tandCBundle")
        if (tandCBundle != null) {
            // with brings the routine's extension functions into scope so they can be called on
            // this activity as receiver.
            with(TandCStartAppRoutine) {
                this@TandCStartAppActivity.setupMainDefaultPage(GlobalOneAppData.getAppApplicationDetail().appApplication)
            }
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33. The flag is cleared before
        // the request, so the prompt is tried at most once from here, even if the user dismisses
        // it.
        if (Build.VERSION.SDK_INT >= 33) {
            if (MySharedPreferences.isFirstAskForNotificationPermission) {
                MySharedPreferences.isFirstAskForNotificationPermission = false
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), REQUEST_NOTIFICATION_PERMISSION)
            }
        }
    }

    override fun observeChgToKDPMode() {
        // Subscribes with this activity as lifecycle owner but does nothing with each event, so a
        // switch to KDP mode has no effect on this screen.
        GlobalKDPData.chgToKDPModeEvent.observe(this) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    //about ui or base once error fun
    override fun handleBasicError(appStyle: AppStyle, error: Error, dialogActionCallback: (() -> Unit)?) {
        super.handleBasicError(appStyle, error, dialogActionCallback)
    }

    /**
     * Unauthorized, timeout, bind-KDP and before-call errors all fall through to the base
     * basic-error handling. The apiModules list is ignored in the two overrides that take it.
     */
    override fun handleUnauthorizedStatusError(
        appStyle: AppStyle,
        error: Error,
        dialogActionCallback: (() -> Unit)?
    ) {
        super.handleBasicError(appStyle, error, dialogActionCallback)
    }

    override fun handleTimeoutError(appStyle: AppStyle, apiModules: List<OneAppModule>, error: Error, dialogActionCallback: (() -> Unit)?) {
        super.handleBasicError(appStyle, error, dialogActionCallback)
    }

    override fun handleAskForBindKDP(appStyle: AppStyle, error: Error, dialogActionCallback: (() -> Unit)?) {
        super.handleBasicError(appStyle, error, dialogActionCallback)
    }

    override fun handleBeforeApiCall(
        appStyle: AppStyle,
        apiModules: List<OneAppModule>,
        error: Error,
        dialogActionCallback: (() -> Unit)?
    ) {
        super.handleBasicError(appStyle, error, dialogActionCallback)
    }
}
