package com.valmera.projectsea.kdpay.burn_kd_flow

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.bundle.kdpay.KDPayBundle
import com.valmera.projectsea.base.ui.dialog.DialogManagerInterface
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.openPermissionSettingPage
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.theme.KDPayTheme
import com.valmera.projectsea.kdpay.burn_kd_flow.viewmodel.KDPayViewModel
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * Hosts the KDpay payment screens (burn or freeze, by the bundle's flow type) for one pay code:
 * one view model for the whole flow, and the dialogs and exits its screens ask for.
 */
class KDPayTransactionActivity : AppCompatActivity() {

    /** What a screen of the flow needs a permission for. */
    enum class PermissionCase {
        SAVE_IMAGE
    }

    private val logTag = "KDPayTransaction"

    /**
     * Lazy, so the intent is read on first use. The first access throws if the bundle extra is
     * missing.
     */
    val bundle: KDPayBundle by lazy { getBundle(intent) }

    /** Scoped to this activity, so every screen of the flow shares it. */
    val kdPayViewModel: KDPayViewModel by lazy(
        KDPayViewModelProvider(this, null, ActivityOwnerProvider(this), DefaultParametersProvider)
    )

    private val dialogManager by inject<DialogManagerInterface> { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null pay code is sent as an empty string.
        val content = NavigationContent(this, bundle.payCode.orEmpty(), bundle.flowType)
        setContent {
            KDPayTheme {
                content()
            }
        }
    }

    /** The action bar's back: the same reminder as the input screens' back. */
    fun onBack() {
        showLeaveReminderDialog()
    }

    fun showErrorDialog(exception: Exception, onRetry: () -> Unit) {
        Timber.d("$logTag showErrorDialog $exception")
        dialogManager.showSingleButtonDialog(
            appStyle = bundle.dialogAppStyle,
            title = getAppString("v4_general_popup_default_title"),
            message = exception.message ?: getAppString("v4_general_unknown_error_message"),
            buttonText = getAppString("v4_general_popup_default_dismiss_button"),
            buttonAction = {
                onRetry()
            },
        )
    }

    /**
     * Ends the flow. A deep link (the merchant's callback) is opened first; null returns to where
     * the flow was started.
     */
    fun finishFlow(deeplink: String?) {
        Timber.d("$logTag finishFlow $deeplink")
        if (!deeplink.isNullOrEmpty()) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)))
            } catch (e: ActivityNotFoundException) {
                Timber.e(e)
            }
        }
        finish()
    }

    /** Shown once the input screen has its page data. */
    fun showPageInitReminder() {
        dialogManager.showSingleButtonDialog(
            appStyle = bundle.dialogAppStyle,
            title = getAppString("common_reminder_title"),
            message = getAppString("v5_kd_pay_input_page_reminder_msg"),
            buttonText = getAppString("v4_general_popup_default_dismiss_button"),
            buttonAction = {},
        )
    }

    /** Leaving before paying: confirm ends the flow, cancel stays. */
    fun showLeaveReminderDialog() {
        dialogManager.showDoubleButtonDialog(
            appStyle = bundle.dialogAppStyle,
            title = getAppString("common_reminder_title"),
            message = getAppString("v5_kd_pay_leave_reminder_msg"),
            primaryButtonText = getAppString("v4_general_popup_default_confirm_button"),
            negativeButtonText = getAppString("v4_general_popup_default_cancel_button"),
            primaryButtonAction = {
                finishFlow(null)
            },
            negativeButtonAction = {},
        )
    }

    /** A permission was refused: explain and offer the settings page. */
    fun showPermissionDialog(permissionCase: PermissionCase) {
        when (permissionCase) {
            PermissionCase.SAVE_IMAGE -> dialogManager.showDoubleButtonDialog(
                appStyle = bundle.dialogAppStyle,
                title = getAppString("v4_general_popup_default_title"),
                message = getAppString("v5_kd_pay_receipt_image_save_fail"),
                primaryButtonText = getAppString("v4_gen_popup_carmeraPermission_opt_goToSettings"),
                negativeButtonText = getAppString("v4_gen_popup_albumPermission_opt_dismiss"),
                primaryButtonAction = {
                    openPermissionSettingPage(this)
                },
                negativeButtonAction = {},
            )
        }
    }

    companion object {
        /**
         * The extra key must match the one read in getBundle.
         */
        fun getIntent(context: Context, bundle: KDPayBundle): Intent =
            Intent(context, KDPayTransactionActivity::class.java).apply {
                putExtras(bundleOf(Pair("BUNDLE_KDPAY_TRANSACTION", bundle)))
            }

        /**
         * Throws when the extra is absent or is not a KDPayBundle.
         */
        @Throws(Exception::class)
        fun getBundle(intent: Intent): KDPayBundle =
            intent.getParcelableExtra<Parcelable>("BUNDLE_KDPAY_TRANSACTION").let {
                if (it is KDPayBundle) it else throw Exception("Argument is missing")
            }
    }
}
