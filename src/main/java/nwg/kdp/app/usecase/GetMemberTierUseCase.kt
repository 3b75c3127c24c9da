/*
 * Contract for fetching the member tier as a success-or-error result state.
 */
package nwg.kdp.app.usecase

import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState
import nwd.kdp.shared.network.response.kdp.KDPGetMemberTierResponse

interface GetMemberTierUseCase {
    suspend fun execute(): ResultState<KDPGetMemberTierResponse, KDPError>
}
