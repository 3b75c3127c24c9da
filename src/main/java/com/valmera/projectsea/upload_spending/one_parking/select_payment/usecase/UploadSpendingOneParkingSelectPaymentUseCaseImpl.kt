/*
 * Builds payment options from comma-separated code strings held in the global system variable, and
 * posts parking receipt uploads through the repository. The options method parses three config
 * strings and tags each code with its category. The upload method passes the repository's Single
 * through resolveRestfulApiResponse, then attaches a logger. On failure, the logger reports the
 * request's receipt type and id to Crashlytics and Timber.
 */
package com.valmera.projectsea.upload_spending.one_parking.select_payment.usecase

import com.valmera.projectsea.api.api.k11.request.K11OneParkingUploadReceiptRequest
import com.valmera.projectsea.api.api.k11.response.K11OneParkingUploadReceiptResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.crashlytics.OneAppCrashlyticsLogger
import com.valmera.projectsea.base.crashlytics.ReceiptUploadErrorType
import com.valmera.projectsea.upload_spending.one_parking.select_payment.model.UploadSpendingOneParkingPaymentOption
import com.valmera.projectsea.upload_spending.one_parking.select_payment.model.UploadSpendingOneParkingPaymentOptions

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer

import timber.log.Timber

class UploadSpendingOneParkingSelectPaymentUseCaseImpl(
    private val repository: K11Repository
) : UploadSpendingOneParkingSelectPaymentUseCase, RestfulApiUseCase {

    override fun getOneParkingPaymentMethods(): UploadSpendingOneParkingPaymentOptions? {
        // Returns null when the system variable has not been loaded yet.
        val systemVariable = GlobalOneAppData.oneAppSystemVariable ?: return null
        // The string is split on commas and empty pieces are dropped, so "A,,B," gives two
        // options, A and B. Pieces are not trimmed, so "A, B" keeps " B" with its space. A null
        // string makes the whole method return null.
        val cardCodes = systemVariable.k11ParkingScanReceiptPaymentMethodCard
            ?.split(",")
            ?.mapNotNull { it.takeIf { s -> s.isNotEmpty() } }
            ?.map { UploadSpendingOneParkingPaymentOption(UploadSpendingOneParkingPaymentOption.Category.Card, it) }
            ?: return null
        // Parsed the same way as the cards. If any one of the three strings is null, the method
        // returns null even when the others are set.
        val mobileCodes = systemVariable.k11ParkingScanReceiptPaymentMethodPayment
            ?.split(",")
            ?.mapNotNull { it.takeIf { s -> s.isNotEmpty() } }
            ?.map { UploadSpendingOneParkingPaymentOption(UploadSpendingOneParkingPaymentOption.Category.Mobile, it) }
            ?: return null
        val otherCodes = systemVariable.k11ParkingScanReceiptPaymentMethodOthers
            ?.split(",")
            ?.mapNotNull { it.takeIf { s -> s.isNotEmpty() } }
            ?.map { UploadSpendingOneParkingPaymentOption(UploadSpendingOneParkingPaymentOption.Category.Other, it) }
            ?: return null
        return UploadSpendingOneParkingPaymentOptions(
            cards = cardCodes,
            mobiles = mobileCodes,
            others = otherCodes
        )
    }

    /**
     * The lambda passed to resolveRestfulApiResponse returns its input, so the response is not
     * reshaped. doOnError sits after map, so it also sees errors raised there. It only observes
     * the error, which still reaches the subscriber.
     */
    override fun postOneParkingUploadReceipt(
        request: K11OneParkingUploadReceiptRequest
    ): Single<K11OneParkingUploadReceiptResponse> =
        repository.postOneParkingUploadReceipt(request)
            .map { resolveRestfulApiResponse(it) { res -> res } }
            .doOnError(ReceiptUploadErrorLogger(request))

    /**
     * Keeps the request so a failure can be logged with its receipt type and id.
     */
    private class ReceiptUploadErrorLogger(
        private val request: K11OneParkingUploadReceiptRequest
    ) : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            OneAppCrashlyticsLogger.logReceiptUploadErrorIfApplicable(
                throwable,
                ReceiptUploadErrorType.CAR_PARK_RECEIPT_UPLOAD,
                request.receiptType.toString(),
                request.receiptId
            )
            // Runs for every error, whatever the Crashlytics call above does.
            Timber.e(throwable, "Receipt upload failed (select payment)")
        }
    }
}
