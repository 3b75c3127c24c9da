/*
 * Shows a loading indicator while a scanned code is resolved, then either navigates onward or
 * reports an error. onCreate builds the router, a presenter with this activity as its view, and an
 * interactor using the base class's disposableManager, then hands the interactor the type and data
 * from the launching intent. Outcomes come back through the view callbacks below, most of which
 * open another page and finish this one. Ticket binding results are also posted on the default
 * EventBus together with the interactor's stored ticket data.
 */
package com.valmera.projectsea.core.scan.qrcode.result

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.valmera.projectsea.R
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.event.BindFnbWebTicketEvent
import com.valmera.projectsea.common.event.QrCodeLoginSuccessEvent
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.layout.LoadingView
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import org.greenrobot.eventbus.EventBus

class ScanQrCodeResultActivity : BaseAppCompatActivity(), ScanQrCodeResultView {
    private var router: ScanQrCodeResultRouter? = null
    private var interactor: ScanQrCodeResultInteractor? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.scan_qr_code_result)
        router = ScanQrCodeResultRouter(this)
        val presenter = ScanQrCodeResultPresenter()
        presenter.setView(this)
        interactor = ScanQrCodeResultInteractor(disposableManager, presenter)
        showLoading()
        // A missing data extra becomes an empty string, but the type extra is cast directly, so
        // the launcher must put a SCAN_QR_CODE_TYPE under EXTRA_KEY_TYPE, as ScanQrCodeRouter
        // does.
        interactor?.handleScannedResult(intent.getSerializableExtra(EXTRA_KEY_TYPE) as Constants.SCAN_QR_CODE_TYPE,
            intent.getStringExtra(EXTRA_KEY_DATA) ?: "")
    }

    override fun showLoading() {
        val loadingView = findViewById<LoadingView>(R.id.scanQrCodeResultLoadingView)
        loadingView?.show()
    }

    override fun hideLoading() {
        val loadingView = findViewById<LoadingView>(R.id.scanQrCodeResultLoadingView)
        loadingView?.dismiss()
    }

    /**
     * Known server error codes get a localized message substituted before the shared handler shows
     * it; unknown codes, a null code and a null error reach handleBasicError unchanged, while
     * PER001 returns early and never reaches it.
     */
    override fun onFail(error: Error?) {
        if (error != null) {
            val errorCode = error.code
            if (errorCode != null) {
                when (errorCode) {
                    "PER001" -> {
                        // PER001 reports a failed binding with whatever ticket data the interactor
                        // stored, sends the user to the login option page, and finishes.
                        EventBus.getDefault()
                            .post(
                                BindFnbWebTicketEvent(false, interactor?.fnbWebTicketData ?: ""))
                        router?.openGetOptionPageToLogin("login_source_from_home_to_bind_fnbs_web_ticket")
                        finish()
                        return
                    }

                    "FNBS002" -> {
                        // These branches only overwrite error.message with a resource string;
                        // display still happens in handleBasicError below.
                        error.message =
                            ResUtil.getString("fnbs_bind_ticket_lbl_ticket_not_found")
                    }

                    "FNBS005" -> {
                        error.message =
                            ResUtil.getString("fnbs_bind_ticket_lbl_ticket_already_bound_to_another_user")
                    }

                    "FNBS006" -> {
                        error.message =
                            ResUtil.getString("fnbs_bind_ticket_lbl_invalid_ticket")
                    }

                    "TIC002" -> {
                        error.message =
                            ResUtil.getString("fnbs_bind_ticket_lbl_user_already_got_remote_ticket")
                    }

                    else -> {}
                }
            }
        }
        handleBasicError(this, error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE?) {
        // Only a forced update is acted on; other APP_UPDATE values are ignored on this screen.
        if (appUpdate == Constants.APP_UPDATE.FORCE) {
            handleAppUpdate(this, appUpdate)
        }
    }

    override fun onBackPressed() {
        // Back is acted on only while the lifecycle is at least STARTED; otherwise the press is
        // dropped and no fade transition runs.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            super.onBackPressed()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1000 is the request code openInvalidQrCodeReminder gives its dialog, so closing that
        // dialog leaves this screen through the back path.
        if (requestCode == 1000) {
            onBackPressed()
        } else if (requestCode == Constants.REMINDER_QR_CODE_LOGIN_REQUIRED) {
            // Confirming the login-required reminder opens the login option page; in either case
            // the screen finishes.
            if (resultCode == RESULT_OK) {
                router?.openGetOptionPageToLogin("login_source_normal")
            }
            finish()
        }
    }

    override fun onGetMemberActivity(destinationId: String?, dataId: String?, mallCode: String?) {
        AppFlowController.openPage(this, destinationId, dataId, mallCode)
        finish()
    }

    override fun onPerformQrCodeLogin() {
        EventBus.getDefault().post(QrCodeLoginSuccessEvent())
        this.finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onBindFnbsWebTicket() {
        // A successful bind posts true with the stored ticket data; the PER001 branch in onFail
        // posts false with the same field.
        EventBus.getDefault()
            .post(BindFnbWebTicketEvent(true, interactor?.fnbWebTicketData ?: ""))
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * The request code passed here is the one onActivityResult matches to decide whether to open
     * login.
     */
    override fun openLoginRequiredReminder() {
        AppFlowController.openReminderDialog(this,
            Constants.REMINDER_QR_CODE_LOGIN_REQUIRED,
            ResUtil.getString("v3_scan_qr_code_login_login_required_reminder_lbl_title"),
            ResUtil.getString("v3_scan_qr_code_login_login_required_reminder_lbl_message"),
            ResUtil.getString("v3_scan_qr_code_login_login_required_reminder_btn_dismiss"),
            null)
    }

    override fun openInvalidQrCodeReminder() {
        AppFlowController.openReminderDialog(this,
            1000,
            ResUtil.getString("common_reminder_title"),
            ResUtil.getString("scan_qr_code_invalid_code_reminder_lbl_message"),
            ResUtil.getString("common_ok"),
            null)
    }

    override fun openPage(destinationId: String?, dataId: String?, mallCode: String?) {
        AppFlowController.openPage(this, destinationId, dataId, mallCode)
        finish()
    }

    override fun openWebViewPage(destinationId: String, dataId: String) {
        AppFlowController.openPage(this, destinationId, dataId, null)
        finish()
    }

    override fun openRegisterAtelierPage(destinationId: String) {
        AppFlowController.openPage(this, destinationId, null, null)
        finish()
    }

    override fun openAutoRegisterSpendingPage(dataId: String) {
        AppFlowController.openPage(this, Constants.PAGE_CODE_AUTO_REGISTER_SPENDING, dataId, null)
        finish()
    }

    override fun openFeedListPage() {
        // Reached for the NONE type; unlike the other openers here, it does not call finish.
        AppFlowController.openPage(this, Constants.PAGE_CODE_HOME, null, null)
    }

    companion object {
        /**
         * Extra keys shared with ScanQrCodeRouter, which writes them, and onCreate, which reads
         * them.
         */
        const val EXTRA_KEY_TYPE = "type"
        const val EXTRA_KEY_DATA = "data"
    }
}
