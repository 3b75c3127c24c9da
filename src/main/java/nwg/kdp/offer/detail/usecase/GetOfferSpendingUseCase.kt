/*
 * Declares a suspending lookup of progress-card statuses for a list of campaign codes, yielding a
 * list or a KDPError.
 */
package nwg.kdp.offer.detail.usecase

import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState
import nwd.kdp.shared.network.response.kdp.offer.KDPOfferProgressCardStatus

interface GetOfferSpendingUseCase {
    suspend fun execute(campaignCodes: List<String>): ResultState<List<KDPOfferProgressCardStatus>, KDPError>
}
