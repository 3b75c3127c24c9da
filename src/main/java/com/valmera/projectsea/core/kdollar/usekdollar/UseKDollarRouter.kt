/*
 * Opens the K-Dollar payment screens from the given context. The QR code and success dialogs are
 * activities started for a result with the caller's request code and a fade transition, and the
 * info dialog is routed through AppFlowController. The first two cast the context to Activity, so
 * any other Context throws ClassCastException.
 */
package com.valmera.projectsea.core.kdollar.usekdollar

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.core.kdollar.usekdollar.qrcode.UseKDollarQrCodeDialog
import com.valmera.projectsea.core.kdollar.usekdollar.success.UseKDollarSuccessDialog

class UseKDollarRouter(@JvmField val context: Context) {
    fun openUseKDollarQrCodeDialog(
        requestCode: Int,
        qrCodeFilePath: String,
        paymentCode: String,
        kDollar: Int
    ) {
        val qrCodeIntent = Intent(context, UseKDollarQrCodeDialog::class.java)
        // The QR dialog receives the image path, payment code and amount as intent extras under
        // these keys.
        qrCodeIntent.putExtra("qr_code_file_path", qrCodeFilePath)
        qrCodeIntent.putExtra("payment_code", paymentCode)
        qrCodeIntent.putExtra("k_dollar", kDollar)
        (context as Activity).startActivityForResult(qrCodeIntent, requestCode)
        (context as Activity).overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }

    /**
     * No extras are sent; the caller identifies the result by requestCode.
     */
    fun openUseKDollarSuccessDialog(requestCode: Int) {
        val paymentSuccessIntent = Intent(context, UseKDollarSuccessDialog::class.java)
        (context as Activity).startActivityForResult(paymentSuccessIntent, requestCode)
        (context as Activity).overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }

    fun openUseKDollarInfoDialog(
        title: String,
        message: String,
        buttonText: String,
        buttonBgColor: Int? = null
    ) {
        // Uses the fixed request code 1010, and a null background colour is passed on as -1.
        AppFlowController.openReminderDialog(
            context, 1010,
            title, message, buttonText, buttonBgColor ?: -1
        )
    }
}
