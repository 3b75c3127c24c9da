/*
 * Defines the contract for loading the program's list content as one suspend call that yields
 * either the model list or a KDPError.
 */
package nwg.kdp.about_k_dollar.usecase

import nwd.kdp.shared.WhatIsKDollarProgramListModel
import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState

interface GetKDollarProgramUseCase {
    /**
     * 請求取得 K DOLLAR PROJECT 所需資料並回傳。
     */
    suspend fun execute(): ResultState<List<WhatIsKDollarProgramListModel>, KDPError>
}
