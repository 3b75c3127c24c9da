/*
 * Declares Retrofit endpoints under member and content paths for notifications, instant-earn
 * content, point expiry and balance, B2B coupon redemption and paged transactions. Every method
 * sets useGeneralHeaderAccessToken to true. The three instant-earn calls are the only suspend
 * functions and the only ones tagged with the kdp_cms module. The rest return an RxJava Single
 * that sends its request on subscription.
 */
package com.valmera.projectsea.api.api.kdp

import com.valmera.projectsea.api.annotation.AppModules
import com.valmera.projectsea.api.annotation.OneAppAPISetting
import com.valmera.projectsea.api.api.kdp.request.KDPB2BCouponRedeemRequest
import com.valmera.projectsea.api.api.kdp.response.KDPAppMemberPointBalanceResponse
import com.valmera.projectsea.api.api.kdp.response.KDPAppPointExpiryListResponse
import com.valmera.projectsea.api.api.kdp.response.KDPB2BCouponRedeemResponse
import com.valmera.projectsea.api.api.kdp.response.KDPNotificationResponse
import com.valmera.projectsea.api.api.kdp.response.KDPNotificationUnreadCountResponse
import com.valmera.projectsea.api.api.kdp.response.KDPTransactionsResponse
import com.valmera.projectsea.api.api.kdp.response.instantearn.KdpInstantEarnLandingResponse
import com.valmera.projectsea.api.api.kdp.response.instantearn.KdpInstantEarnOffersResponse
import com.valmera.projectsea.api.api.kdp.response.instantearn.KdpInstantEarnPromotionalMessagesResponse
import com.valmera.projectsea.base.appflow.model.OneAppModule
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface KDPAppApi {

    @OneAppAPISetting(useGeneralHeaderAccessToken = true)
    @GET("member/v1/users/notifications/unread_count")
    fun getNotificationUnreadCount(): Single<KDPNotificationUnreadCountResponse>

    /**
     * Retrofit skips a query parameter whose value is null, so a call with only memberNumber or
     * only guestId sends just that key, while language is always sent.
     */
    @OneAppAPISetting(useGeneralHeaderAccessToken = true)
    @GET("member/v1/users/notifications")
    fun getNotifications(@Query("member") memberNumber: String?,
                         @Query("guest") guestId: String?,
                         @Query("language") language: String): Single<KDPNotificationResponse>

    @AppModules(modules = [OneAppModule.kdp_cms])
    @OneAppAPISetting(useGeneralHeaderAccessToken = true)
    @GET("content/v2/visa_bindings/instant_earn_landing")
    suspend fun getInstantEarnLanding(): KdpInstantEarnLandingResponse

    @AppModules(modules = [OneAppModule.kdp_cms])
    @OneAppAPISetting(useGeneralHeaderAccessToken = true)
    @GET("content/v1/visa_bindings/promotional_messages")
    suspend fun getInstantEarnPromotionalMessage(): KdpInstantEarnPromotionalMessagesResponse

    /**
     * Each list element becomes its own repeated key, e.g. banks = [A, B] adds banks[]=A and
     * banks[]=B. An empty list adds no banks[] key at all.
     */
    @AppModules(modules = [OneAppModule.kdp_cms])
    @OneAppAPISetting(useGeneralHeaderAccessToken = true)
    @GET("content/v2/visa_bindings/offers")
    suspend fun getInstantEarnOffers(@Query("banks[]") banks: List<String>,
                                     @Query("card_types[]") cardTypes: List<String>): KdpInstantEarnOffersResponse

    @OneAppAPISetting(useGeneralHeaderAccessToken = true)
    @GET("member/v2/users/point_expiry_list")
    fun getKDPPointExpiryList(): Single<KDPAppPointExpiryListResponse>

    /**
     * Shares its name with KDPApi.getMemberPointBalance but is a body-less GET on the member path
     * with its own response type.
     */
    @OneAppAPISetting(useGeneralHeaderAccessToken = true)
    @GET("member/v1/users/get_member_point_balance")
    fun getMemberPointBalance(): Single<KDPAppMemberPointBalanceResponse>

    @OneAppAPISetting(useGeneralHeaderAccessToken = true)
    @POST("member/v1/users/b2b/coupon/redeem")
    fun postB2BCouponRedeem(@Body request: KDPB2BCouponRedeemRequest): Single<KDPB2BCouponRedeemResponse>

    /**
     * All four values are non-null Ints, so every request carries page, length, start_date and
     * end_date, with the dates sent as plain integers.
     */
    @OneAppAPISetting(useGeneralHeaderAccessToken = true)
    @GET("member/v1/users/transactions")
    fun getTransactions(@Query("page") page: Int,
                        @Query("length") length: Int,
                        @Query("start_date") startDate: Int,
                        @Query("end_date") endDate: Int): Single<KDPTransactionsResponse>
}
