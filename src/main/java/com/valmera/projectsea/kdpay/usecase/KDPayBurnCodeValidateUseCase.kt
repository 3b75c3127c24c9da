/*
 * Declares one suspend operation that validates a pay code described by a request object and
 * returns the validation model wrapped in Result.
 */
package com.valmera.projectsea.kdpay.usecase

import com.valmera.projectsea.api.api.kdp.request.kdpay.KDPayBurnPayCodeValidateRequest
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.kdpay.model.KDPayBurnPayCodeValidate

interface KDPayBurnCodeValidateUseCase {
    suspend fun burnPayCodeValidate(
        request: KDPayBurnPayCodeValidateRequest
    ): Result<KDPayBurnPayCodeValidate>
}
