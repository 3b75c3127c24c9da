/*
 * Declares the contract for loading merchant landing data as either a MerchantLandingItem or a
 * KDPError.
 */
package nwg.kdp.merchant.landing.usecase

import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState
import nwg.kdp.merchant.landing.model.MerchantLandingItem

interface MerchantLandingUseCase {
    suspend fun execute(): ResultState<MerchantLandingItem, KDPError>
}
