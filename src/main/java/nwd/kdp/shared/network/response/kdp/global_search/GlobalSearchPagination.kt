/*
 * Decoded paging counters from a global search JSON response; each is a nullable Long, with
 * snake_case total keys renamed.
 */
package nwd.kdp.shared.network.response.kdp.global_search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalSearchPagination(
    val page: Long?,
    val limit: Long?,
    @SerialName("total_page") val totalPage: Long?,
    @SerialName("total_items") val totalItems: Long?,
)
