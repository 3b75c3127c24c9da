/*
 * Declares how to fetch the terms text for one partner and terms type, wrapped in a result.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.tnc.usecase

import com.valmera.projectsea.api.api.kdp.point_conversion.TNCType
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.kdp_pointconversion_citi.tnc.model.PointConversionTncDetail

interface TncUseCase {
    suspend fun execute(partnerId: Long, tncType: TNCType): Result<PointConversionTncDetail>
}
