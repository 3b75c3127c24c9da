// Stand-in for Bouncer's CardScanActivity (com.getbouncer:cardscan-ui, not served by Maven
// Central): the card scan screen. With no camera it reads no card; a finished scan loop returns
// its card to the caller, and parseScanResult tells the caller how the screen ended.
package com.getbouncer.cardscan.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.getbouncer.cardscan.ui.result.CompletionLoopResult
import com.getbouncer.scan.ui.SimpleScanActivity

open class CardScanActivity : SimpleScanActivity() {

    /** Hands the card read by the scan loop back to the caller and closes the screen. */
    protected open fun onCompletionLoopDone(result: CompletionLoopResult) {
        changeScanState(ScanState.Correct)
        val scanResult = CardScanActivityResult(result.pan, result.expiryMonth, result.expiryYear, result.name)
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra(RESULT_SCANNED_CARD, scanResult).putExtra(RESULT_SCAN_ID, intent?.getStringExtra(RESULT_SCAN_ID)),
        )
        finish()
    }

    companion object {
        /** The request code that the app's screens start the scanner with. */
        private const val REQUEST_CODE = 21521
        private const val RESULT_SCANNED_CARD = "scannedCard"
        private const val RESULT_SCAN_ID = "scanId"

        @JvmStatic
        fun isScanResult(requestCode: Int): Boolean = requestCode == REQUEST_CODE

        @JvmStatic
        fun parseScanResult(resultCode: Int, data: Intent?, handler: CardScanActivityResultHandler) {
            val scanId = data?.getStringExtra(RESULT_SCAN_ID)
            @Suppress("DEPRECATION")
            val card = data?.getParcelableExtra<CardScanActivityResult>(RESULT_SCANNED_CARD)
            if (resultCode == Activity.RESULT_OK && card != null) {
                handler.cardScanned(scanId, card)
                return
            }
            when (data?.getStringExtra(CANCELED_REASON)) {
                CANCELED_REASON_USER -> handler.userCanceled(scanId)
                CANCELED_REASON_ENTER_MANUALLY -> handler.enterManually(scanId)
                CANCELED_REASON_CAMERA_ERROR -> handler.cameraError(scanId)
                CANCELED_REASON_ANALYZER_FAILURE -> handler.analyzerFailure(scanId)
                else -> handler.canceledUnknown(scanId)
            }
        }

        /** Would fetch the scan models ahead of time; this stand-in has none to fetch. */
        @JvmStatic
        fun warmUp(context: Context, apiKey: String, initializeNameAndExpiryExtraction: Boolean) {
        }
    }
}
