/*
 * Handles the outcome of binding a KPOS receipt for the camera activity it is given, and each
 * callback first dismisses that activity's loading view. An app-update result only clears the
 * blocking overlay. Success opens a reminder dialog under a code that the activity's
 * onActivityResult also handles. Failure passes a non-null error to the activity's basic error
 * handler, which clears the overlay in its callback.
 */
package com.valmera.projectsea.core.scan.spending.camera

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.core.worker.SpendingWorker

class KposReceiptCallback(private val activity: ScanSpendingReceiptCameraNewActivity) : SpendingWorker.BindKPOSReceiptCallback {
    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE?) {
        activity.binding.scanSpendingCameraLoadingView?.dismiss()
        activity.hideLoading()
    }

    override fun onSuccess(earnedKlubPoint: Int) {
        activity.binding.scanSpendingCameraLoadingView?.dismiss()

        val title = ResUtil.getString("v3_kpos_auto_register_spending_lbl_success_title")
        // A negative point count gives a null message, so the dialog shows only the title; a count
        // of 0 or more, such as 120, is formatted into the success text as the string "120".
        val message = if (earnedKlubPoint >= 0) String.format(
            ResUtil.getString("v3_kpos_auto_register_spending_lbl_success_message"),
            earnedKlubPoint.toString()
        ) else null

        AppFlowController.openReminderDialog(
            activity,
            Constants.REMINDER_REGISTER_SPENDING_SUCCESS,
            title,
            message,
            ResUtil.getString("common_ok"),
            null,
        )
    }

    override fun onFail(error: Error?) {
        activity.binding.scanSpendingCameraLoadingView?.dismiss()

        // If the error is null, hideLoading is never called here, so isLoading and the block view
        // keep whatever state they had.
        error?.let { it ->
            activity.handleBasicErrorNew(it) {
                activity.hideLoading()
            }
        }
    }
}
