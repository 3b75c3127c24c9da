/*
 * Holds one branch entry of a global search result, decoded with kotlinx.serialization; every
 * field may be null.
 */
package nwd.kdp.shared.network.response.kdp.global_search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalSearchBranches(
    @SerialName("id") val id: Long?,
    @SerialName("name") val name: String?,
    @SerialName("category_ids") val categoryIds: List<Long>?,
    var categoryName: String?,
    @SerialName("logo_image") val logoImage: String?,
    val address: String?,
    @SerialName("is_online_shop") val isOnlineShop: Boolean?
)
