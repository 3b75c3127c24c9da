/*
 * Turns the repository's partner info response into a detail UI model result. A successful
 * response's inner payload is mapped through PointConversionDetailUiModel.from, repository errors
 * are passed on through toResult, and any other result kind becomes the default error.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.detail.usecase

import com.valmera.projectsea.api.repository.KdpPointConversionRepository
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.kdp_pointconversion_citi.detail.model.PointConversionDetailUiModel

/**
 * Default implementation for point conversion detail data.
 */
class KDPPointConversionDetailUseCaseImpl(
    private val repository: KdpPointConversionRepository,
) : KDPPointConversionDetailUseCase {

    /**
     * Loads and maps point conversion partner detail data.
     */
    override suspend fun getPartnerInfo(partnerId: Long): Result<PointConversionDetailUiModel> =
        when (val result = repository.getPointConversionPartnerInfo(partnerId)) {
            is Result.OnSuccess -> {
                // result.data may be null, so from is handed a nullable payload.
                val model = PointConversionDetailUiModel.from(result.data?.data)
                if (model != null) {
                    Result.OnSuccess(model)
                } else {
                    // A success whose payload maps to null is reported as the default error, so
                    // callers never get an empty success.
                    Result.OnError(Error.defaultError)
                }
            }

            is Result.OnError -> result.error.toResult()

            else -> Result.OnError(Error.defaultError)
        }
}
