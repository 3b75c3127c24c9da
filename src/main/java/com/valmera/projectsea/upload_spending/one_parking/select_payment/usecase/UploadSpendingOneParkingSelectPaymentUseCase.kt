/*
 * Declares the select payment step's two operations: reading the configured payment options, and
 * posting a parking receipt upload as an Rx Single.
 */
package com.valmera.projectsea.upload_spending.one_parking.select_payment.usecase

import com.valmera.projectsea.api.api.k11.request.K11OneParkingUploadReceiptRequest
import com.valmera.projectsea.api.api.k11.response.K11OneParkingUploadReceiptResponse
import com.valmera.projectsea.upload_spending.one_parking.select_payment.model.UploadSpendingOneParkingPaymentOptions

import io.reactivex.rxjava3.core.Single

interface UploadSpendingOneParkingSelectPaymentUseCase {
    /**
     * Null means the options could not be built, so callers must handle it rather than expect
     * empty lists.
     */
    fun getOneParkingPaymentMethods(): UploadSpendingOneParkingPaymentOptions?
    fun postOneParkingUploadReceipt(
        request: K11OneParkingUploadReceiptRequest,
    ): Single<K11OneParkingUploadReceiptResponse>
}
