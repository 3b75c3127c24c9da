/*
 * Opens the scan result screen, passing the scanned type and raw data as intent extras under the
 * keys that screen reads back in its onCreate.
 */
package com.valmera.projectsea.core.scan.qrcode

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.core.scan.qrcode.result.ScanQrCodeResultActivity

class ScanQrCodeRouter(private val context: Context) {
    fun openScanQrCodeResultPage(type: Constants.SCAN_QR_CODE_TYPE, data: String) {
        val intent = Intent(context, ScanQrCodeResultActivity::class.java)
        intent.putExtra(ScanQrCodeResultActivity.EXTRA_KEY_TYPE, type)
        intent.putExtra(ScanQrCodeResultActivity.EXTRA_KEY_DATA, data)
        // The context must be an Activity, because the fade transition is applied to it right
        // after starting.
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
