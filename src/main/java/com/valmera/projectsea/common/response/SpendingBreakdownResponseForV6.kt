/*
 * Reads the same "spending_breakdowns" key as SpendingBreakdownResponse, but maps it to one
 * SpendingBreakdownForV6 object instead of a list.
 */
package com.valmera.projectsea.common.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.common.model.SpendingBreakdownForV6
import com.valmera.projectsea.common.model.SpendingBreakdownHistory

data class SpendingBreakdownResponseForV6(
    @SerializedName("spending_histories")
    val spendingBreakdownHistories: List<SpendingBreakdownHistory>?,
    @SerializedName("spending_breakdowns")
    val spendingBreakdownForV6: SpendingBreakdownForV6?,
) : BaseResponse()
