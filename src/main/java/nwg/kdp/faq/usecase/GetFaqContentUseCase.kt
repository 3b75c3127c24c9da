/*
 * Declares how FAQ content is loaded from two Base64 arrow images, returning either the formatted
 * FAQs or an error.
 */
package nwg.kdp.faq.usecase

import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState
import nwd.kdp.shared.network.response.kdp.KDPFormattedFaqsResponse

interface GetFaqContentUseCase {

    suspend fun execute(arrowUpBase64: String, arrowDownBase64: String): ResultState<KDPFormattedFaqsResponse, KDPError>
}
