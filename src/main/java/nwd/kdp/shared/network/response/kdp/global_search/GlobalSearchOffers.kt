/*
 * Decoded offer from a global search JSON response; every field is nullable, and snake_case keys
 * map onto camelCase properties.
 */
package nwd.kdp.shared.network.response.kdp.global_search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalSearchOffers(
    val id: Long?,
    val name: String?,
    @SerialName("category_ids") val categoryIds: List<Long>?,
    @SerialName("banner_image") val bannerImage: String?,
)
