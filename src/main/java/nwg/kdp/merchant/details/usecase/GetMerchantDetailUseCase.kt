/*
 * Declares the single suspending operation that turns a merchant detail request into either a
 * formatted merchant detail or a KDPError.
 */
package nwg.kdp.merchant.details.usecase

import nwd.kdp.shared.model.merchant.KDPFormattedMerchantDetail
import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState
import nwd.kdp.shared.network.request.kdp.merchant.KDPMerchantDetailRequest

interface GetMerchantDetailUseCase {

    suspend fun execute(request: KDPMerchantDetailRequest):
        ResultState<KDPFormattedMerchantDetail, KDPError>
}
