/*
 * Serializable POST body carrying a transaction reference and integer amount, written under the
 * keys trans_ref and k_dollar_amount.
 */
package nwd.kdp.shared.network.request.kdpay

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nwd.kdp.shared.network.request.base.BaseKDPayPostRequest

@Serializable
data class KDPayTransactionFreezeRequest(

    @SerialName("trans_ref")
    val transRef:String,

    @SerialName("k_dollar_amount")
    val kDollarAmount:Int,

): BaseKDPayPostRequest()
