package com.valmera.projectsea.common.api;

import com.valmera.projectsea.api.annotation.AppModules;
import com.valmera.projectsea.base.appflow.model.OneAppModule;
import com.valmera.projectsea.common.api.datasource.AccessKeyDataSource;
import com.valmera.projectsea.common.api.datasource.AkDataSource;
import com.valmera.projectsea.common.api.datasource.AtelierDataSource;
import com.valmera.projectsea.common.api.datasource.CarParkDataSource;
import com.valmera.projectsea.common.api.datasource.DiningDataSource;
import com.valmera.projectsea.common.api.datasource.DirectoryDataSource;
import com.valmera.projectsea.common.api.datasource.EventDataSource;
import com.valmera.projectsea.common.api.datasource.GeneralDataSource;
import com.valmera.projectsea.common.api.datasource.GentryClubDataSource;
import com.valmera.projectsea.common.api.datasource.HomeDataSource;
import com.valmera.projectsea.common.api.datasource.KDollarDataSource;
import com.valmera.projectsea.common.api.datasource.KLSDataSource;
import com.valmera.projectsea.common.api.datasource.LikeDataSource;
import com.valmera.projectsea.common.api.datasource.LoggerDataSource;
import com.valmera.projectsea.common.api.datasource.LoginDataSource;
import com.valmera.projectsea.common.api.datasource.MovieDataSource;
import com.valmera.projectsea.common.api.datasource.NotificationDataSource;
import com.valmera.projectsea.common.api.datasource.PrivilegeDataSource;
import com.valmera.projectsea.common.api.datasource.RewardDataSource;
import com.valmera.projectsea.common.api.datasource.SpendingDataSource;
import com.valmera.projectsea.common.api.datasource.StoreDataSource;
import com.valmera.projectsea.common.api.datasource.TourDataSource;
import com.valmera.projectsea.common.api.datasource.TransactionRecordDataSource;
import com.valmera.projectsea.common.api.datasource.UKlubDataSource;
import com.valmera.projectsea.common.api.datasource.UserDataSource;
import com.valmera.projectsea.common.api.datasource.VideoDataSource;
import com.valmera.projectsea.common.response.AccessKeyResponse;
import com.valmera.projectsea.common.response.AtelierOtherResponse;
import com.valmera.projectsea.common.response.AtelierOthersResponse;
import com.valmera.projectsea.common.response.AtelierTenantResponse;
import com.valmera.projectsea.common.response.BaseResponse;
import com.valmera.projectsea.common.response.BindKPOSReceiptResponse;
import com.valmera.projectsea.common.response.KDollarInfoResponse;
import com.valmera.projectsea.common.response.KDollarMerchantResponse;
import com.valmera.projectsea.common.response.KDollarPaymentCodeResponse;
import com.valmera.projectsea.common.response.KlubPointHistoryResponse;
import com.valmera.projectsea.common.response.KlubPromotionDetailResponse;
import com.valmera.projectsea.common.response.KlubPromotionListResponse;
import com.valmera.projectsea.common.response.LoginResponse;
import com.valmera.projectsea.common.response.NotificationResponse;
import com.valmera.projectsea.common.response.PrivilegeMerchantDetailResponse;
import com.valmera.projectsea.common.response.PrivilegeMerchantListResponse;
import com.valmera.projectsea.common.response.ReceiptResponse;
import com.valmera.projectsea.common.response.RewardResponse;
import com.valmera.projectsea.common.response.SmsCodeResponse;
import com.valmera.projectsea.common.response.SpendingBreakdownResponse;
import com.valmera.projectsea.common.response.SpendingBreakdownResponseForV6;
import com.valmera.projectsea.common.response.SpendingHistoryResponse;
import com.valmera.projectsea.common.response.StaticInfoResponse;
import com.valmera.projectsea.common.response.StripeResponse;
import com.valmera.projectsea.common.response.TelCountryCodeResponse;
import com.valmera.projectsea.common.response.UserProfileOptionResponse;
import com.valmera.projectsea.common.response.UserResponse;

import io.reactivex.Single;
import java.util.HashMap;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Every method in the nested interfaces returns Single<Response<T>>. A non-2xx HTTP status
 * therefore arrives as a normal emission whose isSuccessful() is false. Only transport or
 * conversion failures reach onError, so callers must check the status before using body(), which
 * is null on error statuses.
 */
