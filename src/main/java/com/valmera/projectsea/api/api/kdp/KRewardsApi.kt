/*
 * Retrofit declarations for the rewards content endpoints: partners, merchants, promotions, HTML
 * pages and partner conversion info. Each call returns an RxJava Single that emits the parsed
 * response once or fails. List calls take an optional is_featured filter, and detail calls put the
 * id into the path. Every endpoint except getPartnerInfo is tagged with the kdp_cms module through
 * AppModules.
 */
package com.valmera.projectsea.api.api.kdp

import com.valmera.projectsea.api.annotation.AppModules
import com.valmera.projectsea.api.api.kdp.response.KDPHtmlContentResponse
import com.valmera.projectsea.api.api.kdp.response.KDPMerchantDetailResponse
import com.valmera.projectsea.api.api.kdp.response.KDPPartnerDetailResponse
import com.valmera.projectsea.api.api.kdp.response.KDPPartnerInfoResponse
import com.valmera.projectsea.api.api.kdp.response.KDPPartnersResponse
import com.valmera.projectsea.api.api.kdp.response.KDPPromotionDetailResponse
import com.valmera.projectsea.api.api.kdp.response.KDPPromotionListResponse
import com.valmera.projectsea.api.api.kdp.response.MerchantLandingResponse
import com.valmera.projectsea.base.appflow.model.OneAppModule
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface KRewardsApi {

    /**
     * Retrofit leaves out a query parameter whose value is null, so passing null requests the list
     * with no featured filter.
     */
    @AppModules(modules = [OneAppModule.kdp_cms])
    @GET("api/kdp/v1/partner")
    fun getPartners(
        @Query("is_featured") isFeatured: String?
    ): Single<KDPPartnersResponse>

    @AppModules(modules = [OneAppModule.kdp_cms])
    @GET("api/kdp/v1/partner/{id}")
    fun getPartnerDetail(@Path("id") id: String): Single<KDPPartnerDetailResponse>

    @AppModules(modules = [OneAppModule.kdp_cms])
    @GET("api/kdp/v1/merchant")
    fun getMerchant(
        @Query("is_featured") isFeatured: String?
    ): Single<MerchantLandingResponse>

    @AppModules(modules = [OneAppModule.kdp_cms])
    @GET("api/kdp/v1/merchant/{id}")
    fun getMerchantDetail(@Path("id") id: String): Single<KDPMerchantDetailResponse>

    @AppModules(modules = [OneAppModule.kdp_cms])
    @GET("api/kdp/v1/promotion")
    fun getPromotions(
        @Query("is_featured") isFeatured: String?
    ): Single<KDPPromotionListResponse>

    @AppModules(modules = [OneAppModule.kdp_cms])
    @GET("api/kdp/v1/promotion/{id}")
    fun getPromotionDetail(@Path("id") id: String): Single<KDPPromotionDetailResponse>

    /**
     * The only endpoint here with no AppModules tag, and the only one under the v2 path.
     */
    @GET("api/kdp/v2/conversion/partner")
    fun getPartnerInfo(): Single<KDPPartnerInfoResponse>

    /**
     * The id fills the page path, so an id of "enquiry" reaches the same URL as getKDPEnquiry.
     */
    @AppModules(modules = [OneAppModule.kdp_cms])
    @GET("api/kdp/v1/page/{id}")
    fun getAboutKDP(
        @Path("id") id: String
    ): Single<KDPHtmlContentResponse>

    /**
     * A fixed page path that needs no id from the caller.
     */
    @AppModules(modules = [OneAppModule.kdp_cms])
    @GET("api/kdp/v1/page/enquiry")
    fun getKDPEnquiry(): Single<KDPHtmlContentResponse>
}
