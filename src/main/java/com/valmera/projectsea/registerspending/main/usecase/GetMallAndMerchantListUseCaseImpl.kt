/*
 * Fetches the mall and merchant list from the shared API client and rewraps the outcome in the use
 * case's own result type.
 */
package com.valmera.projectsea.registerspending.main.usecase

import nwd.kdp.shared.model.MallAndMerchantModel
import nwd.kdp.shared.network.ApiClient
import nwd.kdp.shared.network.GeneralError
import nwd.kdp.shared.network.ResultState
import nwd.kdp.shared.network.getMallAndMerchantList
import nwd.kdp.shared.network.request.kdp.MallAndMerchantListResponse

class GetMallAndMerchantListUseCaseImpl : GetMallAndMerchantListUseCase {
    /**
     * On success the response's converted list is returned, and on error the HTTP code and error
     * object pass through unchanged.
     */
    override suspend fun execute(): ResultState<List<MallAndMerchantModel>, GeneralError> =
        when (val result = ApiClient.getMallAndMerchantList()) {
            is ResultState.Success -> ResultState.Success(result.data.converted)
            is ResultState.Error -> ResultState.Error(result.httpCode, result.error)
        }
}
