/*
 * Declares a suspending fetch of contact-us content that returns a ResultState or null.
 */
package nwg.kdp.base.usecase

import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState
import nwd.kdp.shared.network.response.kdp.KDPContactUsResponse

interface GetContactUsContentUseCase {
    suspend fun execute(): ResultState<KDPContactUsResponse, KDPError>?
}
