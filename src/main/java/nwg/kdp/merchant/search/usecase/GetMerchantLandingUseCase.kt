/*
 * Declares a suspending use case that loads merchant landing data and reports success or a
 * KDPError through ResultState.
 */
package nwg.kdp.merchant.search.usecase

import nwd.kdp.shared.model.merchant.KDPMerchantLanding
import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState

interface GetMerchantLandingUseCase {
    /**
     * @see getMerchantLanding
     * */
    suspend fun execute(): ResultState<KDPMerchantLanding, KDPError>
}
