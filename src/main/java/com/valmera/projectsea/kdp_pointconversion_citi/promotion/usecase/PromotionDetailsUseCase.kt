/*
 * Contract for loading one partner's point-conversion promotion detail as a Result, suspending
 * while it is fetched.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.promotion.usecase

import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.kdp_pointconversion_citi.promotion.model.PointConversionPromotionDetail

interface PromotionDetailsUseCase {
    suspend fun execute(partnerId: Long): Result<PointConversionPromotionDetail>
}
