/*
 * Declares a suspending check that validates a transaction by its reference and returns a Result.
 */
package com.valmera.projectsea.kdpay.usecase

import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.kdpay.model.KDPayTransactionValidate

interface KDPayTransactionValidateUseCase {
    suspend fun transactionValidate(transRef: String): Result<KDPayTransactionValidate>
}
