/*
 * Fetches offer detail by passing the offer id and the optional tier code straight to
 * ApiClient.getOfferDetail.
 */
package nwg.kdp.offer.detail.usecase

import nwd.kdp.shared.model.OfferDetailModel
import nwd.kdp.shared.network.ApiClient
import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState
import nwd.kdp.shared.network.getOfferDetail

class GetOfferDetailUseCaseImpl: GetOfferDetailUseCase {
    override suspend fun execute(offerId: String, tierCode: String?): ResultState<OfferDetailModel, KDPError> {
        // There is no mapping or error handling here, so the client's ResultState is returned as
        // is.
        return ApiClient.getOfferDetail(offerId, tierCode)
    }
}
