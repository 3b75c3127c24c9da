/*
 * Contract for posting a one-parking receipt upload request and getting the response back as an
 * RxJava Single that either emits it or fails.
 */
package com.valmera.projectsea.upload_spending.one_parking.scan_receipt_confirm.usecase

import com.valmera.projectsea.api.api.k11.request.K11OneParkingUploadReceiptRequest
import com.valmera.projectsea.api.api.k11.response.K11OneParkingUploadReceiptResponse
import io.reactivex.rxjava3.core.Single

interface UploadSpendingOneParkingScanReceiptConfirmUseCase {

  fun postOneParkingUploadReceipt(
    request: K11OneParkingUploadReceiptRequest
  ): Single<K11OneParkingUploadReceiptResponse>

}
