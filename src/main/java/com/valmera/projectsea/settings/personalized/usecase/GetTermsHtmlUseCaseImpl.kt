/*
 * Implements the terms fetch by delegating to K11Repository and passing the repository's Single
 * straight through, with each emitted response mapped once.
 */
package com.valmera.projectsea.settings.personalized.usecase

import com.valmera.projectsea.api.api.k11.response.K11OneParkingUploadSpendingTermsResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import io.reactivex.rxjava3.core.Single

class GetTermsHtmlUseCaseImpl(private val k11Repository: K11Repository) : GetTermsHtmlUseCase, RestfulApiUseCase {
    override fun getTerms(termsType: String): Single<K11OneParkingUploadSpendingTermsResponse> {
        // Each response goes through resolveRestfulApiResponse with an identity lambda as the
        // mapper, so whatever that helper returns becomes the Single's value.
        return k11Repository.getUploadSpendingTerms(termsType)
            .map { resolveRestfulApiResponse(it) { response: K11OneParkingUploadSpendingTermsResponse -> response } }
    }
}
