/*
 * Declares one suspending call that returns a list of mall and merchant models or a general error.
 */
package com.valmera.projectsea.registerspending.main.usecase

import nwd.kdp.shared.model.MallAndMerchantModel
import nwd.kdp.shared.network.GeneralError
import nwd.kdp.shared.network.ResultState

interface GetMallAndMerchantListUseCase {
    suspend fun execute(): ResultState<List<MallAndMerchantModel>, GeneralError>
}
