/*
 * Implements GlobalSearchUseCase by passing every call unchanged to ApiClient extension functions,
 * so the ResultState and any KDPError come straight from the network layer. The class holds no
 * state and does no mapping or caching.
 */
package nwg.kdp.global_search.usecase

import nwd.kdp.shared.network.ApiClient
import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState
import nwd.kdp.shared.network.getGlobalSearchBranchResult
import nwd.kdp.shared.network.getGlobalSearchKeywords
import nwd.kdp.shared.network.getGlobalSearchMissionResult
import nwd.kdp.shared.network.getGlobalSearchOfferResult
import nwd.kdp.shared.network.getGlobalSearchPreview
import nwd.kdp.shared.network.response.kdp.global_search.GlobalSearchBranchResponse
import nwd.kdp.shared.network.response.kdp.global_search.GlobalSearchMissionResponse
import nwd.kdp.shared.network.response.kdp.global_search.GlobalSearchOfferResponse
import nwd.kdp.shared.network.response.kdp.global_search.GlobalSearchPreviewResponse

class GlobalSearchUseCaseImpl: GlobalSearchUseCase {
    override suspend fun getKeywords(): ResultState<List<String>, KDPError> {
        return ApiClient.getGlobalSearchKeywords()
    }

    override suspend fun getPreview(keywords: String) : ResultState<GlobalSearchPreviewResponse.GlobalSearchPreviewData, KDPError> {
        return ApiClient.getGlobalSearchPreview(keywords)
    }

    /**
     * Mission results are paged by page alone; unlike offers and branches, no limit is passed on.
     */
    override suspend fun getMissionResult(
        keywords: String,
        page: Long
    ): ResultState<GlobalSearchMissionResponse, KDPError> {
        return ApiClient.getGlobalSearchMissionResult(keywords, page)
    }

    /**
     * Overrides cannot restate defaults, so a caller that omits limit gets the interface's null,
     * and that null reaches ApiClient as it is.
     */
    override suspend fun getOfferResult(
        keywords: String,
        page: Long,
        limit: Long?
    ): ResultState<GlobalSearchOfferResponse, KDPError> {
        return ApiClient.getGlobalSearchOfferResult(keywords, page, limit)
    }

    override suspend fun getBranchResult(
        keywords: String,
        page: Long,
        limit: Long?
    ): ResultState<GlobalSearchBranchResponse, KDPError> {
        return ApiClient.getGlobalSearchBranchResult(keywords, page, limit)
    }
}
