/*
 * Declares the suspending fetch of one offer's detail, optionally for a tier, yielding the model
 * or a KDPError.
 */
package nwg.kdp.offer.detail.usecase

import nwd.kdp.shared.model.OfferDetailModel
import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState

interface GetOfferDetailUseCase {
    suspend fun execute(offerId: String, tierCode: String? = null): ResultState<OfferDetailModel, KDPError>
}
