/*
 * Forwards each execute call to the imported getMerchantLanding call on ApiClient and returns its
 * ResultState as is, with no extra handling.
 */
package nwg.kdp.merchant.search.usecase

import nwd.kdp.shared.model.merchant.KDPMerchantLanding
import nwd.kdp.shared.network.ApiClient
import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState
import nwd.kdp.shared.network.getMerchantLanding

class GetMerchantLandingUseCaseImpl : GetMerchantLandingUseCase {
    override suspend fun execute(): ResultState<KDPMerchantLanding, KDPError> =
        ApiClient.getMerchantLanding()
}
