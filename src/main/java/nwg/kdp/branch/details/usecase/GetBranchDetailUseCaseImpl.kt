/*
 * Implements the branch-detail contract by passing the branch id straight to ApiClient's
 * getBranchDetail extension and returning its ResultState unchanged, with no caching or mapping.
 */
package nwg.kdp.branch.details.usecase

import nwd.kdp.shared.model.merchant.KDPFormattedBranchDetail
import nwd.kdp.shared.network.ApiClient
import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState
import nwd.kdp.shared.network.getBranchDetail

class GetBranchDetailUseCaseImpl : GetBranchDetailUseCase {

    override suspend fun execute(branchId: String): ResultState<KDPFormattedBranchDetail, KDPError> {
        return ApiClient.getBranchDetail(branchId)
    }
}
