/*
 * Fetches the member tier by delegating straight to the shared ApiClient request, with no caching,
 * mapping or extra error handling.
 */
package nwg.kdp.app.usecase

import nwd.kdp.shared.network.ApiClient
import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState
import nwd.kdp.shared.network.getMemberTier
import nwd.kdp.shared.network.response.kdp.KDPGetMemberTierResponse

class GetMemberTierUseCaseImpl() : GetMemberTierUseCase {
    override suspend fun execute(): ResultState<KDPGetMemberTierResponse, KDPError> {
        return ApiClient.getMemberTier()
    }
}
