/*
 * Holds one global search category's id and name, both nullable.
 */
package nwd.kdp.shared.network.response.kdp.global_search

import kotlinx.serialization.Serializable

@Serializable
data class GlobalSearchCategories(
    val id: Long?,
    val name: String?
)
