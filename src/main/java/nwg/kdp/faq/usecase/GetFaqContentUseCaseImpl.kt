/*
 * Implements the FAQ use case by passing both arrow image strings straight to ApiClient.getFaqs
 * and returning its result unchanged, with no caching or retrying of its own.
 */
package nwg.kdp.faq.usecase

import nwd.kdp.shared.network.ApiClient
import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState
import nwd.kdp.shared.network.getFaqs
import nwd.kdp.shared.network.response.kdp.KDPFormattedFaqsResponse

class GetFaqContentUseCaseImpl: GetFaqContentUseCase {

    override suspend fun execute(
        arrowUpBase64: String,
        arrowDownBase64: String
    ): ResultState<KDPFormattedFaqsResponse, KDPError> = ApiClient.getFaqs(arrowUpBase64, arrowDownBase64)
}
