/*
 * Fetches point-conversion partner, promotion and terms data with GET requests on the injected
 * HttpClient. Each method runs its request inside OneAppApiSafeCall.invoke, so callers get a
 * Result instead of the bare body. Each request calls setMaintenanceAppModules with
 * OneAppModule.kdp_cms before its path is set. The methods share only the client and can be called
 * in any order.
 */
package com.valmera.projectsea.api.api.kdp.point_conversion.client

import com.valmera.projectsea.api.api.setMaintenanceAppModules
import com.valmera.projectsea.api.api.kdp.point_conversion.TNCType
import com.valmera.projectsea.api.api.kdp.point_conversion.response.PointConversionPartnerInfoResponse
import com.valmera.projectsea.api.api.kdp.point_conversion.response.PointConversionPartnerListingResponse
import com.valmera.projectsea.api.api.kdp.point_conversion.response.PointConversionPromotionDetailResponse
import com.valmera.projectsea.api.api.kdp.point_conversion.response.PointConversionTncResponse
import com.valmera.projectsea.api.api.oneApp.OneAppApiSafeCall
import com.valmera.projectsea.base.appflow.model.OneAppModule
import com.valmera.projectsea.base.model.Result
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.path

class KDPPointConversionKtorApiClient(@JvmField val client: HttpClient) {
    /**
     * The id goes into the path as decimal text, so id 42 requests
     * v1/point_conversions/42/partner_landing, and the body is decoded as a nullable
     * PointConversionPartnerInfoResponse.
     */
    suspend fun getPointConversionPartnerInfo(id: Long): Result<PointConversionPartnerInfoResponse?> = OneAppApiSafeCall.invoke {
        client.get {
            setMaintenanceAppModules(OneAppModule.kdp_cms)
            url {
                path("v1/point_conversions/${id}/partner_landing")
            }
        }.body<PointConversionPartnerInfoResponse?>()
    }

    /**
     * The listing path takes no id, so this is the only call with a fixed path.
     */
    suspend fun getPointConversionPartnerList(): Result<PointConversionPartnerListingResponse?> = OneAppApiSafeCall.invoke {
        client.get {
            setMaintenanceAppModules(OneAppModule.kdp_cms)
            url {
                path("v1/point_conversions/partner_listing")
            }
        }.body<PointConversionPartnerListingResponse?>()
    }

    suspend fun getPointConversionPromotionDetail(id: Long): Result<PointConversionPromotionDetailResponse?> = OneAppApiSafeCall.invoke {
        client.get {
            setMaintenanceAppModules(OneAppModule.kdp_cms)
            url {
                path("v1/point_conversions/${id}/promotion_detail")
            }
        }.body<PointConversionPromotionDetailResponse?>()
    }

    suspend fun getPointConversionTnc(id: Long, type: TNCType): Result<PointConversionTncResponse?> = OneAppApiSafeCall.invoke {
        client.get {
            setMaintenanceAppModules(OneAppModule.kdp_cms)
            url {
                path("v1/point_conversions/${id}/terms_and_condition")
            }
            // type.stringValue is sent as the "type" query parameter, so every TNCType uses the
            // same path.
            parameter("type", type.stringValue)
        }.body<PointConversionTncResponse?>()
    }
}
