/*
 * Holds a response's meta block: result, error message, error code and request id, read from JSON
 * keys "message", "code" and "request_id", each null when absent.
 */
package nwd.kdp.shared.network.response.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nwd.kdp.shared.di.KMMVariablesHandler

@Serializable
open class BaseMeta(
    val result: String? = null,
    @SerialName("message")
    val errorMessage: String? = null,
    @SerialName("code")
    val errorCode: String? = null,
    @SerialName("request_id")
    val requestId: String? = null
) {
    fun retrieveRequestId(): String? {
        // The id is exposed only while the showApiRequestId flag is on, otherwise null even if the
        // server sent one.
        return if (KMMVariablesHandler.systemVariablesWithDefaults.showApiRequestId)
            requestId
        else null
    }
}
