/*
 * Acts as the Latte delegate for the CIAM flow. It opens an email client chooser or an external
 * browser on request, shows an error dialog when no email client can be offered, and passes
 * tracking events to CIAMLatteTrackingHelper. setup must run first: it stores the tracker and
 * dialog manager in shared mutable fields and registers this object on OneAppCIAMHelper.latte, and
 * if latte is null at that moment no delegate is attached.
 */
package com.valmera.projectsea.one_login_ciam.flow.helper

import android.content.Context
import android.net.Uri
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.ui.dialog.DialogManagerInterface
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.openExternalBrowser
import com.valmera.projectsea.one_login_ciam.flow.OneAppCIAMHelper
import com.oursky.authgear.latte.EmailClient
import com.oursky.authgear.latte.LatteDelegate
import com.oursky.authgear.latte.LatteTrackingEvent

object CIAMLatteDelegateHelper: LatteDelegate {

    var analyticsTracker : AnalyticsTracker? = null
    var dialogManager : DialogManagerInterface? = null

    /**
     * Does nothing while dialogManager is unset, so errors raised before setup show no dialog.
     */
    fun showErrorDialog(title: String, msg:String, btnText: String) {
        dialogManager?.showSingleButtonDialog(null, AppStyle.getStyleByAppApplication(), null, null, null, title, msg,
            btnText, false, null, {})
    }

    override fun onOpenEmailClient(context: Context?) {
        context ?: return

        val emailClientIntentChooser = EmailClient.makeEmailClientIntentChooser(context, getAppString("v5_ciam_title_open_email_client"), listOf())
        // A null chooser means no email client intent could be built, so the user gets the error
        // dialog instead.
        if (emailClientIntentChooser == null) {
            showErrorDialog(
                getAppString("v5_ciam_error_dialog_open_email_failed_title"),
                getAppString("v5_ciam_error_dialog_open_email_failed_msg"),
                getAppString("v5_ciam_error_dialog_open_email_failed_btn_text")
            )
        } else {
            context.startActivity(emailClientIntentChooser)
        }
    }

    override fun onOpenExternalURL(context: Context?, uri: Uri) {
        context ?: run { return }

        context.openExternalBrowser(uri.toString())
    }

    override fun onTrackingEvent(event: LatteTrackingEvent) {
        CIAMLatteTrackingHelper.onTrackingEvent(analyticsTracker, event)
        // The interface's default handler still runs after the app's own analytics logging.
        super<LatteDelegate>.onTrackingEvent(event)
    }

    fun setup(tracker: AnalyticsTracker?, manager: DialogManagerInterface?) {
        analyticsTracker = tracker
        dialogManager = manager
        OneAppCIAMHelper.latte?.delegate = this
    }
}
