/*
 * Logs a failed receipt upload when used as an RxJava error consumer. accept passes the Throwable
 * to logUploadError, which reports it to the Crashlytics logger as a car park receipt upload,
 * tagged with the request's receipt type and id, and then writes it to Timber.
 */
package com.valmera.projectsea.upload_spending.one_parking.scan_screenshot_confirm.usecase

import com.valmera.projectsea.api.api.k11.request.K11OneParkingUploadReceiptRequest
import com.valmera.projectsea.base.crashlytics.OneAppCrashlyticsLogger
import com.valmera.projectsea.base.crashlytics.ReceiptUploadErrorType

import io.reactivex.rxjava3.functions.Consumer

import timber.log.Timber

class ReceiptUploadErrorConsumer(private val request: K11OneParkingUploadReceiptRequest) :
    Consumer<Throwable> {
    override fun accept(t: Throwable) {
        logUploadError(t)
    }

    private fun logUploadError(throwable: Throwable) {
        OneAppCrashlyticsLogger.logReceiptUploadErrorIfApplicable(
            throwable,
            ReceiptUploadErrorType.CAR_PARK_RECEIPT_UPLOAD,
            request.receiptType.toString(),
            request.receiptId,
        )

        Timber.e(throwable, "Receipt upload failed (screenshot)")
    }
}
