/*
 * A serializable holder for one global search mission result, mapping the serialized keys
 * mission_id and thumbnail onto differently named properties.
 */
package nwd.kdp.shared.network.response.kdp.global_search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * type, missionTypeKey and missionId are var and can be reassigned after decoding, while the other
 * three fields are read-only.
 */
@Serializable
data class GlobalSearchMissions(
    val id: Long?,
    val name: String?,
    var type: Long?,
    var missionTypeKey: String?,
    @SerialName("mission_id")
    var missionId: String?,
    @SerialName("thumbnail")
    val logoImage: String?
)
