/*
 * Serializable model of a global search reply: optional branch and category lists plus optional
 * pagination, extending the base response.
 */
package nwd.kdp.shared.network.response.kdp.global_search

import kotlinx.serialization.Serializable
import nwd.kdp.shared.network.response.base.BaseKDPResponse

@Serializable
data class GlobalSearchBranchResponse(
    val data: GlobalSearchBranchData?,
    val pagination: GlobalSearchPagination?
) : BaseKDPResponse() {

    /**
     * Both lists are nullable, so callers must handle null.
     */
    @Serializable
    data class GlobalSearchBranchData(
        val branches: List<GlobalSearchBranches>?,
        val categories: List<GlobalSearchCategories>?
    )
}
