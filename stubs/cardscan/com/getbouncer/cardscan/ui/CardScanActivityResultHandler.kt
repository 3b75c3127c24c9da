// Stand-in for Bouncer's CardScanActivityResultHandler (com.getbouncer:cardscan-ui, not served by
// Maven Central): the ways a card scan can end, as CardScanActivity.parseScanResult tells them.
package com.getbouncer.cardscan.ui

interface CardScanActivityResultHandler {
    fun cardScanned(scanId: String?, scanResult: CardScanActivityResult)

    fun enterManually(scanId: String?)

    fun userCanceled(scanId: String?)

    fun cameraError(scanId: String?)

    fun analyzerFailure(scanId: String?)

    fun canceledUnknown(scanId: String?)
}
