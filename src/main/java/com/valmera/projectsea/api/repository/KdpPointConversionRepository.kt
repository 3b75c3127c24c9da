/*
 * Declares the suspend contract for KDP point conversion: list the partners, then fetch one
 * partner's info, terms or promotion detail by its id. Every result is a Result with a nullable
 * payload, so callers must handle both a failed call and a successful call that carries no body.
 */
package com.valmera.projectsea.api.repository

import com.valmera.projectsea.api.api.kdp.point_conversion.TNCType
import com.valmera.projectsea.api.api.kdp.point_conversion.response.PointConversionPartnerInfoResponse
import com.valmera.projectsea.api.api.kdp.point_conversion.response.PointConversionPartnerListingResponse
import com.valmera.projectsea.api.api.kdp.point_conversion.response.PointConversionPromotionDetailResponse
import com.valmera.projectsea.api.api.kdp.point_conversion.response.PointConversionTncResponse
import com.valmera.projectsea.base.model.Result

interface KdpPointConversionRepository {
    suspend fun getPartnerList(): Result<PointConversionPartnerListingResponse?>
    suspend fun getPointConversionPartnerInfo(partnerId: Long): Result<PointConversionPartnerInfoResponse?>
    suspend fun getPointConversionTnc(
        partnerId: Long,
        tncType: TNCType
    ): Result<PointConversionTncResponse?>

    suspend fun getPointConversionPromotionDetail(partnerId: Long): Result<PointConversionPromotionDetailResponse?>
}
