/*
 * Gson model of a receipt-binding reply whose nullable nested transaction carries the earned point
 * count.
 */
package com.valmera.projectsea.common.response

import com.google.gson.annotations.SerializedName

data class BindKPOSReceiptResponse(
    @SerializedName("transaction")
    val transaction: Transaction?
) : BaseResponse() {
    data class Transaction(
        @SerializedName("earned_klub_point")
        val earnedKlubPoint: Int?
    )
}
