/*
 * Serializable request body that holds a single pay code string, written out under the serialized
 * key pay_code.
 */
package nwd.kdp.shared.network.request.kdpay

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nwd.kdp.shared.network.request.base.BaseKDPayPostRequest

@Serializable
data class KDPayBurnPayCodeValidateRequest(
    @SerialName("pay_code")
    val payCode: String
) : BaseKDPayPostRequest()
