/*
 * Declares the one-parking receipt upload contract: a single call that sends the request and
 * returns a Single emitting the upload response or an error.
 */
package com.valmera.projectsea.upload_spending.one_parking.scan_screenshot_confirm.usecase

import com.valmera.projectsea.api.api.k11.request.K11OneParkingUploadReceiptRequest
import com.valmera.projectsea.api.api.k11.response.K11OneParkingUploadReceiptResponse

import io.reactivex.rxjava3.core.Single

interface UploadSpendingOneParkingScanScreenshotConfirmUseCase {

    fun postOneParkingUploadReceipt(request: K11OneParkingUploadReceiptRequest): Single<K11OneParkingUploadReceiptResponse>

}
