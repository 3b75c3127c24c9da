/*
 * Implements the use case by delegating straight to the ApiClient extension, with no caching,
 * mapping or error handling, so the API result passes through unchanged.
 */
package nwg.kdp.about_k_dollar.usecase

import nwd.kdp.shared.WhatIsKDollarProgramListModel
import nwd.kdp.shared.network.ApiClient
import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState
import nwd.kdp.shared.network.getWhatIsKDollarProgramContent

class GetKDollarProgramUseCaseImpl : GetKDollarProgramUseCase {
    override suspend fun execute():
        ResultState<List<WhatIsKDollarProgramListModel>, KDPError> =
        ApiClient.getWhatIsKDollarProgramContent()
}
