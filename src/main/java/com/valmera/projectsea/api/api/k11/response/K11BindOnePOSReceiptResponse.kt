/*
 * Same shape as the KPOS receipt response: a nullable transaction holding a nullable
 * earned_klub_point, each null when its key is absent.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

data class K11BindOnePOSReceiptResponse(
    @SerializedName("transaction")
    val transaction: Transaction?
) : BaseOneAppResponse() {

    data class Transaction(
        @SerializedName("earned_klub_point")
        val earnedKlubPoint: Int?,
    )

}
