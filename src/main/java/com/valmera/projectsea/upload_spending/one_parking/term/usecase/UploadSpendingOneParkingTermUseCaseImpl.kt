/*
 * Fetches upload-spending terms from the K11 repository and passes each reply through
 * resolveRestfulApiResponse, returning the response itself, unchanged, as the result.
 */
package com.valmera.projectsea.upload_spending.one_parking.term.usecase

import com.valmera.projectsea.api.api.k11.response.K11OneParkingUploadSpendingTermsResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import io.reactivex.rxjava3.core.Single

class UploadSpendingOneParkingTermUseCaseImpl(
    private val k11Repository: K11Repository
) : UploadSpendingOneParkingTermUseCase, RestfulApiUseCase {

    override fun getTerms(termsType: String): Single<K11OneParkingUploadSpendingTermsResponse> {
        return k11Repository.getUploadSpendingTerms(termsType).map {
            // The identity lambda keeps the whole response; how a failed reply is treated is
            // decided by resolveRestfulApiResponse, not by this class.
            resolveRestfulApiResponse(it) { response ->
                response
            }
        }
    }
}
