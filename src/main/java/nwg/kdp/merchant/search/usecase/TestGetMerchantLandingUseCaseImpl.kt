/*
 * Implements the use case without any network access: each call suspends for 1.5 seconds, then
 * always succeeds with a landing built from three empty lists.
 */
package nwg.kdp.merchant.search.usecase

import kotlinx.coroutines.delay
import nwd.kdp.shared.model.merchant.KDPMerchantLanding
import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState

class TestGetMerchantLandingUseCaseImpl : GetMerchantLandingUseCase {
    override suspend fun execute(): ResultState<KDPMerchantLanding, KDPError> {
        // delay suspends rather than blocks, so the calling thread stays free, and cancelling the
        // caller's coroutine ends the wait early.
        delay(1500)
        return ResultState.Success(
            KDPMerchantLanding(
                listOf(),
                listOf(),
                listOf()
            )
        )
    }
}
