/*
 * Loads the KDP enquiry response and reduces it to its content text by passing an extractor to
 * resolveRestfulApiResponse from RestfulApiUseCase.
 */
package com.valmera.projectsea.contactus.main.usecase

import com.valmera.projectsea.api.api.kdp.response.KDPHtmlContentResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.KDPRepository
import io.reactivex.rxjava3.core.Single

class GetKDPContactUsUseCaseImpl(
    private val kdpRepository: KDPRepository
): GetKDPContactUsUseCase, RestfulApiUseCase {

    override fun getKDPContactUs(): Single<String> =
        kdpRepository.getKDPEnquiry().map {
            resolveRestfulApiResponse(it, KDPContentExtractor)
        }

    private object KDPContentExtractor : (KDPHtmlContentResponse) -> String {
        /**
         * A null content becomes an empty string, so this extractor never returns null.
         */
        override fun invoke(response: KDPHtmlContentResponse): String =
            response.content.orEmpty()
    }

}
