/*
 * Contract for loading one branch's formatted detail by id, returning a ResultState holding either
 * the detail or a KDPError.
 */
package nwg.kdp.branch.details.usecase

import nwd.kdp.shared.model.merchant.KDPFormattedBranchDetail
import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState

interface GetBranchDetailUseCase {
    suspend fun execute(branchId: String): ResultState<KDPFormattedBranchDetail, KDPError>
}
