/*
 * Contract for settling a management fee by spending K dollars; the rate defaults to the global
 * system variable parsed as Int, null when missing or non-numeric.
 */
package com.valmera.projectsea.managementfee.al.confirm.usecase

import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse
import com.valmera.projectsea.base.content.GlobalOneAppData

import io.reactivex.rxjava3.core.Single

interface ALSettleManagementFeeByKDollarUseCase {
    operator fun invoke(
        kdpMemberNumber: String,
        spendingKDollar: Int,
        unitId: Int?,
        convertRate: Int? = GlobalOneAppData.oneAppSystemVariable?.one_k_dollar_to_bonus?.toIntOrNull(),
    ): Single<ALBaseResponse>
}
