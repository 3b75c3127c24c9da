package com.valmera.projectsea.kdp_pointconversion_citi.detail.usecase

import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.kdp_pointconversion_citi.detail.model.PointConversionDetailUiModel

/**
 * Contract for point conversion detail data.
 */
interface KDPPointConversionDetailUseCase {
    /**
     * Fetches the point conversion partner detail data.
     */
    suspend fun getPartnerInfo(partnerId: Long): Result<PointConversionDetailUiModel>
}
