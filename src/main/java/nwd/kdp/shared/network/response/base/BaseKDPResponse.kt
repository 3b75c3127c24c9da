/*
 * Gives each response a nullable meta block, null until deserialization fills it.
 */
package nwd.kdp.shared.network.response.base

import kotlinx.serialization.Serializable

@Serializable
open class BaseKDPResponse {
    var meta: BaseMeta? = null
}
