/*
 * Declares the search operations a caller can run: fetching keywords, a preview for a query, and
 * paged results for missions, offers and branches. Each returns a ResultState that holds either
 * the data or a KDPError.
 */
package nwg.kdp.global_search.usecase

import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState
import nwd.kdp.shared.network.response.kdp.global_search.GlobalSearchBranchResponse
import nwd.kdp.shared.network.response.kdp.global_search.GlobalSearchMissionResponse
import nwd.kdp.shared.network.response.kdp.global_search.GlobalSearchOfferResponse
import nwd.kdp.shared.network.response.kdp.global_search.GlobalSearchPreviewResponse

interface GlobalSearchUseCase {

    suspend fun getKeywords(): ResultState<List<String>, KDPError>

    suspend fun getPreview(
        keywords: String
    ): ResultState<GlobalSearchPreviewResponse.GlobalSearchPreviewData, KDPError>

    suspend fun getMissionResult(
        keywords: String,
        page: Long
    ): ResultState<GlobalSearchMissionResponse, KDPError>

    /**
     * limit defaults to null when omitted; getMissionResult takes no limit at all.
     */
    suspend fun getOfferResult(
        keywords: String,
        page: Long,
        limit: Long? = null
    ): ResultState<GlobalSearchOfferResponse, KDPError>

    suspend fun getBranchResult(
        keywords: String,
        page: Long,
        limit: Long? = null
    ): ResultState<GlobalSearchBranchResponse, KDPError>

}
