/*
 * Declares two suspend pay-code operations: confirming a code from a request object, and
 * pre-checking a bare code string before login, each returning its model wrapped in Result.
 */
package com.valmera.projectsea.kdpay.usecase

import com.valmera.projectsea.api.api.kdp.request.kdpay.KDPayBurnPayCodeConfirmRequest
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.kdpay.model.KDPayBurnPayCodeConfirm
import com.valmera.projectsea.kdpay.model.KDPayBurnPayCodePreCheck

interface KDPayBurnCodeConfirmUseCase {
    suspend fun burnPayCodeConfirm(
        request: KDPayBurnPayCodeConfirmRequest,
    ): Result<KDPayBurnPayCodeConfirm>

    suspend fun burnPayCodePreCheckBeforeLogin(
        payCode: String,
    ): Result<KDPayBurnPayCodePreCheck>

}
