/*
 * Serializable request body that holds a transaction reference and an integer amount, written out
 * under the serialized keys trans_ref and k_dollar_amount.
 */
package nwd.kdp.shared.network.request.kdpay

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nwd.kdp.shared.network.request.base.BaseKDPayPostRequest

@Serializable
data class KDPayBurnPayCodeConfirmRequest(
    @SerialName("trans_ref")
    val transRef: String,
    @SerialName("k_dollar_amount")
    val kDollarAmount: Int
) : BaseKDPayPostRequest()
