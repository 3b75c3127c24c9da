/*
 * Holds a serializable reply carrying optional point conversion terms, with a nested title and
 * description.
 */
package nwd.kdp.shared.network.response.kdp.point_conversion

import kotlinx.serialization.Serializable
import nwd.kdp.shared.network.response.base.BaseKDPResponse

@Serializable
class KDPPointConversionTNCResponse(
    val data: PointConversionTNC? = null
) : BaseKDPResponse() {

    /**
     * Both fields default to null, so JSON missing either key still decodes.
     */
    @Serializable
    data class PointConversionTNC(
        val title: String? = null,
        val description: String? = null
    )
}
