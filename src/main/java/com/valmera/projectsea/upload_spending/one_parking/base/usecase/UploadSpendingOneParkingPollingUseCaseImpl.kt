/*
 * Answers the status lookup by asking the repository for the receipt's status and passing each
 * response through the shared RESTful resolver from RestfulApiUseCase before emitting it.
 */
package com.valmera.projectsea.upload_spending.one_parking.base.usecase

import com.valmera.projectsea.api.api.k11.response.K11OneParkingGetUploadReceiptStatusResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import io.reactivex.rxjava3.core.Single

class UploadSpendingOneParkingPollingUseCaseImpl(
    private val repository: K11Repository
) : UploadSpendingOneParkingPollingUseCase, RestfulApiUseCase {

    override fun getOneParkingUploadReceiptStatus(receiptId: Int): Single<K11OneParkingGetUploadReceiptStatusResponse> {
        // The lambda hands back the response as given, so the Single keeps the repository's type,
        // and any exception thrown inside map ends the Single with an error.
        return repository.getOneParkingUploadReceiptStatus(receiptId).map { resolveRestfulApiResponse(it) { response -> response } }
    }
}
