/*
 * Declares a suspending use case that loads the offer landing model, returning either the model or
 * a KDPError in a ResultState.
 */
package nwg.kdp.offer.landing.usecase

import nwd.kdp.shared.model.merchant.KDPOfferLandingModel
import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState

interface GetOfferLandingModelUseCase {
    suspend fun execute(
        kdTopUpEnable: Boolean,
        kdEshopEnable: Boolean,
        tierCode: String
    ): ResultState<KDPOfferLandingModel, KDPError>
}
