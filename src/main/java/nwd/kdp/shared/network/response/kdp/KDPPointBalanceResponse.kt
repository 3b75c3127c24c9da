/*
 * Decodes a point-balance JSON payload into a BaseKDPResponse subclass, binding snake_case keys
 * through SerialName; missing keys take the declared defaults.
 */
package nwd.kdp.shared.network.response.kdp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nwd.kdp.shared.network.response.base.BaseKDPResponse

/**
 * Nullable fields accept explicit JSON null; only memberTier defaults to null when its key is
 * absent.
 */
@Serializable
data class KDPPointBalanceResponse(
    @SerialName("active_point") val activePoint: Long = 0,
    @SerialName("freeze_point") val freezePoint: Long = 0,
    val type: Long? = 0,
    @SerialName("type_point") val typePoint: Long? = 0,
    @SerialName("member_tier") val memberTier: Long? = null,
    @SerialName("tier_progress") val tierProgress: Long = 0,
    @SerialName("tier_target") val tierTarget: Long = 0
) : BaseKDPResponse()
