/*
 * Declares the suspend contract for freezing a KDPay transaction: a pre-check keyed only by a
 * transaction reference for use before login, then the freeze itself from a full request.
 */
package com.valmera.projectsea.kdpay.usecase

import com.valmera.projectsea.api.api.kdp.request.kdpay.KDPayTransactionFreezeRequest
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.kdpay.model.KDPayFreezeTransactionPreCheck
import com.valmera.projectsea.kdpay.model.KDPayTransactionFreeze

interface KDPayTransactionFreezeUseCase {

    suspend fun freezePreCheckBeforeLogin(transRef: String): Result<KDPayFreezeTransactionPreCheck>

    suspend fun transactionFreeze(
        request: KDPayTransactionFreezeRequest
    ): Result<KDPayTransactionFreeze>
}
