/*
 * Retrieves progress-card statuses by forwarding the campaign codes to
 * ApiClient.getOfferProgressCardStatus in one call.
 */
package nwg.kdp.offer.detail.usecase

import nwd.kdp.shared.network.ApiClient
import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState
import nwd.kdp.shared.network.getOfferProgressCardStatus
import nwd.kdp.shared.network.response.kdp.offer.KDPOfferProgressCardStatus

class GetOfferSpendingUseCaseImpl: GetOfferSpendingUseCase {
    override suspend fun execute(campaignCodes: List<String>): ResultState<List<KDPOfferProgressCardStatus>, KDPError> {
        // The code list goes through unchanged, with no check for an empty list, and the client's
        // ResultState is returned as is.
        return ApiClient.getOfferProgressCardStatus(campaignCodes)
    }
}
