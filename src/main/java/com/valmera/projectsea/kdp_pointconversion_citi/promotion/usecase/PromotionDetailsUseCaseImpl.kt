/*
 * Fetches a partner's promotion detail from the repository and turns its Result into a domain
 * Result: success payloads go through from, and errors are passed on via toResult.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.promotion.usecase

import com.valmera.projectsea.api.repository.KdpPointConversionRepository
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.kdp_pointconversion_citi.promotion.model.PointConversionPromotionDetail

class PromotionDetailsUseCaseImpl(val repository: KdpPointConversionRepository): PromotionDetailsUseCase {
    override suspend fun execute(partnerId: Long): Result<PointConversionPromotionDetail> {
        return when (val promotionDetail = repository.getPointConversionPromotionDetail(partnerId)) {
            is Result.OnSuccess -> {
                // A success whose payload or its data is null still ends as the default error.
                PointConversionPromotionDetail.from(promotionDetail.data)?.let {
                    Result.OnSuccess(it)
                }?: Result.OnError(Error.defaultError)
            }
            is Result.OnError -> promotionDetail.error.toResult()
            else -> Result.OnError(Error.defaultError)
        }
    }

}
