/*
 * Loads the K11 contact-us response and reduces it to its content text by passing an extractor to
 * resolveRestfulApiResponse from RestfulApiUseCase.
 */
package com.valmera.projectsea.contactus.main.usecase

import com.valmera.projectsea.api.api.k11.response.K11ContactUsResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import io.reactivex.rxjava3.core.Single

class GetK11ContactUsUseCaseImpl(
    private val k11Repository: K11Repository
): GetK11ContactUsUseCase, RestfulApiUseCase {

    override fun execute(): Single<String> =
        k11Repository.getContactUs().map {
            resolveRestfulApiResponse(it, K11ContentExtractor)
        }

    private object K11ContentExtractor : (K11ContactUsResponse) -> String {
        /**
         * A null at contactUs, details or content gives an empty string instead of null.
         */
        override fun invoke(it: K11ContactUsResponse): String =
            it.contactUs?.details?.content.orEmpty()
    }

}
