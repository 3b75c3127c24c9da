/*
 * Fetches terms of a given type from the repository and maps the response to its content string.
 * The mapper passes each response through resolveRestfulApiResponse with an extractor that reads
 * the content field, so the returned Single emits only that text.
 */
package com.valmera.projectsea.privatepolicy.main.usecase

import com.valmera.projectsea.api.api.k11.response.K11TermsResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class GetK11PrivatePolicyTermsUseCaseImpl(
    private val k11Repository: K11Repository
) : GetK11PrivatePolicyTermsUseCase, RestfulApiUseCase {

    override fun execute(termsType: String): Single<String> {
        return k11Repository.getTerms(termsType).map(TermsMapper())
    }

    private inner class TermsMapper : Function<K11TermsResponse, String> {

        override fun apply(t: K11TermsResponse): String {
            // If resolveRestfulApiResponse returns null, the !! throws, and RxJava's map delivers
            // that exception as an error of the Single.
            return resolveRestfulApiResponse(t, TERMS_CONTENT_EXTRACTOR)!!
        }
    }

    private companion object {
        val TERMS_CONTENT_EXTRACTOR = { response: K11TermsResponse ->
            response.content
        }
    }
}
