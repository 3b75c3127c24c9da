/*
 * Starts the pick-up QR code dialog activity for a result, passing the file path and order number
 * as extras, with a fade transition. context must be an Activity, or the cast throws.
 */
package com.valmera.projectsea.core.orderhistory.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.valmera.projectsea.core.orderhistory.detail.qrcode.OrderPickUpQrCodeDialog

class OrderHistoryDetailRouter(val context: Context) {
    fun openOrderPickUpQrCodeDialog(requestCode: Int, qrCodeFilePath: String, orderNum: String){
        val intent = Intent(context, OrderPickUpQrCodeDialog::class.java)
        intent.putExtra("qr_code_file_path", qrCodeFilePath)
        intent.putExtra("order_num", orderNum)
        (context as Activity).startActivityForResult(intent, requestCode)
        (context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
