/*
 * Uploads a One Parking e-slip receipt through the repository and passes each response to the
 * shared RESTful resolver, whose mapping lambda returns the data as is. Any failure is logged
 * before it reaches the subscriber.
 */
package com.valmera.projectsea.upload_spending.one_parking.scan_eslip_confirm.usecase

import com.valmera.projectsea.api.api.k11.request.K11OneParkingUploadReceiptRequest
import com.valmera.projectsea.api.api.k11.response.K11OneParkingUploadReceiptResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.crashlytics.OneAppCrashlyticsLogger
import com.valmera.projectsea.base.crashlytics.ReceiptUploadErrorType
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class UploadSpendingOneParkingScanEslipConfirmUseCaseImpl(
    repository: K11Repository
) : UploadSpendingOneParkingScanEslipConfirmUseCase, RestfulApiUseCase {

    val k11Repository: K11Repository = repository

    override fun postOneParkingUploadReceipt(
        request: K11OneParkingUploadReceiptRequest,
    ): Single<K11OneParkingUploadReceiptResponse> {
        // doOnError only adds side effects; the original error still propagates downstream, so
        // callers must handle it themselves.
        return k11Repository.postOneParkingUploadReceipt(request)
            .map { resolveRestfulApiResponse(it) { data -> data } }
            .doOnError {
                // Tags the failure as a car-park receipt upload and adds the request's receipt
                // type and receipt id for context.
                OneAppCrashlyticsLogger.logReceiptUploadErrorIfApplicable(
                    it,
                    ReceiptUploadErrorType.CAR_PARK_RECEIPT_UPLOAD,
                    request.receiptType.toString(),
                    request.receiptId
                )
                Timber.e(it, "Receipt upload failed (eslip)")
            }
    }
}
