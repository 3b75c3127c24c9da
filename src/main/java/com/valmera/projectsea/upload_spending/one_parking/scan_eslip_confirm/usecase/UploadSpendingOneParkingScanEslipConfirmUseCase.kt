/*
 * Declares the contract for sending a One Parking e-slip receipt upload request and getting the
 * server's response back as a single asynchronous RxJava result.
 */
package com.valmera.projectsea.upload_spending.one_parking.scan_eslip_confirm.usecase

import com.valmera.projectsea.api.api.k11.request.K11OneParkingUploadReceiptRequest
import com.valmera.projectsea.api.api.k11.response.K11OneParkingUploadReceiptResponse
import io.reactivex.rxjava3.core.Single

interface UploadSpendingOneParkingScanEslipConfirmUseCase {
    fun postOneParkingUploadReceipt(
        request: K11OneParkingUploadReceiptRequest,
    ): Single<K11OneParkingUploadReceiptResponse>
}
