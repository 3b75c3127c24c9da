/*
 * Fetches contact-us content by handing the call straight to the ApiClient getContactUs extension
 * and returning its result unchanged.
 */
package nwg.kdp.base.usecase

import nwd.kdp.shared.network.ApiClient
import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState
import nwd.kdp.shared.network.getContactUs
import nwd.kdp.shared.network.response.kdp.KDPContactUsResponse

class GetContactUsContentUseCaseImpl : GetContactUsContentUseCase {
    override suspend fun execute(): ResultState<KDPContactUsResponse, KDPError>? {
        return ApiClient.getContactUs()
    }
}
