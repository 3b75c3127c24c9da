/*
 * Contract for looking up one receipt's upload status by its id, with the repository's response
 * type delivered as a single-value Rx Single.
 */
package com.valmera.projectsea.upload_spending.one_parking.base.usecase

import com.valmera.projectsea.api.api.k11.response.K11OneParkingGetUploadReceiptStatusResponse
import io.reactivex.rxjava3.core.Single

interface UploadSpendingOneParkingPollingUseCase {
    fun getOneParkingUploadReceiptStatus(receiptId: Int): Single<K11OneParkingGetUploadReceiptStatusResponse>
}
