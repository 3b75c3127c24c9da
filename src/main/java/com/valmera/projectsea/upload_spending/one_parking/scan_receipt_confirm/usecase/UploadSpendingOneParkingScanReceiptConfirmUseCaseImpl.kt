/*
 * Performs the receipt upload through the K11 repository, resolves the reply with
 * resolveRestfulApiResponse, and logs any failure. doOnError comes after map, so it sees both
 * repository errors and errors from resolving the reply. It only observes errors, so they still
 * reach the subscriber.
 */
package com.valmera.projectsea.upload_spending.one_parking.scan_receipt_confirm.usecase

import com.valmera.projectsea.api.api.k11.request.K11OneParkingUploadReceiptRequest
import com.valmera.projectsea.api.api.k11.response.K11OneParkingUploadReceiptResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.crashlytics.OneAppCrashlyticsLogger
import com.valmera.projectsea.base.crashlytics.ReceiptUploadErrorType
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class UploadSpendingOneParkingScanReceiptConfirmUseCaseImpl(
  private val repository: K11Repository
) : UploadSpendingOneParkingScanReceiptConfirmUseCase, RestfulApiUseCase {

  override fun postOneParkingUploadReceipt(
    request: K11OneParkingUploadReceiptRequest
  ): Single<K11OneParkingUploadReceiptResponse> =
      repository.postOneParkingUploadReceipt(request)
          .map {
            // The identity lambda returns the resolved value unchanged. Anything
            // resolveRestfulApiResponse throws for a failed reply becomes an error in the Single.
            resolveRestfulApiResponse(it) {
              it
            }
          }
          .doOnError {
            // Tags the error as a car-park receipt upload, passing the receipt type as an
            // interpolated string plus the receipt id. The logger itself decides whether the error
            // is recorded.
            OneAppCrashlyticsLogger.logReceiptUploadErrorIfApplicable(
                it,
                ReceiptUploadErrorType.CAR_PARK_RECEIPT_UPLOAD,
                "${request.receiptType}",
                request.receiptId
            )
            Timber.e(it, "Receipt upload failed")
          }

}
