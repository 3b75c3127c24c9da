/*
 * Gson response with spending history entries and a list of breakdowns. Either can be null when
 * the server omits its key.
 */
package com.valmera.projectsea.common.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.common.model.SpendingBreakdown
import com.valmera.projectsea.common.model.SpendingBreakdownHistory

data class SpendingBreakdownResponse(
    @SerializedName("spending_histories")
    val spendingBreakdownHistories: List<SpendingBreakdownHistory>?,
    @SerializedName("spending_breakdowns")
    val spendingBreakdownList: List<SpendingBreakdown>?,
) : BaseResponse()
