/*
 * Fulfils the merchant detail use case by handing each request straight to the shared ApiClient,
 * and the class holds no state.
 */
package nwg.kdp.merchant.details.usecase

import nwd.kdp.shared.model.merchant.KDPFormattedMerchantDetail
import nwd.kdp.shared.network.ApiClient
import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState
import nwd.kdp.shared.network.getMerchantDetail
import nwd.kdp.shared.network.request.kdp.merchant.KDPMerchantDetailRequest

internal class GetMerchantDetailUseCaseImpl : GetMerchantDetailUseCase {

    override suspend fun execute(request: KDPMerchantDetailRequest):
        ResultState<KDPFormattedMerchantDetail, KDPError> {

        // Success and error come back unchanged, with no mapping or retry here.
        return ApiClient.getMerchantDetail(request)
    }
}