public class ServerSource implements GeneralDataSource, LoginDataSource, UserDataSource, NotificationDataSource,
        PrivilegeDataSource, RewardDataSource, KDollarDataSource, TransactionRecordDataSource, SpendingDataSource,
        CarParkDataSource, DiningDataSource, MovieDataSource, AkDataSource, AccessKeyDataSource,
        TourDataSource, AtelierDataSource, GentryClubDataSource, VideoDataSource, UKlubDataSource,
        HomeDataSource, StoreDataSource, EventDataSource, LikeDataSource, DirectoryDataSource, LoggerDataSource,
        KLSDataSource {

    /**
     * Relative paths in the nested interfaces, such as "receipts", resolve against this instance's
     * base URL. A leading "/" in a path would replace the base URL's own path instead of appending
     * to it.
     */
    public Retrofit retrofit;

    public interface ProfileApi {
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_crm})
        @POST("social_account/check") Single<Response<BaseResponse>> checkSocialAccount(@Body HashMap<String, String> body);
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_crm})
        @POST("auth/forgot_password") Single<Response<BaseResponse>> forgotPassword2(@Body HashMap<String, String> body);
        @AppModules(modules = OneAppModule.k11_all)
        @POST("mobile/verify_sms_code") Single<Response<SmsCodeResponse>> verifySmsCode2(@Body HashMap<String, String> body);
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_crm})
        @POST("email/check") Single<Response<UserResponse>> checkEmail2(@Body HashMap<String, String> body);
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_crm})
        @POST("mobile/check") Single<Response<UserResponse>> checkMobile(@Body HashMap<String, String> body);
        @AppModules(modules = OneAppModule.k11_all)
        @GET("tel_country_codes") Single<Response<TelCountryCodeResponse>> getTelCountryCodes2(@Query("lang") String language, @Query("platform") String platform);
        @AppModules(modules = OneAppModule.k11_all)
        @GET("profile_options") Single<Response<UserProfileOptionResponse>> getProfileOptions(@Query("lang") String language, @Query("platform") String platform);
        @AppModules(modules = OneAppModule.k11_all)
        @POST("mobile/request_sms_code") Single<Response<SmsCodeResponse>> requestSmsCode2(@Body HashMap<String, String> body);
    }

    public interface NotificationApi {
        @AppModules(modules = OneAppModule.k11_all)
        @GET("users/{userId}/inboxes") Single<Response<NotificationResponse>> getInboxes(@Path("userId") String userId, @Query("page") int page, @Query("lang") String language, @Query("platform") String platform);
        @AppModules(modules = OneAppModule.k11_all)
        @DELETE("users/{userId}/inboxes/{notificationId}") Single<Response<BaseResponse>> deleteInbox(@Path("userId") String userId, @Path("notificationId") int notificationId, @Query("lang") String language, @Query("platform") String platform);
        @AppModules(modules = OneAppModule.k11_all)
        @GET("users/{userId}/notifications") Single<Response<NotificationResponse>> getNotifications(@Path("userId") String userId, @Query("page") int page, @Query("lang") String language, @Query("platform") String platform);
        @AppModules(modules = OneAppModule.k11_all)
        @DELETE("users/{userId}/notifications/{notificationId}") Single<Response<BaseResponse>> deleteNotification(@Path("userId") String userId, @Path("notificationId") int notificationId, @Query("lang") String language, @Query("platform") String platform);
    }

    public interface AccessKeyApi {
        @AppModules(modules = OneAppModule.k11_all)
        @GET("access_keys") Single<Response<AccessKeyResponse>> getAccessKeys(@Query("invitation_codes") String invitationCodes, @Query("lang") String language, @Query("platform") String platform);
        @AppModules(modules = OneAppModule.k11_all)
        @GET("access_keys/qr_code") Single<Response<AccessKeyResponse>> getAccessKeyQrCode2(@Query("invitation_code") String invitationCode, @Query("lang") String language, @Query("platform") String platform);
        @AppModules(modules = OneAppModule.k11_all)
        @POST("access_keys/user_photos") Single<Response<BaseResponse>> uploadUserPhotos(@Body HashMap<String, String> body);
        @AppModules(modules = OneAppModule.k11_all)
        @POST("access_keys/reset_mobile_key") Single<Response<AccessKeyResponse>> resetMobileKey(@Body HashMap<String, String> body);
    }

    public interface PrivilegeApi {
        @AppModules(modules = OneAppModule.k11_all)
        @GET("privileges/klub_promotions") Single<Response<KlubPromotionListResponse>> getKlubPromotions2(@Query("member_tier") String memberTier, @Query("lang") String language, @Query("platform") String platform);
        @AppModules(modules = OneAppModule.k11_all)
        @GET("privileges/birthday_delights") Single<Response<PrivilegeMerchantListResponse>> getBirthdayDelights2(@Query("member_tier") String memberTier, @Query("lang") String language, @Query("platform") String platform);
        @AppModules(modules = OneAppModule.k11_all)
        @GET("privileges/year_round_merchants_offers") Single<Response<PrivilegeMerchantListResponse>> getYearRoundMerchantOffers(@Query("member_tier") String memberTier, @Query("lang") String language, @Query("platform") String platform);
        @AppModules(modules = OneAppModule.k11_all)
        @GET("privileges/klub_promotions/{id}") Single<Response<KlubPromotionDetailResponse>> getKlubPromotion2(@Path("id") String id, @Query("lang") String language, @Query("platform") String platform);
        @AppModules(modules = OneAppModule.k11_all)
        @GET("privileges/klub_concierge_perks") Single<Response<StaticInfoResponse>> getKlubConciergePerks(@Query("lang") String language, @Query("platform") String platform);
        @AppModules(modules = OneAppModule.k11_all)
        @GET("privileges/year_round_merchants_offers/{id}") Single<Response<PrivilegeMerchantDetailResponse>> getYearRoundMerchantOffer(@Path("id") String id, @Query("lang") String language, @Query("platform") String platform);
        @AppModules(modules = OneAppModule.k11_all)
        @GET("privileges/birthday_delights/{id}") Single<Response<PrivilegeMerchantDetailResponse>> getBirthdayDelight2(@Path("id") String id, @Query("lang") String language, @Query("platform") String platform);
        @AppModules(modules = OneAppModule.k11_all)
        @GET("privileges/about_free_parking") Single<Response<StaticInfoResponse>> getAboutFreeParking(@Query("lang") String language, @Query("platform") String platform);
    }

    public interface RewardApi {
        /**
         * Path values bind by name, not by position. The first argument fills {id}, the last URL
         * segment, and the second fills {mallCode}, which comes first. Swapping the arguments at a
         * call site still compiles but builds a wrong URL.
         */
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_crm})
        @GET("rewards/{mallCode}/{id}") Single<Response<RewardResponse>> getReward2(@Path("id") String id, @Path("mallCode") String mallCode, @Query("lang") String language, @Query("platform") String platform);
        @AppModules(modules = OneAppModule.k11_all)
        @GET("rewards") Single<Response<RewardResponse>> getRewardList(@Query("lang") String language, @Query("platform") String platform);
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_crm})
        @GET("users/{userId}/rewards") Single<Response<RewardResponse>> getUserRewards(@Path("userId") String userId, @Query("type") String type, @Query("lang") String language, @Query("platform") String platform);
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_crm})
        @GET("users/{userId}/rewards/{rewardId}") Single<Response<RewardResponse>> getUserReward(@Path("userId") String userId, @Path("rewardId") String rewardId, @Query("lang") String language, @Query("platform") String platform);
        @AppModules(modules = OneAppModule.k11_all)
        @POST("rewards/status") Single<Response<RewardResponse>> getRewardsStatus(@Body HashMap<String, String> body);
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_crm})
        @POST("rewards/{id}/redeem") Single<Response<BaseResponse>> redeemReward2(@Path("id") String id, @Body HashMap<String, Object> body);
        @AppModules(modules = OneAppModule.k11_all)
        @GET("wedding_coupon/about") Single<Response<StaticInfoResponse>> getWeddingCouponAbout(@Query("lang") String language, @Query("platform") String platform);
    }

    public interface ReceiptApi {
        @AppModules(modules = OneAppModule.k11_all)
        @POST("receipts") Single<Response<ReceiptResponse>> createReceipt(@Body HashMap<String, String> body);
        @AppModules(modules = OneAppModule.k11_all)
        @PUT("receipts") Single<Response<ReceiptResponse>> updateReceipt(@Body HashMap<String, String> body);
        @AppModules(modules = OneAppModule.k11_all)
        @POST("receipts/kpos/bind") Single<Response<BindKPOSReceiptResponse>> bindKposReceipt(@Body HashMap<String, String> body);
        @AppModules(modules = OneAppModule.k11_all)
        @HTTP(path = "receipts", method = "DELETE", hasBody = true) Single<retrofit2.Response<ReceiptResponse>> voidReceipt(@Body HashMap<String, String> body);
        /**
         * Retrofit leaves out any query parameter whose value is null. Passing null for hoursFrame
         * drops k_dollar_hour, and the same holds for the String parameters. redeemType is a
         * primitive int and is always sent, 0 included. For example, redeemType 2 with hoursFrame
         * null yields redeem_type=2 and no k_dollar_hour.
         */
        @AppModules(modules = OneAppModule.k11_all)
        @GET("receipts") Single<Response<ReceiptResponse>> getReceipts(@Query("mall_code") String mallCode, @Query("batch_id") String batchId, @Query("redeem_type") int redeemType, @Query("epan_no") String epanNo, @Query("k_dollar_hour") Integer hoursFrame);
        @AppModules(modules = OneAppModule.k11_all)
        @HTTP(path = "receipts", method = "DELETE", hasBody = true)
        Single<retrofit2.Response<BaseResponse>> deleteReceipts(@Body HashMap<String, String> body);
    }

    public interface KDollarApi {
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_crm})
        @GET("users/{userId}/klub_dollars") Single<Response<KDollarInfoResponse>> getKDollarInfo2(@Path("userId") String userId, @Query("lang") String language, @Query("platform") String platform);
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_crm})
        @POST("users/{userId}/klub_dollars/payment_code") Single<Response<KDollarPaymentCodeResponse>> createPaymentCode(@Path("userId") String userId, @Body HashMap<String, String> body);
        @AppModules(modules = OneAppModule.k11_all)
        @GET("k_dollars/faq") Single<Response<StaticInfoResponse>> getKDollarFaq2(@Query("lang") String language, @Query("platform") String platform);
        @AppModules(modules = OneAppModule.k11_all)
        @GET("users/{userId}/klub_dollars/shops") Single<Response<KDollarMerchantResponse>> getKDollarShops(@Path("userId") String userId, @Query("lang") String language, @Query("platform") String platform);
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_crm})
        @POST("users/{userId}/klub_dollars/payment_code/status") Single<Response<KDollarPaymentCodeResponse>> getPaymentCodeStatus(@Path("userId") String userId, @Body HashMap<String, String> body);
    }

    public interface UserApi {
        /**
         * Retrofit URL-encodes path values by default, so a userId containing "/" is sent as %2F
         * rather than adding a path segment. The same applies to every {userId} route in this
         * file.
         */
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_crm})
        @GET("users/{userId}") Single<Response<UserResponse>> getUser(@Path("userId") String userId, @Query("scope") String scope, @Query("lang") String language, @Query("platform") String platform);
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_crm})
        @POST("auth/login") Single<Response<LoginResponse>> login(@Body HashMap<String, String> body);
        /**
         * The reply is returned as a raw ResponseBody with no conversion, so the caller must read
         * and close it. Like every path here, these relative paths resolve against the base URL of
         * the Retrofit instance that creates this interface.
         */
        @AppModules(modules = OneAppModule.k11_all)
        @GET("oauth2/access_token") Single<Response<ResponseBody>> getWeChatAccessToken(@Query("appid") String appId, @Query("secret") String secret, @Query("code") String code, @Query("grant_type") String grantType);
        @AppModules(modules = OneAppModule.k11_all)
        @GET("userinfo") Single<Response<ResponseBody>> getWeChatUserProfile(@Query("access_token") String accessToken, @Query("openid") String openId);
        @AppModules(modules = OneAppModule.k11_all)
        @POST("users/get_stripe_ephemeral_key") Single<Response<ResponseBody>> getStripeEphemeralKey2(@Body HashMap<String, String> body);
        @AppModules(modules = OneAppModule.k11_all)
        @POST("users/create_or_update_stripe_source") Single<Response<StripeResponse>> createOrUpdateStripeSource(@Body HashMap<String, String> body);
        @AppModules(modules = OneAppModule.k11_all)
        @GET("users/{userId}/stripe_sources") Single<Response<StripeResponse>> getStripeSources2(@Path("userId") String userId, @Query("lang") String language, @Query("platform") String platform);
        @AppModules(modules = OneAppModule.k11_all)
        @HTTP(path = "users/remove_stripe_credit_card", method = "DELETE", hasBody = true)
        Single<retrofit2.Response<BaseResponse>> removeStripeCreditCard(@Body HashMap<String, String> body);
        @AppModules(modules = OneAppModule.k11_all)
        @PUT("users/{userId}/read_mobile_key_intro") Single<Response<BaseResponse>> markMobileKeyIntroRead(@Path("userId") String userId, @Body HashMap<String, String> body);
        /**
         * This request carries lang and platform in the query and the remaining fields in the
         * body, all within one PUT.
         */
        @AppModules(modules = OneAppModule.k11_all)
        @PUT("users/{userId}/update_one_signal_player_id") Single<Response<BaseResponse>> updateOneSignalPlayerId2(@Path("userId") String userId, @Query("lang") String language, @Query("platform") String platform, @Body HashMap<String, String> body);
        @AppModules(modules = OneAppModule.k11_all)
        @PUT("users/{userId}/update_app_preference_language") Single<Response<BaseResponse>> updateAppPreferenceLanguage(@Path("userId") String userId, @Query("lang") String language, @Query("platform") String platform);
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_crm})
        @POST("users") Single<Response<UserResponse>> createUser(@Body HashMap<String, Object> body);
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_crm})
        @PUT("users/{userId}") Single<Response<UserResponse>> updateUser2(@Path("userId") String userId, @Body HashMap<String, Object> body);
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_crm})
        @DELETE("auth/logout") Single<Response<BaseResponse>> logout(@Query("lang") String language, @Query("platform") String platform);
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_crm})
        @GET("users/{userId}/spending_breakdown") Single<Response<SpendingBreakdownResponse>> getSpendingBreakdown2(@Path("userId") String userId, @Query("lang") String language, @Query("platform") String platform);
        /**
         * This is the same GET as getSpendingBreakdown2 with only the target model changed. The
         * caller's choice of method decides which JSON shape the converter expects.
         */
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_crm})
        @GET("users/{userId}/spending_breakdown") Single<Response<SpendingBreakdownResponseForV6>> getSpendingBreakdownForV62(@Path("userId") String userId, @Query("lang") String language, @Query("platform") String platform);
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_crm})
        @PUT("users/{userId}/change_password") Single<Response<BaseResponse>> changePassword2(@Path("userId") String userId, @Body HashMap<String, String> body);
    }

    public interface SpendingHistoryApi {
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_crm})
        @GET("users/{userId}/expenses/histories") Single<Response<SpendingHistoryResponse>> getExpenseHistories(@Path("userId") String userId, @Query("lang") String language, @Query("platform") String platform);
        @AppModules(modules = {OneAppModule.k11_all, OneAppModule.k11_crm})
        @GET("users/{userId}/klub_points/histories") Single<Response<KlubPointHistoryResponse>> getKlubPointHistories2(@Path("userId") String userId, @Query("page") int page, @Query("lang") String language, @Query("platform") String platform);
    }

    public interface AtelierApi {
        @AppModules(modules = OneAppModule.k11_all)
        @GET("atelier/rewards") Single<Response<AtelierTenantResponse>> getAtelierRewards(@Query("mall_code") String mallCode, @Query("lang") String language, @Query("platform") String platform);
        @AppModules(modules = OneAppModule.k11_all)
        @GET("atelier/privileges") Single<Response<AtelierOthersResponse>> getAtelierPrivileges(@Query("lang") String language, @Query("platform") String platform);
        /**
         * The id is an int path value and is written into the URL in decimal form, for example 42
         * becomes atelier/privileges/42.
         */
        @AppModules(modules = OneAppModule.k11_all)
        @GET("atelier/privileges/{id}") Single<Response<AtelierOtherResponse>> getAtelierPrivilege(@Path("id") int atelierPrivilegeId, @Query("lang") String language, @Query("platform") String platform);
    }
}
