/*
 * Serializable response pairing a nullable list of GlobalSearchMissions with nullable
 * GlobalSearchPagination, and extending BaseKDPResponse.
 */
package nwd.kdp.shared.network.response.kdp.global_search

import kotlinx.serialization.Serializable
import nwd.kdp.shared.network.response.base.BaseKDPResponse

@Serializable
data class GlobalSearchMissionResponse(
    val data: List<GlobalSearchMissions>?,
    val pagination: GlobalSearchPagination?
) : BaseKDPResponse()
