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
import com.valmera.projectsea.common.request.StoreShoppingCartRequest;
import com.valmera.projectsea.common.response.AccessKeyResponse;
import com.valmera.projectsea.common.response.AkContentResponse;
import com.valmera.projectsea.common.response.AkMembershipPlanResponse;
import com.valmera.projectsea.common.response.AtelierOtherResponse;
import com.valmera.projectsea.common.response.AtelierOthersResponse;
import com.valmera.projectsea.common.response.AtelierTenantResponse;
import com.valmera.projectsea.common.response.BaseResponse;
import com.valmera.projectsea.common.response.CheckInEventResponse;
import com.valmera.projectsea.common.response.DirectoryShopDetailResponse;
import com.valmera.projectsea.common.response.DirectoryShopListResponse;
import com.valmera.projectsea.common.response.FavouriteItemResponse;
import com.valmera.projectsea.common.response.GentryClubFacilityDetailResponse;
import com.valmera.projectsea.common.response.GentryClubFacilityListResponse;
import com.valmera.projectsea.common.response.GentryClubPrivilegeDetailResponse;
import com.valmera.projectsea.common.response.GentryClubPrivilegeListResponse;
import com.valmera.projectsea.common.response.HomeFeedResponse;
import com.valmera.projectsea.common.response.HomeLiveStoryResponse;
import com.valmera.projectsea.common.response.K11HomeFeedStoryResponse;
import com.valmera.projectsea.common.response.KLSOtherResponse;
import com.valmera.projectsea.common.response.KLSOthersResponse;
import com.valmera.projectsea.common.response.MultipleStaticInfoResponse;
import com.valmera.projectsea.common.response.StoreCampaignResponse;
import com.valmera.projectsea.common.response.StoreLandingResponse;
import com.valmera.projectsea.common.response.StoreLookbookResponse;
import com.valmera.projectsea.common.response.StoreOrderHistoryResponse;
import com.valmera.projectsea.common.response.StoreOrderResponse;
import com.valmera.projectsea.common.response.StoreProductDetailResponse;
import com.valmera.projectsea.common.response.StoreShippingAddressOptionResponse;
import com.valmera.projectsea.common.response.StoreShoppingCartResponse;
import com.valmera.projectsea.common.response.TourResponse;
import com.valmera.projectsea.common.response.UKlubContentResponse;
import com.valmera.projectsea.common.response.UKlubProfileOptionResponse;
import com.valmera.projectsea.common.response.UserResponse;
import com.valmera.projectsea.common.response.VideoResponse;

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
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public class ServerSource
        implements GeneralDataSource,
        LoginDataSource,
        UserDataSource,
        NotificationDataSource,
        PrivilegeDataSource,
        RewardDataSource,
        KDollarDataSource,
        TransactionRecordDataSource,
        SpendingDataSource,
        CarParkDataSource,
        DiningDataSource,
        MovieDataSource,
        AkDataSource,
        AccessKeyDataSource,
        TourDataSource,
        AtelierDataSource,
        GentryClubDataSource,
        VideoDataSource,
        UKlubDataSource,
        HomeDataSource,
        StoreDataSource,
        EventDataSource,
        LikeDataSource,
        DirectoryDataSource,
        LoggerDataSource,
        KLSDataSource {

    /**
     * This Retrofit instance is public and mutable. The nested interfaces only become callable
     * once an instance is built from it. Each Single<Response<T>> return type needs an RxJava 2
     * call adapter registered on that instance.
     */
    public Retrofit retrofit;

    /**
     * Every endpoint here returns Single<Response<T>>. A non-2xx HTTP status still emits a
     * Response, with isSuccessful() false. Only transport or conversion failures reach onError.
     */
    public interface AkApi {
        @AppModules(modules = OneAppModule.k11_all)
        @GET("ak/membership_tiers")
        Single<Response<AkMembershipPlanResponse>> getAkMembershipTiers(@Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("ak/content")
        Single<Response<AkContentResponse>> getAkContent(@Query("category") String category, @Query("lang") String lang, @Query("platform") String platform);

        /**
         * settleAk has an Object-valued body map, unlike the String-valued maps elsewhere, so
         * nested values are serialized by the converter.
         */
        @AppModules(modules = { OneAppModule.k11_all, OneAppModule.k11_crm })
        @POST("ak/settle")
        Single<Response<UserResponse>> settleAk(@Body HashMap<String, Object> map);

        /**
         * This path is shared with StoreApi.paySuccessStore and payFailStore, but here the reply
         * is parsed as UserResponse and the endpoint is tagged for k11_crm. The response type
         * chosen at the call site decides how the same path is decoded.
         */
        @AppModules(modules = { OneAppModule.k11_all, OneAppModule.k11_crm })
        @POST("stripe/pay_fail/{id}")
        Single<Response<UserResponse>> payFailPayment(@Path("id") String id, @Body HashMap<String, String> map);

        /**
         * This sends the same request as getAkContent: same path, same three query parameters in
         * the same order. Either method reaches the server identically.
         */
        @AppModules(modules = OneAppModule.k11_all)
        @GET("ak/content")
        Single<Response<AkContentResponse>> getAkContentByCategory(@Query("category") String category,
                                                             @Query("lang") String lang,
                                                             @Query("platform") String platform);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("ak/about")
        Single<Response<MultipleStaticInfoResponse>> getAkAbout(@Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = { OneAppModule.k11_all, OneAppModule.k11_crm })
        @POST("stripe/pay_success/{id}")
        Single<Response<UserResponse>> paySuccessPayment(@Path("id") String id, @Body HashMap<String, String> map);
    }

    public interface AccessKeyApi {
        @AppModules(modules = OneAppModule.k11_all)
        @POST("access_keys/reset_mobile_key")
        Single<Response<AccessKeyResponse>> resetMobileKey(@Body HashMap<String, String> map);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("access_keys")
        Single<Response<AccessKeyResponse>> getAccessKeys(@Query("invitation_codes") String invitationCodes, @Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = OneAppModule.k11_all)
        @POST("access_keys/user_photos")
        Single<Response<BaseResponse>> uploadUserPhotos(@Body HashMap<String, String> map);

        /**
         * This takes a single invitation_code, while getAccessKeys above sends invitation_codes.
         * The query names differ and must match what the server expects.
         */
        @AppModules(modules = OneAppModule.k11_all)
        @GET("access_keys/qr_code")
        Single<Response<AccessKeyResponse>> getAccessKeyQrCode2(@Query("invitation_code") String invitationCode, @Query("lang") String lang, @Query("platform") String platform);
    }

    public interface ArtPieceLikeApi {
        @AppModules(modules = OneAppModule.k11_all)
        @HTTP(method = "DELETE", path = "favourites", hasBody = true)
        Single<Response<BaseResponse>> deleteFavourite(@Body HashMap<String, String> map);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("art_pieces/{id}")
        Single<Response<TourResponse>> getArtPiece2(@Path("id") int id, @Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("art_tours/{id}")
        Single<Response<TourResponse>> getArtTour(@Path("id") int id, @Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("art_tours")
        Single<Response<TourResponse>> getArtTours(@Query("mall_code") String mallCode, @Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = OneAppModule.k11_all)
        @POST("favourites")
        Single<Response<BaseResponse>> addFavourite(@Body HashMap<String, String> map);
    }

    public interface AtelierApi {
        @AppModules(modules = OneAppModule.k11_all)
        @GET("atelier/privileges/{id}")
        Single<Response<AtelierOtherResponse>> getAtelierPrivilege(@Path("id") int id, @Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("atelier/rewards")
        Single<Response<AtelierTenantResponse>> getAtelierRewards(@Query("mall_code") String mallCode, @Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("atelier/privileges")
        Single<Response<AtelierOthersResponse>> getAtelierPrivileges(@Query("lang") String lang, @Query("platform") String platform);
    }

    public interface KlsApi {
        @AppModules(modules = OneAppModule.k11_all)
        @GET("kls/privileges/{id}")
        Single<Response<KLSOtherResponse>> getKlsPrivilege(@Path("id") int id, @Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("kls/privileges")
        Single<Response<KLSOthersResponse>> getKlsPrivileges(@Query("lang") String lang, @Query("platform") String platform);
    }

    public interface GentryClubApi {
        @AppModules(modules = OneAppModule.k11_all)
        @GET("gentry_club/offers")
        Single<Response<GentryClubPrivilegeListResponse>> getGentryClubOffers(@Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("gentry_club/offers/{id}")
        Single<Response<GentryClubPrivilegeDetailResponse>> getGentryClubOffer(@Path("id") int id, @Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("gentry_club/facilities/{id}")
        Single<Response<GentryClubFacilityDetailResponse>> getGentryClubFacility2(@Path("id") int id, @Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("gentry_club/facilities")
        Single<Response<GentryClubFacilityListResponse>> getGentryClubFacilities2(@Query("lang") String lang, @Query("platform") String platform);
    }

    public interface VideoApi {
        @AppModules(modules = OneAppModule.k11_all)
        @GET("general_videos/{id}")
        Single<Response<VideoResponse>> getVideo2(@Path("id") int id, @Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("get_all_videos")
        Single<Response<VideoResponse>> getAllVideos(@Query("mall_code") String mallCode, @Query("lang") String lang, @Query("platform") String platform);

        /**
         * This POST sends the map as the body, with the video id in the path. It returns only a
         * BaseResponse, so no updated count comes back from this call.
         */
        @AppModules(modules = OneAppModule.k11_all)
        @POST("general_videos/{id}/add_view_count")
        Single<Response<BaseResponse>> addVideoView(@Path("id") int id, @Body HashMap<String, String> map);

        @GET
        Single<Response<VideoResponse>> getVideoByUrl(@Url String url);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("live_streamings/{id}")
        Single<Response<VideoResponse>> getLiveStreaming(@Path("id") int id, @Query("lang") String lang, @Query("platform") String platform);
    }

    public interface UKlubApi {
        @AppModules(modules = OneAppModule.k11_all)
        @POST("u_klub/update_profile")
        Single<Response<BaseResponse>> updateUKlubProfile2(@Body HashMap<String, String> map);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("u_klub/profile_options")
        Single<Response<UKlubProfileOptionResponse>> getUKlubProfileOptions2(@Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("u_klub/content/{id}")
        Single<Response<UKlubContentResponse>> getUKlubContent(@Path("id") int id, @Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("u_klub/about")
        Single<Response<MultipleStaticInfoResponse>> getUKlubAbout(@Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("u_klub/content")
        Single<Response<AkContentResponse>> getUKlubContents(@Query("category") String category, @Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = OneAppModule.k11_all)
        @POST("u_klub/resend_confirmation_email")
        Single<Response<BaseResponse>> resendUKlubConfirmationEmail(@Body HashMap<String, String> map);

        @AppModules(modules = OneAppModule.k11_all)
        @POST("u_klub/register")
        Single<Response<BaseResponse>> registerUKlub2(@Body HashMap<String, String> map);
    }

    public interface HomeFeedApi {
        /**
         * page and per_page are primitive ints, so both are always sent. mall_code and category
         * are Strings and are dropped from the query when null. For example, page 2 with perPage
         * 20 yields page=2&per_page=20.
         */
        @AppModules(modules = OneAppModule.k11_all)
        @GET("home_feeds")
        Single<Response<HomeFeedResponse>> getHomeFeeds(@Query("lang") String lang, @Query("platform") String platform, @Query("mall_code") String mallCode, @Query("category") String category, @Query("page") int page, @Query("per_page") int perPage);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("live_stories/{id}")
        Single<Response<HomeLiveStoryResponse>> getLiveStory(@Path("id") int storyId, @Query("lang") String lang, @Query("platform") String platform);

        /**
         * The showLinkedProducts argument is sent under the query name show_recommend_product. The
         * Java name and the wire name differ.
         */
        @AppModules(modules = OneAppModule.k11_all)
        @GET("stories/{id}")
        Single<Response<K11HomeFeedStoryResponse>> getHomeStory(@Path("id") int storyId, @Query("lang") String lang, @Query("platform") String platform, @Query("mall_code") String mallCode, @Query("show_recommend_product") String showLinkedProducts);

        @AppModules(modules = OneAppModule.k11_all)
        @GET("live_stories")
        Single<Response<HomeLiveStoryResponse>> getLiveStories(@Query("lang") String lang, @Query("platform") String platform, @Query("mall_code") String mallCode);
    }

    /**
     * Every StoreApi endpoint carries both k11_all and k11_eshop. Most other groups are tagged
     * k11_all only.
     */
    public interface StoreApi {
        @AppModules(modules = { OneAppModule.k11_all, OneAppModule.k11_eshop })
        @GET("eshop/get_order_histories")
        Single<Response<StoreOrderHistoryResponse>> getEshopOrderHistories(@Query("lang") String lang, @Query("platform") String platform);

        /**
         * A null variant leaves ab_test_variant out of the query instead of sending an empty
         * value.
         */
        @AppModules(modules = { OneAppModule.k11_all, OneAppModule.k11_eshop })
        @GET("eshop/landing")
        Single<Response<StoreLandingResponse>> getEshopLanding(
                @Query("lang") String lang,
                @Query("platform") String platform,
                @Query("ab_test_variant") String variant);

        /**
         * This path is the same as AkApi.payFailPayment, but the body is parsed as
         * StoreOrderResponse and the endpoint is tagged for k11_eshop.
         */
        @AppModules(modules = { OneAppModule.k11_all, OneAppModule.k11_eshop })
        @POST("stripe/pay_fail/{id}")
        Single<Response<StoreOrderResponse>> payFailStore(@Path("id") String orderId, @Body HashMap<String, String> map);

        @AppModules(modules = { OneAppModule.k11_all, OneAppModule.k11_eshop })
        @GET("eshop/cities")
        Single<Response<StoreShippingAddressOptionResponse>> getEshopCities(@Query("lang") String lang, @Query("platform") String platform);

        /**
         * The HashMap body is serialized by the Retrofit converter, and its keys become the field
         * names on the wire. A null map fails the call before anything is sent.
         */
        @AppModules(modules = { OneAppModule.k11_all, OneAppModule.k11_eshop })
        @POST("eshop/confirm_order")
        Single<Response<StoreOrderResponse>> confirmEshopOrder(@Body HashMap<String, String> map);

        /**
         * The int id is inserted into the path as its decimal text, so 42 becomes
         * eshop/products/42.
         */
        @AppModules(modules = { OneAppModule.k11_all, OneAppModule.k11_eshop })
        @GET("eshop/products/{id}")
        Single<Response<StoreProductDetailResponse>> getEshopProduct(@Path("id") int productId, @Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = { OneAppModule.k11_all, OneAppModule.k11_eshop })
        @POST("eshop/check_cart")
        Single<Response<BaseResponse>> checkEshopCart(@Body HashMap<String, String> map);

        @AppModules(modules = { OneAppModule.k11_all, OneAppModule.k11_eshop })
        @POST("eshop/clear_unavailable_items")
        Single<Response<BaseResponse>> clearUnavailableEshopItems(@Body HashMap<String, String> map);

        @AppModules(modules = { OneAppModule.k11_all, OneAppModule.k11_eshop })
        @POST("stripe/pay_success/{id}")
        Single<Response<StoreOrderResponse>> paySuccessStore(@Path("id") String id, @Body HashMap<String, String> map);

        @AppModules(modules = { OneAppModule.k11_all, OneAppModule.k11_eshop })
        @POST("eshop/check_undisplay_items")
        Single<Response<BaseResponse>> checkUndisplayEshopItems(@Body HashMap<String, String> map);

        @AppModules(modules = { OneAppModule.k11_all, OneAppModule.k11_eshop })
        @GET("eshop/districts")
        Single<Response<StoreShippingAddressOptionResponse>> getEshopDistricts(@Query("lang") String lang, @Query("platform") String platform);

        /**
         * Unlike the other detail lookups, this endpoint takes the order id as the id query
         * parameter, not as a path segment.
         */
        @AppModules(modules = { OneAppModule.k11_all, OneAppModule.k11_eshop })
        @GET("eshop/get_order")
        Single<Response<StoreOrderResponse>> getEshopOrder(@Query("id") int orderId, @Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = { OneAppModule.k11_all, OneAppModule.k11_eshop })
        @POST("eshop/remove_promo_code")
        Single<Response<StoreShoppingCartResponse>> removePromoCode(@Body HashMap<String, String> map);

        @AppModules(modules = { OneAppModule.k11_all, OneAppModule.k11_eshop })
        @GET("shop_lookbooks/{id}")
        Single<Response<StoreLookbookResponse>> getShopLookbook(@Path("id") int lookbookId, @Query("lang") String lang, @Query("platform") String platform);

        /**
         * select_all is a primitive int and is always present in the query. For example, passing 1
         * yields select_all=1, and 0 yields select_all=0, never an absent parameter.
         */
        @AppModules(modules = { OneAppModule.k11_all, OneAppModule.k11_eshop })
        @GET("eshop/get_cart")
        Single<Response<StoreShoppingCartResponse>> getEshopCart(@Query("select_all") int selectAll,
                                                                 @Query("lang") String lang,
                                                                 @Query("platform") String platform);

        /**
         * Unlike the other eshop posts, this one takes a typed request object. Its field names on
         * the wire are decided by the converter that serializes StoreShoppingCartRequest.
         */
        @AppModules(modules = { OneAppModule.k11_all, OneAppModule.k11_eshop })
        @POST("eshop/update_cart")
        Single<Response<StoreShoppingCartResponse>> updateEshopCart(@Body StoreShoppingCartRequest request);

        @AppModules(modules = { OneAppModule.k11_all, OneAppModule.k11_eshop })
        @GET("eshop/campaigns/{id}")
        Single<Response<StoreCampaignResponse>> getEshopCampaign(@Path("id") int campaignId,
                                                            @Query("lang") String lang,
                                                            @Query("platform") String platform);

        @AppModules(modules = { OneAppModule.k11_all, OneAppModule.k11_eshop })
        @GET("eshop/about")
        Single<Response<MultipleStaticInfoResponse>> getEshopAbout(@Query("lang") String lang, @Query("platform") String platform);

        @AppModules(modules = { OneAppModule.k11_all, OneAppModule.k11_eshop })
        @POST("eshop/apply_promo_code")
        Single<Response<StoreShoppingCartResponse>> applyPromoCode(@Body HashMap<String, String> map);
    }

    public interface LogUploadService {
        /**
         * Both the target URL and the map body come from the caller. The result stays a raw
         * ResponseBody, so no response converter is applied to it.
         */
        @POST
        Single<Response<ResponseBody>> postToUrl(@Url String url, @Body HashMap<String, String> map);
    }

    /**
     * The String id is URL-encoded before it is placed in the path, so a slash inside it is
     * escaped rather than adding a path segment. This endpoint takes is_poi and scope but no
     * platform parameter.
     */
    public interface DirectoryApi {
        @AppModules(modules = OneAppModule.k11_all)
        @GET("directories/{id}")
        Single<Response<DirectoryShopDetailResponse>> getDirectoryShopDetail(
                @Path("id") String id,
                @Query("scope") String scope,
                @Query("lang") String lang,
                @Query("is_poi") String isPoi);

        /**
         * display_to_sport_and_lifestyle is a primitive int and is always sent. The String filters
         * are omitted when null.
         */
        @AppModules(modules = OneAppModule.k11_all)
        @GET("directories")
        Single<Response<DirectoryShopListResponse>> getShopList(
                @Query("display_to_sport_and_lifestyle") int displayToSportAndLifestyle,
                @Query("mall_code") String mallCode,
                @Query("scope") String scope,
                @Query("lang") String lang,
                @Query("platform") String platform);
    }

    public interface CheckInEventApi {
        @AppModules(modules = OneAppModule.k11_all)
        @GET("check_in_events/{id}")
        Single<Response<CheckInEventResponse>> getCheckInEvent2(
                @Path("id") int id,
                @Query("lang") String lang,
                @Query("platform") String platform);
    }

    public interface FavouriteApi {
        /**
         * page is a boxed Integer. A null page omits the parameter entirely, while any number,
         * including 0, is sent as page=N.
         */
        @AppModules(modules = OneAppModule.k11_all)
        @GET("users/{userId}/favourites")
        Single<Response<FavouriteItemResponse>> getFavourites(
                @Path("userId") String userId,
                @Query("lang") String lang,
                @Query("platform") String platform,
                @Query("model_class_name") String modelClassName,
                @Query("page") Integer page);

        @AppModules(modules = OneAppModule.k11_all)
        @POST("favourites")
        Single<Response<BaseResponse>> addFavourite(
                @Query("model_class_name") String modelClassName,
                @Query("model_id") int modelId);

        @AppModules(modules = OneAppModule.k11_all)
        @DELETE("favourites")
        Single<Response<BaseResponse>> deleteFavourite(
                @Query("model_class_name") String modelClassName,
                @Query("model_id") int modelId);
    }

    }
