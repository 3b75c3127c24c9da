/*
 * Implements point conversion by forwarding each method one-to-one to the Ktor client, passing
 * partnerId and tncType through unchanged.
 */
package com.valmera.projectsea.api.repository

import com.valmera.projectsea.api.api.kdp.point_conversion.TNCType
import com.valmera.projectsea.api.api.kdp.point_conversion.client.KDPPointConversionKtorApiClient

class KdpPointConversionRepositoryImpl(private val apiClient: KDPPointConversionKtorApiClient) :
    KdpPointConversionRepository {

    /**
     * The expression bodies take their return types from the client calls, and each must stay
     * assignable to the Result type declared in the interface or the override will not compile.
     */
    override suspend fun getPartnerList() = apiClient.getPointConversionPartnerList()

    override suspend fun getPointConversionPartnerInfo(partnerId: Long) =
        apiClient.getPointConversionPartnerInfo(partnerId)

    override suspend fun getPointConversionPromotionDetail(partnerId: Long) =
        apiClient.getPointConversionPromotionDetail(partnerId)

    override suspend fun getPointConversionTnc(
        partnerId: Long,
        tncType: TNCType
    ) = apiClient.getPointConversionTnc(partnerId, tncType)
}
