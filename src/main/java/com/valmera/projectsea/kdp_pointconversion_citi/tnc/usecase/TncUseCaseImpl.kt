/*
 * Asks the repository for the terms and maps a successful result into the detail model. Repository
 * errors are passed through.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.tnc.usecase

import com.valmera.projectsea.api.api.kdp.point_conversion.TNCType
import com.valmera.projectsea.api.repository.KdpPointConversionRepository
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.kdp_pointconversion_citi.tnc.model.PointConversionTncDetail

class TncUseCaseImpl(
    val repository: KdpPointConversionRepository
) : TncUseCase {
    override suspend fun execute(partnerId: Long, tncType: TNCType): Result<PointConversionTncDetail> {
        return when (val response = repository.getPointConversionTnc(partnerId, tncType)) {
            is Result.OnSuccess -> {
                // A response without inner data still counts as success here, carrying the null
                // that from returns.
                Result.OnSuccess(PointConversionTncDetail.from(response.data))
            }
            is Result.OnError -> {
                response.error.toResult()
            }
            else -> Result.OnError(Error.defaultError)
        }
    }
}
