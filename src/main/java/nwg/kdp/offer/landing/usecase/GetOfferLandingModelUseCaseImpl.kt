/*
 * Implements the landing use case by delegating directly to ApiClient.getOfferLanding.
 */
package nwg.kdp.offer.landing.usecase

import nwd.kdp.shared.model.merchant.KDPOfferLandingModel
import nwd.kdp.shared.network.ApiClient
import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState
import nwd.kdp.shared.network.getOfferLanding

class GetOfferLandingModelUseCaseImpl: GetOfferLandingModelUseCase {
    /**
     * The API takes tierCode first and then the two flags, so the arguments are reordered here;
     * swapping the two Boolean flags would still compile.
     */
    override suspend fun execute(
        kdTopUpEnable: Boolean,
        kdEshopEnable: Boolean,
        tierCode: String
    ): ResultState<KDPOfferLandingModel, KDPError> = ApiClient.getOfferLanding(
        tierCode,
        kdTopUpEnable,
        kdEshopEnable
    )
}
