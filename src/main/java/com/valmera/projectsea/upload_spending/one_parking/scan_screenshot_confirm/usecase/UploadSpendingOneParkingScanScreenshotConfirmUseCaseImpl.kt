/*
 * Sends a one-parking receipt upload through K11Repository and passes each response through
 * resolveRestfulApiResponse from RestfulApiUseCase with an identity mapper. Failures are logged
 * through ReceiptUploadErrorConsumer.
 */
package com.valmera.projectsea.upload_spending.one_parking.scan_screenshot_confirm.usecase

import com.valmera.projectsea.api.api.k11.request.K11OneParkingUploadReceiptRequest
import com.valmera.projectsea.api.api.k11.response.K11OneParkingUploadReceiptResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository

import io.reactivex.rxjava3.core.Single

class UploadSpendingOneParkingScanScreenshotConfirmUseCaseImpl(
    private val repository: K11Repository
) :
    UploadSpendingOneParkingScanScreenshotConfirmUseCase, RestfulApiUseCase {

    override fun postOneParkingUploadReceipt(request: K11OneParkingUploadReceiptRequest): Single<K11OneParkingUploadReceiptResponse> =
        repository.postOneParkingUploadReceipt(request)
            .map { resolveRestfulApiResponse(it) { response -> response } }
            .doOnError(ReceiptUploadErrorConsumer(request))
}
